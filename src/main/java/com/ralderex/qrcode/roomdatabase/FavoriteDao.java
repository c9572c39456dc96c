package com.ralderex.qrcode.roomdatabase;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface FavoriteDao {
    @Insert
    void insert(Favorite favorite);

    @Delete
    void Delete(Favorite favorite);

    /**
     * Removes the favorite copied from the scan or created code with this id and time.
     */
    @Query("DELETE FROM favorite WHERE time = :time AND idyourcode = :id")
    void deleteFavoritebyYourcode(String time, int id);

    @Query("SELECT * FROM favorite")
    List<Favorite> listFavorites();

    /**
     * The same rows as listFavorites, observed: Room emits again after each change.
     */
    @Query("SELECT * FROM favorite")
    LiveData<List<Favorite>> getListFavorite();
}
