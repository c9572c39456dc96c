package ralretia.tech.qrcode.util

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.os.SystemClock
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.Fragment

/**
 * A click that comes less than interval ms after the last accepted one is dropped, so a double tap
 * runs onClick once. The time is SystemClock.elapsedRealtime, and the first click always passes.
 */
fun View.setPreventDoubleClick(interval: Long = 500L, onClick: () -> Unit) {
    var lastClickTime = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime < interval) return@setOnClickListener
        lastClickTime = now
        onClick.invoke()
    }
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/**
 * INVISIBLE keeps the view's space in layout, unlike gone.
 */
fun View.inv() {
    visibility = View.INVISIBLE
}

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    imm?.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Hides the keyboard from the focused view, or from the window when nothing has focus.
 */
fun Activity.hideKeyboard() {
    (currentFocus ?: window?.decorView)?.hideKeyboard()
}

/**
 * colorRes is a color resource id, resolved with ContextCompat.getColor.
 */
fun ImageView.setTintColor(@ColorRes colorRes: Int) {
    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(ContextCompat.getColor(context, colorRes)))
}

/**
 * Converts dp to whole pixels with the display density of context, e.g. 200 dp at density 2.75
 * gives 550.
 */
fun convertDpToPx(context: Context, dp: Int): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics
    ).toInt()
}

/**
 * Same as convertDpToPx(Context, Int) with this fragment's context; the fragment must be attached.
 */
fun Fragment.convertDpToPx(dp: Int): Int = convertDpToPx(requireContext(), dp)
