/*
 * Extension functions on ItemHistoryFragment build the Epoxy history list and handle favorite,
 * detail, selection, delete and share actions on it. On every build, the callback re-reads
 * itemHistoryViewModel.filterData(), groups it with parseImageData, and emits header and code
 * models, or a placeholder when there are no entries. Selection lives on the shared CodeData and
 * HeaderViewData objects. The selection handlers change those flags, push the selected count to
 * historyViewModel.countCode, and then call requestModelBuild so that the callback redraws from
 * the changed objects. Deletion removes codes through commonViewModel and leaves delete mode only
 * after every removal callback has answered.
 */
package ralretia.tech.qrcode.framework.presentation.history.item

import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import ralretia.tech.qrcode.ItemHeaderHistoryBindingModel_
import ralretia.tech.qrcode.ItemListHistoryCodeBindingModel_
import ralretia.tech.qrcode.ItemNoCodeBindingModel_
import ralretia.tech.qrcode.R
import ralretia.tech.qrcode.business.domain.CodeData
import ralretia.tech.qrcode.framework.ads.AdsUtils
import ralretia.tech.qrcode.framework.presentation.codedetail.copyTextData
import ralretia.tech.qrcode.framework.presentation.history.HistoryFragmentDirections
import ralretia.tech.qrcode.framework.presentation.history.viewdata.BodyViewData
import ralretia.tech.qrcode.framework.presentation.history.viewdata.HeaderViewData
import ralretia.tech.qrcode.framework.presentation.history.viewdata.HistoryViewData
import ralretia.tech.qrcode.util.shareText

fun ItemHistoryFragment.initEpoxyListScan() {
    // Nothing is configured while the fragment has no context.
    context?.also { mContext ->
        binding.rvHistory.layoutManager = GridLayoutManager(mContext, 1)
        binding.rvHistory.buildModelsWith(object : EpoxyRecyclerView.ModelBuilderCallback {
            override fun buildModels(controller: EpoxyController) {
            // This is re-read on every build, so flag changes made by the handlers show up after
            // requestModelBuild.
            val dataFilter = itemHistoryViewModel.filterData()
            val dataItems = parseImageData(dataFilter)
            if (dataItems.isNotEmpty()) {
                dataItems.forEachIndexed { pos, item ->
                    when (item) {
                        is BodyViewData -> {
                            item.data.forEach { code ->
                                itemBodyViewHistory(controller, code)
                            }
                        }
                        is HeaderViewData -> {
                            // The entry after a header is passed as the group that header
                            // controls, so every header needs a following entry in dataItems.
                            itemHeaderViewHistory(controller, item, dataItems[pos + 1])
                        }
                    }
                }
            } else {
                // An empty grouped list shows a single placeholder model.
                itemNoCodeData(controller)
            }
        }})
    }
}

fun ItemHistoryFragment.itemBodyViewHistory(controller: EpoxyController, code: CodeData) {
    controller.add(ItemListHistoryCodeBindingModel_().id(code.hashCode())
        .codedata(code)
        .isFavorite(code.isFavorite)
        .isSelect(code.isSelected)
        .isShowSelect(itemHistoryViewModel.isShowSelectItem.value)
        .clickOptionMore { view ->
            onClickMore(view, code)
        }
        .clickFavorite { _ ->
            onClickFavorite(code)
        }
        .clickViewDetail { selectView ->
            onClickViewDetail(code)
        }
        .longClickSelect { _ ->
            onLongClickItem(code)
            // Returning true marks the long click as consumed.
            true
        }
        .clickSelect { _ ->
            onClickSelect(code)
        })
}

fun ItemHistoryFragment.itemNoCodeData(controller: EpoxyController) {
    // Taking the id from the current time gives the placeholder a new id on each build.
    controller.add(ItemNoCodeBindingModel_().id(System.currentTimeMillis()))

}

fun ItemHistoryFragment.onClickFavorite(codeData: CodeData) {
    // The flag is flipped in place first, and the list is redrawn only after updateCode calls
    // back.
    codeData.isFavorite = !codeData.isFavorite
    commonViewModel.updateCode(codeData) {
        binding.rvHistory.requestModelBuild()
    }
}

fun ItemHistoryFragment.onClickViewDetail(code: CodeData) {
    AdsUtils.showAdsInterGeneral("open_screen_16", "open_screen_8") {
        // Detail is only opened while not in delete-selection mode
        if (historyViewModel.isShowDelete.value == false) {
            navigateTo(R.id.historyFragment, HistoryFragmentDirections.toViewCodeFragment(code, type))
        }
    }
}

fun ItemHistoryFragment.itemHeaderViewHistory(controller: EpoxyController, history: HeaderViewData, dataView: HistoryViewData) {
    controller.add(ItemHeaderHistoryBindingModel_().id(history.date).header(history)
        .isShowSelect(itemHistoryViewModel.isShowSelectItem.value)
        .isSelect(history.isSelect)
        .clickSelect { _ ->
            onClickSelectHeader(history, dataView)
        })
}

fun ItemHistoryFragment.onLongClickItem(code: CodeData) {
    // A long click enters selection mode. It marks this code, shows the select controls, turns on
    // delete mode and sets the count.
    code.isSelected = true
    itemHistoryViewModel.isShowSelectItem.value = true
    // The count is taken over all of dataCodes, not only the filtered codes.
    val listSelect = itemHistoryViewModel.dataCodes.filter { it.isSelected }.toMutableList()
    historyViewModel.isShowDelete.value = true
    historyViewModel.countCode.value = listSelect.size
    binding.rvHistory.requestModelBuild()
}

fun ItemHistoryFragment.unSelectAllData() {
    // Only codes in the current filter are cleared, and countCode is left unchanged.
    itemHistoryViewModel.isShowSelectItem.value = false
    itemHistoryViewModel.filterData().forEach {
        it.isSelected = false
    }
    binding.rvHistory.requestModelBuild()
}

fun ItemHistoryFragment.onClickSelect(code: CodeData) {
    code.isSelected = !code.isSelected
    // The count is recomputed from dataCodes after the toggle, the same way as in onLongClickItem.
    val listSelect = itemHistoryViewModel.dataCodes.filter { it.isSelected }.toMutableList()
    historyViewModel.countCode.value = listSelect.size
    binding.rvHistory.requestModelBuild()
}

fun ItemHistoryFragment.onClickSelectHeader(history: HeaderViewData, bodyViewData: HistoryViewData) {
    // When the following entry is not a body group, no flags change and only the count is
    // refreshed.
    if (bodyViewData is BodyViewData) {
        // If every code in the group is selected, all are cleared. Otherwise all are selected. For
        // example, 2 of 3 selected gives isAllSelect false, so all 3 and the header become
        // selected. An empty group counts as all selected.
        val isAllSelect = bodyViewData.data.all { it.isSelected }
        history.isSelect = !isAllSelect
        bodyViewData.data.forEach {
            it.isSelected = !isAllSelect
        }
    }
    val listSelect = itemHistoryViewModel.dataCodes.filter { it.isSelected }.toMutableList()
    historyViewModel.countCode.value = listSelect.size
    binding.rvHistory.requestModelBuild()
}

fun ItemHistoryFragment.deleteCodeData() {
    val listCode = itemHistoryViewModel.filterData()
    // The selection is captured before the coroutine starts.
    val listSelect = listCode.filter { it.isSelected }.toMutableList()
    CoroutineScope(Dispatchers.Main).launch {
        if (listSelect.isEmpty()) {
            return@launch
        }
        // This rises once per removal callback, whether it returns a code or reports a failed
        // delete. The wait below ends when it reaches the number of selected items.
        var checkFileDelete = 0
        val size = listSelect.size
        listSelect.forEach {
            commonViewModel.removeCode(it) { code ->
                if (code != null) {
                    // Successful removals are also dropped from dataCodes, matched by id.
                    val itemData = itemHistoryViewModel.dataCodes.firstOrNull { s -> s.id == it.id }
                    itemData?.also { itemToDelete ->
                        itemHistoryViewModel.dataCodes.remove(itemToDelete)
                    }
                }
                checkFileDelete += 1
            }
        }
        // Wait until every removal callback has reported back
        while (checkFileDelete < size) {
            delay(50)
        }
        // Delete mode is hidden here, and no rebuild is requested.
        historyViewModel.isShowDelete.value = false
    }
}

fun ItemHistoryFragment.shareCodeData() {
    Timber.d("NA0000007 shareCodeData $type")
    // Only selected codes in the current filter are shared.
    val listSelect = itemHistoryViewModel.filterData().filter { it.isSelected }.toMutableList()
    if (listSelect.isNotEmpty()) {
        // Each code's copied text is joined to the previous text with a line break.
        var textShare = ""
        listSelect.forEach { codeData ->
            when {
                textShare == "" -> textShare = codeData.copyTextData(context)
                else -> textShare += "\n" + codeData.copyTextData(context)
            }
        }
        // Nothing is shared while the fragment has no context.
        context?.let {
            it.shareText(textShare)
        }
    }

}
