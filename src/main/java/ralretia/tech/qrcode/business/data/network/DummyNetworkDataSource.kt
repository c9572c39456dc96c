/*
 * Suspend contract that returns a list of DummyDto.
 */
package ralretia.tech.qrcode.business.data.network

import ralretia.tech.qrcode.framework.datasource.network.model.response.DummyDto

interface DummyNetworkDataSource {

    suspend fun getDummies(): List<DummyDto>

}
