/*
 * Shows a delete confirmation dialog as a Context extension. Each button dismisses the dialog
 * before its callback runs. onCancel runs at once, while onDelete is handed to safeDelay(200L).
 */
package ralretia.tech.qrcode.widgets.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import ralretia.tech.qrcode.databinding.DialogDeleteBinding
import ralretia.tech.qrcode.util.safeDelay

fun Context.showDeleteDialog(onCancel : () -> Unit = {} ,onDelete: () -> Unit) {
    val dialog = Dialog(this)
    val binding = DialogDeleteBinding.inflate(LayoutInflater.from(this), null, false)
    binding.btnCancel.setOnClickListener {
        dialog.dismiss()
        onCancel()
    }

    binding.btnDelete.setOnClickListener {
        dialog.dismiss()
        safeDelay(200L) {
            onDelete()
        }
    }

    dialog.setContentView(binding.root)
    dialog.show()

    // The window is sized after show() to 80% of screen width, so 1080 px gives 864 px; the height
    // wraps its content.
    val width = (resources.displayMetrics.widthPixels * 0.8).toInt()
    dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
}
