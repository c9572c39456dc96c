/*
 * Maps a message code model to a cache CodeEntity; isSelected and titleRes are not carried over.
 */
@file:JvmName("MessageCodeModelKt")

package ralretia.tech.qrcode.business.domain

import ralretia.tech.qrcode.framework.datasource.cache.model.CodeEntity

fun MessageCodeModel.mapToEntity(): CodeEntity {

    return CodeEntity(
        id = id,
        pathCode = pathCode,
        note = note,
        typeCode = typeCode,
        timeCreated = timeCreated,
        isFavorite = isFavorite,
        isCodeScan = isCodeScan,
        message = messageData
    )
}
