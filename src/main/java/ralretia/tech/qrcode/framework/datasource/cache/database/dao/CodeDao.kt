/*
 * Declares the Room reads and writes for the code table. Room generates the implementation at
 * build time, and every method suspends, so callers run it from a coroutine. Column names come
 * from the CodeEntity constants, so the SQL follows any rename made there.
 */
package ralretia.tech.qrcode.framework.datasource.cache.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import ralretia.tech.qrcode.framework.datasource.cache.model.CodeEntity

@Dao
interface CodeDao {

    /**
     * REPLACE means that inserting an entity whose id already exists deletes the old row and
     * writes this one in its place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addCode(codeEntity: CodeEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addCodes(vararg code: CodeEntity)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateCode(codeEntity: CodeEntity)

    @Query("SELECT * FROM ${CodeEntity.TABLE_NAME}")
    suspend fun getCodes(): List<CodeEntity>

    @Query("SELECT * FROM ${CodeEntity.TABLE_NAME} WHERE ${CodeEntity.TYPE_CODE} = :type")
    suspend fun getCodesByType(type: String): List<CodeEntity>

    /**
     * Both filters must match. Room binds each Boolean as 1 or 0 to compare it with the stored
     * column.
     */
    @Query("SELECT * FROM ${CodeEntity.TABLE_NAME} WHERE ${CodeEntity.TYPE_CODE} = :type AND ${CodeEntity.IS_FAVORITE} = :isFavorite")
    suspend fun getCodesByTypeAndFavorite(type: String, isFavorite: Boolean): List<CodeEntity>

    @Query("SELECT * FROM ${CodeEntity.TABLE_NAME} WHERE ${CodeEntity.IS_CODE_SCAN} = :isScan AND ${CodeEntity.IS_FAVORITE} = :isFavorite")
    suspend fun getCodesIsScanAndFavorite(isScan: Boolean, isFavorite: Boolean): List<CodeEntity>

    @Query("SELECT * FROM ${CodeEntity.TABLE_NAME} WHERE ${CodeEntity.IS_CODE_SCAN} = :isScan")
    suspend fun getCodesIsScan(isScan: Boolean): List<CodeEntity>

    @Query("SELECT * FROM ${CodeEntity.TABLE_NAME} WHERE ${CodeEntity.ID} = :id")
    suspend fun getCodeById(id: Long): CodeEntity

    @Delete
    suspend fun removeCode(codeEntity: CodeEntity)
}
