/*
 * Opens the Room database and provides its two DAOs. The database is kept in a private field, so
 * every DAO provider works on the same instance instead of opening a new one per injection.
 */
package ralretia.tech.qrcode.di

import android.content.Context

import androidx.room.Room
import androidx.room.RoomDatabase

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.hilt.android.qualifiers.ApplicationContext

import ralretia.tech.qrcode.framework.datasource.cache.database.AppDatabase
import ralretia.tech.qrcode.framework.datasource.cache.database.dao.CodeDao
import ralretia.tech.qrcode.framework.datasource.cache.database.dao.DummyDao

@Module
@InstallIn(SingletonComponent::class)
object RoomModule {

    private var instance: AppDatabase? = null

    @Provides
    fun provideDatabase(@ApplicationContext context: Context): AppDatabase {
        if (instance == null) {
            synchronized(this) {
                // When the schema version changes without a migration, Room drops and recreates
                // the tables and stored rows are lost. Multi-instance invalidation keeps observers
                // in other processes in step with writes.
                instance = Room.databaseBuilder(
                    context,
                    AppDatabase::class.java,
                    "app_db"
                )
                    .fallbackToDestructiveMigration()
                    .enableMultiInstanceInvalidation()
                    .setJournalMode(RoomDatabase.JournalMode.AUTOMATIC)
                    .build()
            }
        }
        return instance!!
    }

    @Provides
    fun provideDummyDao(db: AppDatabase): DummyDao {
        return db.dummyDao()
    }

    @Provides
    fun provideCodeDao(db: AppDatabase): CodeDao {
        return db.codeDao()
    }

}
