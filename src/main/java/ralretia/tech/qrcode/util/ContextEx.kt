package ralretia.tech.qrcode.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.fragment.app.Fragment

import ralretia.tech.qrcode.R
import ralretia.tech.qrcode.widgets.toast.showCustomToast

/**
 * Opens url in the browser chosen by the system. NEW_TASK lets a non-Activity context start it;
 * when no app can open the link a toast says so.
 */
fun Context.openBrowser(url: String) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (e: Exception) {
        e.printStackTrace()
        showCustomToast(R.string.no_activity_handle)
    }
}

/**
 * A plain short toast; nothing is shown once the fragment is detached.
 */
fun Fragment.displayToast(message: String) {
    context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
}
