package ralretia.tech.qrcode.framework.datasource.network.model.base

import com.google.gson.annotations.SerializedName

/**
 * A data class representing the wrapper for API responses.
 *
 * @param T The type of the data contained in the API response.
 * @property code The response code indicating the status of the request.
 * @property message The message received in the response.
 * @property data The data contained in the API response.
 */
data class ApiWrapper<T>(
    @SerializedName("code") val code: Int,
    @SerializedName("msg") val message: String,
    @SerializedName("data") val data: T
)
