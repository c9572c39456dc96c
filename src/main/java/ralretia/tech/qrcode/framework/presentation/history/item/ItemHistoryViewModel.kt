/*
 * Holds a history tab's codes and filter choices; filterData derives the shown list from dataCodes
 * and the filters' isSelect flags.
 */
package ralretia.tech.qrcode.framework.presentation.history.item

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import ralretia.tech.qrcode.business.domain.CodeData
import ralretia.tech.qrcode.framework.presentation.history.viewdata.FilterDataView

@HiltViewModel
class ItemHistoryViewModel @Inject constructor() : ViewModel() {
    var isShowSelectItem = MutableLiveData<Boolean>(false)
    var codeSelect: CodeData? = null
    var dataCodes = mutableListOf<CodeData>()
    var filter = FilterDataView.getAllFilter()

    fun filterData(): MutableList<CodeData> {
        if (filter.none { it.isSelect }) {
            return dataCodes.toMutableList()
        }
        val listFilter = filter.filter {
            it.isSelect
        }
        val listTypeSelect = listFilter.map {
            it.type
        }
        val isFilterFav = listFilter.any {
            it.type == "IS_FAVORITE"
        }

        // Favorite alone keeps favorites of every type; otherwise typeCode must be selected and
        // isFavorite must equal isFilterFav, so X plus favorite keeps favorite X items, while X
        // alone keeps non-favorite X items.
        return if (listTypeSelect.size == 1 && isFilterFav) {
            dataCodes.filter {
                it.isFavorite == isFilterFav
            }.toMutableList()
        } else {
            dataCodes.filter {
                it.typeCode in listTypeSelect && it.isFavorite == isFilterFav
            }.toMutableList()
        }
    }

    /**
     * Removes only the first element equal to item.
     */
    fun removeList(item: CodeData) {
        dataCodes.remove(item)
    }
}
