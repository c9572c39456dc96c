/*
 * Screen that places a QR code, rendered from the navigation argument's code data, as a sticker
 * over a background image and saves the result. init loads the image at the path argument, adds
 * the QR bitmap to the sticker view and wires the save, premium and back buttons. Saving first
 * checks storage permission, renders the sticker view to a bitmap and passes it with the code data
 * to savePhotoAsBitmap, whose callback path leads, after an interstitial ad, to the done screen.
 * screenName supplies the label passed with both the banner and interstitial calls.
 */
package ralretia.tech.qrcode.framework.presentation.create_code.add_qr_to_image

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import com.bumptech.glide.Glide
import com.xiaopo.flying.sticker.BitmapStickerIcon
import dagger.hilt.android.AndroidEntryPoint
import androidx.navigation.fragment.navArgs
import ralretia.tech.qrcode.R
import ralretia.tech.qrcode.business.domain.CodeData
import ralretia.tech.qrcode.databinding.FragmentAddQrToImageBinding
import ralretia.tech.qrcode.framework.ads.AdsUtils
import ralretia.tech.qrcode.framework.presentation.common.BaseFragment
import ralretia.tech.qrcode.checkPermissionStorage
import ralretia.tech.qrcode.util.savePhotoAsBitmap
import ralretia.tech.qrcode.util.setBackPressListener
import ralretia.tech.qrcode.util.setPreventDoubleClick
import ralretia.tech.qrcode.util.visible

@AndroidEntryPoint
class AddQrToImageFragment : BaseFragment<FragmentAddQrToImageBinding>(
    FragmentAddQrToImageBinding::inflate
) {

    /**
     * Navigation arguments; codeData and path are read lazily, so each is resolved once, on first
     * use in init or the save callback.
     */
    private val args: AddQrToImageFragmentArgs by navArgs()

    private val codeData: CodeData by lazy { args.code }

    private val path: String by lazy { args.path }


    override fun init(view: View) {
        showBanner()
        Glide.with(this).load(path).into(binding.imgBackground)
        val bmTempQr = codeData.genBitmapFromCodeData()
        binding.stickerView.run {
            setBackgroundColor(Color.WHITE)
            setLocked(false)
            setConstrained(true)
        }
        // The QR bitmap generated from codeData is wrapped as a drawable using this fragment's
        // resources before being added to the sticker view.
        binding.stickerView.addSticker(BitmapStickerIcon(BitmapDrawable(resources, bmTempQr), 2))
        onClickSave()
        onClickIapIcon()
        setBackPressListener(binding.ibBack) {
            navController.popBackStack()
        }
    }

    override fun subscribeObserver(view: View) {

    }

    private fun showBanner() {
        AdsUtils.showAdsBanner(
            "ADMOB_CollapsibleBanner_choosephoto",
            binding.layoutAds,
            binding.layoutAds,
            viewLifecycleOwner,
            screenName()
        )
    }

    private fun onClickIapIcon() {
        binding.imvPremium.apply {
            // The premium button shows only while ads haven't been removed, and a tap opens the
            // in-app purchase screen.
            visible(!AdsUtils.isRemoveAds)

            setPreventDoubleClick {
                navController.navigate(R.id.iapFragment)
            }
        }
    }

    private fun onClickSave() {
        binding.tvSave.setPreventDoubleClick {
            checkPermissionStorage {
                // If the fragment is detached, context is null and the save is skipped; otherwise
                // the current sticker layout is captured as one bitmap and the path from the save
                // callback goes to navToViewDone.
                context?.let { contextNotNull ->
                    val bitmapSticker = binding.stickerView.createBitmap()
                    contextNotNull.savePhotoAsBitmap(codeData, bitmapSticker) { path ->
                        navToViewDone(path)
                    }
                }
            }
        }
    }

    fun navToViewDone(path: String) {
        AdsUtils.showAdsInterGeneral(
            screenName(),
            "open_screen_15"
        ) {
            // Navigation runs only inside the ad callback, and navigateTo gets this screen's
            // destination id along with the action carrying the saved file path.
            navigateTo(
                R.id.addQrToImageFragment,
                AddQrToImageFragmentDirections.actionAddQrToImageFragmentToViewCodeDoneFragment(path)
            )
        }

    }

    override fun screenName(): String {
        return "open_screen_18"
    }

}
