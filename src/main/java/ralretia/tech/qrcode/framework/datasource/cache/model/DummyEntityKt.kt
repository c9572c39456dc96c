/*
 * Copies each DummyEntity field by name into a DummyModel, either for one row or for a list that
 * keeps its order.
 */
package ralretia.tech.qrcode.framework.datasource.cache.model

import ralretia.tech.qrcode.business.domain.DummyModel

fun DummyEntity.mapToDomain(): DummyModel = DummyModel(
    id = this.id,
    name = this.name,
    desc = this.desc,
)


fun List<DummyEntity>.mapToDomain(): List<DummyModel> = map {
    it.mapToDomain()
}
