/*
 * Data-binding adapters that fill and style purchase option views. They use IapVpnModel items and
 * price data that IapConnector looks up by product id. Selection is shown by comparing the
 * selected model's idIap with each item's idIap, which picks the background and radio icon. Sale
 * data takes priority over base data when showing prices. Views are shown or hidden depending on
 * whether sale or trial data exists for an id.
 */
package ralretia.tech.qrcode.framework.presentation.iap

import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.example.iaplibrary.IapConnector

import ralretia.tech.qrcode.R

/**
 * Forces upper case and white text before showing the model's title.
 */
@BindingAdapter("titleIap")
fun TextView.setTextTitle(iapColorPhoneModel: IapVpnModel) {
    isAllCaps = true
    setTextColor(resources.getColor(R.color.white))
    text = iapColorPhoneModel.title
}



/**
 * Visible only for the model whose id is 0, otherwise GONE.
 */
@BindingAdapter("priceUnlineIap")
fun TextView.setTextPriceUnline(iapVpnModel: IapVpnModel) {
    if (iapVpnModel.id == 0) {
        visibility = View.VISIBLE
    } else {
        visibility = View.GONE
    }
}


@BindingAdapter("timeApply")
fun TextView.setTextTimeApply(iapVpnModel: IapVpnModel) {
    isAllCaps = iapVpnModel.id == 0
}

/**
 * Shows the description of the first item whose idIap matches; if none matches, the text is left
 * unchanged.
 */
@BindingAdapter(value = ["iapColorPhoneModel", "idIap"])
fun TextView.setDescriptionIap(iap: List<IapVpnModel>, idIap: String) {
    iap.firstOrNull { it.idIap == idIap }?.let {
        text = it.description
    }
}

@BindingAdapter(value = ["iapColorPhoneModel", "idIapTitle"])
fun TextView.setTitleIap(iap: List<IapVpnModel>, idIap: String) {
    iap.firstOrNull { it.idIap == idIap }?.let {
        text = it.title
    }
}

@BindingAdapter("idIapPriceBase")
fun TextView.setPriceIap(idIap: String) {
    IapConnector.subBaseInformation(idIap)?.let {
        text = it.formattedPrice
    }
}

@BindingAdapter("idIapPriceInAppBase")
fun TextView.setPriceInApp(idIap: String) {
    IapConnector.inAppInformation(idIap)?.let {
        text = it.formattedPrice
    }
}

/**
 * The view is hidden first, so it becomes visible only when sale data is found for the id.
 */
@BindingAdapter("showPriceUnderlinedIap")
fun View.setShowPriceUnderlinedIap(idIap: String) {
    visibility = View.GONE
    IapConnector.subSaleInformation(idIap)?.let {
        visibility = View.VISIBLE
    }
}

@BindingAdapter("idIapPriceSale")
fun TextView.setPriceIapSale(idIap: String) {
    // The return leaves the whole function, so the base price is used only when there is no sale
    // data.
    IapConnector.subSaleInformation(idIap)?.let {
        text = it.formattedPrice
        return
    }
    IapConnector.subBaseInformation(idIap)?.let {
        text = it.formattedPrice
    }
}

@BindingAdapter("setPriceSaleMonthIap")
fun TextView.setPriceSaleMonthIap(iap: List<IapVpnModel>) {
    // For example, a sale of 30 gives the save string followed by " 70%"; a sale of 0 or less
    // hides the view.
    val total = 100 - IapConnector.percentSale("id_yearly_2023")
    if(IapConnector.percentSale("id_yearly_2023") > 0) {
        text = context.getString(R.string.save) + " " + total + "%"
    }else {
        visibility = View.GONE
    }
}

/**
 * Uses the highlighted drawable when the selected model's idIap matches this item's id, and the
 * plain one otherwise.
 */
@BindingAdapter("iapSelect", "idIap")
fun View.setBackgroundItemIap(iapSelect: IapVpnModel, idIap: String) {
    Log.d("IUIOUOUOUO", "setBackgroundItemIap: $iapSelect")
    background = if (iapSelect.idIap == idIap) {
        Log.d("IUIOUOUOUO", "setBackgroundItemIap: ")
        ContextCompat.getDrawable(
            context,
            R.drawable.bg_select_iap_45sdp
        )
    } else {
        ContextCompat.getDrawable(
            context,
            R.drawable.bg_radius_iap_45sdp
        )
    }
}

@BindingAdapter("showViewEnjoy")
fun View.showViewEnjoy(iapSelect: IapVpnModel) {
    // INVISIBLE keeps the view's layout space, unlike GONE; the view shows only when trial data
    // exists for the selected id.
    visibility = View.INVISIBLE
    IapConnector.subTrailInformation(iapSelect.idIap)?.let {
        visibility = View.VISIBLE
    }
}

/**
 * Shows the checked radio icon only for the item whose id matches the selected model's idIap.
 */
@BindingAdapter("iapSelect", "idIap")
fun ImageView.setImageItemIap(iapSelect: IapVpnModel, idIap: String) {
    setImageResource(
        if (iapSelect.idIap == idIap) {
            R.drawable.ic_radio_circle_checked
        } else R.drawable.ic_radio_circle_un_check
    )
}
