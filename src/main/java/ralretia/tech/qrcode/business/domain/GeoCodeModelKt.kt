/*
 * Maps a GeoCodeModel to a cache CodeEntity, passing its GeoData as geo and leaving out titleRes
 * and isSelected.
 */
@file:JvmName("GeoCodeModelKt")

package ralretia.tech.qrcode.business.domain

import ralretia.tech.qrcode.framework.datasource.cache.model.CodeEntity

fun GeoCodeModel.mapToEntity(): CodeEntity {
    return CodeEntity(
        id = id,
        pathCode = pathCode,
        note = note,
        typeCode = typeCode,
        timeCreated = timeCreated,
        isFavorite = isFavorite,
        isCodeScan = isCodeScan,
        geo = geoData
    )
}
