/*
 * Holds the base URLs and path segments used by the Retrofit interfaces; Retrofit appends paths
 * such as POSTS to the base URL.
 */
package ralretia.tech.qrcode.framework.datasource.network.api

object NetworkConstants {
    const val BASE_URL = "https://jsonplaceholder.typicode.com/"
    const val BASE_URL_NEW =
        "https://model-endpoint.example/"
    const val POSTS = "posts"
    const val PREDICT = "predict"
}
