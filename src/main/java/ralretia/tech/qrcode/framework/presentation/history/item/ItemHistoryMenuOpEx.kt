/*
 * Handles a history item's menu choices: onClickOp closes any open icon menu, then sends position
 * 0 to sharing the item's text, 1 to saving its image through the storage permission callback, and
 * 2 to deletion after a confirm dialog.
 */
package ralretia.tech.qrcode.framework.presentation.history.item

import ralretia.tech.qrcode.business.domain.CodeData
import ralretia.tech.qrcode.checkPermissionStorage
import ralretia.tech.qrcode.framework.presentation.codedetail.copyTextData
import ralretia.tech.qrcode.util.savePhoto
import ralretia.tech.qrcode.util.shareText
import ralretia.tech.qrcode.widgets.dialog.showDeleteDialog

fun ItemHistoryFragment.onClickOp(item: CodeData, position: Int) {
    if (iconMenu?.isShowing == true) {
        iconMenu?.dismiss()
    }
    when (position) {
        0 -> onClickShare(item)
        1 -> onClickSaveCodeImage(item)
        2 -> {
            context?.showDeleteDialog {
                onClickDelete(item)
            }
        }
    }
}

fun ItemHistoryFragment.onClickShare(item: CodeData) {
    context?.shareText(item.copyTextData(context))
}

fun ItemHistoryFragment.onClickSaveCodeImage(item: CodeData) {
    checkPermissionStorage({
        context?.savePhoto(item)
    })
}

fun ItemHistoryFragment.onClickDelete(item: CodeData) {
    // A null result from removeCode stops here; otherwise the item leaves the local list and the
    // list is rebuilt.
    commonViewModel.removeCode(item) {
        it ?: return@removeCode
        itemHistoryViewModel.removeList(item)
        binding.rvHistory.requestModelBuild()
    }
}
