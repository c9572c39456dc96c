package com.ralretia.libgocross.view.detail

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.ralretia.libgocross.base.BaseFragment
import com.ralretia.libgocross.base.setPreventDoubleClick

/**
 * Detail page of one promoted app, shown over the list: icon, name, rating, installs and
 * description from the cached detail for the device's country, or from the list entry when there
 * is none. Install opens the app's link; Back or Close removes the page.
 */
class DetailAppFragment : BaseFragment(0) {
    private val appId: String by lazy { requireArguments().getString(ARG_APP_ID, "") }

    private lateinit var ivIcon: ImageView
    private lateinit var tvName: TextView
    private lateinit var tvInfo: TextView
    private lateinit var tvDescription: TextView
    private lateinit var btnInstall: Button

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val padding = dp(16)
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        val btnClose = Button(context).apply { text = "Close" }
        content.addView(btnClose, LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply { gravity = Gravity.END })
        ivIcon = ImageView(context)
        content.addView(ivIcon, LinearLayout.LayoutParams(dp(96), dp(96)))
        tvName = TextView(context).apply {
            setTextColor(Color.BLACK)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
        }
        content.addView(tvName)
        tvInfo = TextView(context)
        content.addView(tvInfo)
        btnInstall = Button(context).apply { text = "Install" }
        content.addView(btnInstall)
        tvDescription = TextView(context).apply { setTextColor(Color.BLACK) }
        content.addView(tvDescription)

        btnClose.setPreventDoubleClick { close() }
        return ScrollView(context).apply {
            setBackgroundColor(Color.WHITE)
            // Touches must not fall through to the list underneath.
            isClickable = true
            addView(content)
        }
    }

    override fun initView() {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { close() }
        logEvent("Detailapp_Show")
        viewModel.getDetailApp(appId) { detail ->
            if (view == null) return@getDetailApp
            if (detail != null) {
                show(detail.appIcon, detail.appName, detail.textCta, detail.dynamicLink1)
                tvInfo.text = listOfNotNull(
                    detail.rating?.let { "Rating $it" },
                    detail.installs?.let { "$it installs" }
                ).joinToString(" · ")
                tvDescription.text = detail.longDes ?: detail.shortDes
            } else {
                val app = viewModel.listAppObj.value?.firstOrNull { it.appId == appId }
                show(app?.appIcon, app?.appName ?: appId, app?.textCta, app?.dynamicLink1)
                tvDescription.text = app?.shortDes
            }
        }
    }

    private fun show(icon: String?, name: String?, textCta: String?, link: String?) {
        Glide.with(this).load(icon).into(ivIcon)
        tvName.text = name
        if (!textCta.isNullOrEmpty()) btnInstall.text = textCta
        if (link.isNullOrEmpty()) {
            btnInstall.visibility = View.GONE
        } else {
            btnInstall.setPreventDoubleClick {
                logEvent("Detailapp_Install_Param", "App_ID", appId)
                context?.let { openBrowser(it, link) }
            }
        }
    }

    private fun close() {
        if (isSafe()) parentFragmentManager.popBackStack()
    }

    private fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()

    companion object {
        private const val ARG_APP_ID = "app_id"

        fun create(appId: String): Fragment = DetailAppFragment().apply {
            arguments = Bundle().apply { putString(ARG_APP_ID, appId) }
        }
    }
}
