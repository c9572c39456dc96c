/*
 * Builds the home menu screen. init loads a banner ad, wires the click handlers, may show a policy
 * dialog, and preloads resume ads. Most entries call a navigation helper. Scanning from a photo
 * first asks for an image-read permission chosen by API level and continues only if that
 * permission is granted. Back presses go through the activity dispatcher, bound to the view
 * lifecycle. Feedback opens a mail compose intent with device information appended.
 */
package ralretia.tech.qrcode.framework.presentation.home

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import com.facebook.devicerequests.internal.DeviceRequestsHelper
import com.fondesa.kpermissions.PermissionStatus
import com.fondesa.kpermissions.allGranted
import com.fondesa.kpermissions.extension.permissionsBuilder
import com.fondesa.kpermissions.request.PermissionRequest
import com.ralretia.ads.AdsController
import dagger.hilt.android.AndroidEntryPoint
import ralretia.tech.qrcode.R
import ralretia.tech.qrcode.databinding.FragmentHomeBinding
import ralretia.tech.qrcode.framework.ads.AdsUtils
import ralretia.tech.qrcode.framework.datasource.sharedpreferences.PreferencesManager
import ralretia.tech.qrcode.framework.presentation.common.BaseFragment
import ralretia.tech.qrcode.util.setPreventDoubleClick
import ralretia.tech.qrcode.util.visible
import ralretia.tech.qrcode.widgets.dialog.showPolicyDialog

@AndroidEntryPoint
class HomeFragment : BaseFragment<FragmentHomeBinding>(FragmentHomeBinding::inflate) {
    val viewModel: HomeViewModel by viewModels()
    var doubleBackToExitPressedOnce = false

    override fun init(view: View) {
        loadBanner()
        initListener()
        // The dialog's callback calls setShowPolicy. showPolicyDialog can return null, and then
        // nothing is shown.
        if (PreferencesManager.isShowPolicy()) {
            // If the fragment has no context, the dialog step is skipped.
            context?.also {
                it.showPolicyDialog {
                    PreferencesManager.setShowPolicy()
                }?.show()
            }
        }
        AdsController.getInstance().preloadAdsResume()
    }

    private fun loadBanner() {
        // The same layoutAds view is passed for both view arguments. The view lifecycle owner is
        // passed, not the fragment itself.
        AdsUtils.showAdsBanner(
            "ADMOB_CollapsibleBanner_Home", binding.layoutAds, binding.layoutAds,
            viewLifecycleOwner, screenName()
        )
    }

    override fun screenName(): String {
        // Fixed screen label, also passed to the banner request in loadBanner.
        return "open_screen_4"
    }

    private fun initListener() {
        binding.llScanCodeNew.setPreventDoubleClick {
            navToScan()
        }

        binding.llScanByPhotoNew.setPreventDoubleClick {
            // Below API 33 images are read under READ_EXTERNAL_STORAGE. From 33 on,
            // READ_MEDIA_IMAGES is the permission for images.
            if (Build.VERSION.SDK_INT < 33) {
                val request: PermissionRequest =
                    permissionsBuilder(Manifest.permission.READ_EXTERNAL_STORAGE).build()
                // Each tap builds a new request. The listener removes itself after its first
                // result, so it reacts only once.
                request.addListener(object : PermissionRequest.Listener {
                    override fun onPermissionsResult(result: List<PermissionStatus>) {
                        // allGranted is true only if every returned status is granted. On denial
                        // the tap does nothing.
                        if (result.allGranted()) {
                            navToScanImage()
                        }
                        request.removeListener(this)
                    }
                })
                request.send()
            } else {
                val request: PermissionRequest =
                    permissionsBuilder(Manifest.permission.READ_MEDIA_IMAGES).build()
                request.addListener(object : PermissionRequest.Listener {
                    override fun onPermissionsResult(result: List<PermissionStatus>) {
                        if (result.allGranted()) {
                            navToScanImage()
                        }
                        request.removeListener(this)
                    }
                })
                request.send()
            }

        }
        binding.llCreateNew.setPreventDoubleClick {
            navToCreate()
        }

        // manage
        binding.llManageCode.setPreventDoubleClick {
            navToHistory()
        }

        binding.llSettings.setPreventDoubleClick {
            navToSetting()
        }

        // Bound to viewLifecycleOwner, so the callback is dropped when the view is destroyed. A
        // recreated view does not stack duplicate callbacks.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            onBackPressed()
        }

        binding.llFeeback.setPreventDoubleClick {
            sendEmailMore()
        }

        binding.llFaq.setPreventDoubleClick {
            navToFaq()
        }
        onClickIapIcon()
    }

    private fun onClickIapIcon() {
        // Visibility is the negation of AdsUtils.isRemoveAds. The click handler is set either way.
        binding.imvPremium.visible(!AdsUtils.isRemoveAds)
        binding.imvPremium.setPreventDoubleClick { navController.navigate(R.id.iapFragment) }
    }

    /**
     * No observers are registered for this screen.
     */
    override fun subscribeObserver(view: View) {
    }

    fun sendEmailMore() {
        // ACTION_SENDTO with mailto: data limits the handlers to apps that accept mailto links.
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.putExtra(
            Intent.EXTRA_EMAIL, arrayOf("feedback@mail.example")
        )
        intent.data = Uri.parse("mailto:")
        intent.putExtra(
            Intent.EXTRA_TEXT,
            "\n\n\nDEVICE INFORMATION (Device information is useful for application improvement and development)\n\n" + DeviceRequestsHelper.getDeviceInfo()
        )
        // startActivity throws if no app can handle the intent. The catch shows a toast instead.
        // With a null context, nothing happens.
        try {
            context?.startActivity(intent)
        } catch (ex: Exception) {
            Toast.makeText(
                context,
                getString(R.string.you_need_install_gmail),
                Toast.LENGTH_SHORT
            ).show()
        }

    }
}
