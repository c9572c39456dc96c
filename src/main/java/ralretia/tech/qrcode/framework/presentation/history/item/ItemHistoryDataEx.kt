/*
 * Groups code records by their formatted creation time into a list that alternates a header and a
 * body for each distinct key, in order of first appearance. For example, items whose times format
 * to A, B, A yield Header A, Body of items 1 and 3, Header B, Body of item 2.
 */
package ralretia.tech.qrcode.framework.presentation.history.item

import ralretia.tech.qrcode.business.domain.CodeData
import ralretia.tech.qrcode.framework.presentation.history.viewdata.BodyViewData
import ralretia.tech.qrcode.framework.presentation.history.viewdata.HeaderViewData
import ralretia.tech.qrcode.framework.presentation.history.viewdata.HistoryViewData
import ralretia.tech.qrcode.util.Constants

fun parseImageData(data: List<CodeData>): List<HistoryViewData> {
    val listResult = mutableListOf<HistoryViewData>()
    val result = hashMapOf<String, String>()
    val listString = mutableListOf<String>()
    data.forEach {
        val key = it.timeCreated.let { time ->
            Constants.formatter.format(time)
        }
        // The map only detects duplicates, while listString keeps the first-seen order that a
        // HashMap does not.
        if (!result.containsKey(key)) {
            result[key] = key
            listString.add(key)
        }
    }
    listString.forEach { keyStr ->
        val listSingle = mutableListOf<CodeData>()
        data.forEach { codeData ->
            val checkKey = codeData.timeCreated.let { time ->
                Constants.formatter.format(time)
            }
            if (keyStr == (checkKey)) {

                listSingle.add(codeData)
            }
        }
        // The header is selected only when every item in the group is selected, and a group is
        // never empty because each key came from an item.
        var isSelecte = true
        listSingle.forEach {
            if (!it.isSelected) {
                isSelecte = false
            }
        }
        val header = HeaderViewData(keyStr, isSelecte)
        val body = BodyViewData(listSingle)
        listResult.add(header)
        listResult.add(body)
    }
    return listResult
}
