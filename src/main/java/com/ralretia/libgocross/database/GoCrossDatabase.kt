/*
 * One Room database file holds both cache tables. It is built once per process, behind a
 * double-checked lock.
 */
package com.ralretia.libgocross.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.ralretia.libgocross.model.AppDetailObj
import com.ralretia.libgocross.model.AppObj

/**
 * Version 1 with no migrations. Changing an entity without raising the version and adding a
 * migration makes Room fail when it opens the file.
 */
@Database(entities = [AppObj::class, AppDetailObj::class], version = 1, exportSchema = false)
abstract class GoCrossDatabase : RoomDatabase() {

    abstract fun appDao(): AppDao

    companion object {
        /**
         * Volatile, so a thread reading outside the lock sees a fully built instance.
         */
        @Volatile
        private var instance: GoCrossDatabase? = null

        fun getInstance(context: Context): GoCrossDatabase =
            instance ?: synchronized(this) {
                // The second check inside the lock stops two threads from each building a
                // database.
                instance ?: Room.databaseBuilder(
                    context.applicationContext, GoCrossDatabase::class.java, "go_cross_db"
                ).build().also { instance = it }
            }
    }
}
