/*
 * A HistoryViewData item that carries a date string and a mutable selection flag.
 */
package ralretia.tech.qrcode.framework.presentation.history.viewdata

data class HeaderViewData(
    val date: String,
    var isSelect: Boolean,
) : HistoryViewData
