/*
 * Three AsyncTask subclasses, one for each table, insert a row off the main thread. Each task
 * takes the shared RoomData singleton in its constructor. doInBackground stores only the first
 * entity passed to execute, so a caller creates one task and executes it with one row.
 */
package com.ralderex.qrcode.utils;

import android.content.Context;
import android.os.AsyncTask;

import com.ralderex.qrcode.roomdatabase.Favorite;
import com.ralderex.qrcode.roomdatabase.History;
import com.ralderex.qrcode.roomdatabase.RoomData;
import com.ralderex.qrcode.roomdatabase.Yourcode;

/**
 * Inserts into the older screens' database off the main thread. An AsyncTask runs once, so each
 * insert needs a new task.
 */
public class AsyntaskRoom {

    /**
     * Stores a scan in the history.
     */
    public static class InsertAsyncTask extends AsyncTask<History, Void, Void> {
        private final RoomData roomData;

        public InsertAsyncTask(Context context) {
            // getInstance is synchronized and builds the database once per process, so every task
            // works on the same RoomData.
            roomData = RoomData.getInstance(context);
        }

        @Override
        protected Void doInBackground(History... histories) {
            // This runs on the AsyncTask worker thread, which keeps Room's rule against
            // main-thread queries. It returns null because the task gives no result.
            roomData.todoDao().insert(histories[0]);
            return null;
        }
    }

    /**
     * Stores a liked code in the favorites table.
     */
    public static class InsertFavorite extends AsyncTask<Favorite, Void, Void> {
        private final RoomData roomData;

        public InsertFavorite(Context context) {
            roomData = RoomData.getInstance(context);
        }

        @Override
        protected Void doInBackground(Favorite... favorites) {
            roomData.favoriteDao().insert(favorites[0]);
            return null;
        }
    }

    /**
     * Stores a code the user created in the yourcode table.
     */
    public static class InsertYourCode extends AsyncTask<Yourcode, Void, Void> {
        private final RoomData roomData;

        public InsertYourCode(Context context) {
            roomData = RoomData.getInstance(context);
        }

        @Override
        protected Void doInBackground(Yourcode... yourcodes) {
            roomData.yourcodeDao().insert(yourcodes[0]);
            return null;
        }
    }
}
