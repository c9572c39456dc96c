/*
 * Declares the Retrofit endpoint that fetches a list of DummyDto records with a GET request to the
 * POSTS path.
 */
package ralretia.tech.qrcode.framework.datasource.network.api

import retrofit2.http.GET
import ralretia.tech.qrcode.framework.datasource.network.api.NetworkConstants.POSTS
import ralretia.tech.qrcode.framework.datasource.network.model.response.DummyDto

interface DummyApi {
    @GET(POSTS)
    suspend fun getDummies(): List<DummyDto>
}
