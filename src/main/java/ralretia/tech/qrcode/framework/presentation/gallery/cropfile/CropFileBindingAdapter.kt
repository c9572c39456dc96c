/*
 * A data-binding adapter for the checkCrop attribute: true enables the TextView and colors it
 * new_primary, and false disables it and colors it grey.
 */
package ralretia.tech.qrcode.framework.presentation.gallery.cropfile

import android.widget.TextView
import androidx.databinding.BindingAdapter
import ralretia.tech.qrcode.R

@BindingAdapter("checkCrop")
fun TextView.setClickScanFile(checkCrop: Boolean) {
    isEnabled = checkCrop
    if (checkCrop) {
       this.setTextColor(context.resources.getColor(R.color.new_primary))
        return
    }
    this.setTextColor(context.resources.getColor(R.color.grey_color))
}
