/*
 * Converts DummyDto objects into domain DummyModel values, using empty strings for null titles or
 * bodies and leaving userId out of the result.
 */
package ralretia.tech.qrcode.framework.datasource.network.model.response

import ralretia.tech.qrcode.business.domain.DummyModel

fun DummyDto.mapToDomain(): DummyModel {
    val id = this.id
    val title = this.title ?: ""
    val body = this.body ?: ""
    return DummyModel(id, title, body)
}

fun List<DummyDto>.mapToDomain(): List<DummyModel> = mapNotNull { dummyDto ->
    dummyDto.mapToDomain()
}
