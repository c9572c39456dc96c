/*
 * Room DAO for the history table: it inserts a scan, reads every row, and deletes one row matched
 * by its primary key.
 */
package com.ralderex.qrcode.roomdatabase;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

/**
 * Scan history.
 */
@Dao
public interface TodoDao {
    @Insert
    void insert(History history);

    @Query("SELECT * FROM history")
    List<History> listHistory();

    @Delete
    void Deltete(History history);
}
