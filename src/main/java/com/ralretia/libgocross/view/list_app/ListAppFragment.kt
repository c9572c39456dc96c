/*
 * Shows a vertical list of apps from the view model, lets the user open an app's detail page over
 * the list or follow an app's install link, and offers a promotional "what new" dialog. initView
 * wires everything in order: a Back handler, screen logging, the RecyclerView, the data load and
 * the click handlers. Data takes one path: a server fetch (online) or a cache read (offline), then
 * the listAppObj observer, which empties listApp, refills it after a delay and hides the loading
 * placeholder. Back first closes open detail pages, then leaves the list. The what-new dialog
 * opens by itself at most once while GoCrossUtil.isShowWhatNew stays true.
 */
package com.ralretia.libgocross.view.list_app

import android.animation.ValueAnimator.INFINITE
import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.makeramen.roundedimageview.RoundedImageView
import com.ralretia.libgocross.R
import com.ralretia.libgocross.base.BaseFragment
import com.ralretia.libgocross.base.DialogGoCross
import com.ralretia.libgocross.base.animRotation
import com.ralretia.libgocross.base.setPreventDoubleClick
import com.ralretia.libgocross.base.setPreventDoubleClickScaleView
import com.ralretia.libgocross.model.AppObj
import com.ralretia.libgocross.utils.Constains
import com.ralretia.libgocross.utils.GoCrossUtil
import com.ralretia.libgocross.view.detail.DetailAppFragment
import xyz.peridy.shimmerlayout.ShimmerLayout

class ListAppFragment : BaseFragment(R.layout.fragment_list_app) {
    /**
     * The adapter is built from this list, and both of its click callbacks index into it by
     * position, so its contents must match what the adapter was last notified of.
     */
    internal val listApp = ArrayList<AppObj>()
    /**
     * Lazy, so the adapter is first built in initRcvListApp. The first callback handles an item
     * tap and the second an install tap; both receive the tapped position.
     */
    private val adapterListApp: AdapterListApp by lazy {
        AdapterListApp(listApp, { it ->
            if (listApp[it].id != null) {
                Log.d("dsk", ": Listapp_App_Param")
                logEvent("Listapp_App_Param", "App_ID", listApp[it].id.toString())
            }
            onClickApp(listApp[it].appId)
        }, {
            // Skips the install tap while the fragment has no context. The link opens only when
            // dynamicLink1 is non-empty.
            if (context!=null){
                logEvent("Listapp_Install_Param", "App_ID", listApp[it].id.toString())
                Log.e("TGSASG", "dynamicLink1: " +listApp[it].dynamicLink1)
                if (!listApp.get(it).dynamicLink1.isNullOrEmpty()){
                    context?.let { it1 -> openBrowser(it1,listApp[it].dynamicLink1) }

                }
            }
        })
    }

    /**
     * A null or empty appId is a no-op. The detail page is added over this list rather than
     * replacing it, and it goes on the back stack so Back closes it first. It goes into this list's own
     * fragment manager: the navigation host's manager takes only navigation destinations.
     */
    internal fun onClickApp(appId: String? = "") {
        if (!appId.isNullOrEmpty()) {
            val detailAppFragment = DetailAppFragment.create(appId)
            childFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.slide_in_up, R.anim.slide_in_down)
                .add(R.id.frDetailAppGoCross, detailAppFragment)
                .addToBackStack("DetailAppFragment").commit()
        }

    }

    override fun initView() {
        // The callback is bound to this fragment's lifecycle and enabled from the start. Each Back
        // press pops one detail page while any are stacked, so with two details open it takes
        // three presses to leave the list.
        activity?.onBackPressedDispatcher?.addCallback(this, true) {
            if (isSafe()) {
                if (childFragmentManager.backStackEntryCount > 0) {
                    childFragmentManager.popBackStack()
                } else {
                    onBackListApp()
                }
            }
        }
        logEvent("Listapp_Show")
        logEventScreen("Listapp_View")
        initRcvListApp()
        initData()
        initOnClick()
    }

    /**
     * Logs the tap, leaves the list (by finishing the activity for two listed host app ids,
     * otherwise by popping the navigation stack), then clears Constains.showGoCross on either
     * path.
     */
    private fun onBackListApp() {
        logEvent("Listapp_Back_Tap")
        // For these host apps the activity is closed instead of popping the navigation stack
        if (DialogGoCross.goCrossAppId.contains("com.ralderex.slideshowmaker.videoeditor.videomaker.musicvideo") || DialogGoCross.goCrossAppId.contains("com.ralretia.stickers.heart.crown.camera.photoeditor")){
            activity?.finish()
        }else{
            findNavController().popBackStack()
        }
        Constains.showGoCross = false
    }

    private fun initRcvListApp() {
        Log.e("k123", "initRcvListApp: ")
        requireView().findViewById<RecyclerView>(R.id.rcvListApp)?.let { rcv ->
            rcv.layoutManager = LinearLayoutManager(rcv.context, RecyclerView.VERTICAL, false)
            rcv.adapter = adapterListApp
        }
    }

    private fun initData() {
        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed. Results from
        // both getListAppFromServerNew and getAppCache arrive here.
        viewModel.listAppObj.observe(viewLifecycleOwner) {
            // The list is emptied and the adapter notified at once.
            listApp.clear()
            adapterListApp.notifyDataSetChanged()
            requireView().findViewById<RecyclerView>(R.id.rcvListApp)?.stopScroll()
            Log.e("TAGs123", it.toString())
            if (it.isNullOrEmpty()) {
                showNoInternet()
            } else {
                Log.e("TAGs123", "initData2: ")
                // The refill and the notify below are posted with the same 500 ms delay, and the
                // refill is posted first, so it runs before the adapter is told of the new data.
                requireView().postDelayed({
                    listApp.clear()
                    listApp.addAll(it)
                }, 500)
                // The flag is set before showDialogWhatNew runs, so it stays set even when that
                // call shows nothing because whatNewObj is null.
                if (!GoCrossUtil.isShowWhatNew) {
                    GoCrossUtil.isShowWhatNew = true
                    showDialogWhatNew()
                }
            }


            // Runs for empty and non-empty results alike, so the loading view is always hidden. It
            // uses view? rather than requireView because the view may be gone by the time this
            // runs.
            requireView().postDelayed(
                {
                    view?.findViewById<RecyclerView>(R.id.rcvListApp)?.stopScroll()
                    adapterListApp.notifyDataSetChanged()
                    view?.findViewById<NestedScrollView>(R.id.nsLoading)?.visibility =
                        View.GONE
                },
                500
            )

        }
        Log.d("dsk3", "aaaa: ")
        context?.let {
            // Online, the loading placeholder is shown and the icon in each of its two sample
            // items starts rotating until the observer hides it. Offline, a dialog is shown and
            // cached data is loaded instead.
            if (isNetworkAvailable()) {
                requireView().findViewById<NestedScrollView>(R.id.nsLoading)?.visibility =
                    View.VISIBLE
                viewModel.getListAppFromServerNew()
                requireView().findViewById<View>(R.id.itemLoading1)
                    ?.findViewById<ImageView>(R.id.ivLoadingBanner)?.animRotation()
                requireView().findViewById<View>(R.id.itemLoading2)
                    ?.findViewById<ImageView>(R.id.ivLoadingBanner)?.animRotation()
            } else {
                it.let { it1 ->
                    DialogGoCross.showDialogNoInternet(it1) { }
                }
                viewModel.getAppCache()
            }
        }

    }

    /**
     * Reached on an empty result. When the network is up, the no-internet icon and text are
     * hidden; when it is down, their visibility is left as it was.
     */
    private fun showNoInternet() {
        if (isNetworkAvailable()) {
            requireView().findViewById<ImageView>(R.id.icNoInternet)?.visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tvNoInternet)?.visibility = View.GONE
        }
    }

    /**
     * Does nothing when whatNewObj is null. The dialog cannot be cancelled by Back or an outside
     * tap, so only the explore button and the cancel icon close it.
     */
    private fun showDialogWhatNew() {
        if (viewModel.whatNewObj != null) {
            val factory = LayoutInflater.from(requireActivity())
            val view = factory.inflate(R.layout.dialog_what_new, null)
            logEvent("GC_DialogNew_Show")
            val builder = AlertDialog.Builder(requireActivity())
            builder.setView(view)
            val dialog = builder.create()
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            Glide.with(view).load(viewModel.whatNewObj?.appIcon)
                .into(view.findViewById<RoundedImageView>(R.id.ivBannerWhatNew))
            // "Light" keeps the shimmer at 2000 ms. "ZoomIn" and "FadeIn" stop the shimmer and
            // loop a YoYo animation on the button without end, starting 100 ms later. Any other
            // value keeps the layout's default shimmer.
            when(viewModel.whatNewObj?.cta){
                "Light" -> {
                    view.findViewById<ShimmerLayout>(R.id.btnSubmit).setShimmerDuration(2000)
                }
                "ZoomIn" -> {
                    view.postDelayed({
                        view.findViewById<ShimmerLayout>(R.id.btnSubmit).setShimmerDuration(0)
                        YoYo.with(Techniques.ZoomIn).duration(800).repeat(INFINITE).playOn(view.findViewById<ShimmerLayout>(R.id.btnSubmit))
                    },100)
                }
                "FadeIn" -> {
                    view.findViewById<ShimmerLayout>(R.id.btnSubmit).setShimmerDuration(0)
                    view.postDelayed({
                        YoYo.with(Techniques.FadeIn).duration(800).repeat(INFINITE).playOn(view.findViewById<ShimmerLayout>(R.id.btnSubmit))
                    },100 )
                }

            }
            if (!viewModel.whatNewObj?.textCta.isNullOrEmpty()){
                view.findViewById<TextView>(R.id.bgBtnSubmit).text =viewModel.whatNewObj?.textCta
            }
            // backgroundCta goes through Color.parseColor, which takes forms like "#FF5722" or
            // "#80FF5722".
            if (!viewModel.whatNewObj?.backgroundCta.isNullOrEmpty()){
                view.findViewById<TextView>(R.id.bgBtnSubmit).background.setTint(Color.parseColor(viewModel.whatNewObj?.backgroundCta))

            }
            // Opens the promoted app's detail page over the list (a no-op when its appId is null
            // or empty), then closes the dialog.
            view.findViewById<ShimmerLayout>(R.id.btnSubmit).setPreventDoubleClick {
                onClickApp(viewModel.whatNewObj?.appId)
                logEvent("GC_DialogNew_Explore_Tap")
                dialog.dismiss()
            }
            view.findViewById<ImageView>(R.id.ivCancel2).setPreventDoubleClick {
                logEvent("GC_DialogNew_Cancel_Tap")
                dialog.dismiss()
            }
            // Only shows the dialog when it is not already showing.
            if (!dialog.isShowing) dialog.show()
        }
    }

    /**
     * Besides the click handlers, this sets the title and the "in house ads" tag, and starts the
     * rotating loading icon.
     */
    private fun initOnClick() {
        requireView().findViewById<TextView>(R.id.tvTitleListApp)?.text = viewModel.nameStore
        // With a store name of "Store", the tag reads the string resource followed by " Store".
        requireView().findViewById<TextView>(R.id.tvTagPolicy)?.text =
            getString(R.string.in_house_ads_by) + " ${viewModel.nameStore}"
        requireView().findViewById<ImageView>(R.id.btnBackListApp)?.setPreventDoubleClickScaleView {
            onBackListApp()
        }
        requireView().findViewById<ImageView>(R.id.btnWhatNew)?.setPreventDoubleClickScaleView {
            logEvent("Listapp_DialogNew_Tap")
            showDialogWhatNew()
        }
        requireView().findViewById<RelativeLayout>(R.id.btnDetailInfo)
            ?.setPreventDoubleClickScaleView {
                logEvent("Listapp_Policy_Tap")
                context?.let { it1 -> openBrowser(it1, viewModel.policyStore) }
            }

        // Each tap toggles the policy button between GONE and VISIBLE. That button opens
        // viewModel.policyStore in a browser.
        requireView().findViewById<ImageView>(R.id.btnInfo)?.setPreventDoubleClickScaleView {
            val btnDetail = requireView().findViewById<RelativeLayout>(R.id.btnDetailInfo)
            if (btnDetail.visibility == View.GONE) {
                btnDetail.visibility = View.VISIBLE
            } else {
                btnDetail.visibility = View.GONE
            }
        }
        requireView().findViewById<ImageView>(R.id.ivLoading)?.animRotation()
    }


}
