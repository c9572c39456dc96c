/*
 * Inserts replace any row with the same primary key. Each delete empties one whole table. Reads
 * fetch one detail row by app and country, or every app ordered by priority.
 */
package com.ralretia.libgocross.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ralretia.libgocross.model.AppDetailObj
import com.ralretia.libgocross.model.AppObj

/**
 * The cache of the cross-promotion list. Its queries block: call them off the main thread.
 */
@Dao
interface AppDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertListDetailApp(listApp: List<AppDetailObj>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertListApp(listApp: List<AppObj>)

    /**
     * The view model runs both deletes before inserting a fresh list, so stale rows do not
     * survive.
     */
    @Query("DELETE FROM app_detail_table ")
    fun deleteAllDetailApp()

    @Query("DELETE FROM app_table ")
    fun deleteAllApp()

    /**
     * Returns null when no row matches both the app id and the country code.
     */
    @Query("SELECT * FROM app_detail_table  WHERE app_id = :appId AND country_code = :countryCode  ")
    fun getAllDetailApp(appId: String?, countryCode: String?): AppDetailObj?

    @Query("SELECT * FROM app_detail_table  ")
    fun getAllDetailApp(): List<AppDetailObj>

    @Query("SELECT * FROM app_table order by priority ASC")
    fun getAllApp(): List<AppObj>
}
