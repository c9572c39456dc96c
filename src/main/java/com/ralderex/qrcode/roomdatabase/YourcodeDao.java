package com.ralderex.qrcode.roomdatabase;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

/**
 * Created codes. Updates and deletes by time find the row by its "dd/MM/yyyy HH:mm:ss" string.
 */
@Dao
public interface YourcodeDao {
    @Insert
    void insert(Yourcode yourcode);

    @Delete
    void Delete(Yourcode yourcode);

    @Query("UPDATE yourcode SET image = :img WHERE time = :time")
    void updateYourcodeById(String time, byte[] img);

    @Query("DELETE FROM yourcode WHERE time = :time")
    void deleteYourcodeById(String time);

    @Query("SELECT * FROM yourcode")
    List<Yourcode> listYourcode();
}
