package com.ralretia.libgocross.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One app of the cross-promotion list, as cached in app_table. Lower priority comes first.
 */
@Entity(tableName = "app_table")
class AppObj {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id_col")
    var id: Long? = null

    @ColumnInfo(name = "app_name")
    var appName: String? = null

    @ColumnInfo(name = "priority")
    var priority: Int = 0

    @ColumnInfo(name = "app_id")
    var appId: String? = null

    @ColumnInfo(name = "cta")
    var cta: String? = null

    @ColumnInfo(name = "app_icon")
    var appIcon: String? = null

    @ColumnInfo(name = "tagStatus")
    var tagStatus: String? = null

    @ColumnInfo(name = "banner_link")
    var banner: String? = null

    @ColumnInfo(name = "short_des")
    var shortDes: String? = null

    @ColumnInfo(name = "background_cta")
    var backgroundCta: String? = null

    @ColumnInfo(name = "text_cta")
    var textCta: String? = null

    @ColumnInfo(name = "dynamicLink1")
    var dynamicLink1: String? = null

    @ColumnInfo(name = "dynamicLink2")
    var dynamicLink2: String? = null
}
