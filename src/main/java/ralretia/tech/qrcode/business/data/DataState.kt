/*
 * Load result: Loading or Error may carry optional data, while Success always carries non-null
 * data.
 */
package ralretia.tech.qrcode.business.data

sealed class DataState<out T> {

    data class Loading<T>(val data: T? = null) : DataState<T>()

    data class Success<T>(val data: T) : DataState<T>()

    data class Error<T>(
        val error: Exception,
        val data: T? = null
    ) : DataState<T>()

}
