/*
 * Builds a CustomPowerMenu with three fixed IconPowerMenuItem rows (share, save code image,
 * delete), rendered by IconMenuAdapter. The menu is tied to the given lifecycle owner and sends
 * clicks to the caller's listener. It fades in, leaves the background undimmed with alpha 0, is
 * 200 dp wide and takes its corner radius from the img_padding dimension.
 */
@file:JvmName("IconMenuAdapterKt")

package ralretia.tech.qrcode.framework.presentation.listscan.menuoption

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.skydoves.powermenu.CustomPowerMenu
import com.skydoves.powermenu.MenuAnimation
import com.skydoves.powermenu.OnMenuItemClickListener
import ralretia.tech.qrcode.R
import ralretia.tech.qrcode.util.convertDpToPx

fun getIconPowerMenu(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    onMenuItemClickListener: OnMenuItemClickListener<IconPowerMenuItem>,
): CustomPowerMenu<IconPowerMenuItem, IconMenuAdapter> {
    return CustomPowerMenu.Builder(context, IconMenuAdapter())
        .apply {
            // Items are added in this order, so the click listener sees position 0 for share, 1
            // for save image and 2 for delete; reordering these calls changes what each position
            // means.
            addItem(
                IconPowerMenuItem(
                    icon = context.getDrawable(R.drawable.ic_share),
                    title = context.getString(R.string.share)
                )
            )
            addItem(
                IconPowerMenuItem(
                    icon = context.getDrawable(R.drawable.ic_image_save),
                    title = context.getString(R.string.save_code_img)
                )
            )
            addItem(
                IconPowerMenuItem(
                    icon = context.getDrawable(R.drawable.ic_delete),
                    title = context.getString(R.string.delete)
                )
            )
        }
        .setLifecycleOwner(lifecycleOwner)
        .setOnMenuItemClickListener(onMenuItemClickListener)
        .setAnimation(MenuAnimation.FADE)
        .setBackgroundAlpha(0f)
        .setWidth(convertDpToPx(context, 200))
        .setMenuRadius(context.resources.getDimensionPixelSize(R.dimen.img_padding).toFloat())
        .setIsMaterial(true)
        .build()
}
