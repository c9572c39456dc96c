/*
 * Follows the same Room pattern as the code table, cut down to insert, update, read-all,
 * read-by-id and delete for DummyEntity rows.
 */
package ralretia.tech.qrcode.framework.datasource.cache.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import ralretia.tech.qrcode.framework.datasource.cache.model.DummyEntity

@Dao
interface DummyDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addDummy(dummy: DummyEntity)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateDummy(dummy: DummyEntity)

    @Query("SELECT * FROM ${DummyEntity.TABLE_NAME}")
    suspend fun getDummies(): List<DummyEntity>

    /**
     * The id here is an Int, and rows are matched on the column named by DummyEntity.ID.
     */
    @Query("SELECT * FROM ${DummyEntity.TABLE_NAME} WHERE ${DummyEntity.ID} = :id")
    suspend fun getDummyById(id: Int): DummyEntity

    @Delete
    suspend fun removeDummy(dummy: DummyEntity)
}
