/*
 * Shows a short toast whose view is inflated from layout_custom_toast, with the message written
 * into the TextView with id text and tinted with a color resource. The two extension overloads
 * differ only in taking the message as a string or as a string resource id, and both default the
 * tint to new_primary.
 */
package ralretia.tech.qrcode.widgets.toast

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import ralretia.tech.qrcode.R

fun Context.showCustomToast(message: String, color: Int = R.color.new_primary) {
    val inflater = LayoutInflater.from(this)
    val layout = inflater.inflate(R.layout.layout_custom_toast, null, false)
    layout.findViewById<TextView>(R.id.text)?.apply {
        text = message
        // color is a color resource id resolved here through the context, so a raw ARGB value must
        // not be passed as color.
        setTextColor(ContextCompat.getColor(this@showCustomToast, color))
    }

    Toast(this).apply {
        duration = Toast.LENGTH_SHORT
        view = layout
        show()
    }
}

fun Context.showCustomToast(@StringRes resStr: Int, color: Int = R.color.new_primary) {
    val inflater = LayoutInflater.from(this)
    val layout = inflater.inflate(R.layout.layout_custom_toast, null, false)
    layout.findViewById<TextView>(R.id.text)?.apply {
        text = getString(resStr)
        setTextColor(ContextCompat.getColor(this@showCustomToast, color))
    }

    Toast(this).apply {
        duration = Toast.LENGTH_SHORT
        view = layout
        show()
    }
}
