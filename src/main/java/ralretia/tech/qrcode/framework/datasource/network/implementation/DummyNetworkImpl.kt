/*
 * Adapts the Retrofit DummyApi to the business layer's DummyNetworkDataSource by passing
 * getDummies straight through, so DTOs come back unchanged and any network or parsing exception
 * reaches the caller.
 */
package ralretia.tech.qrcode.framework.datasource.network.implementation

import ralretia.tech.qrcode.business.data.network.DummyNetworkDataSource
import ralretia.tech.qrcode.framework.datasource.network.api.DummyApi
import ralretia.tech.qrcode.framework.datasource.network.model.response.DummyDto

class DummyNetworkImpl(
    private val dummyApi: DummyApi
) : DummyNetworkDataSource {
    override suspend fun getDummies(): List<DummyDto> = dummyApi.getDummies()
}
