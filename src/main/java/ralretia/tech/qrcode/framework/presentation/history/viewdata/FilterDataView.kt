/*
 * Describes the history filters, each pairing a string resource with a selection flag and a type
 * key; getAllFilter builds the full set unselected, with the favourite filter first.
 */
package ralretia.tech.qrcode.framework.presentation.history.viewdata

import ralretia.tech.qrcode.R

data class FilterDataView(val resFilter: Int, var isSelect: Boolean, var type: String) {

    companion object {
        /**
         * Type key for the favourite filter; every other filter's key is a QR_ type string.
         */
        const val IS_FAVORITE = "IS_FAVORITE"

        /**
         * Builds new instances on each call, so toggling isSelect in one returned list leaves
         * other lists unchanged.
         */
        fun getAllFilter(): MutableList<FilterDataView> {
            val list: MutableList<FilterDataView> = mutableListOf()
            list.add(FilterDataView(R.string.favourite, false, IS_FAVORITE))
            list.add(FilterDataView(R.string.product, false, "QR_PRODUCT"))
            list.add(FilterDataView(R.string.simple_text, false, "QR_TEXT"))
            list.add(FilterDataView(R.string.url, false, "QR_URL"))
            list.add(FilterDataView(R.string.email, false, "QR_EMAIL"))
            list.add(FilterDataView(R.string.contact, false, "QR_CONTACT"))
            list.add(FilterDataView(R.string.wifi, false, "QR_WIFI"))
            list.add(FilterDataView(R.string.telephone_number, false, "QR_TELEPHONE"))
            list.add(FilterDataView(R.string.message, false, "QR_MESSAGE"))
            list.add(FilterDataView(R.string.event, false, "QR_EVENT"))
            list.add(FilterDataView(R.string.location, false, "QR_GEO"))
            return list
        }
    }
}
