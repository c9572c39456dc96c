/*
 * Maps a DummyModel to a cache DummyEntity by copying id, name and desc.
 */
package ralretia.tech.qrcode.business.domain

import ralretia.tech.qrcode.framework.datasource.cache.model.DummyEntity

fun DummyModel.mapToEntity(): DummyEntity {
    return DummyEntity(
        id = this.id,
        name = this.name,
        desc = this.desc
    )
}
