/*
 * Models one record of the posts response, with the JSON key names kept in companion constants
 * that SerializedName refers to, so renaming a Kotlin property does not change the JSON keys Gson
 * matches.
 */
package ralretia.tech.qrcode.framework.datasource.network.model.response

import com.google.gson.annotations.SerializedName

data class DummyDto(
    @SerializedName(ID) val id: Int,
    @SerializedName(TITLE) val title: String,
    @SerializedName(BODY) val body: String,
    @SerializedName(USER_ID) val userId: Int
) {
    companion object {
        const val ID: String = "id"
        const val TITLE: String = "title"
        const val BODY: String = "body"
        const val USER_ID: String = "userId"
    }
}
