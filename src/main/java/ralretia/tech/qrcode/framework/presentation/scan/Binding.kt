/*
 * Data-binding adapters for the scan screens. They color icons, text and backgrounds by an active
 * flag, fill a code's type label and description, and switch the favorite star icon.
 */
package ralretia.tech.qrcode.framework.presentation.scan

import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import ralretia.tech.qrcode.R
import ralretia.tech.qrcode.business.domain.CodeData

/**
 * With requireAll = true, this adapter runs only when a view sets all three attributes.
 */
@BindingAdapter(
    value = ["isActive", "colorActive", "colorDeActive"], requireAll = true
)
fun ImageView.tintOn(isActive: Boolean, colorActive: Int, colorDeActive: Int) {
    // SRC_IN paints the icon's shape in the chosen color.
    setColorFilter(if (isActive) colorActive else colorDeActive, PorterDuff.Mode.SRC_IN)
}

@BindingAdapter(
    value = ["isActive", "colorActive", "colorDeActive"], requireAll = true
)
fun TextView.tintOn(isActive: Boolean, colorActive: Int, colorDeActive: Int) {
    setTextColor(if (isActive) colorActive else colorDeActive)
}

@BindingAdapter(
    value = ["isActive", "colorActive", "colorDeActive"], requireAll = true
)
fun View.backgroundTintOn(isActive: Boolean, colorActive: Int, colorDeActive: Int) {
    // The view's existing background drawable is tinted, so the view must have a background set.
    background.setTint(if (isActive) colorActive else colorDeActive)
}

/**
 * res is a string resource id, resolved through the view's own context.
 */
@BindingAdapter("setTextCodeType")
fun TextView.setTextCodeType(res: Int) =
    setText(context.getString(res))

@BindingAdapter("codeModelDescription")
fun TextView.setTextCodeDescription(codeModel: CodeData) =
    setText((codeModel.displayDescription()))

/**
 * A favorite shows the filled star; anything else shows the outline star.
 */
@BindingAdapter("isFavorite")
fun ImageView.setFavorite(isFavorite: Boolean) =
    if (isFavorite) setImageResource(R.drawable.ic_like_start)
    else setImageResource(R.drawable.ic_un_like_start)
