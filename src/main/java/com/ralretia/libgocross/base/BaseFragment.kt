package com.ralretia.libgocross.base

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Base of the cross-promotion screens: the layout is inflated by Fragment, then initView runs.
 * The view model is shared by the activity's screens.
 */
abstract class BaseFragment(@LayoutRes layoutId: Int) : Fragment(layoutId) {

    val viewModel: GoCrossViewModel by activityViewModels()

    abstract fun initView()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    fun logEvent(event: String) {
        context?.let { FirebaseAnalytics.getInstance(it).logEvent(event, Bundle()) }
    }

    fun logEvent(event: String, key: String, value: String) {
        context?.let {
            FirebaseAnalytics.getInstance(it).logEvent(event, Bundle().apply { putString(key, value) })
        }
    }

    fun logEventScreen(screen: String) {
        context?.let {
            FirebaseAnalytics.getInstance(it).logEvent(
                FirebaseAnalytics.Event.SCREEN_VIEW,
                Bundle().apply { putString(FirebaseAnalytics.Param.SCREEN_NAME, screen) }
            )
        }
    }

    /**
     * True while the fragment is attached, not being removed, and has a view.
     */
    fun isSafe(): Boolean =
        isAdded && activity != null && !isRemoving && !isDetached && view != null

    fun isNetworkAvailable(): Boolean {
        val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return cm?.activeNetworkInfo?.isConnected == true
    }

    /**
     * An address without a scheme gets "http://". Without an address or a browser nothing happens.
     */
    fun openBrowser(context: Context, url: String?) {
        if (url.isNullOrEmpty()) return
        val link = if (url.startsWith("http://") || url.startsWith("https://")) url else "http://$url"
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
