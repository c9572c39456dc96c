/*
 * Builds a code-creation screen whose content depends on the FeatureType passed in the fragment
 * arguments. Contact picks and map taps both write into genCodeViewModel.dataObject, then rebuild
 * the Epoxy list and call checkValidData. A contact picked through openDiary comes back in
 * onActivityResult. For the MAP type, location permission is re-checked on every resume.
 * onMapReady stores the map that all marker and camera helpers read. onMapClick and the
 * my-location button both end in showMarkerToGoogleMap, which clears the map and stores the chosen
 * coordinates.
 */
package ralretia.tech.qrcode.framework.presentation.create_code.gen_code

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.provider.ContactsContract
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.fragment.app.viewModels

import com.airbnb.epoxy.DataBindingEpoxyModel
import com.fondesa.kpermissions.PermissionStatus
import com.fondesa.kpermissions.allGranted
import com.fondesa.kpermissions.extension.permissionsBuilder
import com.fondesa.kpermissions.request.PermissionRequest
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions

import dagger.hilt.android.AndroidEntryPoint

import kotlin.math.cos

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import ralretia.tech.qrcode.R
import ralretia.tech.qrcode.databinding.FragmentGenCodeBinding
import ralretia.tech.qrcode.framework.ads.AdsUtils
import ralretia.tech.qrcode.framework.datasource.sharedpreferences.PreferencesManager
import ralretia.tech.qrcode.framework.presentation.common.BaseFragment
import ralretia.tech.qrcode.framework.presentation.common.ContactViewModel
import ralretia.tech.qrcode.framework.presentation.create_code.epoxy.FeatureType
import ralretia.tech.qrcode.framework.presentation.create_code.view_model.GenCodeViewModel
import ralretia.tech.qrcode.util.gotoAppInfo

/**
 * Acts as the map callback and the Google API client callback at once, so the map and location
 * state below is shared fields rather than parameters.
 */
@AndroidEntryPoint
class GenCodeFragment : BaseFragment<FragmentGenCodeBinding>(FragmentGenCodeBinding::inflate),
    OnMapReadyCallback, GoogleMap.OnMapClickListener,
    GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener {
    lateinit var model: DataBindingEpoxyModel

    val genCodeViewModel: GenCodeViewModel by viewModels()
    val contactViewModel: ContactViewModel by viewModels()
    val REQUEST_DIARY = 3

    /**
     * The arguments must carry a FeatureType under "type"; if the key is absent, the cast fails
     * the first time this is read.
     */
    val type: FeatureType by lazy {
        arguments?.get("type") as FeatureType
    }

    var enableCreate = false

    override fun screenName(): String {
        return "open_screen_13"
    }

    override fun init(view: View) {
        // The view model outlives the view, so a non-null typeCodeGen means setup already ran and
        // initFunc is not repeated, for example after a rotation.
        if (genCodeViewModel.typeCodeGen == null) {
            genCodeViewModel.typeCodeGen = type
            initFunc()
        }

        initView()
        initOnClick()

        showBanner()
    }

    override fun subscribeObserver(view: View) {

    }

    override fun onResume() {
        super.onResume()

        // Checking again on each resume lets a permission granted in system settings take effect
        // when the user returns.
        if (type == FeatureType.MAP) {
            requestLocationPermissions()
        }
    }

    private fun showBanner() {
        AdsUtils.showAdsBanner(
            "ADMOB_CollapsibleBanner_createcode",
            binding.layoutAds,
            binding.layoutAds,
            viewLifecycleOwner,
            screenName()
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        // Only the contact picker started by openDiary uses request code 3, and a cancelled pick
        // is ignored.
        if (requestCode == REQUEST_DIARY && resultCode == Activity.RESULT_OK) {
            CoroutineScope(Dispatchers.Main).launch {
                intent?.let {
                    it.data?.let { uri ->
                        activity?.let {
                            contactViewModel.getDataContact(uri, it)
                        }
                    }
                }

                // Contact fields are copied into the data object only when it is non-null; if its
                // value is null it stays null.
                genCodeViewModel.dataObject.value =
                    genCodeViewModel.dataObject.value?.copy(
                        mName = contactViewModel.mName, mPhoneNumber = contactViewModel.mNumber,
                        mEmail = contactViewModel.mMail,
                        mCompany = contactViewModel.mCompany,
                        mJobTitle = contactViewModel.mJob,
                        mNote = contactViewModel.mNote,
                    )
                // Runs after the copy so it sees the contact fields that were just filled in.
                checkValidData()

                binding.recyclerView.requestModelBuild()
            }
        }
    }

    // ===================== GOOGLE MAP =================
    var mGoogleMap: GoogleMap? = null
    var mLatLngSearchPosition: LatLng? = null
    var mCurrentLocation: LatLng? = null
    var mGoogleApiClient: GoogleApiClient? = null

    override fun onConnected(p0: Bundle?) {

        // When the stored preference asks for it, the user is sent to the app info screen instead
        // of getting a runtime prompt.
        if (PreferencesManager.shouldShowSettingLocationPermission()) {
            AlertDialog.Builder(context)
                .setMessage(R.string.msg_location_permission)
                .setNegativeButton(R.string.ok) { dialog, _ ->
                    context?.let { it.gotoAppInfo() }
                }
                .setPositiveButton(R.string.action_cancel) { dialog, _ ->
                    dialog.cancel()
                }
                .show()
        } else {
            permissionsBuilder(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
            ).build().apply {
                // The listener removes itself after the first result, so a later send does not
                // stack duplicate callbacks.
                addListener(object : PermissionRequest.Listener {
                    override fun onPermissionsResult(result: List<PermissionStatus>) {
                        when {
                            // Only when both location permissions are granted does it re-enter
                            // requestLocationPermissions to enable the my-location layer and
                            // center the map.
                            result.allGranted() -> {
                                requestLocationPermissions()
                            }
                        }

                        removeListener(this)
                    }
                })
                send()
            }
        }
    }


    override fun onMapReady(googleMap: GoogleMap) {
        // Stored first so the marker and camera helpers, which all go through mGoogleMap, can work
        // from here on.
        mGoogleMap = googleMap

        googleMap?.uiSettings?.let {
            it.isZoomGesturesEnabled = true
            it.isMyLocationButtonEnabled = true

        }

        googleMap?.isTrafficEnabled = true
        googleMap?.isBuildingsEnabled = true

        mGoogleMap?.setOnMapClickListener(this)
        // Returning true consumes the click, so the default camera move is skipped. The last known
        // location is treated like a map tap instead, getting the same marker and bounded zoom.
        mGoogleMap?.setOnMyLocationButtonClickListener {
            mCurrentLocation = mGoogleApiClient?.let {
                LocationServices.FusedLocationApi.getLastLocation(it)
            }?.let {
                LatLng(it.latitude, it.longitude)
            }
            mLatLngSearchPosition = mCurrentLocation

            mLatLngSearchPosition?.let {
                onMapClick(it)
            }
            true
        }

    }

    override fun onMapClick(latLng: LatLng) {
        mLatLngSearchPosition = latLng

        // The two-argument overload is picked here, so the camera frames a box 0.5 km each way
        // from the tap with 200 px padding, rather than using a fixed zoom.
        showMarkerToGoogleMap(mLatLngSearchPosition!!)

        // set zoom google map
        val northEast = locationMinMax(true, mLatLngSearchPosition!!, 0.5f)
        val southWest = locationMinMax(false, mLatLngSearchPosition!!, 0.5f)

        val bounds = LatLngBounds(southWest, northEast)
        showCameraToPosition(
            bounds,
            200
        )
    }

    override fun onConnectionSuspended(p0: Int) {

    }

    /**
     * @param positive boolean indicate get max location or min location
     * @param position current position user
     * @param radius   distance in km from current position user
     */
    fun locationMinMax(
        positive: Boolean,
        position: LatLng,
        radius: Float
    ): LatLng {
        // Distances are in meters to match earthRadius; positive gives the north-east corner,
        // false the south-west one.
        val earthRadius = 6378000 //m

        val ratioR: Double =
            if (positive == true) 1.0 else -1.0  // 1: isMax  -1;isMin
        val distance = radius * 1000 //m

        // Turns the arc length into degrees. For radius 0.5: 500 / 6378000 × 57.2958 ≈ 0.00449°.
        val delta = ratioR * distance / earthRadius * (180 / Math.PI)


        var lat = position.latitude + delta
        // Longitude degrees shrink with cos(latitude). At 60° the 0.00449° offset doubles to about
        // 0.00898°.
        var lgn = position.longitude + delta / cos(position.latitude * Math.PI / 180)

        return LatLng(lat, lgn)
    }

    fun requestLocationPermissions() {
        // Can be called from permission callbacks after the fragment is detached, so it bails out
        // with no context.
        if (context == null) return

        //check permission gps
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {

            // With neither fine nor coarse location granted, nothing is shown and the preference
            // below is not saved.
            return
        } else {
            //!!! set true location default put marker to googleMap
            mGoogleMap?.isMyLocationEnabled = true
        }

        mCurrentLocation = mGoogleApiClient?.let {
            LocationServices.FusedLocationApi.getLastLocation(it)
        }?.let {
            LatLng(it.latitude, it.longitude)
        }

        // An existing user choice is kept; the current location is used only when no position has
        // been picked yet.
        if (mLatLngSearchPosition == null) {
            // put marker to googleMap
            showMarkerToGoogleMap(mCurrentLocation)

            mCurrentLocation?.let {
                // Fixed zoom 15 with no bearing or tilt, unlike the bounds-based zoom used after a
                // tap.
                showCameraToPosition(it, 15f)
            }
        }

        PreferencesManager.saveDenyLocationPermission(true)
    }

    // move position map to chosen position
    fun showCameraToPosition(
        position: LatLng,
        zoomLevel: Float
    ) {
        // Bearing and tilt are reset to 0 so the map always ends up north-up and flat.
        val cameraPosition = CameraPosition.builder()
            .target(position)
            .zoom(zoomLevel)
            .bearing(
                0F
            )
            .tilt(
                0F
            )
            .build()

        mGoogleMap?.animateCamera(
            CameraUpdateFactory.newCameraPosition(cameraPosition),
            null
        )
    }

    fun showCameraToPosition(bounds: LatLngBounds, padding: Int) {
        mGoogleMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding))
    }

    // add marker to googleMap
    fun showMarkerToGoogleMap(position: LatLng?) {
        //remove marker
        mGoogleMap?.clear()

        // A null position gives null options, so no marker is added, though the map is still
        // cleared.
        val markerOptions = position?.let {
            MarkerOptions().position(
                it
            )
        }

        val width = 100
        val height = 100
        // Needs ic_map_red to resolve to a BitmapDrawable, or the cast throws. It is scaled to 100
        // × 100 px without filtering.
        val bitmapMarker = (resources.getDrawable(R.drawable.ic_map_red) as BitmapDrawable).bitmap
        val smallMarker = Bitmap.createScaledBitmap(bitmapMarker, width, height, false)
        // set icon for marker
        markerOptions?.icon(BitmapDescriptorFactory.fromBitmap(smallMarker))?.let {
            mGoogleMap?.addMarker(markerOptions)
        }

        // With a null position, Kotlin's toString on null stores the text "null" in mLat and
        // mLongt.
        genCodeViewModel.dataObject.value = genCodeViewModel.dataObject.value?.copy(
            mLat = position?.latitude.toString(),
            mLongt = position?.longitude.toString()
        )
        binding.recyclerView.requestModelBuild()
        checkValidData()
    }

    override fun onConnectionFailed(p0: ConnectionResult) = Unit

    fun openDiary() {
        // ACTION_PICK limited to the phone content type lists contacts with phone numbers. The
        // pick returns through onActivityResult under REQUEST_DIARY.
        val i = Intent(Intent.ACTION_PICK)
        i.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
        startActivityForResult(i, REQUEST_DIARY)
    }
}
