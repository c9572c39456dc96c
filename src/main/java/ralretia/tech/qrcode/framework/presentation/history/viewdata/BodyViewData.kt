/*
 * Holds a list of CodeData as one HistoryViewData item.
 */
package ralretia.tech.qrcode.framework.presentation.history.viewdata

import ralretia.tech.qrcode.business.domain.CodeData

data class BodyViewData(
    val data: List<CodeData>
) : HistoryViewData
