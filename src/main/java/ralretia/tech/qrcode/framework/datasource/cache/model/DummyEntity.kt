/*
 * Declares the Room table "dummy" with an integer primary key id plus name and desc text columns,
 * and the companion constants hold those column names.
 */
package ralretia.tech.qrcode.framework.datasource.cache.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "dummy")
data class DummyEntity(
    @PrimaryKey
    @ColumnInfo(name = ID) val id: Int,
    @ColumnInfo(name = NAME) val name: String,
    @ColumnInfo(name = DESC) val desc: String,
) {
    companion object {
        const val TABLE_NAME = "dummy"
        const val ID = "id"
        const val NAME = "name"
        const val DESC = "desc"
    }
}
