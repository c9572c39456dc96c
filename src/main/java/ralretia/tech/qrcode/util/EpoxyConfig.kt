/*
 * Configures Epoxy for the app's data-binding list layouts. Each layout named in the annotation
 * gets a generated model class; for example, item_filter yields ItemFilterBindingModel_, which
 * showDialogFilter uses to build its rows. Adding a layout to this list is what makes its model
 * class exist for the rest of the app, and removing one breaks code that builds that model.
 */
package ralretia.tech.qrcode.util

import com.airbnb.epoxy.EpoxyDataBindingLayouts
import ralretia.tech.qrcode.R

/**
 * Marker interface with no members.
 * Its annotation makes the Epoxy processor generate a `*BindingModel_` for each data-binding
 * layout listed.
 */
@EpoxyDataBindingLayouts(
    R.layout.header_select_photo,
    R.layout.header_view,
    R.layout.item_create_code_feature,
    R.layout.item_create_code_header,
    R.layout.item_filter,
    R.layout.item_header_history,
    R.layout.item_language,
    R.layout.item_list_history_code,
    R.layout.item_list_scan_code,
    R.layout.item_no_code,
    R.layout.item_onboarding,
    R.layout.item_select_folder,
    R.layout.item_select_photo,
    R.layout.layout_gen_code_128,
    R.layout.layout_gen_contact,
    R.layout.layout_gen_ean,
    R.layout.layout_gen_email,
    R.layout.layout_gen_event,
    R.layout.layout_gen_map,
    R.layout.layout_gen_message,
    R.layout.layout_gen_telephone_number,
    R.layout.layout_gen_text,
    R.layout.layout_gen_upc,
    R.layout.layout_gen_web_link,
    R.layout.layout_gen_wifi
)
interface EpoxyConfig
