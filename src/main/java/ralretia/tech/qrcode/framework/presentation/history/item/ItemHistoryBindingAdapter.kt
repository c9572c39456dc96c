/*
 * Binding adapters switch views between full opacity and enabled or 0.4 alpha and disabled, put
 * the select label before a count, and set how a ViewPager handles touches.
 */
package ralretia.tech.qrcode.framework.presentation.history.item

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.viewpager.widget.ViewPager
import ralretia.tech.qrcode.R

@BindingAdapter("isShowViewFilter")
fun View.setShowViewFilter(isShow: Boolean) {
    if (isShow) {
        alpha = 1f
        isEnabled = true
    } else {
        alpha = 0.4f
        isEnabled = false
    }
}

@BindingAdapter("count")
fun TextView.setTextCount(count: Int) {
    text = "${context.getString(R.string.select)} $count"
}

@BindingAdapter("setAlphaAndClick")
fun TextView.setAlphaAndClick(count: Boolean) {
    // This is the inverse of isShowViewFilter: true dims and disables the view.
    if (count) {
        alpha = 0.4f
        isEnabled = false
    } else {
        alpha = 1f
        isEnabled = true
    }
}

@BindingAdapter("isScroll")
fun ViewPager.userInputEnabled(isScroll: Boolean) {
    // Returning true consumes every touch, so the pager swipes only when isScroll is false.
    setOnTouchListener { _, _ -> isScroll }
}
