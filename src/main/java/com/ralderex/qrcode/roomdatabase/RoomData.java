package com.ralderex.qrcode.roomdatabase;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * The older screens' database: scan history, created codes and favorites. Queries must run off the
 * main thread.
 */
@Database(entities = {Favorite.class, History.class, Yourcode.class}, version = 1, exportSchema = false)
public abstract class RoomData extends RoomDatabase {
    private static RoomData instance;

    public abstract FavoriteDao favoriteDao();

    public abstract TodoDao todoDao();

    public abstract YourcodeDao yourcodeDao();

    public static synchronized RoomData getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), RoomData.class, "qrcode_database")
                    .build();
        }
        return instance;
    }
}
