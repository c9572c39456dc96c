/*
 * Shows a splash screen that decides between the premium path and the ad path before moving on to
 * the main screen. onViewCreated logs an analytics event, records network availability in
 * AppConstant, and starts observing IapConnector's purchase state. For each non-null purchase
 * value, the code saves the premium state to AppConstant and Hawk. Premium users are sent home
 * after a 300 ms delay. Other users get a splash ad from AdsController, and the failure and close
 * callbacks then navigate home. showHomeFragment is the shared exit point: it navigates only while
 * the current destination is still this fragment, so repeated calls navigate at most once. While
 * this screen is up, the back button is intercepted.
 */
package com.ralderex.qrcode.fragment

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.Navigation
import butterknife.ButterKnife
import com.bumptech.glide.Glide
import com.example.iaplibrary.IapConnector
import com.ralderex.qrcode.AppConstant
import com.ralderex.qrcode.R
import com.ralderex.qrcode.model.RemoteModel
import com.ralderex.qrcode.utils.AppOpenManager
import com.ralderex.qrcode.utils.PhotorTool
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.orhanobut.hawk.Hawk
import com.ralretia.ads.AdCallback
import com.ralretia.ads.AdsController

class ReSplashFragment : BaseFragmentNew() {
    var mFirebaseRemoteConfig: FirebaseRemoteConfig? = null

    var navController: NavController? = null
    var arrDay = intArrayOf(23, 24, 25, 30, 31, 1)
    var timeout = 6000
    var isStatus = true
    var mFirebaseAnalytics: FirebaseAnalytics? = null
    var isRemoteLoaded = false
    private var isAdloaded = false
    var isRemoteTimeOut = false
    private var isShow = false

    private var mInterstitialAd: InterstitialAd? = null

    /**
     * The handler is bound to the main looper, and showHomeFragment clears everything that is
     * queued on it.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is registered with this fragment as its lifecycle owner, so it is removed
        // when the fragment is destroyed. Until then, back presses only show a toast and never pop
        // the screen.
        val callback: OnBackPressedCallback? = object : OnBackPressedCallback(true /* enabled by default */) {
            override fun handleOnBackPressed() {
                Toast.makeText(context, "Please wait a moment", Toast.LENGTH_SHORT).show()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback!!)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_splash, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppOpenManager.isNotShowOpenApp = true

        navController = Navigation.findNavController(view)
        list = ArrayList()
        ButterKnife.bind(this, view)
        // The `!!` operators throw if the layout lacks the img view or the imgSplash view.
        Glide.with(this).load(R.drawable.ic_laucher).into(requireView().findViewById<ImageView>(R.id.img)!!)
        Glide.with(this).load(R.drawable.background_home)
                .into(requireView().findViewById<ImageView>(R.id.imgSplash)!!)

        // activity!! throws if the fragment is not attached at this point.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity!!)
        mFirebaseAnalytics!!.logEvent("Splash2_show", Bundle())
        getIap()
        // Both branches set isStatus to true, so only AppConstant.isHaveInternet reflects the
        // result of the network check.
        if (PhotorTool.haveNetworkConnection(getContext())) {
            isStatus = true
            AppConstant.isHaveInternet = true;
        } else {
            isStatus = true
            AppConstant.isHaveInternet = false;

        }
    }


    private fun isNetworkConnected(): Boolean {
        return try {
            val cm =
                    requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                            ?: throw NullPointerException("null cannot be cast to non-null type android.net.ConnectivityManager")
            // activeNetworkInfo is read twice. Any exception thrown inside the try, including a
            // missing ConnectivityManager, makes the method return true.
            if (cm.activeNetworkInfo != null) cm.activeNetworkInfo!!.isConnected else false
        } catch (e: Exception) {
            true
        }
    }


    private fun getIap() {
        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed, and
        // null emissions are ignored. Every non-null emission runs the whole branch again.
        // showHomeFragment's destination check keeps repeated emissions from navigating twice.
        IapConnector.isPurchasesIap().observe(viewLifecycleOwner) { aBoolean ->
            if (aBoolean != null) {
                Log.d("dsk", "getIap: $aBoolean")
                if (aBoolean) {
                    Log.d("CHECKIAP", "DA MUA IAP")
                    isPremium = true
                    AppConstant.isPremium = isPremium
                    Hawk.put("premium", true)
                } else {
                    isPremium = false
                    AppConstant.isPremium = isPremium
                    Hawk.put("premium", false)
                    Log.d("CHECKIAP", "CHUA MUA IAP")
                }
                if (AppConstant.isPremium) {
                    // Handler() with no arguments uses the current thread's looper, which is the
                    // main thread for LiveData observers. This runnable is not posted on the
                    // `handler` field, so removeCallbacksAndMessages does not cancel it.
                    Handler().postDelayed({ showHomeFragment() }, 300)
                } else {
                    // If the activity is null, neither the ad request nor the navigation happens.
                    this.activity?.runOnUiThread {
                        AdsController.getInstance().loadAndShow("Admob_OpenADS_Splash_28012023", false,
                            null, null,
                            null,
                            lifecycle, 15000,
                            object : AdCallback {
                                // Load failure, show failure and close each lead to
                                // showHomeFragment. onAdShow and onAdOff do not, so once an ad is
                                // shown, navigation waits for onAdClose.
                                override fun onAdFailToLoad(messageError: String?) {
                                    showHomeFragment()
                                }

                                override fun onAdShow(network: String, adtype: String) {
                                    Log.d("dsk", "onAdShow: ")
                                }

                                override fun onAdFailToShow(messageError: String?) {
                                    super.onAdFailToShow(messageError)
                                    showHomeFragment()
                                }

                                override fun onAdClose(adType: String) {
                                    showHomeFragment()
                                }

                                override fun onAdOff() {}
                            })
                    }
                }
            }
        }
    }

    private fun setRemoteConfig() {
        showHomeFragment()
    }


    private fun navHome() {
        // Adding an observer to a lifecycle that is already resumed delivers ON_RESUME
        // immediately. The observer then navigates once and removes itself.
        this.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_RESUME) {
                    showHomeFragment()
                    this@ReSplashFragment.lifecycle.removeObserver(this)
                }
            }

        })
    }

    fun showHomeFragment() {
        // Clears the interstitial reference and every message pending on the main-thread handler
        // before navigating.
        mInterstitialAd = null
        handler.removeCallbacksAndMessages(null)
        // The `!!` operators throw if navController is still null, which is the case before
        // onViewCreated assigns it, or if there is no current destination.
        if (navController!!.currentDestination!!.id == R.id.reSplashFragment) {
            navController!!.navigate(R.id.action_reSplashFragment_to_mainFragment)
        }
    }


    companion object {
        @JvmField
        var list: List<RemoteModel>? = null
    }
}
