/*
 * Extension functions on ItemHistoryFragment: one stores the tapped code in the view model, then
 * shows the options popup; the other opens a filter dialog whose first callback rebuilds the
 * history list.
 */
package ralretia.tech.qrcode.framework.presentation.history.item

import android.view.View

import ralretia.tech.qrcode.business.domain.CodeData
import ralretia.tech.qrcode.util.showDialogFilter

fun ItemHistoryFragment.onClickMore(view: View, codeData: CodeData) {
    itemHistoryViewModel.codeSelect = codeData
    showMenuOp(view)
}

fun ItemHistoryFragment.showMenuOp(view: View) {
    // An already visible popup is dismissed first, so it is shown again anchored to the newly
    // tapped view; a null iconMenu shows nothing.
    if (iconMenu?.isShowing == true) {
        iconMenu?.dismiss()
    }
    iconMenu?.showAsAnchorLeftBottom(view, -40, -40)
}

fun ItemHistoryFragment.onClickFilter() {
    context?.showDialogFilter(
        lifecycle,
        itemHistoryViewModel.filter,
        {
            binding.rvHistory.requestModelBuild()
        },
        {
        })
}
