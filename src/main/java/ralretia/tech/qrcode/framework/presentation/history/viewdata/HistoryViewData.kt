/*
 * Empty marker type that both HeaderViewData and BodyViewData implement, giving them one shared
 * type.
 */
package ralretia.tech.qrcode.framework.presentation.history.viewdata

interface HistoryViewData
