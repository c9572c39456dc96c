/*
 * Extension functions on ViewCodeFragment that drive the screen for one scanned or saved code.
 * They cover binding setup, back handling, an image preview dialog, two type-specific action
 * buttons, navigation to the detail and home screens, and an overflow menu. Each handler reads the
 * current model from viewModel.codeData.value when it runs and branches on its typeCode string, so
 * the labels set by setViewOp1/setViewOp2 and the handlers in onActionButtonOp1/onActionButtonOp2
 * must be kept in step per type. The popup built in onActionMoreClicked is stored in the
 * fragment's menu field, which the back callback checks first. Deleting a code can send a fragment
 * result to history before popping back.
 */
package ralretia.tech.qrcode.framework.presentation.codeview

import android.app.Dialog
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.skydoves.powermenu.MenuAnimation
import com.skydoves.powermenu.PowerMenu
import com.skydoves.powermenu.PowerMenuItem
import ralretia.tech.qrcode.R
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
import ralretia.tech.qrcode.databinding.DialogViewImageScanBinding
import ralretia.tech.qrcode.framework.ads.AdsUtils
import ralretia.tech.qrcode.framework.presentation.codedetail.copyTextData
import ralretia.tech.qrcode.util.convertDpToPx
import ralretia.tech.qrcode.util.copyToClipboard
import ralretia.tech.qrcode.util.setPreventDoubleClick
import ralretia.tech.qrcode.util.shareText
import ralretia.tech.qrcode.widgets.dialog.showDeleteDialog
import ralretia.tech.qrcode.widgets.toast.showCustomToast

/**
 * Setting lifecycleOwner lets observable values bound in the layout refresh while the fragment's
 * lifecycle is active; without it, bound expressions keep their first values.
 */
fun ViewCodeFragment.initBinding() {
    binding.vm = viewModel
    binding.lifecycleOwner = this
}

fun ViewCodeFragment.onBackToolbar() {
    binding.btnBack.setPreventDoubleClick {
        onBackPress()
    }
    // The callback is tied to this fragment's lifecycle, so it is active only while the fragment
    // is started and is removed when the fragment is destroyed; it replaces the default activity
    // back behaviour for this screen.
    activity?.onBackPressedDispatcher?.addCallback(this, true) {
        // An open popup is closed first, so a single back press dismisses the menu instead of
        // leaving the screen underneath it.
        if (menu != null && menu!!.isShowing) {
            menu!!.dismiss()
        } else {
            onBackPress()
        }
    }
}

fun ViewCodeFragment.onBackPress() {
    val previousScreen = navController.previousBackStackEntry?.destination
    // Opened from the crop flow: go back to file selection, or to scan if it is gone
    if (previousScreen?.id == R.id.cropFileFragment) {
        // With inclusive = false the file selection screen stays on the stack and becomes current;
        // the call returns false when no such destination exists in the back stack.
        val backWithParam = navController.popBackStack(
            destinationId = R.id.selectFileFragment,
            inclusive = false
        )
        // When file selection is not in the back stack, the user is sent to the scan screen
        // instead of being left on this screen.
        if (!backWithParam) {
            navigateTo(
                R.id.viewCodeFragment, ViewCodeFragmentDirections
                    .actionViewCodeFragmentToScanFragment()
            )
        }
    } else {
        // For any other previous screen, one entry is popped as a normal back step.
        findNavController().popBackStack()
    }
}

fun ViewCodeFragment.setDataBackToHistory() {
    // The listener registered under this request key receives the code model and its type, so
    // history can react to the removal; either value may be null if the view model holds none, and
    // both must be types that bundleOf can store.
    setFragmentResult(
        "KEY_RETURN_RESULT_FOR_HISTORY",
        bundleOf(
            "KEY_DATA_RETURN_RESULT_FOR_HISTORY" to viewModel.codeData.value,
            "TYPE_DATA" to viewModel.typeCode.value
        )
    )
}

fun ViewCodeFragment.onViewImageScan() {
    binding.imvCardScanImage.setPreventDoubleClick {
        // The fragment may already be detached when the click arrives; in that case no dialog is
        // built.
        context ?: return@setPreventDoubleClick
        val dialog = Dialog(context!!)
        val dialogBinding =
            DialogViewImageScanBinding.inflate(LayoutInflater.from(context), null, false)
        dialogBinding.onClose = View.OnClickListener {
            dialog.dismiss()
        }
        // With no current code, the dialog's url and codeData bindings stay unset and the preview
        // shows whatever the layout does for empty values.
        viewModel.codeData.value?.let {
            dialogBinding.url = it.pathCode
            dialogBinding.codeData = it
        }
        val view = dialogBinding.root
        dialog.setContentView(view)
        // Outside taps are ignored, so the dialog closes only through the close listener or the
        // back key.
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()

        // The size is set after show(), once the dialog window exists; it is a square whose side
        // is 85% of the screen width, e.g. 1080 px wide gives 918 × 918 px.
        val width = (resources.displayMetrics.widthPixels * 0.85).toInt()
        dialog.window?.setLayout(width, width)
        // A transparent window background removes the default dialog frame so only the inflated
        // layout is drawn.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}

/**
 * Chooses the first button's icon and label from typeCode. Types with no branch, and QR_TEXT and
 * QR_PRODUCT, show the search label, while onActionButtonOp1 does nothing for unlisted types.
 */
fun ViewCodeFragment.setViewOp1() {
    binding.let { view ->
        viewModel.codeData.value?.let { _codeData ->
            when (_codeData.typeCode) {
                "QR_TEXT" -> {
                    view.imvOp1.setImageResource(R.drawable.ic_search)
                    view.tvOp1.text = getString(R.string.search)
                }
                "QR_WIFI" -> {
                    view.imvOp1.setImageResource(R.drawable.ic_wifi)
                    view.tvOp1.text = getString(R.string.connect_wifi)
                }
                "QR_URL" -> {
                    view.imvOp1.setImageResource(R.drawable.ic_open_url)
                    view.tvOp1.text = getString(R.string.open_url)
                }
                "QR_TELEPHONE" -> {
                    view.imvOp1.setImageResource(R.drawable.ic_call)
                    view.tvOp1.text = getString(R.string.call)
                }
                "QR_MESSAGE" -> {
                    view.imvOp1.setImageResource(R.drawable.ic_send)
                    view.tvOp1.text = getString(R.string.send)
                }
                "QR_GEO" -> {
                    view.imvOp1.setImageResource(R.drawable.ic_search)
                    view.tvOp1.text = getString(R.string.search_location)
                }
                "QR_EMAIL" -> {
                    view.imvOp1.setImageResource(R.drawable.ic_send)
                    view.tvOp1.text = getString(R.string.send)
                }
                "QR_CONTACT" -> {
                    view.imvOp1.setImageResource(R.drawable.ic_call)
                    view.tvOp1.text = getString(R.string.call)
                }
                "QR_EVENT" -> {
                    view.imvOp1.setImageResource(R.drawable.event)
                    view.tvOp1.text = getString(R.string.action_add_event)
                }
                "QR_PRODUCT" -> {
                    view.imvOp1.setImageResource(R.drawable.ic_search)
                    view.tvOp1.text = getString(R.string.search)
                }
                else -> {
                    view.imvOp1.setImageResource(R.drawable.ic_search)
                    view.tvOp1.text = getString(R.string.search)
                }
            }
        }
    }
}

/**
 * Chooses the second button's icon and label from typeCode. Most types show copy, URL shows
 * search, telephone shows send and contact shows add number, matching the branches in
 * onActionButtonOp2.
 */
fun ViewCodeFragment.setViewOp2() {
    binding.let { view ->
        viewModel.codeData.value?.let { _codeData ->
            when (_codeData.typeCode) {
                "QR_TEXT" -> {
                    view.imvOp2.setImageResource(R.drawable.ic_copy)
                    view.tvOp2.text = getString(R.string.copy)
                }
                "QR_WIFI" -> {
                    view.imvOp2.setImageResource(R.drawable.ic_copy)
                    view.tvOp2.text = getString(R.string.copy)
                }
                "QR_URL" -> {
                    view.imvOp2.setImageResource(R.drawable.ic_search)
                    view.tvOp2.text = getString(R.string.search)
                }
                "QR_TELEPHONE" -> {
                    view.imvOp2.setImageResource(R.drawable.ic_send)
                    view.tvOp2.text = getString(R.string.send)
                }
                "QR_MESSAGE" -> {
                    view.imvOp2.setImageResource(R.drawable.ic_copy)
                    view.tvOp2.text = getString(R.string.copy)
                }
                "QR_GEO" -> {
                    view.imvOp2.setImageResource(R.drawable.ic_copy)
                    view.tvOp2.text = getString(R.string.copy)
                }
                "QR_EMAIL" -> {
                    view.imvOp2.setImageResource(R.drawable.ic_copy)
                    view.tvOp2.text = getString(R.string.copy)
                }
                "QR_CONTACT" -> {
                    view.imvOp2.setImageResource(R.drawable.ic_add_call)
                    view.tvOp2.text = getString(R.string.add_number)
                }
                "QR_EVENT" -> {
                    view.imvOp2.setImageResource(R.drawable.ic_copy)
                    view.tvOp2.text = getString(R.string.copy)
                }
                "QR_PRODUCT" -> {
                    view.imvOp2.setImageResource(R.drawable.ic_copy)
                    view.tvOp2.text = getString(R.string.copy)
                }
                else -> {
                    view.imvOp2.setImageResource(R.drawable.ic_copy)
                    view.tvOp2.text = getString(R.string.copy)
                }
            }
        }
    }
}

fun ViewCodeFragment.onActionButtonOp1() {
    binding.llOp1.setPreventDoubleClick {
        // The model is read at click time rather than when the listener is set, so a code loaded
        // later is still handled; each cast below assumes the model subclass matches its typeCode,
        // and a mismatch throws ClassCastException.
        viewModel.codeData.value?.let { _codeData ->
            when (_codeData.typeCode) {
                "QR_TEXT" -> {
                    val text = (_codeData as TextCodeModel).textData.text
                    // A null text becomes an empty query instead of skipping the search.
                    searchText(text ?: "")
                }
                "QR_WIFI" -> {
                    openWifiSettings(_codeData as WifiCodeModel)
                }
                "QR_URL" -> {
                    openLink(_codeData as UrlCodeModel)
                }
                "QR_TELEPHONE" -> {
                    openDial(_codeData as TelephoneCodeModel)
                }
                "QR_MESSAGE" -> {
                    sendSms(_codeData as MessageCodeModel)
                }
                "QR_GEO" -> {
                    openMap(_codeData as GeoCodeModel)
                }
                "QR_EMAIL" -> {
                    sendEmail(_codeData as EmailCodeModel)
                }
                "QR_CONTACT" -> {
                    openDialContact(_codeData as ContactCodeModel)
                }
                "QR_EVENT" -> {
                    addEvent(_codeData as EventCodeModel)
                }
                "QR_PRODUCT" -> searchProduct(_codeData as ProductCodeModel)
                else -> {}
            }
        }
    }
}

fun ViewCodeFragment.onActionButtonOp2() {
    binding.llOp2.setPreventDoubleClick {
        // Copy types share copyClicked, which formats the whole model through copyTextData, while
        // QR_WIFI copies only the password through copyPasswordClicked.
        viewModel.codeData.value?.let { _codeData ->
            when (_codeData.typeCode) {
                "QR_TEXT" -> copyClicked()
                "QR_WIFI" -> copyPasswordClicked()
                "QR_URL" -> {
                    val linkUrl = (_codeData as UrlCodeModel).urlData.linkUrl
                    // The URL is passed to the same text search used for plain text, and a null
                    // link becomes an empty query.
                    searchText(linkUrl ?: "")
                }
                "QR_TELEPHONE" -> sendSmsTel(_codeData as TelephoneCodeModel)
                "QR_MESSAGE" -> copyClicked()
                "QR_GEO" -> copyClicked()
                "QR_EMAIL" -> copyClicked()
                "QR_CONTACT" -> addContact(_codeData as ContactCodeModel)
                "QR_EVENT" -> copyClicked()
                "QR_PRODUCT" -> copyClicked()
                else -> {}
            }
        }
    }
}

fun ViewCodeFragment.onActionDetailClicked() {
    binding.llOp3.setPreventDoubleClick {
        viewModel.codeData.value?.let { data ->
            val directions = ViewCodeFragmentDirections.codeDetail(data)
            navigateTo(
                R.id.viewCodeFragment, directions
            )
        }
    }
}

fun ViewCodeFragment.onActionButtonHome() {
    binding.btnHome.setPreventDoubleClick {
        // Navigation runs inside the ad callback, so it happens only after the interstitial step
        // completes.
        AdsUtils.showAdsInterGeneral(screenName(), "open_screen_4") {
            // The callback can arrive after the user has already moved elsewhere; checking the
            // current destination keeps a late callback from popping or navigating from another
            // screen.
            if (navController.currentDestination?.id == R.id.viewCodeFragment) {
                // An existing home entry is reused by popping back to it, which drops the screens
                // above it; a new home destination is pushed only when home is not in the back
                // stack.
                val backWithParam = navController.popBackStack(
                    destinationId = R.id.homeFragment,
                    inclusive = false
                )
                if (!backWithParam) {
                    val directions: NavDirections =
                        ViewCodeFragmentDirections.actionViewCodeFragmentToHomeFragment()
                    navigateTo(
                        R.id.viewCodeFragment, directions
                    )
                }
            }
        }
    }
}

fun ViewCodeFragment.copyClicked() {
    // copyTextData turns the model into clipboard text for its type; with no context, nothing is
    // copied and no toast is shown.
    viewModel.codeData.value?.let { _codeData ->
        val text = _codeData.copyTextData(context)
        context?.copyToClipboard(text)
        context?.showCustomToast(R.string.toast_copy)
    }
}

fun ViewCodeFragment.copyPasswordClicked() {
    (viewModel.codeData.value as? WifiCodeModel)?.let { wifi ->
        context?.copyToClipboard(wifi.wifiData.password)
        context?.showCustomToast(R.string.toast_copy)
    }
}

fun ViewCodeFragment.onActionMoreClicked() {
    binding.llOp4.setPreventDoubleClick {
        viewModel.codeData.value?.let { _codeData ->
            val list: ArrayList<PowerMenuItem> = arrayListOf()
            list.clear()
            // Every listed type gets share and delete; URL and telephone also get copy, and
            // contact also gets send mail. An unlisted type leaves the list empty and an empty
            // popup is still shown.
            when (_codeData.typeCode) {
                "QR_TEXT",
                "QR_WIFI", "QR_GEO", "QR_MESSAGE",
                "QR_PRODUCT", "QR_EMAIL", "QR_EVENT" -> {
                    list.add(
                        PowerMenuItem(
                            getString(R.string.menu_share),
                            iconRes = R.drawable.ic_share, tag = "tagShare"
                        )
                    )
                    list.add(
                        PowerMenuItem(
                            getString(R.string.menu_delete),
                            iconRes = R.drawable.ic_delete, tag = "tagDelete"
                        )
                    )
                }

                "QR_URL", "QR_TELEPHONE" -> {
                    list.add(
                        PowerMenuItem(
                            getString(R.string.menu_share),
                            iconRes = R.drawable.ic_share, tag = "tagShare"
                        )
                    )
                    list.add(
                        PowerMenuItem(
                            getString(R.string.copy),
                            iconRes = R.drawable.ic_copy, tag = "tagCopy"
                        )
                    )
                    list.add(
                        PowerMenuItem(
                            getString(R.string.menu_delete),
                            iconRes = R.drawable.ic_delete, tag = "tagDelete"
                        )
                    )
                }

                "QR_CONTACT" -> {
                    list.add(
                        PowerMenuItem(
                            getString(R.string.menu_share),
                            iconRes = R.drawable.ic_share, tag = "tagShare"
                        )
                    )
                    list.add(
                        PowerMenuItem(
                            getString(R.string.send_mail),
                            iconRes = R.drawable.ic_send, tag = "tagSendMail"
                        )
                    )
                    list.add(
                        PowerMenuItem(
                            getString(R.string.menu_delete),
                            iconRes = R.drawable.ic_delete, tag = "tagDelete"
                        )
                    )
                }
                else -> {}
            }
            // The popup is 200 dp wide, converted to pixels, and its corner radius reuses the
            // img_padding dimension; auto-dismiss closes it after an item is picked.
            val builder: PowerMenu.Builder = PowerMenu.Builder(requireContext()).addItemList(list)
                .setAnimation(MenuAnimation.FADE)
                .setWidth(convertDpToPx(200))
                .setMenuRadius(resources.getDimensionPixelSize(R.dimen.img_padding).toFloat())
                .setIsMaterial(true)
                .setMenuShadow(12f)
                .setTextGravity(Gravity.START)
                .setIconSize(24)
                .setPadding(20)
                .setTextSize(14)
                .setIconPadding(5)
                .setShowBackground(false)
                .setAutoDismiss(true)
            // The built popup is kept in the fragment's menu field so the back callback can find
            // it and dismiss it while it is showing.
            menu = builder.setSelectedMenuColor(
                androidx.core.content.ContextCompat.getColor(
                    requireContext(),
                    R.color.color_1
                )
            )
                .setAnimation(MenuAnimation.FADE)
                .setTextTypeface(Typeface.DEFAULT)
                .setOnMenuItemClickListener { _, item ->
                    when (item.tag) {
                        "tagShare" -> {
                            // Sharing needs a context; if the fragment is detached when the item
                            // is picked, the tap is ignored.
                            context ?: return@setOnMenuItemClickListener
                            context!!.shareText(_codeData.displayDescription())
                        }
                        "tagCopy" -> {
                            copyClicked()
                        }
                        "tagSendMail" -> {
                            // This tag is added only for QR_CONTACT, so the cast holds whenever
                            // typeCode and the model class agree; a null email becomes an empty
                            // address.
                            val contact = _codeData as ContactCodeModel
                            sendEmailOp(contact.contactData.email ?: "")
                        }
                        "tagDelete" -> {
                            // Deletion runs only after the user confirms in the dialog. The screen
                            // reacts in onComplete, after removeCode finishes, so the result is
                            // not sent and the user does not leave before the code is removed.
                            context?.showDeleteDialog(
                                onDelete = {
                                    commonViewModel.removeCode(
                                        _codeData,
                                        onComplete = {
                                            val currentBackStackEntry = findNavController()
                                                .previousBackStackEntry
                                            val savedStateHandle = currentBackStackEntry
                                                ?.destination
                                            if (savedStateHandle?.id == R.id.historyFragment) {
                                                // The result is sent only when history is the
                                                // previous screen and before popping, so the history
                                                // listener sees it when that screen resumes.
                                                setDataBackToHistory()
                                            }
                                            onBackPress()
                                        }
                                    )
                                }
                            )
                        }
                    }
                }.build()
            // The popup is anchored to the top-left of the more button with zero offsets, and each
            // click on the button builds a new popup from the current model.
            menu?.showAsAnchorLeftTop(binding.llOp4, 0, 0)
        }
    }
}
