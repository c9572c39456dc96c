/*
 * Data-binding adapters for the gallery: a date label, image loading by URL, visibility toggles
 * (two of them animated), and an inverted enabled flag.
 */
package ralretia.tech.qrcode.framework.presentation.gallery.selectfile

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import ralretia.tech.qrcode.R
import ralretia.tech.qrcode.util.Constants

/**
 * The label is today's or yesterday's string only if the date text exactly matches
 * Constants.formatter applied to now or to now minus 86,400,000 ms. A date formatted with any
 * other pattern always falls through and is shown as is.
 */
@BindingAdapter("setDateImage")
fun TextView.setDateImage(date: String) {
    val text = when (date) {
        Constants.formatter.format(System.currentTimeMillis()) -> {
            context.getString(R.string.today)
        }
        Constants.formatter.format(System.currentTimeMillis() - (24 * 60 * 60 * 1000)) -> {
            context.getString(R.string.yesterday)
        }
        else -> {
            date
        }
    }
    setText(text)
}

@SuppressLint("CheckResult")
@BindingAdapter("imageUrlItem")
fun ImageView.imageUrlItem(imageUrl: String) {
    // Glide loads the given string into the view using the view's context.
    Glide.with(context).load(imageUrl).into(this)
}

/**
 * The fade runs from alpha 0 to 0.5 over 300 ms, so a shown view stays half transparent rather
 * than fully opaque.
 */
@BindingAdapter("isShowView")
fun View.isShowView(isShowView: Boolean) {
    if (isShowView) {
        alpha = 0.0f
        animate().alpha(0.5f)
            .setDuration(300)
        visibility = View.VISIBLE
    } else {
        visibility = View.GONE
    }
}

/**
 * The view is made visible in the same call that starts the 300 ms FadeInDown animation.
 */
@BindingAdapter("isShowFolderView")
fun View.isShowFolderView(isShowView: Boolean) {
    if (isShowView) {
        YoYo.with(Techniques.FadeInDown).duration(300)
            .playOn(this)
        visibility = View.VISIBLE
    } else {
        visibility = View.GONE
    }
}

@BindingAdapter("isShowNoCode")
fun View.isShowNoCode(isShowView: Boolean) {
    if (isShowView) {
        visibility = View.VISIBLE
    } else {
        visibility = View.GONE
    }
}


/**
 * The flag is inverted: true disables the view and false enables it.
 */
@BindingAdapter("checkEnabled")
fun View.checkEnabledClick(checkEnabled: Boolean) {
    isEnabled = checkEnabled.not()
}
