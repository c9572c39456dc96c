/*
 * Extension functions on SettingFragment that wire each settings-screen view to stored preferences
 * or to an action. Each switch first shows the value read from PreferencesManager and only then
 * gets a listener, so that first display does not fire a toggle. Turning auto-open on may first
 * show a disclaimer dialog, and the preference changes only once that dialog resolves. The camera
 * picker builds a PowerMenu on each click, keeps it in the fragment's powerMenuChooseCamera field,
 * and refreshes the camera label after a pick.
 */
package ralretia.tech.qrcode.framework.presentation.setting

import android.graphics.Typeface
import android.hardware.Camera.CameraInfo
import android.view.Gravity
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.ralderex.qrcode.utils.PhotorTool
import com.ralderex.qrcode.utils.PreferencesUtils
import com.skydoves.powermenu.MenuAnimation
import com.skydoves.powermenu.PowerMenu
import com.skydoves.powermenu.PowerMenuItem
import ralretia.tech.qrcode.R
import ralretia.tech.qrcode.framework.datasource.sharedpreferences.PreferencesManager
import ralretia.tech.qrcode.util.convertDpToPx
import ralretia.tech.qrcode.util.openBrowser
import ralretia.tech.qrcode.util.sendShareApp
import ralretia.tech.qrcode.util.setPreventDoubleClick
import ralretia.tech.qrcode.widgets.dialog.showDisclaimerDialog

fun SettingFragment.initBinding() {
    // Lets layout expressions observe LiveData against this fragment's lifecycle.
    binding.lifecycleOwner = this
}

fun SettingFragment.onBackToolbar() {
    binding.lToolbar.setPreventDoubleClick {
        // Returns to the previous destination in the navigation back stack.
        findNavController().popBackStack()
    }
}

fun SettingFragment.onSwPlaySound() {
    // Set before the listener is attached, so this initial value does not call the toggle.
    binding.swPlaySound.isChecked = PreferencesManager.isEnableSound()
    binding.swPlaySound.setOnCheckedChangeListener { _, _ ->
        PreferencesManager.toggleEnableSound()
    }
}

fun SettingFragment.onSwVibrate() {
    binding.swVibrate.isChecked = PreferencesManager.isEnableVibrate()
    binding.swVibrate.setOnCheckedChangeListener { _, _ ->
        PreferencesManager.toggleEnableVibrate()
    }
}

fun SettingFragment.onSwAutoOpenWeb() {
    binding.swAutoOpenWeb.isChecked = PreferencesManager.isEnableAutoOpenUrl()
    // Checking with the disclaimer still pending leaves the preference unchanged until the dialog
    // answers. onCancel sets the switch to false, which fires this listener again with false and
    // stores false; onOK sets true, which the switch already holds.
    binding.swAutoOpenWeb.setOnCheckedChangeListener { _, isChecked ->
        if (isChecked) {
            if (PreferencesManager.isShowDisclaim()) {
                this.context?.showDisclaimerDialog(
                    onOK = {
                        binding.swAutoOpenWeb.isChecked = true
                        PreferencesManager.toggleEnableAutoOpenUrl(true)
                    },
                    onCancel = {
                        binding.swAutoOpenWeb.isChecked = false
                    },
                    onBackPress = {
                        // Dismissed while the disclaimer is still pending: revert the switch
                        if (PreferencesManager.isShowDisclaim()) {
                            binding.swAutoOpenWeb.isChecked = false
                        }
                    }
                )
            } else {
                // With no disclaimer pending, the no-argument toggle flips the stored value.
                PreferencesManager.toggleEnableAutoOpenUrl()
            }
        } else {
            // Unchecking always stores false explicitly, whatever the disclaimer state.
            PreferencesManager.toggleEnableAutoOpenUrl(false)
        }
    }
}

fun SettingFragment.onSwUseChromeTab() {
    binding.swUseChromeTab.isChecked = PreferencesManager.isEnableUseChromeTab()
    binding.swUseChromeTab.setOnCheckedChangeListener { _, _ ->
        PreferencesManager.toggleEnableUseChromeTab()
    }
}

fun SettingFragment.onSwAutoFocus() {
    binding.swAutoFocus.isChecked = PreferencesManager.isEnableAutoFocus()
    binding.swAutoFocus.setOnCheckedChangeListener { _, _ ->
        PreferencesManager.toggleEnableAutoFocus()
    }
}

private fun SettingFragment.updateTextCamera() {
    binding.tvCamera.setText(
        if (PreferencesManager.cameraId() == CameraInfo.CAMERA_FACING_FRONT) {
            R.string.label_front_camera
        } else {
            R.string.label_back_camera
        }
    )
}

fun SettingFragment.onChooseCamera() {
    // Shows the stored camera as soon as the screen is wired, before any menu opens.
    updateTextCamera()
    binding.btnChooseCamera.setPreventDoubleClick {
        val context = context
        if (context != null) {
            // A new menu is built on every click and replaces the one in powerMenuChooseCamera;
            // item order sets the positions that the click handler reads.
            powerMenuChooseCamera = PowerMenu.Builder(context)
                .setAnimation(MenuAnimation.FADE)
                .setWidth(convertDpToPx(230))
                .setMenuRadius(resources.getDimensionPixelSize(R.dimen.img_padding).toFloat())
                .setIsMaterial(true)
                .setMenuShadow(12f)
                .setTextGravity(Gravity.START)
                .setIconSize(24)
                .setPadding(20)
                .setTextSize(14)
                .setIconPadding(5)
                .setAutoDismiss(true)
                .setSelectedMenuColor(ContextCompat.getColor(this.context!!, R.color.color_1))
                .setAnimation(MenuAnimation.FADE)
                .setTextTypeface(Typeface.DEFAULT)
                .addItem(PowerMenuItem(context.getString(R.string.label_front_camera)))
                .addItem(PowerMenuItem(context.getString(R.string.label_back_camera)))
                .setOnMenuItemClickListener { position, _ ->
                    // First item is the front camera (id 1), second the back camera (id 0)
                    if (position == 0) {
                        PreferencesManager.updateDefaultCamera(CameraInfo.CAMERA_FACING_FRONT)
                    } else {
                        PreferencesManager.updateDefaultCamera(CameraInfo.CAMERA_FACING_BACK)
                    }
                    // Rereads the preference just written, so the label matches the chosen camera.
                    updateTextCamera()
                }
                .setAutoDismiss(true)
                .setWidth(convertDpToPx(270))
                .setPadding(convertDpToPx(12))
                .build()
            // Opens the menu centred on the button that was clicked.
            powerMenuChooseCamera?.showAtCenter(binding.btnChooseCamera)
        }
    }
}

fun SettingFragment.onRateApp() {
    binding.btnRateApp.setPreventDoubleClick {
        // Passes the fragment's current activity, which may be null once detached.
        PreferencesUtils.rateApp(activity)
    }
}

fun SettingFragment.onShareApp() {
    binding.btnShareApp.setPreventDoubleClick {
        // A detached fragment has no context, so the click then does nothing.
        context?.let {
            it.sendShareApp()
        }
    }
}

fun SettingFragment.onFAQ() {
    binding.btnFAQ.setPreventDoubleClick {
        // Passes settingFragment as the current destination id together with the FAQ directions.
        navigateTo(
            currentNavId = R.id.settingFragment,
            directions = SettingFragmentDirections.toFAQFragment()
        )
    }
}

fun SettingFragment.onPrivacy() {
    binding.btnPrivacy.setPreventDoubleClick {
        context?.let {
            it.openBrowser(url = "https://app-maker.example/privacy-policy")
        }
    }
}

fun SettingFragment.onReportBug() {
    binding.btnReportBug.setPreventDoubleClick {
        context?.let {
            // Sends one fixed recipient, the app name as subject and an empty body.
            PhotorTool.sendEmailMoree(
                it, arrayOf("feedback@mail.example"), getString(R.string.app_name), ""
            )
        }
    }
}

fun SettingFragment.onVersion() {
    // The title string gets a space and a fixed version number appended.
    binding.tvVersion.text = getString(R.string.title_version).plus(" 1.8.0")
}
