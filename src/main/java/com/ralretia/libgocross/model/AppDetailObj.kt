/*
 * Room maps each property to the column named in its ColumnInfo. Renaming a property leaves the
 * table unchanged, but changing a column name changes the schema. Apart from the two Long ids,
 * every field is a nullable String, so a field the server omits is stored as null.
 */
package com.ralretia.libgocross.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The detail page of a promoted app for one country, as cached in app_detail_table.
 */
@Entity(tableName = "app_detail_table")
class AppDetailObj {
    /**
     * A null id lets SQLite assign the key on insert. A row that arrives with an existing id
     * replaces the old row under the REPLACE strategy.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id_col")
    var id: Long? = null

    @ColumnInfo(name = "parent_id")
    var parentId: Long? = null

    /**
     * Stored as text, so SQL ordering on this column would compare strings.
     */
    @ColumnInfo(name = "priority")
    var priority: String? = null

    @ColumnInfo(name = "app_name")
    var appName: String? = null

    /**
     * One of the two columns the DAO's single-row lookup filters on.
     */
    @ColumnInfo(name = "app_id")
    var appId: String? = null

    @ColumnInfo(name = "app_icon")
    var appIcon: String? = null

    @ColumnInfo(name = "cta")
    var cta: String? = null

    @ColumnInfo(name = "tagStatus")
    var tagStatus: String? = null

    /**
     * The column name differs from the property name; SQL queries must use screen_short.
     */
    @ColumnInfo(name = "screen_short")
    var screenshot: String? = null

    @ColumnInfo(name = "thumb_video")
    var thumbVideo: String? = null

    @ColumnInfo(name = "video_link")
    var video: String? = null

    @ColumnInfo(name = "banner_link")
    var banner: String? = null

    @ColumnInfo(name = "short_des")
    var shortDes: String? = null

    @ColumnInfo(name = "long_des")
    var longDes: String? = null

    @ColumnInfo(name = "rating")
    var rating: String? = null

    @ColumnInfo(name = "installs")
    var installs: String? = null

    @ColumnInfo(name = "users")
    var users: String? = null

    /**
     * The other lookup column, matched against the device's country code.
     */
    @ColumnInfo(name = "country_code")
    var countryCode: String? = null

    @ColumnInfo(name = "ratio")
    var ratio: String? = null

    @ColumnInfo(name = "background_cta")
    var backgroundCta: String? = null

    @ColumnInfo(name = "text_cta")
    var textCta: String? = null

    @ColumnInfo(name = "dynamicLink1")
    var dynamicLink1: String? = null

    @ColumnInfo(name = "dynamicLink2")
    var dynamicLink2: String? = null
}
