/*
 * Maps a TextCodeModel to the cached CodeEntity row, passing the whole TextData as the entity's
 * text field.
 */
@file:JvmName("TextCodeModelKt")

package ralretia.tech.qrcode.business.domain

import ralretia.tech.qrcode.framework.datasource.cache.model.CodeEntity

/**
 * isSelected and titleRes are not stored.
 */
fun TextCodeModel.mapToEntity(): CodeEntity {
    return CodeEntity(
        id = id,
        pathCode = pathCode,
        note = note,
        typeCode = typeCode,
        timeCreated = timeCreated,
        text = textData,
        isCodeScan = isCodeScan,
        isFavorite = isFavorite
    )
}
