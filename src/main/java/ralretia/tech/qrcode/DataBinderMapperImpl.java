/*
 * Connects this app's layout resources to their data binding classes in both directions, and turns
 * binding variable ids into names. A layout resource id is first mapped to a small internal number
 * from 1 to 72 through a sparse table filled once in a static block. The root view's tag must then
 * be non-null, and the number picks one of two switch methods. Each switch case matches the tag
 * against one exact string and either builds the binding or throws. The reverse lookup, from a tag
 * string to a layout resource id, and the id-to-name table for binding variables live in two
 * nested holder classes, whose tables fill only when first read. Two mappers from other libraries
 * are handed back as dependencies.
 */
package ralretia.tech.qrcode;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ralretia.tech.qrcode.databinding.CropFileFragmentBindingImpl;
import ralretia.tech.qrcode.databinding.DetailFragmentViewCodeContentContactBindingImpl;
import ralretia.tech.qrcode.databinding.DetailFragmentViewCodeContentEmailBindingImpl;
import ralretia.tech.qrcode.databinding.DetailFragmentViewCodeContentEventBindingImpl;
import ralretia.tech.qrcode.databinding.DetailFragmentViewCodeContentGeoBindingImpl;
import ralretia.tech.qrcode.databinding.DetailFragmentViewCodeContentMessageBindingImpl;
import ralretia.tech.qrcode.databinding.DetailFragmentViewCodeContentPhoneBindingImpl;
import ralretia.tech.qrcode.databinding.DetailFragmentViewCodeContentProductBindingImpl;
import ralretia.tech.qrcode.databinding.DetailFragmentViewCodeContentTextBindingImpl;
import ralretia.tech.qrcode.databinding.DetailFragmentViewCodeContentWebLinkBindingImpl;
import ralretia.tech.qrcode.databinding.DetailFragmentViewCodeContentWifiBindingImpl;
import ralretia.tech.qrcode.databinding.DialogDeleteBindingImpl;
import ralretia.tech.qrcode.databinding.DialogPolicyBindingImpl;
import ralretia.tech.qrcode.databinding.DialogTextLoadingBindingImpl;
import ralretia.tech.qrcode.databinding.DialogViewImageScanBindingImpl;
import ralretia.tech.qrcode.databinding.DialogWifiSettingBindingImpl;
import ralretia.tech.qrcode.databinding.FragmentAddQrToImageBindingImpl;
import ralretia.tech.qrcode.databinding.FragmentCodeDetailBindingImpl;
import ralretia.tech.qrcode.databinding.FragmentCreateCodeBindingImpl;
import ralretia.tech.qrcode.databinding.FragmentFaqBindingImpl;
import ralretia.tech.qrcode.databinding.FragmentHomeBindingImpl;
import ralretia.tech.qrcode.databinding.FragmentIapBindingImpl;
import ralretia.tech.qrcode.databinding.FragmentLanguageBindingImpl;
import ralretia.tech.qrcode.databinding.FragmentOnboardingBindingImpl;
import ralretia.tech.qrcode.databinding.FragmentPolicyBindingImpl;
import ralretia.tech.qrcode.databinding.FragmentScanBindingImpl;
import ralretia.tech.qrcode.databinding.FragmentSelectImageBindingImpl;
import ralretia.tech.qrcode.databinding.FragmentSettingBindingImpl;
import ralretia.tech.qrcode.databinding.FragmentSplashBindingImpl;
import ralretia.tech.qrcode.databinding.FragmentViewCodeBindingImpl;
import ralretia.tech.qrcode.databinding.FragmentViewCodeContentContactBindingImpl;
import ralretia.tech.qrcode.databinding.FragmentViewCodeContentEmailBindingImpl;
import ralretia.tech.qrcode.databinding.FragmentViewCodeContentEventBindingImpl;
import ralretia.tech.qrcode.databinding.FragmentViewCodeContentGeoBindingImpl;
import ralretia.tech.qrcode.databinding.FragmentViewCodeContentMessageBindingImpl;
import ralretia.tech.qrcode.databinding.FragmentViewCodeContentPhoneBindingImpl;
import ralretia.tech.qrcode.databinding.FragmentViewCodeContentProductBindingImpl;
import ralretia.tech.qrcode.databinding.FragmentViewCodeContentTextBindingImpl;
import ralretia.tech.qrcode.databinding.FragmentViewCodeContentWebLinkBindingImpl;
import ralretia.tech.qrcode.databinding.FragmentViewCodeContentWifiBindingImpl;
import ralretia.tech.qrcode.databinding.FragmentViewCodeCreatedBindingImpl;
import ralretia.tech.qrcode.databinding.FragmentViewCodeDoneBindingImpl;
import ralretia.tech.qrcode.databinding.HeaderSelectPhotoBindingImpl;
import ralretia.tech.qrcode.databinding.HeaderViewBindingImpl;
import ralretia.tech.qrcode.databinding.HistoryFragmentBindingImpl;
import ralretia.tech.qrcode.databinding.ItemCreateCodeFeatureBindingImpl;
import ralretia.tech.qrcode.databinding.ItemCreateCodeHeaderBindingImpl;
import ralretia.tech.qrcode.databinding.ItemFilterBindingImpl;
import ralretia.tech.qrcode.databinding.ItemHeaderHistoryBindingImpl;
import ralretia.tech.qrcode.databinding.ItemHistoryFragmentBindingImpl;
import ralretia.tech.qrcode.databinding.ItemLanguageBindingImpl;
import ralretia.tech.qrcode.databinding.ItemListHistoryCodeBindingImpl;
import ralretia.tech.qrcode.databinding.ItemListScanCodeBindingImpl;
import ralretia.tech.qrcode.databinding.ItemNoCodeBindingImpl;
import ralretia.tech.qrcode.databinding.ItemOnboardingBindingImpl;
import ralretia.tech.qrcode.databinding.ItemSelectFolderBindingImpl;
import ralretia.tech.qrcode.databinding.ItemSelectPhotoBindingImpl;
import ralretia.tech.qrcode.databinding.LayoutCameraPermissionBindingImpl;
import ralretia.tech.qrcode.databinding.LayoutDisclaimBindingImpl;
import ralretia.tech.qrcode.databinding.LayoutGenCode128BindingImpl;
import ralretia.tech.qrcode.databinding.LayoutGenContactBindingImpl;
import ralretia.tech.qrcode.databinding.LayoutGenEanBindingImpl;
import ralretia.tech.qrcode.databinding.LayoutGenEmailBindingImpl;
import ralretia.tech.qrcode.databinding.LayoutGenEventBindingImpl;
import ralretia.tech.qrcode.databinding.LayoutGenMapBindingImpl;
import ralretia.tech.qrcode.databinding.LayoutGenMessageBindingImpl;
import ralretia.tech.qrcode.databinding.LayoutGenTelephoneNumberBindingImpl;
import ralretia.tech.qrcode.databinding.LayoutGenTextBindingImpl;
import ralretia.tech.qrcode.databinding.LayoutGenUpcBindingImpl;
import ralretia.tech.qrcode.databinding.LayoutGenWebLinkBindingImpl;
import ralretia.tech.qrcode.databinding.LayoutGenWifiBindingImpl;
import ralretia.tech.qrcode.databinding.SelectFileFragmentBindingImpl;

/**
 * Holds no instance state: every table is a static field, and the overrides only read those
 * tables, so one instance behaves the same as any other. Adding a layout means adding a constant,
 * a put in the static block, a case in the right switch method, and a key in InnerLayoutIdLookup,
 * all using the same layout name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * both getDataBinder overloads treat 0 as "not a layout of this module". The constants run from
   * 1 to 72 with no gaps, which lets the division by 50 in getDataBinder send each number to the
   * switch method that holds its case.
   */
  private static final int LAYOUT_CROPFILEFRAGMENT = 1;

  /**
   * The detail_fragment_view_code_content_* layouts (2 to 11) and the fragment_view_code_content_*
   * layouts (31 to 40) are separate resources, each with its own number, tag string and binding
   * class; a shared suffix does not mean a shared binding.
   */
  private static final int LAYOUT_DETAILFRAGMENTVIEWCODECONTENTCONTACT = 2;

  private static final int LAYOUT_DETAILFRAGMENTVIEWCODECONTENTEMAIL = 3;

  private static final int LAYOUT_DETAILFRAGMENTVIEWCODECONTENTEVENT = 4;

  private static final int LAYOUT_DETAILFRAGMENTVIEWCODECONTENTGEO = 5;

  private static final int LAYOUT_DETAILFRAGMENTVIEWCODECONTENTMESSAGE = 6;

  private static final int LAYOUT_DETAILFRAGMENTVIEWCODECONTENTPHONE = 7;

  private static final int LAYOUT_DETAILFRAGMENTVIEWCODECONTENTPRODUCT = 8;

  private static final int LAYOUT_DETAILFRAGMENTVIEWCODECONTENTTEXT = 9;

  private static final int LAYOUT_DETAILFRAGMENTVIEWCODECONTENTWEBLINK = 10;

  private static final int LAYOUT_DETAILFRAGMENTVIEWCODECONTENTWIFI = 11;

  /**
   * Values must be unique and positive. Two constants with the same value that fall into one
   * switch would be rejected by the Java compiler as duplicate case labels. Two such constants in
   * different switches would instead leave one layout unreachable through
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static final int LAYOUT_DIALOGDELETE = 12;

  private static final int LAYOUT_DIALOGPOLICY = 13;

  private static final int LAYOUT_DIALOGTEXTLOADING = 14;

  private static final int LAYOUT_DIALOGVIEWIMAGESCAN = 15;

  private static final int LAYOUT_DIALOGWIFISETTING = 16;

  private static final int LAYOUT_FRAGMENTADDQRTOIMAGE = 17;

  private static final int LAYOUT_FRAGMENTCODEDETAIL = 18;

  private static final int LAYOUT_FRAGMENTCREATECODE = 19;

  private static final int LAYOUT_FRAGMENTFAQ = 20;

  private static final int LAYOUT_FRAGMENTHOME = 21;

  private static final int LAYOUT_FRAGMENTIAP = 22;

  private static final int LAYOUT_FRAGMENTLANGUAGE = 23;

  private static final int LAYOUT_FRAGMENTONBOARDING = 24;

  private static final int LAYOUT_FRAGMENTPOLICY = 25;

  private static final int LAYOUT_FRAGMENTSCAN = 26;

  private static final int LAYOUT_FRAGMENTSELECTIMAGE = 27;

  private static final int LAYOUT_FRAGMENTSETTING = 28;

  private static final int LAYOUT_FRAGMENTSPLASH = 29;

  private static final int LAYOUT_FRAGMENTVIEWCODE = 30;

  private static final int LAYOUT_FRAGMENTVIEWCODECONTENTCONTACT = 31;

  private static final int LAYOUT_FRAGMENTVIEWCODECONTENTEMAIL = 32;

  private static final int LAYOUT_FRAGMENTVIEWCODECONTENTEVENT = 33;

  private static final int LAYOUT_FRAGMENTVIEWCODECONTENTGEO = 34;

  private static final int LAYOUT_FRAGMENTVIEWCODECONTENTMESSAGE = 35;

  private static final int LAYOUT_FRAGMENTVIEWCODECONTENTPHONE = 36;

  private static final int LAYOUT_FRAGMENTVIEWCODECONTENTPRODUCT = 37;

  private static final int LAYOUT_FRAGMENTVIEWCODECONTENTTEXT = 38;

  private static final int LAYOUT_FRAGMENTVIEWCODECONTENTWEBLINK = 39;

  private static final int LAYOUT_FRAGMENTVIEWCODECONTENTWIFI = 40;

  private static final int LAYOUT_FRAGMENTVIEWCODECREATED = 41;

  private static final int LAYOUT_FRAGMENTVIEWCODEDONE = 42;

  private static final int LAYOUT_HEADERSELECTPHOTO = 43;

  private static final int LAYOUT_HEADERVIEW = 44;

  private static final int LAYOUT_HISTORYFRAGMENT = 45;

  private static final int LAYOUT_ITEMCREATECODEFEATURE = 46;

  private static final int LAYOUT_ITEMCREATECODEHEADER = 47;

  private static final int LAYOUT_ITEMFILTER = 48;

  private static final int LAYOUT_ITEMHEADERHISTORY = 49;

  /**
   * 50 is the last number handled by internalGetViewDataBinding0, since (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ITEMHISTORYFRAGMENT = 50;

  /**
   * 51 is the first number routed to internalGetViewDataBinding1, since (51 - 1) / 50 = 1.
   * Renumbering across this boundary means moving the matching case to the other switch method.
   */
  private static final int LAYOUT_ITEMLANGUAGE = 51;

  private static final int LAYOUT_ITEMLISTHISTORYCODE = 52;

  private static final int LAYOUT_ITEMLISTSCANCODE = 53;

  private static final int LAYOUT_ITEMNOCODE = 54;

  private static final int LAYOUT_ITEMONBOARDING = 55;

  private static final int LAYOUT_ITEMSELECTFOLDER = 56;

  private static final int LAYOUT_ITEMSELECTPHOTO = 57;

  private static final int LAYOUT_LAYOUTCAMERAPERMISSION = 58;

  private static final int LAYOUT_LAYOUTDISCLAIM = 59;

  private static final int LAYOUT_LAYOUTGENCODE128 = 60;

  private static final int LAYOUT_LAYOUTGENCONTACT = 61;

  private static final int LAYOUT_LAYOUTGENEAN = 62;

  private static final int LAYOUT_LAYOUTGENEMAIL = 63;

  private static final int LAYOUT_LAYOUTGENEVENT = 64;

  private static final int LAYOUT_LAYOUTGENMAP = 65;

  private static final int LAYOUT_LAYOUTGENMESSAGE = 66;

  private static final int LAYOUT_LAYOUTGENTELEPHONENUMBER = 67;

  private static final int LAYOUT_LAYOUTGENTEXT = 68;

  private static final int LAYOUT_LAYOUTGENUPC = 69;

  private static final int LAYOUT_LAYOUTGENWEBLINK = 70;

  private static final int LAYOUT_LAYOUTGENWIFI = 71;

  /**
   * 72 is the highest number, and 72 is also the initial capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP and to the tag map. SparseIntArray and HashMap treat capacity as a
   * sizing hint that grows on demand, not as a limit on entries.
   */
  private static final int LAYOUT_SELECTFILEFRAGMENT = 72;

  /**
   * Keyed by R.layout resource id, with the internal LAYOUT_ constant as the value. It is written
   * only in the static block below and only read afterwards, by both getDataBinder overloads. A
   * resource id that was never put here reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(72);

  static {
    // Each put pairs one layout resource with its internal number. A layout left out here makes
    // getDataBinder return null for it even if a switch case exists, because the lookup yields 0
    // and the tag check and routing are skipped.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.crop_file_fragment, LAYOUT_CROPFILEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_fragment_view_code_content_contact, LAYOUT_DETAILFRAGMENTVIEWCODECONTENTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_fragment_view_code_content_email, LAYOUT_DETAILFRAGMENTVIEWCODECONTENTEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_fragment_view_code_content_event, LAYOUT_DETAILFRAGMENTVIEWCODECONTENTEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_fragment_view_code_content_geo, LAYOUT_DETAILFRAGMENTVIEWCODECONTENTGEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_fragment_view_code_content_message, LAYOUT_DETAILFRAGMENTVIEWCODECONTENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_fragment_view_code_content_phone, LAYOUT_DETAILFRAGMENTVIEWCODECONTENTPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_fragment_view_code_content_product, LAYOUT_DETAILFRAGMENTVIEWCODECONTENTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_fragment_view_code_content_text, LAYOUT_DETAILFRAGMENTVIEWCODECONTENTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_fragment_view_code_content_web_link, LAYOUT_DETAILFRAGMENTVIEWCODECONTENTWEBLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_fragment_view_code_content_wifi, LAYOUT_DETAILFRAGMENTVIEWCODECONTENTWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete, LAYOUT_DIALOGDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_policy, LAYOUT_DIALOGPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_text_loading, LAYOUT_DIALOGTEXTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_view_image_scan, LAYOUT_DIALOGVIEWIMAGESCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wifi_setting, LAYOUT_DIALOGWIFISETTING);
    // fragment_add_qr_to_image maps to 17; in getDataBinder, (17 - 1) / 50 = 0 sends it to
    // internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_qr_to_image, LAYOUT_FRAGMENTADDQRTOIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_code_detail, LAYOUT_FRAGMENTCODEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_code, LAYOUT_FRAGMENTCREATECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_faq, LAYOUT_FRAGMENTFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_iap, LAYOUT_FRAGMENTIAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_language, LAYOUT_FRAGMENTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding, LAYOUT_FRAGMENTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_policy, LAYOUT_FRAGMENTPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan, LAYOUT_FRAGMENTSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_image, LAYOUT_FRAGMENTSELECTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_code, LAYOUT_FRAGMENTVIEWCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_code_content_contact, LAYOUT_FRAGMENTVIEWCODECONTENTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_code_content_email, LAYOUT_FRAGMENTVIEWCODECONTENTEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_code_content_event, LAYOUT_FRAGMENTVIEWCODECONTENTEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_code_content_geo, LAYOUT_FRAGMENTVIEWCODECONTENTGEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_code_content_message, LAYOUT_FRAGMENTVIEWCODECONTENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_code_content_phone, LAYOUT_FRAGMENTVIEWCODECONTENTPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_code_content_product, LAYOUT_FRAGMENTVIEWCODECONTENTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_code_content_text, LAYOUT_FRAGMENTVIEWCODECONTENTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_code_content_web_link, LAYOUT_FRAGMENTVIEWCODECONTENTWEBLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_code_content_wifi, LAYOUT_FRAGMENTVIEWCODECONTENTWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_code_created, LAYOUT_FRAGMENTVIEWCODECREATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_code_done, LAYOUT_FRAGMENTVIEWCODEDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_select_photo, LAYOUT_HEADERSELECTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_view, LAYOUT_HEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.history_fragment, LAYOUT_HISTORYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_create_code_feature, LAYOUT_ITEMCREATECODEFEATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_create_code_header, LAYOUT_ITEMCREATECODEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter, LAYOUT_ITEMFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header_history, LAYOUT_ITEMHEADERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_fragment, LAYOUT_ITEMHISTORYFRAGMENT);
    // item_language maps to 51, the first layout whose binding is built by
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language, LAYOUT_ITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_history_code, LAYOUT_ITEMLISTHISTORYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_scan_code, LAYOUT_ITEMLISTSCANCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_no_code, LAYOUT_ITEMNOCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_onboarding, LAYOUT_ITEMONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_folder, LAYOUT_ITEMSELECTFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_photo, LAYOUT_ITEMSELECTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_camera_permission, LAYOUT_LAYOUTCAMERAPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_disclaim, LAYOUT_LAYOUTDISCLAIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gen_code_128, LAYOUT_LAYOUTGENCODE128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gen_contact, LAYOUT_LAYOUTGENCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gen_ean, LAYOUT_LAYOUTGENEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gen_email, LAYOUT_LAYOUTGENEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gen_event, LAYOUT_LAYOUTGENEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gen_map, LAYOUT_LAYOUTGENMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gen_message, LAYOUT_LAYOUTGENMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gen_telephone_number, LAYOUT_LAYOUTGENTELEPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gen_text, LAYOUT_LAYOUTGENTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gen_upc, LAYOUT_LAYOUTGENUPC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gen_web_link, LAYOUT_LAYOUTGENWEBLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gen_wifi, LAYOUT_LAYOUTGENWIFI);
    // Last of the 72 pairings. It must stay in step with LAYOUT_SELECTFILEFRAGMENT, with the case
    // in internalGetViewDataBinding1, and with the "layout/select_file_fragment_0" key in
    // InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_file_fragment, LAYOUT_SELECTFILEFRAGMENT);
  }

  /**
   * Array overload, for a layout whose content is given as several root views. A null or empty
   * array returns null before any lookup. For a layout listed in INTERNAL_LAYOUT_ID_LOOKUP it
   * reads the tag of views[0] and throws RuntimeException when that tag is null. No binding is
   * constructed in this overload, so every call that gets past the tag check returns null, as does
   * any layout id not in the table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Tested before views[0] is indexed, so a null array or a zero-length array returns null
    // instead of throwing NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // An id missing from the table yields 0. The tag check is then skipped, the array elements are
    // never read, and control falls through to the final return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; any further views in the array are not read here.
      // A null element at index 0 with a known layout id would throw on getTag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its layout resource id, through the map in
   * InnerLayoutIdLookup. A null tag and an unknown tag both give 0, so the return value cannot
   * tell them apart. Example: "layout/fragment_home_0" returns R.layout.fragment_home, but
   * "layout/fragment_home" without the suffix returns 0, because keys are compared whole with
   * String.equals.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning 0 here for null also means a null tag does not cause InnerLayoutIdLookup to be
    // loaded and its 72 entries built.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys runs the nested class's static initializer. The map is therefore
    // filled on the first call that reaches this line, not when DataBinderMapperImpl itself loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key, and unboxing that null straight into the int
    // return would throw NullPointerException. The ternary turns a miss into 0 and unboxes only a
    // found value.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name recorded for a binding variable id in InnerBrLookup. For example, 80 gives
   * "viewModel" and 0 gives "_all". SparseArray.get returns null for a key that was never put, so
   * any id below 0 or above 81 produces null, and callers must allow for it.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // This is the first point where InnerBrLookup may be touched, so its 82 puts run on the first
    // call to this method.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new ArrayList on every call, holding one fresh instance of each of two other mappers:
   * the androidx base adapters mapper and the Epoxy data binding mapper, in that order. Nothing is
   * cached, so repeated calls return distinct lists and distinct mapper objects, and callers may
   * modify the list they receive.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds below exactly; it is a hint, so adding a third mapper would
    // still work.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for internal numbers 1 through 50. Every case follows one pattern. The tag
   * must equal one exact string, "layout/" plus the layout name plus "_0", and the matching
   * BindingImpl is then constructed from the component and the root view. Any other non-null tag,
   * including one written for a different layout, throws IllegalArgumentException quoting the
   * received tag. A number with no case here leaves the switch and returns null.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Case labels are the internal LAYOUT_ constants, not resource ids. An R.layout value passed
    // here instead of the internal number would match no case and return null.
    switch(localizedLayoutId) {
      case  LAYOUT_CROPFILEFRAGMENT: {
        // equals is called on the string literal rather than on tag. A tag that is not a String,
        // or that differs only in letter case, therefore fails the match and reaches the throw
        // below, instead of causing ClassCastException or NullPointerException.
        if ("layout/crop_file_fragment_0".equals(tag)) {
          // component is passed through unchanged to the binding constructor; this method never
          // reads it.
          return new CropFileFragmentBindingImpl(component, view);
        }
        // Reached for any tag other than the exact string above, for example
        // "layout/crop_file_fragment_1" or a tag belonging to another layout. The received value
        // is concatenated into the message, so a non-String tag appears there through its
        // toString.
        throw new IllegalArgumentException("The tag for crop_file_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DETAILFRAGMENTVIEWCODECONTENTCONTACT: {
        if ("layout/detail_fragment_view_code_content_contact_0".equals(tag)) {
          return new DetailFragmentViewCodeContentContactBindingImpl(component, view);
        }
        // Although the layout name contains "detail_fragment", the tag text follows the full
        // layout file name. DetailFragmentViewCodeContentContactBindingImpl accepts only
        // "layout/detail_fragment_view_code_content_contact_0", never the
        // fragment_view_code_content_contact tag handled at number 31.
        throw new IllegalArgumentException("The tag for detail_fragment_view_code_content_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_DETAILFRAGMENTVIEWCODECONTENTEMAIL: {
        if ("layout/detail_fragment_view_code_content_email_0".equals(tag)) {
          return new DetailFragmentViewCodeContentEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_fragment_view_code_content_email is invalid. Received: " + tag);
      }
      case  LAYOUT_DETAILFRAGMENTVIEWCODECONTENTEVENT: {
        if ("layout/detail_fragment_view_code_content_event_0".equals(tag)) {
          return new DetailFragmentViewCodeContentEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_fragment_view_code_content_event is invalid. Received: " + tag);
      }
      case  LAYOUT_DETAILFRAGMENTVIEWCODECONTENTGEO: {
        if ("layout/detail_fragment_view_code_content_geo_0".equals(tag)) {
          return new DetailFragmentViewCodeContentGeoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_fragment_view_code_content_geo is invalid. Received: " + tag);
      }
      case  LAYOUT_DETAILFRAGMENTVIEWCODECONTENTMESSAGE: {
        if ("layout/detail_fragment_view_code_content_message_0".equals(tag)) {
          return new DetailFragmentViewCodeContentMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_fragment_view_code_content_message is invalid. Received: " + tag);
      }
      case  LAYOUT_DETAILFRAGMENTVIEWCODECONTENTPHONE: {
        if ("layout/detail_fragment_view_code_content_phone_0".equals(tag)) {
          return new DetailFragmentViewCodeContentPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_fragment_view_code_content_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_DETAILFRAGMENTVIEWCODECONTENTPRODUCT: {
        if ("layout/detail_fragment_view_code_content_product_0".equals(tag)) {
          return new DetailFragmentViewCodeContentProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_fragment_view_code_content_product is invalid. Received: " + tag);
      }
      case  LAYOUT_DETAILFRAGMENTVIEWCODECONTENTTEXT: {
        if ("layout/detail_fragment_view_code_content_text_0".equals(tag)) {
          return new DetailFragmentViewCodeContentTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_fragment_view_code_content_text is invalid. Received: " + tag);
      }
      case  LAYOUT_DETAILFRAGMENTVIEWCODECONTENTWEBLINK: {
        if ("layout/detail_fragment_view_code_content_web_link_0".equals(tag)) {
          return new DetailFragmentViewCodeContentWebLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_fragment_view_code_content_web_link is invalid. Received: " + tag);
      }
      case  LAYOUT_DETAILFRAGMENTVIEWCODECONTENTWIFI: {
        if ("layout/detail_fragment_view_code_content_wifi_0".equals(tag)) {
          return new DetailFragmentViewCodeContentWifiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_fragment_view_code_content_wifi is invalid. Received: " + tag);
      }
      // Numbers 12 to 16 are the dialog_ layouts. They are checked exactly like fragment layouts;
      // nothing here treats a dialog root view differently.
      case  LAYOUT_DIALOGDELETE: {
        if ("layout/dialog_delete_0".equals(tag)) {
          return new DialogDeleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPOLICY: {
        if ("layout/dialog_policy_0".equals(tag)) {
          return new DialogPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTEXTLOADING: {
        if ("layout/dialog_text_loading_0".equals(tag)) {
          return new DialogTextLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_text_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIEWIMAGESCAN: {
        if ("layout/dialog_view_image_scan_0".equals(tag)) {
          return new DialogViewImageScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_view_image_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWIFISETTING: {
        if ("layout/dialog_wifi_setting_0".equals(tag)) {
          return new DialogWifiSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wifi_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDQRTOIMAGE: {
        if ("layout/fragment_add_qr_to_image_0".equals(tag)) {
          return new FragmentAddQrToImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_qr_to_image is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCODEDETAIL: {
        if ("layout/fragment_code_detail_0".equals(tag)) {
          return new FragmentCodeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_code_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATECODE: {
        if ("layout/fragment_create_code_0".equals(tag)) {
          return new FragmentCreateCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAQ: {
        if ("layout/fragment_faq_0".equals(tag)) {
          return new FragmentFaqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_faq is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIAP: {
        if ("layout/fragment_iap_0".equals(tag)) {
          return new FragmentIapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_iap is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLANGUAGE: {
        if ("layout/fragment_language_0".equals(tag)) {
          return new FragmentLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_language is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDING: {
        if ("layout/fragment_onboarding_0".equals(tag)) {
          return new FragmentOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOLICY: {
        if ("layout/fragment_policy_0".equals(tag)) {
          return new FragmentPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCAN: {
        if ("layout/fragment_scan_0".equals(tag)) {
          return new FragmentScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTIMAGE: {
        if ("layout/fragment_select_image_0".equals(tag)) {
          return new FragmentSelectImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_image is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTING: {
        if ("layout/fragment_setting_0".equals(tag)) {
          return new FragmentSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPLASH: {
        if ("layout/fragment_splash_0".equals(tag)) {
          return new FragmentSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
      }
      // fragment_view_code (30) and the ten fragment_view_code_content_* layouts after it are
      // distinct cases. A view tagged "layout/fragment_view_code_0" passed with the id of a
      // content layout reaches that content case and throws there.
      case  LAYOUT_FRAGMENTVIEWCODE: {
        if ("layout/fragment_view_code_0".equals(tag)) {
          return new FragmentViewCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIEWCODECONTENTCONTACT: {
        if ("layout/fragment_view_code_content_contact_0".equals(tag)) {
          return new FragmentViewCodeContentContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_code_content_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIEWCODECONTENTEMAIL: {
        if ("layout/fragment_view_code_content_email_0".equals(tag)) {
          return new FragmentViewCodeContentEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_code_content_email is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIEWCODECONTENTEVENT: {
        if ("layout/fragment_view_code_content_event_0".equals(tag)) {
          return new FragmentViewCodeContentEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_code_content_event is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIEWCODECONTENTGEO: {
        if ("layout/fragment_view_code_content_geo_0".equals(tag)) {
          return new FragmentViewCodeContentGeoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_code_content_geo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIEWCODECONTENTMESSAGE: {
        if ("layout/fragment_view_code_content_message_0".equals(tag)) {
          return new FragmentViewCodeContentMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_code_content_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIEWCODECONTENTPHONE: {
        if ("layout/fragment_view_code_content_phone_0".equals(tag)) {
          return new FragmentViewCodeContentPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_code_content_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIEWCODECONTENTPRODUCT: {
        if ("layout/fragment_view_code_content_product_0".equals(tag)) {
          return new FragmentViewCodeContentProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_code_content_product is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIEWCODECONTENTTEXT: {
        if ("layout/fragment_view_code_content_text_0".equals(tag)) {
          return new FragmentViewCodeContentTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_code_content_text is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIEWCODECONTENTWEBLINK: {
        if ("layout/fragment_view_code_content_web_link_0".equals(tag)) {
          return new FragmentViewCodeContentWebLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_code_content_web_link is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIEWCODECONTENTWIFI: {
        if ("layout/fragment_view_code_content_wifi_0".equals(tag)) {
          return new FragmentViewCodeContentWifiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_code_content_wifi is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIEWCODECREATED: {
        if ("layout/fragment_view_code_created_0".equals(tag)) {
          return new FragmentViewCodeCreatedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_code_created is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIEWCODEDONE: {
        if ("layout/fragment_view_code_done_0".equals(tag)) {
          return new FragmentViewCodeDoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_code_done is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERSELECTPHOTO: {
        if ("layout/header_select_photo_0".equals(tag)) {
          return new HeaderSelectPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_select_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERVIEW: {
        if ("layout/header_view_0".equals(tag)) {
          return new HeaderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_view is invalid. Received: " + tag);
      }
      // The binding class name starts with History, but the tag still comes from the layout file
      // name history_fragment, so the expected string is "layout/history_fragment_0".
      case  LAYOUT_HISTORYFRAGMENT: {
        if ("layout/history_fragment_0".equals(tag)) {
          return new HistoryFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for history_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCREATECODEFEATURE: {
        if ("layout/item_create_code_feature_0".equals(tag)) {
          return new ItemCreateCodeFeatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_create_code_feature is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCREATECODEHEADER: {
        if ("layout/item_create_code_header_0".equals(tag)) {
          return new ItemCreateCodeHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_create_code_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILTER: {
        if ("layout/item_filter_0".equals(tag)) {
          return new ItemFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEADERHISTORY: {
        if ("layout/item_header_history_0".equals(tag)) {
          return new ItemHeaderHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_header_history is invalid. Received: " + tag);
      }
      // This is the last case in this method. A layout numbered 51 or above belongs in
      // internalGetViewDataBinding1; a case for it placed here would never be reached, because
      // getDataBinder routes those numbers to the other method.
      case  LAYOUT_ITEMHISTORYFRAGMENT: {
        if ("layout/item_history_fragment_0".equals(tag)) {
          return new ItemHistoryFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_fragment is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case above, such as 51 to 72 if passed here directly.
    // getDataBinder's routing does not send those numbers here.
    return null;
  }

  /**
   * Builds the binding for internal numbers 51 through 72, the numbers for which (n - 1) / 50
   * equals 1. The split is purely by number, so unrelated layouts such as item_language and
   * select_file_fragment share this method. Its cases follow the same tag-checked pattern as
   * internalGetViewDataBinding0, and a number with no case here returns null.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_ITEMLANGUAGE: {
        if ("layout/item_language_0".equals(tag)) {
          return new ItemLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTHISTORYCODE: {
        if ("layout/item_list_history_code_0".equals(tag)) {
          return new ItemListHistoryCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_history_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTSCANCODE: {
        if ("layout/item_list_scan_code_0".equals(tag)) {
          return new ItemListScanCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_scan_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOCODE: {
        if ("layout/item_no_code_0".equals(tag)) {
          return new ItemNoCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_no_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMONBOARDING: {
        if ("layout/item_onboarding_0".equals(tag)) {
          return new ItemOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTFOLDER: {
        if ("layout/item_select_folder_0".equals(tag)) {
          return new ItemSelectFolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_folder is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTPHOTO: {
        if ("layout/item_select_photo_0".equals(tag)) {
          return new ItemSelectPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCAMERAPERMISSION: {
        if ("layout/layout_camera_permission_0".equals(tag)) {
          return new LayoutCameraPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_camera_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDISCLAIM: {
        if ("layout/layout_disclaim_0".equals(tag)) {
          return new LayoutDisclaimBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_disclaim is invalid. Received: " + tag);
      }
      // Digits in the layout name carry into the tag unchanged, giving
      // "layout/layout_gen_code_128_0", while the class name drops the underscores as
      // LayoutGenCode128BindingImpl.
      case  LAYOUT_LAYOUTGENCODE128: {
        if ("layout/layout_gen_code_128_0".equals(tag)) {
          return new LayoutGenCode128BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_gen_code_128 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGENCONTACT: {
        if ("layout/layout_gen_contact_0".equals(tag)) {
          return new LayoutGenContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_gen_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGENEAN: {
        if ("layout/layout_gen_ean_0".equals(tag)) {
          return new LayoutGenEanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_gen_ean is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGENEMAIL: {
        if ("layout/layout_gen_email_0".equals(tag)) {
          return new LayoutGenEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_gen_email is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGENEVENT: {
        if ("layout/layout_gen_event_0".equals(tag)) {
          return new LayoutGenEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_gen_event is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGENMAP: {
        if ("layout/layout_gen_map_0".equals(tag)) {
          return new LayoutGenMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_gen_map is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGENMESSAGE: {
        if ("layout/layout_gen_message_0".equals(tag)) {
          return new LayoutGenMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_gen_message is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGENTELEPHONENUMBER: {
        if ("layout/layout_gen_telephone_number_0".equals(tag)) {
          return new LayoutGenTelephoneNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_gen_telephone_number is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGENTEXT: {
        if ("layout/layout_gen_text_0".equals(tag)) {
          return new LayoutGenTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_gen_text is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGENUPC: {
        if ("layout/layout_gen_upc_0".equals(tag)) {
          return new LayoutGenUpcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_gen_upc is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGENWEBLINK: {
        if ("layout/layout_gen_web_link_0".equals(tag)) {
          return new LayoutGenWebLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_gen_web_link is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGENWIFI: {
        if ("layout/layout_gen_wifi_0".equals(tag)) {
          return new LayoutGenWifiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_gen_wifi is invalid. Received: " + tag);
      }
      // Number 72, the highest in use; (72 - 1) / 50 = 1 routes it here, and it is the only layout
      // whose name starts with select_.
      case  LAYOUT_SELECTFILEFRAGMENT: {
        if ("layout/select_file_fragment_0".equals(tag)) {
          return new SelectFileFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_file_fragment is invalid. Received: " + tag);
      }
    }
    // Same fall-through as in the first method: an internal number with no case here, such as 1 to
    // 50, returns null rather than throwing.
    return null;
  }

  /**
   * Single-root-view entry point. It converts the resource id to an internal number, requires a
   * non-null tag on the view, then picks the switch method by (number - 1) / 50. Example:
   * R.layout.item_language maps to 51, and (51 - 1) / 50 = 1, so internalGetViewDataBinding1
   * checks for "layout/item_language_0" and builds ItemLanguageBindingImpl. A resource id not in
   * the table maps to 0, and the method returns null without touching the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // view is dereferenced only after the id is found, so a null view with an unknown layout id
    // returns null, while a null view with a known id throws NullPointerException on getTag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Two kinds of failure arise in order. A null tag fails here with RuntimeException, before
      // routing. A non-null but wrong tag passes this check and is rejected later by the chosen
      // switch method with IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50 per lookup method
      int traversalId = (localizedLayoutId - 1) / 50;
      // With numbers 1 to 72 the group is 0 or 1: 1 gives 0, 50 gives 0, 51 gives 1 and 72 gives
      // 1. Any other value has no case and falls through to the null return below.
      switch(traversalId) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  /**
   * Maps each binding variable id from 0 to 81 to its name, for convertBrIdToString. As a nested
   * static class it is initialized on first use of sKeys, not when the outer mapper loads. The
   * table is written only in the static block and only read afterwards.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 82 equals the number of puts below. SparseArray keeps its int keys sorted and finds
     * them by binary search, and it stores int keys without boxing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(82);

    static {
      // Id 0 has an entry too, so convertBrIdToString(0) returns "_all" rather than null.
      sKeys.put(0, "_all");
      // "calback" (1) and "callBack" (2) are separate entries with separate ids. Lookup is by id
      // only, so names that differ by one letter or by letter case never collide here.
      sKeys.put(1, "calback");
      sKeys.put(2, "callBack");
      sKeys.put(3, "callbackCheckNumber");
      sKeys.put(4, "clickFavorite");
      sKeys.put(5, "clickLifeTime");
      sKeys.put(6, "clickMonth");
      sKeys.put(7, "clickNoCode");
      sKeys.put(8, "clickOptionMore");
      sKeys.put(9, "clickScanImage");
      sKeys.put(10, "clickSelect");
      sKeys.put(11, "clickViewDetail");
      sKeys.put(12, "clickYearly");
      sKeys.put(13, "codeData");
      // "codedata" (14) is distinct from "codeData" (13) in the same way; each id returns its own
      // spelling exactly as written.
      sKeys.put(14, "codedata");
      sKeys.put(15, "content");
      sKeys.put(16, "dataObject");
      sKeys.put(17, "date");
      sKeys.put(18, "description");
      sKeys.put(19, "flagRes");
      sKeys.put(20, "folder");
      sKeys.put(21, "header");
      sKeys.put(22, "iapSelect");
      sKeys.put(23, "iapViewModel");
      sKeys.put(24, "idLifetime");
      sKeys.put(25, "idMonthly");
      sKeys.put(26, "idYearly");
      sKeys.put(27, "imageUrl");
      sKeys.put(28, "imgRes");
      sKeys.put(29, "importFromDirect");
      sKeys.put(30, "initMap");
      sKeys.put(31, "isChecked");
      sKeys.put(32, "isCodeScan");
      sKeys.put(33, "isFavorite");
      sKeys.put(34, "isLink");
      sKeys.put(35, "isSelect");
      sKeys.put(36, "isShow");
      sKeys.put(37, "isShowSelect");
      sKeys.put(38, "lang");
      sKeys.put(39, "longClickSelect");
      sKeys.put(40, "nameFeature");
      sKeys.put(41, "nameFilter");
      sKeys.put(42, "onBodyChanged");
      sKeys.put(43, "onCheckPress");
      sKeys.put(44, "onClose");
      sKeys.put(45, "onCodeChanged");
      sKeys.put(46, "onCompanyChanged");
      sKeys.put(47, "onDateEndCallback");
      sKeys.put(48, "onDateStartCallback");
      sKeys.put(49, "onDescriptionChange");
      sKeys.put(50, "onEmailChanged");
      sKeys.put(51, "onEmailSubjectChanged");
      sKeys.put(52, "onEventNameChange");
      sKeys.put(53, "onFeatureClick");
      sKeys.put(54, "onGoToSetting");
      sKeys.put(55, "onGotIt");
      sKeys.put(56, "onLatChanged");
      sKeys.put(57, "onLocationChange");
      sKeys.put(58, "onLongChanged");
      sKeys.put(59, "onNameChanged");
      sKeys.put(60, "onNoteChanged");
      sKeys.put(61, "onNumberChange");
      sKeys.put(62, "onPasswordChanged");
      sKeys.put(63, "onPhoneNumberChanged");
      sKeys.put(64, "onPositionChanged");
      sKeys.put(65, "onSSIDChanged");
      sKeys.put(66, "onSmsBodyChanged");
      sKeys.put(67, "onSmsNumberChanged");
      sKeys.put(68, "onTextChangeCallback");
      sKeys.put(69, "pathImage");
      sKeys.put(70, "photo");
      sKeys.put(71, "pickFolder");
      sKeys.put(72, "pickImageListener");
      sKeys.put(73, "pickImageQrCode");
      sKeys.put(74, "stringEndDate");
      sKeys.put(75, "stringEndTime");
      sKeys.put(76, "stringStartDate");
      sKeys.put(77, "stringStartTime");
      sKeys.put(78, "type");
      sKeys.put(79, "url");
      sKeys.put(80, "viewModel");
      // 81 is the highest id; convertBrIdToString(82) or anything above returns null.
      sKeys.put(81, "vm");
    }
  }

  /**
   * Inverse of the tag checks in the switch methods. Each key is the exact tag string that a case
   * accepts, and each value is the R.layout id for that layout. Keys must stay identical to the
   * case strings. Otherwise getLayoutId could return a layout id whose switch case then rejects
   * the same tag, or it could return 0 for a tag that getDataBinder would accept.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are compared with String.equals, so letter case, the "layout/" prefix and the "_0"
     * suffix must all match for a hit. The map is filled once by the static block on first access
     * and only read afterwards.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(72);

    static {
      // First of 72 entries, listed in the same order as the puts into INTERNAL_LAYOUT_ID_LOOKUP.
      // A duplicate key here would silently replace the earlier value, since HashMap.put
      // overwrites.
      sKeys.put("layout/crop_file_fragment_0", R.layout.crop_file_fragment);
      sKeys.put("layout/detail_fragment_view_code_content_contact_0", R.layout.detail_fragment_view_code_content_contact);
      sKeys.put("layout/detail_fragment_view_code_content_email_0", R.layout.detail_fragment_view_code_content_email);
      sKeys.put("layout/detail_fragment_view_code_content_event_0", R.layout.detail_fragment_view_code_content_event);
      sKeys.put("layout/detail_fragment_view_code_content_geo_0", R.layout.detail_fragment_view_code_content_geo);
      sKeys.put("layout/detail_fragment_view_code_content_message_0", R.layout.detail_fragment_view_code_content_message);
      sKeys.put("layout/detail_fragment_view_code_content_phone_0", R.layout.detail_fragment_view_code_content_phone);
      sKeys.put("layout/detail_fragment_view_code_content_product_0", R.layout.detail_fragment_view_code_content_product);
      sKeys.put("layout/detail_fragment_view_code_content_text_0", R.layout.detail_fragment_view_code_content_text);
      sKeys.put("layout/detail_fragment_view_code_content_web_link_0", R.layout.detail_fragment_view_code_content_web_link);
      sKeys.put("layout/detail_fragment_view_code_content_wifi_0", R.layout.detail_fragment_view_code_content_wifi);
      sKeys.put("layout/dialog_delete_0", R.layout.dialog_delete);
      sKeys.put("layout/dialog_policy_0", R.layout.dialog_policy);
      sKeys.put("layout/dialog_text_loading_0", R.layout.dialog_text_loading);
      sKeys.put("layout/dialog_view_image_scan_0", R.layout.dialog_view_image_scan);
      sKeys.put("layout/dialog_wifi_setting_0", R.layout.dialog_wifi_setting);
      sKeys.put("layout/fragment_add_qr_to_image_0", R.layout.fragment_add_qr_to_image);
      sKeys.put("layout/fragment_code_detail_0", R.layout.fragment_code_detail);
      sKeys.put("layout/fragment_create_code_0", R.layout.fragment_create_code);
      sKeys.put("layout/fragment_faq_0", R.layout.fragment_faq);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_iap_0", R.layout.fragment_iap);
      sKeys.put("layout/fragment_language_0", R.layout.fragment_language);
      sKeys.put("layout/fragment_onboarding_0", R.layout.fragment_onboarding);
      sKeys.put("layout/fragment_policy_0", R.layout.fragment_policy);
      sKeys.put("layout/fragment_scan_0", R.layout.fragment_scan);
      sKeys.put("layout/fragment_select_image_0", R.layout.fragment_select_image);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
      sKeys.put("layout/fragment_view_code_0", R.layout.fragment_view_code);
      sKeys.put("layout/fragment_view_code_content_contact_0", R.layout.fragment_view_code_content_contact);
      sKeys.put("layout/fragment_view_code_content_email_0", R.layout.fragment_view_code_content_email);
      sKeys.put("layout/fragment_view_code_content_event_0", R.layout.fragment_view_code_content_event);
      sKeys.put("layout/fragment_view_code_content_geo_0", R.layout.fragment_view_code_content_geo);
      sKeys.put("layout/fragment_view_code_content_message_0", R.layout.fragment_view_code_content_message);
      sKeys.put("layout/fragment_view_code_content_phone_0", R.layout.fragment_view_code_content_phone);
      sKeys.put("layout/fragment_view_code_content_product_0", R.layout.fragment_view_code_content_product);
      sKeys.put("layout/fragment_view_code_content_text_0", R.layout.fragment_view_code_content_text);
      sKeys.put("layout/fragment_view_code_content_web_link_0", R.layout.fragment_view_code_content_web_link);
      sKeys.put("layout/fragment_view_code_content_wifi_0", R.layout.fragment_view_code_content_wifi);
      sKeys.put("layout/fragment_view_code_created_0", R.layout.fragment_view_code_created);
      sKeys.put("layout/fragment_view_code_done_0", R.layout.fragment_view_code_done);
      sKeys.put("layout/header_select_photo_0", R.layout.header_select_photo);
      sKeys.put("layout/header_view_0", R.layout.header_view);
      sKeys.put("layout/history_fragment_0", R.layout.history_fragment);
      sKeys.put("layout/item_create_code_feature_0", R.layout.item_create_code_feature);
      sKeys.put("layout/item_create_code_header_0", R.layout.item_create_code_header);
      sKeys.put("layout/item_filter_0", R.layout.item_filter);
      sKeys.put("layout/item_header_history_0", R.layout.item_header_history);
      sKeys.put("layout/item_history_fragment_0", R.layout.item_history_fragment);
      // The tag for item_language maps back to R.layout.item_language. That id in turn maps to
      // internal number 51 and to internalGetViewDataBinding1, closing the round trip from tag to
      // layout id to binding.
      sKeys.put("layout/item_language_0", R.layout.item_language);
      sKeys.put("layout/item_list_history_code_0", R.layout.item_list_history_code);
      sKeys.put("layout/item_list_scan_code_0", R.layout.item_list_scan_code);
      sKeys.put("layout/item_no_code_0", R.layout.item_no_code);
      sKeys.put("layout/item_onboarding_0", R.layout.item_onboarding);
      sKeys.put("layout/item_select_folder_0", R.layout.item_select_folder);
      sKeys.put("layout/item_select_photo_0", R.layout.item_select_photo);
      sKeys.put("layout/layout_camera_permission_0", R.layout.layout_camera_permission);
      sKeys.put("layout/layout_disclaim_0", R.layout.layout_disclaim);
      sKeys.put("layout/layout_gen_code_128_0", R.layout.layout_gen_code_128);
      sKeys.put("layout/layout_gen_contact_0", R.layout.layout_gen_contact);
      sKeys.put("layout/layout_gen_ean_0", R.layout.layout_gen_ean);
      sKeys.put("layout/layout_gen_email_0", R.layout.layout_gen_email);
      sKeys.put("layout/layout_gen_event_0", R.layout.layout_gen_event);
      sKeys.put("layout/layout_gen_map_0", R.layout.layout_gen_map);
      sKeys.put("layout/layout_gen_message_0", R.layout.layout_gen_message);
      sKeys.put("layout/layout_gen_telephone_number_0", R.layout.layout_gen_telephone_number);
      sKeys.put("layout/layout_gen_text_0", R.layout.layout_gen_text);
      sKeys.put("layout/layout_gen_upc_0", R.layout.layout_gen_upc);
      sKeys.put("layout/layout_gen_web_link_0", R.layout.layout_gen_web_link);
      sKeys.put("layout/layout_gen_wifi_0", R.layout.layout_gen_wifi);
      // Last entry. With it, the map holds one key for each of the 72 layouts that have a LAYOUT_
      // constant and a switch case.
      sKeys.put("layout/select_file_fragment_0", R.layout.select_file_fragment);
    }
  }
}
