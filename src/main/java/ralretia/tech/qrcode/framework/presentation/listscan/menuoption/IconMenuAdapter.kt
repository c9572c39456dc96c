/*
 * Supplies the row views for a PowerMenu popup: each row is inflated from item_icon_menu only when
 * no reusable view is given, then filled with the icon and title of the IconPowerMenuItem at that
 * index and passed on to the base adapter's getView.
 */
package ralretia.tech.qrcode.framework.presentation.listscan.menuoption

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.skydoves.powermenu.MenuBaseAdapter
import ralretia.tech.qrcode.R

class IconMenuAdapter : MenuBaseAdapter<IconPowerMenuItem>() {
    override fun getView(index: Int, view: View?, viewGroup: ViewGroup?): View {
        var convertView = view
        // A recycled row already has the item_icon_menu layout, so only a new row is inflated;
        // either way the data is set again below for the current index.
        if (convertView == null) {
            val context = viewGroup?.context
            val mInflater: LayoutInflater? =
                context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convertView = mInflater?.inflate(R.layout.item_icon_menu, viewGroup, false)
        }

        val imvIcon = convertView!!.findViewById<ImageView>(R.id.imvIcon)!!
        val title = convertView.findViewById<TextView>(R.id.tvTittle)!!
        setDataView(index, imvIcon, title)

        return super.getView(index, convertView, viewGroup)
    }

    private fun setDataView(index: Int, imvIcon: ImageView, title: TextView) {
        (getItem(index) as IconPowerMenuItem).apply {
            imvIcon.setImageDrawable(this.icon)
            title.text = this.title
        }
    }
}
