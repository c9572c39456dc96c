/*
 * Maps an event model to a cache CodeEntity, storing its EventData as the entity's event; the
 * selection flag and titleRes are not carried.
 */
@file:JvmName("EventCodeModelKt")

package ralretia.tech.qrcode.business.domain

import ralretia.tech.qrcode.framework.datasource.cache.model.CodeEntity

fun EventCodeModel.mapToEntity(): CodeEntity {
    return CodeEntity(
        id = this.id,
        pathCode = this.pathCode,
        note = this.note,
        typeCode = this.typeCode,
        timeCreated = this.timeCreated,
        event = this.eventData,
        isFavorite = this.isFavorite,
        isCodeScan = this.isCodeScan,
    )
}
