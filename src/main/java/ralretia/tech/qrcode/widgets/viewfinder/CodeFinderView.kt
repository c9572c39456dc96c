package ralretia.tech.qrcode.widgets.viewfinder

import android.content.res.Resources

/**
 * Treats the value as dp with the system density and truncates, e.g. 10f at density 2.75 gives 27.
 */
val Float.px: Int get() = (this * Resources.getSystem().displayMetrics.density).toInt()
