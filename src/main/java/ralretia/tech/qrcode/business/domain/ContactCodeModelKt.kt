/*
 * Converts a contact QR code model into the cache CodeEntity, copying the shared fields and
 * storing contactData in the entity's contact slot.
 */
package ralretia.tech.qrcode.business.domain

import ralretia.tech.qrcode.framework.datasource.cache.model.CodeEntity

fun ContactCodeModel.mapToEntity(): CodeEntity {
    return CodeEntity(
        id = this.id,
        pathCode = this.pathCode,
        note = this.note,
        typeCode = this.typeCode,
        timeCreated = this.timeCreated,
        contact = this.contactData,
        isCodeScan = this.isCodeScan,
        isFavorite = this.isFavorite
    )
}
