/*
 * Declares the Room database holding CodeEntity and DummyEntity rows. It hands out one DAO for
 * each entity and sends non-primitive column types through DataConverter.
 */
package ralretia.tech.qrcode.framework.datasource.cache.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import ralretia.tech.qrcode.framework.datasource.cache.database.dao.CodeDao
import ralretia.tech.qrcode.framework.datasource.cache.database.dao.DummyDao
import ralretia.tech.qrcode.framework.datasource.cache.model.CodeEntity
import ralretia.tech.qrcode.framework.datasource.cache.model.DummyEntity

@Database(
    entities = [CodeEntity::class, DummyEntity::class],
    version = 2,
    exportSchema = true
)
@TypeConverters(
    DataConverter::class
)
abstract class AppDatabase : RoomDatabase() {


    abstract fun dummyDao(): DummyDao

    abstract fun codeDao(): CodeDao


    companion object {

        const val DATABASE_NAME: String = "app_db"
    }

}
