/*
 * Turns cached CodeEntity rows into the ten typed QR domain models. There is one single-row mapper
 * per type, plus a list form that calls it. Each mapper copies the shared id, pathCode, note,
 * timeCreated and typeCode fields and adds the one payload field for its type. Nothing here checks
 * typeCode, so the caller must pick the mapper that matches the row's kind. isFavorite and
 * isCodeScan are passed by name and come from the row.
 */
package ralretia.tech.qrcode.framework.datasource.cache.model

import ralretia.tech.qrcode.business.domain.ContactCodeModel
import ralretia.tech.qrcode.business.domain.EmailCodeModel
import ralretia.tech.qrcode.business.domain.EventCodeModel
import ralretia.tech.qrcode.business.domain.GeoCodeModel
import ralretia.tech.qrcode.business.domain.MessageCodeModel
import ralretia.tech.qrcode.business.domain.ProductCodeModel
import ralretia.tech.qrcode.business.domain.TelephoneCodeModel
import ralretia.tech.qrcode.business.domain.TextCodeModel
import ralretia.tech.qrcode.business.domain.UrlCodeModel
import ralretia.tech.qrcode.business.domain.WifiCodeModel

/**
 * Arguments are positional, so they must follow each model's constructor order. The literal false
 * is fixed here and never read from the row.
 */
fun CodeEntity.mapToDomainContact(): ContactCodeModel = ContactCodeModel(
    id, pathCode, note, timeCreated, typeCode, contact, false, isFavorite = isFavorite, isCodeScan = isCodeScan
)

/**
 * Email's payload sits before timeCreated, so the positional order is id, pathCode, note, email,
 * timeCreated, typeCode, unlike contact's id, pathCode, note, timeCreated, typeCode, contact.
 */
fun CodeEntity.mapToDomainEmail(): EmailCodeModel = EmailCodeModel(
    id, pathCode, note, email, timeCreated, typeCode, false, isFavorite = isFavorite, isCodeScan = isCodeScan
)

fun CodeEntity.mapToDomainEvent(): EventCodeModel = EventCodeModel(
    id, pathCode, note, timeCreated, typeCode, event, false, isFavorite = isFavorite, isCodeScan = isCodeScan
)

fun CodeEntity.mapToDomainMessage(): MessageCodeModel = MessageCodeModel(
    id,
    pathCode,
    note,
    timeCreated,
    typeCode,
    message,
    false,
    isFavorite = isFavorite,
    isCodeScan = isCodeScan
)

/**
 * Like email, the telephone payload comes fourth, before timeCreated and typeCode.
 */
fun CodeEntity.mapToDomainTelephone(): TelephoneCodeModel = TelephoneCodeModel(
    id, pathCode, note, telephone, timeCreated, typeCode, false, isFavorite = isFavorite, isCodeScan = isCodeScan
)

/**
 * Product takes yet another order, with the payload between timeCreated and typeCode: id,
 * pathCode, note, timeCreated, product, typeCode.
 */
fun CodeEntity.mapToDomainProduct(): ProductCodeModel = ProductCodeModel(
    id, pathCode, note, timeCreated, product, typeCode, false, isFavorite = isFavorite, isCodeScan = isCodeScan

)

fun CodeEntity.mapToDomainText(): TextCodeModel = TextCodeModel(
    id, pathCode, note, timeCreated, typeCode, text, false, isFavorite = isFavorite, isCodeScan = isCodeScan
)

fun CodeEntity.mapToDomainUrl(): UrlCodeModel = UrlCodeModel(
    id, pathCode, note, timeCreated, typeCode, url, false, isFavorite = isFavorite, isCodeScan = isCodeScan
)

fun CodeEntity.mapToDomainWifi(): WifiCodeModel = WifiCodeModel(
    id, pathCode, note, timeCreated, typeCode, wifi, false, isFavorite = isFavorite, isCodeScan = isCodeScan
)

fun CodeEntity.mapToDomainGeo(): GeoCodeModel = GeoCodeModel(
    id, pathCode, note, timeCreated, typeCode, geo, false, isFavorite = isFavorite, isCodeScan = isCodeScan
)

/**
 * Each list mapper keeps the input's order and size, so three rows give three models in the same
 * order and an empty list gives an empty list.
 */
fun List<CodeEntity>.mapToDomainContact(): List<ContactCodeModel> = map {
    it.mapToDomainContact()
}
fun List<CodeEntity>.mapToDomainEmail(): List<EmailCodeModel> = map {
    it.mapToDomainEmail()
}
fun List<CodeEntity>.mapToDomainEvent(): List<EventCodeModel> = map {
    it.mapToDomainEvent()
}
fun List<CodeEntity>.mapToDomainProduct(): List<ProductCodeModel> = map {
    it.mapToDomainProduct()
}
fun List<CodeEntity>.mapToDomainText(): List<TextCodeModel> = map {
    it.mapToDomainText()
}

fun List<CodeEntity>.mapToDomainUrl(): List<UrlCodeModel> = map {
    it.mapToDomainUrl()
}

fun List<CodeEntity>.mapToDomainWifi(): List<WifiCodeModel> = map {
    it.mapToDomainWifi()
}

fun List<CodeEntity>.mapToDomainMessage(): List<MessageCodeModel> = map {
    it.mapToDomainMessage()
}

fun List<CodeEntity>.mapToDomainTelephone(): List<TelephoneCodeModel> = map {
    it.mapToDomainTelephone()
}
/**
 * As with the other list forms, the element mapper runs once per row, so any failure in mapping a
 * row ends the whole conversion.
 */
fun List<CodeEntity>.mapToDomainGeo(): List<GeoCodeModel> = map {
    it.mapToDomainGeo()
}
