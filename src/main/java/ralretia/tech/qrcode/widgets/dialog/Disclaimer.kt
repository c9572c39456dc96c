/*
 * Builds two dialogs from inflated bindings: a disclaimer that is shown only when a
 * PreferencesManager flag allows it, and a privacy-policy consent dialog with a clickable link
 * inside its text. Both return their Dialog to the caller and size the window only after show().
 */
package ralretia.tech.qrcode.widgets.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import cn.iwgang.simplifyspan.SimplifySpanBuild
import cn.iwgang.simplifyspan.unit.SpecialClickableUnit
import cn.iwgang.simplifyspan.unit.SpecialTextUnit
import ralretia.tech.qrcode.R
import ralretia.tech.qrcode.databinding.DialogPolicyBinding
import ralretia.tech.qrcode.databinding.LayoutDisclaimBinding
import ralretia.tech.qrcode.framework.datasource.sharedpreferences.PreferencesManager
import ralretia.tech.qrcode.util.openBrowser
import ralretia.tech.qrcode.util.safeDelay

fun Context.showDisclaimerDialog(
    onOK : ()-> Unit,
    onCancel: () -> Unit,
    onBackPress: () -> Unit = {},
) : Dialog{
    val dialog = Dialog(this)
    // When the flag says not to show, onOK runs synchronously and the returned Dialog is never
    // given content or shown.
    if (!PreferencesManager.isShowDisclaim()) {
        onOK()
    } else {
        val binding = LayoutDisclaimBinding.inflate(LayoutInflater.from(this), null, false)

        binding.imvCancel.setOnClickListener {
            dialog.dismiss()
            onCancel()
        }

        binding.btnOK.setOnClickListener {
            // Stores the inverse of the checkbox, so a ticked "not show again" box saves false.
            PreferencesManager.saveDisclaim(!binding.chkNotShowAgain.isChecked)
            dialog.dismiss()
            safeDelay(200L) {
                onOK()
            }
        }

        // Outside taps cannot close it, so the exits are the cancel icon, the OK button and the
        // key listener below.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setContentView(binding.root)
        dialog.show()

        // 90% of screen width, so 1080 px gives 972 px.
        val width = (resources.displayMetrics.widthPixels * 0.9).toInt()
        dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Returning true for every key consumes all key events. Back dismisses and calls
        // onBackPress, not onCancel.
        dialog.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dialog.dismiss()
                onBackPress()
                return@setOnKeyListener true
            }
            true
        }
    }
    return dialog
}

fun Context.showPolicyDialog(
    onOK: () -> Unit,
): Dialog {
    val dialog = Dialog(this)

    val binding = DialogPolicyBinding.inflate(LayoutInflater.from(this), null, false)
    // Agree dismisses and calls onOK immediately, with no safeDelay, unlike the disclaimer's OK
    // button.
    binding.tvAgree.setOnClickListener {
        dialog.dismiss()
        onOK()
    }
    // The text is assembled in order: the intro string, a space, the policy name as a colored
    // clickable span that opens a browser, then ". ", a space and the note string.
    binding.tvPolicy.text = SimplifySpanBuild().apply {
        append(getString(R.string.by_continuing_you_agree_to_the_qr_code))
        append(" ")
        append(
            SpecialTextUnit(
                getString(R.string.scanner_s_privacy_policy),
                ContextCompat.getColor(this@showPolicyDialog, R.color.new_primary)
            )
                .setClickableUnit(SpecialClickableUnit(binding.tvPolicy) { _, _ ->
                    openBrowser("https://privacy.example/privacy-policy")
                })
        )
        append(". ")
        append(" ")
        append(getString(R.string.note_the_privacy_policy_describes_how_data_is_handled_in_this_service))
    }.build()
    dialog.setContentView(binding.root)
    dialog.show()
    // 88% of screen width, so 1080 px gives 950 px after truncation.
    val width = (resources.displayMetrics.widthPixels * 0.88).toInt()
    dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    return dialog
}
