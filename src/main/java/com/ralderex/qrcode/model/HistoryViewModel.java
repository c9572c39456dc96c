/*
 * Holds the favorites LiveData from the Room DAO, obtained once at construction, so every observer
 * of this ViewModel shares one query.
 */
package com.ralderex.qrcode.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.ralderex.qrcode.roomdatabase.Favorite;
import com.ralderex.qrcode.roomdatabase.RoomData;

import java.util.List;

/**
 * The favorites, read from Room and observed: a new list arrives after every change.
 */
public class HistoryViewModel extends AndroidViewModel {
    private final LiveData<List<Favorite>> listFavorite;

    public HistoryViewModel(@NonNull Application application) {
        super(application);
        // Room runs the query off the main thread once an observer is active, and runs it again
        // when the tables it reads change.
        listFavorite = RoomData.getInstance(application).favoriteDao().getListFavorite();
    }

    public LiveData<List<Favorite>> getListFavorite() {
        return listFavorite;
    }
}
