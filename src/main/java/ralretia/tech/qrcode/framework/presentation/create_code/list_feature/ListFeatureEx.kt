/*
 * Extension functions that build the create-code screen of ListFeatureFragment: a two-column Epoxy
 * grid with a QR section and a barcode section, each topped by a full-width header, plus handlers
 * for the back and scan buttons. Tapping a tile sends a tracking event carrying its FeatureType
 * and then navigates to the generator screen with that type as the argument. Both the system back
 * gesture and the on-screen back button go through onBackPress, which pops the navigation back
 * stack. The setup functions read binding, so they must run while the fragment's view exists.
 */
package ralretia.tech.qrcode.framework.presentation.create_code.list_feature

import android.view.View
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import ralretia.tech.qrcode.ItemCreateCodeFeatureBindingModel_
import ralretia.tech.qrcode.ItemCreateCodeHeaderBindingModel_
import ralretia.tech.qrcode.R
import ralretia.tech.qrcode.framework.presentation.create_code.epoxy.Feature
import ralretia.tech.qrcode.framework.presentation.create_code.epoxy.FeatureType
import ralretia.tech.qrcode.framework.presentation.create_code.epoxy.FeatureType.*
import ralretia.tech.qrcode.framework.tracking.Tracking
import ralretia.tech.qrcode.util.setPreventDoubleClick

fun ListFeatureFragment.initOnClick() {
    // Registering with the fragment as lifecycle owner ties the callback to it, so it stops
    // applying once the fragment is destroyed; if activity is null, no callback is added and
    // system back keeps its default behaviour.
    activity?.onBackPressedDispatcher?.addCallback(this, true) {
        onBackPress()
    }
    binding.backButton.setPreventDoubleClick {
        onBackPress()
    }

    binding.imvScan.setPreventDoubleClick {
        navToScan()
    }

}

fun ListFeatureFragment.initRecyclerView() {
    // List order is the on-screen order, filled left to right across two columns.
    val listQRFeature = mutableListOf(
        Feature(R.drawable.contact, getString(R.string.contact_info), CONTACT),
        Feature(R.drawable.text, getString(R.string.simple_text), TEXT),
        Feature(R.drawable.location, getString(R.string.map), MAP),
        Feature(R.drawable.event, getString(R.string.event), EVENT),
        Feature(R.drawable.phone_number, getString(R.string.phone_number), TELEPHONE),
        Feature(R.drawable.mess, getString(R.string.sms), MESSAGE),
        Feature(R.drawable.mail, getString(R.string.email), EMAIL),
        Feature(R.drawable.wifi, getString(R.string.wifi), WIFI),
        Feature(R.drawable.ic_instargram, getString(R.string.instagram), INSTAGRAM),
        Feature(R.drawable.ic_facebook, getString(R.string.facebook), FACEBOOK),
        Feature(R.drawable.ic_whatsapp, getString(R.string.whatsapp), WHATSAPP),
        Feature(R.drawable.ic_twitter, getString(R.string.twitter), TWITTER),
        Feature(R.drawable.ic_linkind, getString(R.string.linkedin), LINKEDIN),
        Feature(R.drawable.ic_pinterest, getString(R.string.pinterest), PINTEREST),
        Feature(R.drawable.weblink, getString(R.string.url), LINK),
    )

    // Each tile's Epoxy id comes from feature.type.toString(), so a FeatureType must not appear
    // twice across these two lists or the models would share an id.
    val listBarcodeFeature =
        mutableListOf(
            Feature(R.drawable.upc, getString(R.string.upc), UPC),
            Feature(R.drawable.ean, getString(R.string.ean), EAN),
            Feature(R.drawable.code, getString(R.string.code_128), CODE_128),
        )

    // The layout's span count of 2 must match setSpanCount(2) below. Headers take both columns,
    // and each tile takes one. For example, the 15 QR tiles fill 7 full rows plus one half row,
    // and the barcode header then starts its own row.
    val manager = GridLayoutManager(context, 2)
    binding.recyclerView.layoutManager = manager
    // The lists are captured here, so a rebuild reuses the same items; titles are resolved once
    // when this function runs.
    binding.recyclerView.buildModelsWith(object : EpoxyRecyclerView.ModelBuilderCallback {
        override fun buildModels(controller: EpoxyController) {
        with(controller) {
            setSpanCount(2)
            add(
                ItemCreateCodeHeaderBindingModel_()
                    .id("Header_QR")
                    .imgRes(R.drawable.ic_qr_type)
                    .nameFeature(getString(R.string.qr_type))
                    .spanSizeOverride { _, _, _ -> 2 }
            )
            listQRFeature.forEach { feature ->
                add(
                    ItemCreateCodeFeatureBindingModel_()
                        .id(feature.type.toString())
                        .imgRes(feature.icon)
                        .nameFeature(feature.name)
                        .spanSizeOverride { _, _, _ -> 1 }
                        .onFeatureClick { view -> onClick(view, feature.type) }
                )
            }
            add(
                ItemCreateCodeHeaderBindingModel_()
                    .id("Header_BarCode")
                    .imgRes(R.drawable.ic_barcode_type)
                    .nameFeature(getString(R.string.barcode_type))
                    .spanSizeOverride { _, _, _ -> 2 }
            )
            listBarcodeFeature.forEach { feature ->
                add(
                    ItemCreateCodeFeatureBindingModel_()
                        .id(feature.type.toString())
                        .imgRes(feature.icon)
                        .nameFeature(feature.name)
                        .spanSizeOverride { _, _, _ -> 1 }
                        .onFeatureClick { view -> onClick(view, feature.type) }
                )
            }
        }
    }})
    // Models are built only on request, so the grid stays empty until this call.
    binding.recyclerView.requestModelBuild()
}

fun ListFeatureFragment.onClick(view: View, type: FeatureType) {
    // The event is logged before navigating, so a tap records the chosen type even if navigation
    // fails.
    Tracking.logParams("hit_12_1") {
        param("type", type.toString())
    }
    // The createCodeFragment id is passed with the directions, and the directions carry the chosen
    // type to the generator screen.
    navigateTo(
        R.id.createCodeFragment,
        ListFeatureFragmentDirections.actionCreateCodeFragmentToGenCodeFragment(type)
    )
}

fun ListFeatureFragment.navToScan() {
    navigateTo(
        R.id.createCodeFragment,
        ListFeatureFragmentDirections.actionCreateCodeFragmentToScanFragment()
    )
}

/**
 * Pops one entry, leaving this screen.
 */
fun ListFeatureFragment.onBackPress(){
    findNavController().popBackStack()
}
