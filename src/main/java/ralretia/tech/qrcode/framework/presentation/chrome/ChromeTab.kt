/*
 * Opens a URL in the app, choosing between a Custom Tab and the default intent. A stored
 * preference picks the route, and the Custom Tab toolbar takes the app's primary colour.
 */
package ralretia.tech.qrcode.framework.presentation.chrome

import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import ralretia.tech.qrcode.R
import ralretia.tech.qrcode.framework.datasource.sharedpreferences.PreferencesManager
import ralretia.tech.qrcode.util.openDefaultIntentUrl
import ralretia.tech.qrcode.widgets.toast.showCustomToast

fun Context.openUrlWithChromeTab(url: String?) {
    // A null URL is ignored and nothing opens.
    url ?: return
    if (PreferencesManager.isEnableUseChromeTab()) {
        val customTabsIntent = CustomTabsIntent.Builder()
            .setToolbarColor(ContextCompat.getColor(this, R.color.new_primary)).build()
        try {
            customTabsIntent.launchUrl(
                this, Uri.parse(url)
            )
        } catch (e: Exception) {
            // If no activity can take the Custom Tab launch, the stack trace is printed and a
            // toast tells the user.
            e.printStackTrace()
            showCustomToast(R.string.no_activity_handle)
        }
    } else {
        openDefaultIntentUrl(url)
    }
}
