/*
 * Shows a paywall screen that offers a single in-app product with the id holiday_remove_ads2. It
 * loads that product's price from IapConnector and starts the purchase when Buy is tapped.
 * checkFrom records which screen opened the paywall. Every analytics helper branches on checkFrom,
 * so it must be settled in onViewCreated before logShowAndView runs. The Back and Cancel controls
 * log an event and pop the navigation back stack.
 */
package com.ralderex.qrcode.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.bumptech.glide.Glide
import com.example.iaplibrary.IapConnector
import com.ralderex.qrcode.AppConstant
import com.ralderex.qrcode.R

class RemoveAdFragment : BaseFragmentNew() {
    var navController: NavController? = null
    var txtgia: TextView? = null
    /**
     * Default source tag, used when the fragment has no arguments; onViewCreated may replace it.
     */
    var checkFrom = "IAP_AddImageAsk_Di_Show"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_remove_ad, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Resets the shared AppConstant.checkInter flag every time this screen comes to the
        // foreground, including when returning to it.
        AppConstant.checkInter = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
        val btnBuy = view.findViewById<View>(R.id.btn_buy_now)
        val btnCancel = view.findViewById<View>(R.id.btn_cancel)
        txtgia = view.findViewById(R.id.txt_gia)
        val imgBack: View = view.findViewById(R.id.img_back)
        val imgIaP: ImageView = view.findViewById(R.id.img_iap)
        // txtgia is assigned just above; getIap relies on that, because it writes the price
        // through txtgia.
        getIap()
        Glide.with(this)
            .load(R.drawable.slide4)
            .into(imgIaP)
        // Cancel and the back image share one behaviour: log the back event for the current
        // checkFrom, then pop the back stack.
        btnCancel.setOnClickListener(View.OnClickListener {
            logBack()
            Navigation.findNavController(view).popBackStack()
        })
        imgBack.setOnClickListener(View.OnClickListener {
            logBack()
            Navigation.findNavController(view).popBackStack()
        })
        // The listeners read checkFrom when tapped, not when registered, so they see the value
        // settled further down in this method.
        btnBuy.setOnClickListener(View.OnClickListener {
            // A premium user's tap does nothing, so no buy event is logged and no purchase is
            // started.
            if (AppConstant.isPremium) {
                return@OnClickListener
            }
            // When canTouch() returns false the tap is ignored; logBuy always runs before buyIAP,
            // so the event is recorded even if the billing call then fails.
            if (!canTouch()) {
                return@OnClickListener
            }
            logBuy()
            buyIAP()
        })
        // The argument "iap" falls back to the same default as the field when the key is absent.
        if (arguments != null) {
            checkFrom = requireArguments().getString("iap", "IAP_AddImageAsk_Di_Show")
        }
        // The flags are checked after the argument, so they override it, and fromScanPhoto wins
        // last; with both flags true the tag becomes IAP_ScanPhotoAsk_Di_Show.
        if (AppConstant.fromScan) {
            checkFrom = "IAP_ScanAsk_DI_Show"
        }
        if (AppConstant.fromScanPhoto) {
            checkFrom = "IAP_ScanPhotoAsk_Di_Show"
        }
        // Must come after the checkFrom assignments above, or the show events would be logged
        // under the default tag.
        logShowAndView()
    }

    private fun logShowAndView() {
        Log.i(
            "checkffffffff",
            checkFrom
        )
        // Matching is exact and case-sensitive, so a checkFrom value that equals no branch logs
        // only the debug line and no analytics. The ScanPhoto branch also calls logScreen with the
        // key itself.
        when (checkFrom) {
            "IAP_SavecodeAsk_Di_Show" -> {
                logEvent("IAP_Savecode_Di_Show")
                logScreen("IAP_Savecode_Di_View")
                Log.i("testfirebaseeesese", "IAP_SavecodeAsk_Di_Show")
            }
            "IAP_ScanPhotoAsk_Di_Show" -> {
                logScreen("IAP_ScanPhotoAsk_Di_Show")
                logEvent("IAP_ScanPhotoAsk_Di_update")
                logEvent("IAP_ScanPhoto_Di_Show")
                logScreen("IAP_ScanPhoto_Di_View")
                Log.i("testfirebaseeesese", "IAP_ScanPhotoAsk_Di_Show")
            }
            "IAP_ScanAsk_DI_Show" -> {
                logEvent("IAP_ScanAsk_DI_Update")

                logEvent("IAP_Scan_Di_Show")
                logScreen("IAP_Scan_Di_View")
                Log.i("testfirebaseeesese", "IAP_ScanAsk_DI_Show")
            }
            "IAP_SplashAsk_DI_Show" -> {
                logEvent("IAP_SplashAd_Di_Show")
                logScreen("IAP_SplashAd_Di_View")
                Log.i("testfirebaseeesese", "IAP_SplashAd_Di_Show")
            }
            "IAP_AddImageAsk_Di_Show" -> {
                logEvent("IAP_AddImage_Di_Show")
                logScreen("IAP_AddImage_Di_View")
                Log.i("testfirebaseeesese", "IAP_AddImageAsk_Di_Show")
            }
            "IAP_Create-listcode_IC_Tap" -> {
                logEvent("IAP_Create_listcode_IC_Show")
                logScreen("IAP_Create_listcode_IC_View")
                Log.i("testfirebaseeesese", "IAP_Create-listcode_IC_Tap")
            }
            "IAP_Ba_Setting_Tap" -> {
                logEvent("IAP_Ba_Setting_Show")
                logScreen("IAP_Ba_Setting_View")
                Log.i("testfirebaseeesese", "IAP_Ba_Setting_Tap")
            }
            "IAP_Managecode_IC_Tap" -> {
                logEvent("IAP_Managecode_IC_Show")
                logScreen("IAP_Managecode_IC_View")
                Log.i("testfirebaseeesese", "IAP_Managecode_IC_Show")
            }
            "IAP_Home_IC_Tap" -> {
                logEvent("IAP_Home_IC_Show")
                logScreen("IAP_Home_IC_View")
                Log.i("testfirebaseeesese", "IAP_Home_IC_Tap")
            }
        }
    }

    /**
     * Uses the same nine keys as logShowAndView and maps each one to its own back-tap event name.
     */
    private fun logBack() {
        Log.i(
            "checkffffffff",
            checkFrom
        )
        when (checkFrom) {
            "IAP_SavecodeAsk_Di_Show" -> logEvent("IAP_Savecode_Di_Back_Tap")
            "IAP_ScanPhotoAsk_Di_Show" -> logEvent("IAP_ScanPhoto_Back_Di_Tap")
            "IAP_ScanAsk_DI_Show" -> logEvent("IAP_Scan_Back_Di_Tap")
            "IAP_SplashAsk_DI_Show" -> logEvent("IAP_SplashAd_Di_Back_Tap")
            "IAP_AddImageAsk_Di_Show" -> logEvent("IAP_AddImage_Di_Back_Tap")
            "IAP_Create-listcode_IC_Tap" -> logEvent("IAP_Create_listcode_IC_Back_Tap")
            "IAP_Ba_Setting_Tap" -> logEvent("IAP_Ba_Setting_Back_Tap")
            "IAP_Managecode_IC_Tap" -> logEvent("IAP_Managecode_IC_Back_Tap")
            "IAP_Home_IC_Tap" -> logEvent("IAP_Home_IC_Back_Tap")
        }
    }

    /**
     * Maps each source key to its own buy-tap event; it is called only from the Buy listener,
     * after the premium and canTouch checks.
     */
    private fun logBuy() {
        Log.i(
            "checkffffffff",
            checkFrom
        )
        when (checkFrom) {
            "IAP_SavecodeAsk_Di_Show" -> logEvent("IAP_Savecode_Di_Buy_Tap")
            "IAP_ScanPhotoAsk_Di_Show" -> logEvent("IAP_ScanPhoto_Buy_Di_Tap")
            "IAP_ScanAsk_DI_Show" -> logEvent("IAP_Scan_Di_Buy_Tap")
            "IAP_SplashAsk_DI_Show" -> logEvent("IAP_SplashAd_Di_Buy_Tap")
            "IAP_AddImageAsk_Di_Show" -> logEvent("IAP_AddImage_Di_Buy_Tap")
            "IAP_Create-listcode_IC_Tap" -> logEvent("IAP_Create_listcode_IC_Buy_Tap")
            "IAP_Ba_Setting_Tap" -> logEvent("IAP_Ba_Setting_Buy_Tap")
            "IAP_Managecode_IC_Tap" -> logEvent("IAP_Managecode_IC_Buy_Tap")
            "IAP_Home_IC_Tap" -> logEvent("IAP_Home_IC_Buy_Tap")
        }
    }

    /**
     * Maps each source key to a purchased event; only the create-listcode source also shows a
     * short toast.
     */
    private fun logPurchased() {
        Log.i(
            "checkffffffff",
            checkFrom
        )
        when (checkFrom) {
            "IAP_SavecodeAsk_Di_Show" -> logEvent("IAP_Savecode_Di_Purchased")
            "IAP_ScanPhotoAsk_Di_Show" -> logEvent("IAP_ScanPhoto_Di_Purchased")
            "IAP_ScanAsk_DI_Show" -> logEvent("IAP_Scan_Di_Purchased")
            "IAP_SplashAsk_DI_Show" -> logEvent("IAP_SplashAd_Di_Purchased")
            "IAP_AddImageAsk_Di_Show" -> logEvent("IAP_AddImage_Di_Purchased")
            "IAP_Create-listcode_IC_Tap" -> {
                Toast.makeText(context, "buy done", Toast.LENGTH_SHORT).show()
                logEvent("IAP_Create_listcode_IC_Purchased")
            }
            "IAP_Ba_Setting_Tap" -> logEvent("IAP_Ba_Setting_Purchased")
            "IAP_Managecode_IC_Tap" -> logEvent("IAP_Managecode_IC_Purchased")
            "IAP_Home_IC_Tap" -> logEvent("IAP_Home_IC_Purchased")
        }
    }

    /**
     * p is an integer status code; it is passed on unchanged together with the event name for the
     * current source.
     */
    private fun logFailed(p: Int) {
        Log.i(
            "checkffffffff",
            checkFrom
        )
        when (checkFrom) {
            "IAP_SavecodeAsk_Di_Show" -> logEventFail("IAP_Savecode_Di_Failed1", p)
            "IAP_ScanPhotoAsk_Di_Show" -> logEventFail("IAP_ScanPhoto_Di_Failed1", p)
            "IAP_ScanAsk_DI_Show" -> logEventFail("IAP_Scan_Di_Failed1", p)
            "IAP_SplashAsk_DI_Show" -> logEventFail("IAP_SplashAd_Di_Failed1", p)
            "IAP_AddImageAsk_Di_Show" -> logEventFail("IAP_AddImage_Di_Failed1", p)
            "IAP_Create-listcode_IC_Tap" -> logEventFail("IAP_Create_listcode_IC_Failed1", p)
            "IAP_Ba_Setting_Tap" -> logEventFail("IAP_Ba_Setting_Failed1", p)
            "IAP_Managecode_IC_Tap" -> logEventFail("IAP_Managecode_IC_Failed1", p)
            "IAP_Home_IC_Tap" -> logEventFail("IAP_Home_IC_Failed1", p)
        }
    }

    /**
     * Turns p into a readable reason label through a fixed table; a code outside the table leaves
     * errorReason at its initial value.
     */
    private fun logEventFail(event: String, p: Int) {
        var errorReason: String = ""
        when (p) {
            -3 -> errorReason = "Service_Timeout"
            -2 -> errorReason = "Feature_Not_Supported"
            -1 -> errorReason = "Service_Disconnected"
            1 -> errorReason = "User_Canceled"
            2 -> errorReason = "Service_Unavailable"
            3 -> errorReason = "Billing_Unavailable"
            4 -> errorReason = "Item_Unavailable"
            5 -> errorReason = "Developer_Error"
            6 -> errorReason = "Error"
            7 -> errorReason = "Item_Already_Owned"
            8 -> errorReason = "Item_Not_Owned"
        }
        // Sends the event with one extra parameter, Fail_Check, which holds the reason label.
        logEvent(event, "Fail_Check", errorReason)
    }


    /**
     * Walks every product loaded by IapConnector and copies the formatted price of
     * holiday_remove_ads2 into txtgia. If no product matches, or the list is empty, the text keeps
     * its layout value.
     */
    private fun getIap() {
        for (productModel in IapConnector.allProductModel) {
            if (productModel.productId == "holiday_remove_ads2") {
                txtgia?.text = productModel.formattedPrice
            }
        }
    }

    /**
     * Starts the billing flow only while the fragment is attached to an activity; when activity is
     * null the tap does nothing.
     */
    fun buyIAP() {
        activity?.let {
            IapConnector.buyIap(it,"holiday_remove_ads2")
        }
    }
}
