/*
 * Converts a WifiCodeModel into a cache CodeEntity, copying the shared code fields and storing
 * wifiData as the entity's wifi.
 */
@file:JvmName("WifiCodeModelKt")

package ralretia.tech.qrcode.business.domain

import ralretia.tech.qrcode.framework.datasource.cache.model.CodeEntity

fun WifiCodeModel.mapToEntity(): CodeEntity {
    return CodeEntity(
        id = id,
        pathCode = pathCode,
        note = note,
        typeCode = typeCode,
        timeCreated = timeCreated,
        isFavorite = isFavorite,
        isCodeScan = isCodeScan,
        wifi = wifiData
    )
}
