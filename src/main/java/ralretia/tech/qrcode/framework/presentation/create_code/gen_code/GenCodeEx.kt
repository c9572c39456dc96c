/*
 * Builds and drives the input form of the code-creation screen as extension functions on
 * GenCodeFragment. getViewByType picks one Epoxy model per feature type, and initView places that
 * single model in a non-scrolling RecyclerView. Each model's input handlers write into
 * genCodeViewModel.dataObject and then call checkValidData, which recolors the create button and
 * sets enableCreate. The create button reads that flag: startGenCode converts the data, saves it,
 * shows an interstitial and navigates. initFunc presets barcode settings on the data object, and
 * initMap starts location and map setup only for the map type.
 */
package ralretia.tech.qrcode.framework.presentation.create_code.gen_code

import android.Manifest
import android.util.Log
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import com.fondesa.kpermissions.PermissionStatus
import com.fondesa.kpermissions.allGranted
import com.fondesa.kpermissions.extension.permissionsBuilder
import com.fondesa.kpermissions.request.PermissionRequest
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.SupportMapFragment
import com.google.zxing.BarcodeFormat
import java.text.SimpleDateFormat
import java.util.Date
import ralretia.tech.qrcode.LayoutGenCode128BindingModel_
import ralretia.tech.qrcode.LayoutGenContactBindingModel_
import ralretia.tech.qrcode.LayoutGenEanBindingModel_
import ralretia.tech.qrcode.LayoutGenEmailBindingModel_
import ralretia.tech.qrcode.LayoutGenEventBindingModel_
import ralretia.tech.qrcode.LayoutGenMapBindingModel_
import ralretia.tech.qrcode.LayoutGenMessageBindingModel_
import ralretia.tech.qrcode.LayoutGenTelephoneNumberBindingModel_
import ralretia.tech.qrcode.LayoutGenTextBindingModel_
import ralretia.tech.qrcode.LayoutGenUpcBindingModel_
import ralretia.tech.qrcode.LayoutGenWebLinkBindingModel_
import ralretia.tech.qrcode.LayoutGenWifiBindingModel_
import ralretia.tech.qrcode.R
import ralretia.tech.qrcode.framework.ads.AdsUtils
import ralretia.tech.qrcode.framework.presentation.create_code.epoxy.AllDayCallBack
import ralretia.tech.qrcode.framework.presentation.create_code.epoxy.CheckNumberCallback
import ralretia.tech.qrcode.framework.presentation.create_code.epoxy.FeatureType
import ralretia.tech.qrcode.framework.presentation.create_code.epoxy.OnDateChosenCallBack
import ralretia.tech.qrcode.framework.presentation.create_code.epoxy.OnTextChangeCallBack
import ralretia.tech.qrcode.framework.presentation.create_code.epoxy.OnUrlChangeCallBack
import ralretia.tech.qrcode.framework.tracking.Tracking
import ralretia.tech.qrcode.util.hideKeyboard
import ralretia.tech.qrcode.util.setPreventDoubleClick
import ralretia.tech.qrcode.util.show
import ralretia.tech.qrcode.widgets.toast.showCustomToast

/**
 * Keeps enableCreate and the create button color in step, so every handler that can change
 * validity calls this afterward. Events that are not all-day also need both time flags, which only
 * the date callbacks in initGenEvent set. For example, with valid data, isAllDay false and only a
 * start date picked, isTimeEndCreate is still false, so the button turns grey and enableCreate is
 * false. A null dataObject fails the first check and also disables creation.
 */
fun GenCodeFragment.checkValidData() {
    if (genCodeViewModel.dataObject.value?.checkValidData(type) == true) {
        if (type == FeatureType.EVENT) {
            if (genCodeViewModel.dataObject.value?.isAllDay == false) {
                if (genCodeViewModel.isTimeStartCreate && genCodeViewModel.isTimeEndCreate) {
                    binding.createButton.setTextColor(resources.getColor(R.color.new_primary))
                    enableCreate = true
                } else {
                    binding.createButton.setTextColor(resources.getColor(R.color.grey_color))
                    enableCreate = false
                }
            } else {
                binding.createButton.setTextColor(resources.getColor(R.color.new_primary))
                enableCreate = true
            }
        } else {
            binding.createButton.setTextColor(resources.getColor(R.color.new_primary))
            enableCreate = true
        }
    } else {
        binding.createButton.setTextColor(resources.getColor(R.color.grey_color))
        enableCreate = false
    }
}

/**
 * The link type and the six social types share one web-link form. Any other type falls back to a
 * bare text model that has only an id, with no data object and no callbacks, so nothing typed
 * there reaches the view model.
 */
fun GenCodeFragment.getViewByType(): DataBindingEpoxyModel {
    return when (genCodeViewModel.typeCodeGen) {
        FeatureType.UPC -> initGenUPC()
        FeatureType.EAN -> initGenEAN()
        FeatureType.MAP -> initGenMap()
        FeatureType.TEXT -> initGenText()
        FeatureType.CONTACT -> initGenContact()
        FeatureType.EVENT -> initGenEvent()
        FeatureType.MESSAGE -> initGenMess()
        FeatureType.TELEPHONE -> initGenPhone()
        FeatureType.WIFI -> initGenWifi()
        FeatureType.EMAIL -> initGenEmail()
        FeatureType.LINK,
        FeatureType.FACEBOOK,
        FeatureType.WHATSAPP,
        FeatureType.TWITTER,
        FeatureType.LINKEDIN,
        FeatureType.PINTEREST,
        FeatureType.INSTAGRAM -> initGenUrl()
        FeatureType.CODE_128 -> initGen128()
        else -> LayoutGenTextBindingModel_()
            .id(genCodeViewModel.typeCodeGen.toString())
    }

}

/**
 * Writes the barcode onto the current object in place instead of replacing it with a copy, then
 * revalidates.
 */
fun GenCodeFragment.initGen128(): DataBindingEpoxyModel {
    return LayoutGenCode128BindingModel_()
        .id(genCodeViewModel.typeCodeGen.toString())
        .dataObject(genCodeViewModel.dataObject.value)
        .onCodeChanged { text, _, _, _ ->
            genCodeViewModel.dataObject.value?.barCode = text.toString()
            checkValidData()
        }
}

/**
 * The EAN and UPC handlers only revalidate. The typed digits are expected to reach dataObject
 * through the bound model itself, since nothing is assigned here.
 */
fun GenCodeFragment.initGenEAN(): DataBindingEpoxyModel {
    return LayoutGenEanBindingModel_()
        .id(genCodeViewModel.typeCodeGen.toString())
        .dataObject(genCodeViewModel.dataObject.value)
        .callbackCheckNumber(object : CheckNumberCallback {
            override fun onCodeChange() {
                checkValidData()
            }
        })
}

fun GenCodeFragment.initGenUPC(): DataBindingEpoxyModel {
    return LayoutGenUpcBindingModel_()
        .id(genCodeViewModel.typeCodeGen.toString())
        .dataObject(genCodeViewModel.dataObject.value)
        .callbackCheckNumber(object : CheckNumberCallback {
            override fun onCodeChange() {
                checkValidData()
            }
        })
}

/**
 * isLink is true only for LINK, which lets the shared layout tell a plain link apart from the
 * social types. Because the id includes the current time, every rebuild yields a new id, so Epoxy
 * treats it as a new model instead of rebinding the old one.
 */
fun GenCodeFragment.initGenUrl(): DataBindingEpoxyModel {
    val isLink = type == FeatureType.LINK
    return LayoutGenWebLinkBindingModel_()
        .id("${genCodeViewModel.typeCodeGen}${System.currentTimeMillis()}")
        .dataObject(genCodeViewModel.dataObject.value)
        .isLink(isLink)
        .type(type)
        .calback(object : OnUrlChangeCallBack {
            override fun onUrlChange(url: String) {
                // Replaces the whole object with a copy. Any reference to the previous instance,
                // such as the one bound into this model, does not see later edits.
                genCodeViewModel.dataObject.value =
                    genCodeViewModel.dataObject.value?.copy(mUrl = url)
                checkValidData()
            }

        })
        .onSSIDChanged { text, _, _, _ ->
            genCodeViewModel.dataObject.value =
                genCodeViewModel.dataObject.value?.copy(mText = text.toString())
            checkValidData()
        }
}

/**
 * Each of the three fields replaces dataObject with a copy holding one changed property, then
 * revalidates.
 */
fun GenCodeFragment.initGenEmail(): DataBindingEpoxyModel {
    return LayoutGenEmailBindingModel_()
        .id("${genCodeViewModel.typeCodeGen}${System.currentTimeMillis()}")
        .dataObject(genCodeViewModel.dataObject.value)
        .onEmailChanged { text, _, _, _ ->
            genCodeViewModel.dataObject.value =
                genCodeViewModel.dataObject.value?.copy(mEmail = text.toString())
            checkValidData()
        }
        .onEmailSubjectChanged { text, _, _, _ ->
            genCodeViewModel.dataObject.value =
                genCodeViewModel.dataObject.value?.copy(mEmailSubjectLine = text.toString())
            checkValidData()
        }
        .onBodyChanged { text, _, _, _ ->
            genCodeViewModel.dataObject.value =
                genCodeViewModel.dataObject.value?.copy(mEmailBody = text.toString())
            checkValidData()
        }
}

/**
 * The SSID and password each copy the data object and revalidate. The model id is the plain type
 * name, so it stays stable across rebuilds.
 */
fun GenCodeFragment.initGenWifi(): DataBindingEpoxyModel {
    return LayoutGenWifiBindingModel_()
        .id(genCodeViewModel.typeCodeGen.toString())
        .dataObject(genCodeViewModel.dataObject.value)
        .onSSIDChanged { text, _, _, _ ->
            genCodeViewModel.dataObject.value =
                genCodeViewModel.dataObject.value?.copy(mWifiSSID = text.toString())
            checkValidData()
        }
        .onPasswordChanged { text, _, _, _ ->
            genCodeViewModel.dataObject.value =
                genCodeViewModel.dataObject.value?.copy(mWifiPassword = text.toString())
            checkValidData()
        }
}

fun GenCodeFragment.initGenPhone(): DataBindingEpoxyModel {
    return LayoutGenTelephoneNumberBindingModel_()
        .id(genCodeViewModel.typeCodeGen.toString())
        .dataObject(genCodeViewModel.dataObject.value)
        .onNumberChange { text, _, _, _ ->
            genCodeViewModel.dataObject.value =
                genCodeViewModel.dataObject.value?.copy(mPhoneNumber = text.toString())
            checkValidData()

        }
}

/**
 * The number and body fields each copy the data object and revalidate, so the create button can
 * follow either edit.
 */
fun GenCodeFragment.initGenMess(): DataBindingEpoxyModel {
    return LayoutGenMessageBindingModel_()
        .id(genCodeViewModel.typeCodeGen.toString())
        .dataObject(genCodeViewModel.dataObject.value)
        .onSmsNumberChanged { text, _, _, _ ->
            genCodeViewModel.dataObject.value =
                genCodeViewModel.dataObject.value?.copy(mSmsNumber = text.toString())
            checkValidData()
        }
        .onSmsBodyChanged { text, _, _, _ ->
            genCodeViewModel.dataObject.value =
                genCodeViewModel.dataObject.value?.copy(mSmsBody = text.toString())
            checkValidData()
        }
}

fun GenCodeFragment.initGenEvent(): DataBindingEpoxyModel {
    // These patterns render the stored dates for display only; nothing is parsed back from these
    // strings.
    val simpleDF = SimpleDateFormat("MM/dd/yyyy")
    val simpleTimeFormat = SimpleDateFormat("HH:mm")
    val data = genCodeViewModel.dataObject.value
    var stringStartDate = ""
    var stringStartTime = ""
    var stringEndDate = ""
    var stringEndTime = ""
    if (data?.startDate != null) {
        stringStartDate = simpleDF.format(data.startDate).toString()
        // All-day events show no time, so the time string stays empty. Otherwise a start at 14:07
        // is shown as "14:07".
        if (!data.isAllDay) {
            stringStartTime = simpleTimeFormat.format(data.startDate).toString()
        }
    }
    if (data?.endDate != null) {
        stringEndDate = simpleDF.format(data.endDate).toString()
        if (!data.isAllDay) {
            stringEndTime = simpleTimeFormat.format(data.endDate).toString()
        }
    }
    return LayoutGenEventBindingModel_()
        .id("${genCodeViewModel.typeCodeGen}${System.currentTimeMillis()}")
        .dataObject(genCodeViewModel.dataObject.value)
        .stringStartDate(stringStartDate)
        .stringEndDate(stringEndDate)
        .stringStartTime(stringStartTime)
        .stringEndTime(stringEndTime)
        .onEventNameChange { text, _, _, _ ->
            genCodeViewModel.dataObject.value?.eventName = text.toString()
            checkValidData()
        }
        .onLocationChange { text, _, _, _ ->
            genCodeViewModel.dataObject.value?.location = text.toString()
        }
        .onDescriptionChange { text, _, _, _ ->
            genCodeViewModel.dataObject.value?.description = text.toString()
        }
        .onDateStartCallback(object : OnDateChosenCallBack {
            // The chosen date is not stored by this callback; it only marks the start time as
            // picked when the event is not all-day, which checkValidData needs.
            override fun onDateChosen(dateStart: Date?) {
                if (genCodeViewModel.dataObject.value?.isAllDay == false) {
                    genCodeViewModel.isTimeStartCreate = true
                }
                checkValidData()
            }
        })
        .onDateEndCallback(object : OnDateChosenCallBack {
            // Same as the start callback, but it sets the end flag.
            override fun onDateChosen(dateStart: Date?) {
                if (genCodeViewModel.dataObject.value?.isAllDay == false) {
                    genCodeViewModel.isTimeEndCreate = true
                }
                checkValidData()
            }
        })
        .callBack(object : AllDayCallBack {
            // Toggling all-day changes which branch checkValidData takes, so it revalidates right
            // away.
            override fun isAllDayClick() {
                genCodeViewModel.dataObject.value?.isAllDay = true
                checkValidData()
            }

            override fun notAllDayClick() {
                genCodeViewModel.dataObject.value?.isAllDay = false
                checkValidData()
            }

        })
}

/**
 * The name and phone fields revalidate. Company, position, email and note only copy the data
 * object and never change the button state.
 */
fun GenCodeFragment.initGenContact(): DataBindingEpoxyModel {
    return LayoutGenContactBindingModel_()
        .id("${genCodeViewModel.typeCodeGen}${System.currentTimeMillis()}")
        .dataObject(genCodeViewModel.dataObject.value)
        .onNameChanged { text, _, _, _ ->
            genCodeViewModel.dataObject.value =
                genCodeViewModel.dataObject.value?.copy(mName = text.toString())
            checkValidData()
        }
        .onPhoneNumberChanged { text, _, _, _ ->
            genCodeViewModel.dataObject.value =
                genCodeViewModel.dataObject.value?.copy(mPhoneNumber = text.toString())
            checkValidData()
        }
        .onCompanyChanged { text, _, _, _ ->
            genCodeViewModel.dataObject.value =
                genCodeViewModel.dataObject.value?.copy(mCompany = text.toString())
        }
        .onPositionChanged { text, _, _, _ ->
            genCodeViewModel.dataObject.value =
                genCodeViewModel.dataObject.value?.copy(mJobTitle = text.toString())
        }
        .onEmailChanged { text, _, _, _ ->
            genCodeViewModel.dataObject.value =
                genCodeViewModel.dataObject.value?.copy(mEmail = text.toString())
        }
        .onNoteChanged { text, _, _, _ ->
            genCodeViewModel.dataObject.value =
                genCodeViewModel.dataObject.value?.copy(mNote = text.toString())
        }
        .importFromDirect { _ ->
            val permissionRequest =
                permissionsBuilder(Manifest.permission.READ_CONTACTS).build()

            // The listener removes itself after the first result, so repeated taps on import do
            // not pile up listeners on the same request. openDiary runs only when every requested
            // permission is granted.
            permissionRequest.addListener(object : PermissionRequest.Listener {
                override fun onPermissionsResult(result: List<PermissionStatus>) {
                    if (result.allGranted()) {
                        openDiary()
                    }
                    permissionRequest.removeListener(this)
                }
            })
            permissionRequest.send()
        }
}

/**
 * The typed text is not stored by this callback, which only revalidates.
 */
fun GenCodeFragment.initGenText(): DataBindingEpoxyModel {
    return LayoutGenTextBindingModel_()
        .id(genCodeViewModel.typeCodeGen.toString())
        .dataObject(genCodeViewModel.dataObject.value)
        .onTextChangeCallback(object : OnTextChangeCallBack {
            override fun onTextChange(text: String) {
                checkValidData()
            }

        })
}

/**
 * Latitude and longitude are stored as raw strings through copies, and each edit revalidates.
 */
fun GenCodeFragment.initGenMap(): DataBindingEpoxyModel {
    return LayoutGenMapBindingModel_()
        .id("${genCodeViewModel.typeCodeGen}${System.currentTimeMillis()}")
        .dataObject(genCodeViewModel.dataObject.value)
        .onLatChanged { text, _, _, _ ->
            genCodeViewModel.dataObject.value =
                genCodeViewModel.dataObject.value?.copy(mLat = text.toString())
            checkValidData()
        }
        .onLongChanged { text, _, _, _ ->
            genCodeViewModel.dataObject.value =
                genCodeViewModel.dataObject.value?.copy(mLongt = text.toString())
            checkValidData()
        }
}

/**
 * The fragment itself serves as the connection, failure and map-ready callback. The map container
 * is shown before the context check, so it stays visible even when the fragment is detached and
 * setup stops.
 */
fun GenCodeFragment.initMap() {
    binding.mapWrapper.show()
    val context = context ?: return
    mGoogleApiClient = GoogleApiClient.Builder(context)
        .addConnectionCallbacks(this)
        .addOnConnectionFailedListener(this)
        .addApi(LocationServices.API).build()
    mGoogleApiClient?.connect()
    // The non-null cast throws if the layout has no fragment with this id or it is not a
    // SupportMapFragment.
    val mapFragment =
        childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
    mapFragment.getMapAsync(this)
}

/**
 * Map setup runs only for the map type. The list then holds exactly one form model.
 */
fun GenCodeFragment.initView() {
    if (genCodeViewModel.typeCodeGen == FeatureType.MAP) {
        this.initMap()
    }
    // Clearing the animator and blocking vertical scroll keep the single form from animating or
    // scrolling inside the list when it rebuilds.
    binding.recyclerView.itemAnimator = null
    val layoutManager = object : LinearLayoutManager(context) {
        override fun canScrollVertically() = false
    }
    binding.recyclerView.layoutManager = layoutManager
    binding.recyclerView.buildModelsWith(object : EpoxyRecyclerView.ModelBuilderCallback {
        override fun buildModels(controller: EpoxyController) {
        // The built model is also kept on the fragment, so other code can reach the current form
        // model.
        model = getViewByType()
        controller.add(model)
    }})
}

/**
 * The copies replace dataObject, so this needs to run before the models are built for them to bind
 * the updated object. Other types leave the data unchanged.
 */
fun GenCodeFragment.initFunc() {
    when (genCodeViewModel.typeCodeGen) {
        FeatureType.UPC -> {
            genCodeViewModel.dataObject.value =
                genCodeViewModel.dataObject.value?.copy(
                    mBarcodeType = BarcodeFormat.UPC_A,
                    mMaxNumberOfCode = 11
                )
        }
        FeatureType.EAN -> {
            genCodeViewModel.dataObject.value =
                genCodeViewModel.dataObject.value?.copy(
                    mBarcodeType = BarcodeFormat.EAN_13,
                    mMaxNumberOfCode = 12
                )
        }
        else -> {}
    }
}

/**
 * Hides the keyboard before popping, so it does not stay open over the previous screen.
 */
fun GenCodeFragment.onBackPress() {
    activity?.hideKeyboard()
    findNavController().popBackStack()
}

/**
 * A null result from the conversion, or a null dataObject, leads to the failure toast and a "fail"
 * tracking event.
 */
fun GenCodeFragment.startGenCode() {
    val dat = genCodeViewModel.dataObject.value?.convertToCodeData(type, context)
    if (dat != null) {
        val direction =
            GenCodeFragmentDirections.actionGenCodeFragmentToViewCodeCreatedFragment(dat)
        // Navigation waits for the save callback and then for the ad callback. The success event
        // below is logged at once, before either finishes.
        commonViewModel.addCode(dat) {
            AdsUtils.showAdsInterGeneral(this.screenName(), "open_screen_14") {
                navigateTo(R.id.genCodeFragment, direction)
            }
        }
        Tracking.logParams("hit_13_1") {
            param("type", type.toString())
            param("status", "success")
        }
    } else {
        context?.showCustomToast(R.string.toast_gen_code_failed, R.color.color_2)
        Tracking.logParams("hit_13_1") {
            param("type", type.toString())
            param("status", "fail")
        }
    }
}

/**
 * The back callback is bound to this fragment's lifecycle, so the dispatcher drops it when the
 * fragment is destroyed.
 */
fun GenCodeFragment.initOnClick() {
    this.activity?.onBackPressedDispatcher?.addCallback(this, true) {
        onBackPress()
    }
    binding.backButton.setPreventDoubleClick {
        onBackPress()
    }
    // The create button stays clickable while disabled; enableCreate decides between creating and
    // telling the user that fields are required.
    binding.createButton.setPreventDoubleClick {
        if (enableCreate) {
            startGenCode()
        } else {
            Log.d("HIIUIUI", "initOnClick: ")
            context?.showCustomToast(R.string.toast_require_all_field)
        }
    }
    // Sets the initial button state before any input arrives.
    checkValidData()
}
