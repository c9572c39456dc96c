/*
 * Data binding adapters that let layout XML drive view visibility, background selection and image
 * loading through Glide. The code-image adapters call genBitmapFromCodeData and size or scale the
 * target by whether the bitmap is square, so a wide barcode and a square code get different boxes.
 * Each adapter acts only on the view it extends and keeps no state between calls.
 */
package ralretia.tech.qrcode.util

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import java.io.File
import java.nio.ByteBuffer
import ralretia.tech.qrcode.business.domain.CodeData
import ralretia.tech.qrcode.business.domain.ProductCodeModel

/**
 * Same effect as isVisible below: false removes the view from layout with GONE.
 */
@BindingAdapter("visible")
fun View.visible(isVisible: Boolean) {
    this.visibility =
        if (isVisible) View.VISIBLE else View.GONE
}

@BindingAdapter("imageUrl")
fun ImageView.imageUrl(imageUrl: String?) {
    // A null URL returns early, leaving whatever image the view already shows.
    imageUrl ?: return
    Glide.with(this.context)
        .load(imageUrl)
        .into(this)
}

@BindingAdapter("scaleTypeByCode", "isCodeScan")
fun ImageView.scaleTypeByCode(codeData: CodeData?, isCodeScan: Boolean = false) {
    codeData ?: return
    // With isCodeScan true only the scale type changes and nothing is loaded; otherwise the
    // generated bitmap's load starts inside the else branch before CENTER_INSIDE is assigned.
    this.scaleType = if (isCodeScan) {
        ImageView.ScaleType.CENTER_CROP
    } else {
        Glide.with(this.context)
            .load(codeData.genBitmapFromCodeData())
            .into(this)
        ImageView.ScaleType.CENTER_INSIDE
    }
}

@BindingAdapter("imageGenCodeData")
fun ImageView.imageGenCodeData(codeData: CodeData?) {
    codeData ?: return
    // A QR_PRODUCT code must be a ProductCodeModel, or the cast throws ClassCastException.
    if (codeData.typeCode == "QR_PRODUCT") {
        scaleType = if ((codeData as ProductCodeModel).productData.typeProduct == "CODE_128") {
            ImageView.ScaleType.CENTER_INSIDE
        } else {
            ImageView.ScaleType.CENTER_CROP
        }
    }
    val bitmap = codeData.genBitmapFromCodeData()
    // A null bitmap compares equal to itself, so it takes the square branch; any square bitmap
    // gets CENTER_CROP, overriding the product choice above.
    if (bitmap?.width != bitmap?.height) {
        // The existing layout params are changed in place to 120 by 64 through convertDpToPx, and
        // requestLayout makes the new size take effect.
        this.layoutParams.apply {
            width = convertDpToPx (this@imageGenCodeData.context, 120)
            height = convertDpToPx(this@imageGenCodeData.context, 64)
            this@imageGenCodeData.requestLayout()
        }
    } else {
        scaleType = ImageView.ScaleType.CENTER_CROP
    }
    Glide.with(this.context)
        .load(bitmap)
        .into(this)
}

/**
 * Resizes only the container and loads nothing: non-square codes get 144 by 96, square or null
 * bitmaps 92 by 92.
 */
@BindingAdapter("imageGenCodeData")
fun FrameLayout.imageGenCodeData(codeData: CodeData?) {
    codeData ?: return

    val bitmap = codeData.genBitmapFromCodeData()
    if (bitmap?.width != bitmap?.height) {
        this.layoutParams.apply {
            width = convertDpToPx (this@imageGenCodeData.context, 144)
            height = convertDpToPx(this@imageGenCodeData.context, 96)
            this@imageGenCodeData.requestLayout()
        }
    } else {
        this.layoutParams.apply {
            width = convertDpToPx (this@imageGenCodeData.context, 92)
            height = convertDpToPx(this@imageGenCodeData.context, 92)
            this@imageGenCodeData.requestLayout()
        }
    }
}

@BindingAdapter(
    value = ["isSelected", "color1", "color2"], requireAll = false
)
/**
 * isSelected chooses one of two fixed background colors.
 */
fun ViewGroup.bgSelector(isSelected: Boolean, color1: Int, color2: Int) {
    if (isSelected) {
        this.setBackgroundColor(0xffff0000.toInt())
    } else {
        this.setBackgroundColor(0xff888888.toInt())
    }
}

@BindingAdapter("isGone")
fun View.isGone(isGone: Boolean) {
    this.visibility = if (isGone) View.GONE else View.VISIBLE
}

@BindingAdapter("isVisible")
fun View.isVisible(isVisible: Boolean) {
    this.visibility = if (isVisible) View.VISIBLE else View.GONE
}

@BindingAdapter("isInvisible")
fun View.isHide(isVisible: Boolean) {
    this.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}

//region Load Image
@BindingAdapter(
    value = [
        "url", "uri",
        "file", "drawableRes",
        "drawable", "bitmap",
        "byteArray", "byteBuffer",
    ],
    requireAll = false
)
fun ImageView.loadImage(
    url: String? = null,
    uri: Uri? = null,
    file: File? = null,
    drawableRes: Int? = null,
    drawable: Drawable? = null,
    bitmap: Bitmap? = null,
    byteArray: ByteArray? = null,
    byteBuffer: ByteBuffer? = null,
) {
    // Sources are checked in declaration order and only the first non-null one is loaded, so url
    // wins over bitmap when both are set; when every source is null nothing happens.
    when {
        url != null -> Glide.with(this.context).load(url).into(this)
        uri != null -> Glide.with(this.context).load(uri).into(this)
        file != null -> Glide.with(this.context).load(file).into(this)
        drawableRes != null -> Glide.with(this.context).load(drawableRes).into(this)
        drawable != null -> Glide.with(this.context).load(drawable).into(this)
        bitmap != null -> Glide.with(this.context).load(bitmap).into(this)
        byteArray != null -> Glide.with(this.context).load(byteArray).into(this)
        byteBuffer != null -> Glide.with(this.context).load(byteBuffer).into(this)
    }
}
//endregion
