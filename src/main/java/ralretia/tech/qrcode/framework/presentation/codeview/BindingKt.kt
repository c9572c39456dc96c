/*
 * Data-binding adapters that turn code models and editor state into view content: titles, icons,
 * dates, formatted info rows, embedded content layouts and a web preview. Most adapters switch on
 * the typeCode string or on substrings of a link to pick a string or drawable resource, then apply
 * it to the bound view. The ScrollView adapter inflates a per-type content layout once and hands
 * it the model's inner data object. The WebView adapter shows a progress view until the page
 * finishes, fails or hits a 20-second timeout, and a file-level weak map keeps at most one live
 * timer per WebView across rebinds.
 */
@file:JvmName("BindingKt")

package ralretia.tech.qrcode.framework.presentation.codeview

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import cn.iwgang.simplifyspan.SimplifySpanBuild
import cn.iwgang.simplifyspan.unit.SpecialTextUnit

import java.text.SimpleDateFormat
import java.util.Locale

import ralretia.tech.qrcode.R
import ralretia.tech.qrcode.business.domain.CodeData
import ralretia.tech.qrcode.business.domain.ContactCodeModel
import ralretia.tech.qrcode.business.domain.EmailCodeModel
import ralretia.tech.qrcode.business.domain.EventCodeModel
import ralretia.tech.qrcode.business.domain.EventData
import ralretia.tech.qrcode.business.domain.GeoCodeModel
import ralretia.tech.qrcode.business.domain.MessageCodeModel
import ralretia.tech.qrcode.business.domain.ProductCodeModel
import ralretia.tech.qrcode.business.domain.TelephoneCodeModel
import ralretia.tech.qrcode.business.domain.TextCodeModel
import ralretia.tech.qrcode.business.domain.UrlCodeModel
import ralretia.tech.qrcode.business.domain.UrlData
import ralretia.tech.qrcode.business.domain.WifiCodeModel
import ralretia.tech.qrcode.databinding.FragmentViewCodeContentContactBinding
import ralretia.tech.qrcode.databinding.FragmentViewCodeContentEmailBinding
import ralretia.tech.qrcode.databinding.FragmentViewCodeContentEventBinding
import ralretia.tech.qrcode.databinding.FragmentViewCodeContentGeoBinding
import ralretia.tech.qrcode.databinding.FragmentViewCodeContentMessageBinding
import ralretia.tech.qrcode.databinding.FragmentViewCodeContentPhoneBinding
import ralretia.tech.qrcode.databinding.FragmentViewCodeContentProductBinding
import ralretia.tech.qrcode.databinding.FragmentViewCodeContentTextBinding
import ralretia.tech.qrcode.databinding.FragmentViewCodeContentWebLinkBinding
import ralretia.tech.qrcode.databinding.FragmentViewCodeContentWifiBinding
import ralretia.tech.qrcode.framework.presentation.create_code.epoxy.FeatureType

/**
 * Maps the typeCode string to a toolbar title; any value not listed, including unexpected ones,
 * falls through to the product title.
 */
@BindingAdapter("titleByCode")
fun TextView.setTitleToolbarByCodeType(code: CodeData) {
    val title = when (code.typeCode) {
        "QR_URL" -> R.string.code_type_web_link
        "QR_CONTACT" -> R.string.code_type_contact
        "QR_EMAIL" -> R.string.code_type_email
        "QR_EVENT" -> R.string.code_type_event
        "QR_GEO" -> R.string.code_type_location
        "QR_TELEPHONE" -> R.string.code_type_phone
        "QR_TEXT" -> R.string.code_type_text
        "QR_WIFI" -> R.string.code_type_wifi
        "QR_MESSAGE" -> R.string.code_type_message
        else -> R.string.code_type_product
    }
    // The Int overload of setText resolves the string resource through the view's resources.
    setText(title)
}

/**
 * Chooses an icon from the typeCode, and for links also from the URL so that known social sites
 * get their own logo.
 */
@BindingAdapter("iconCodeData")
fun ImageView.iconCodeData(code: CodeData) {
    val idRes = when (code.typeCode) {
        "QR_URL" -> {
            // A "QR_URL" type alone is not enough; only a UrlCodeModel exposes urlData, so any
            // other class gets the generic link icon.
            if (code is UrlCodeModel) {
                // A null linkUrl skips the host checks and falls back to the generic link icon
                // through the elvis branch.
                code.urlData.linkUrl?.let {
                    when {
                        it.contains("instagram.com") -> R.drawable.ic_instargram
                        it.contains("facebook.com") -> R.drawable.ic_facebook
                        it.contains("whatsapp.com") -> R.drawable.ic_whatsapp
                        it.contains("twitter.com") -> R.drawable.ic_twitter
                        it.contains("linkedin.com") -> R.drawable.ic_linkind
                        it.contains("pinterest.com") -> R.drawable.ic_pinterest
                        else -> R.drawable.weblink
                    }
                } ?: R.drawable.weblink
            } else {
                R.drawable.weblink
            }
        }
        "QR_CONTACT" -> R.drawable.contact
        "QR_EMAIL" -> R.drawable.mail
        "QR_EVENT" -> R.drawable.event
        "QR_GEO" -> R.drawable.location
        "QR_TELEPHONE" -> R.drawable.phone_number
        "QR_TEXT" -> R.drawable.text
        "QR_WIFI" -> R.drawable.wifi
        "QR_MESSAGE" -> R.drawable.mess
        else -> R.drawable.product
    }
    setImageResource(idRes)
}

@BindingAdapter("titleCodeData")
fun TextView.titleCodeData(code: CodeData) {

    // Uses the same host table and order as iconCodeData, so a link's title and icon agree; change
    // both together.
    val title = when (code.typeCode) {
        "QR_URL" -> {
            if (code is UrlCodeModel) {
                code.urlData.linkUrl?.let {
                    when {
                        it.contains("instagram.com") -> R.string.instagram
                        it.contains("facebook.com") -> R.string.facebook
                        it.contains("whatsapp.com") -> R.string.whatsapp
                        it.contains("twitter.com") -> R.string.twitter
                        it.contains("linkedin.com") -> R.string.linkedin
                        it.contains("pinterest.com") -> R.string.pinterest
                        else -> R.string.url
                    }
                } ?: R.string.url
            } else {
                R.string.url
            }
        }
        "QR_CONTACT" -> R.string.contact_info
        "QR_EMAIL" -> R.string.email
        "QR_EVENT" -> R.string.event
        "QR_GEO" -> R.string.location
        "QR_TELEPHONE" -> R.string.phone_number
        "QR_TEXT" ->R.string.simple_text
        "QR_WIFI" -> R.string.wifi
        "QR_MESSAGE" -> R.string.sms
        else -> R.string.product
    }
    // Resolves the chosen id through resources, which gives the same result as setText(Int) in the
    // toolbar adapter.
    text = resources.getString(title)
}

/**
 * Shows the event range as " start - end" with a leading space; the date formatting itself comes
 * from EventData.
 */
@BindingAdapter("timeEvent")
fun TextView.timeEvent(code: EventData) {
    text = " ${code.startDateStr()} - ${code.endDateStr()}"
}


/**
 * Formats the creation time as day/month/year followed by a 12-hour time with an AM/PM marker,
 * using the device's default locale.
 */
@BindingAdapter("descByCode")
fun TextView.descByCode(code: CodeData) {
    // If formatting throws, the stack trace is printed and the view keeps whatever text it already
    // had.
    try {
        text = SimpleDateFormat("dd/MM/yyyy - h:mm a", Locale.getDefault()).format(code.timeCreated)
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
}

/**
 * Unlike iconCodeData, a null linkUrl leaves the current image unchanged, because run is skipped
 * and no fallback is set.
 */
@BindingAdapter("iconUrl")
fun ImageView.iconUrl(code: UrlData) {
    code.linkUrl?.run {
        setImageResource(
            when {
                contains("instagram.com") -> R.drawable.ic_instargram
                contains("facebook.com") -> R.drawable.ic_facebook
                contains("whatsapp.com") -> R.drawable.ic_whatsapp
                contains("twitter.com") -> R.drawable.ic_twitter
                contains("linkedin.com") -> R.drawable.ic_linkind
                contains("pinterest.com") -> R.drawable.ic_pinterest
                else -> R.drawable.weblink
            }
        )
    }
}

/**
 * An overload chosen by parameter type; it serves the creation screen, where the link kind is
 * already known as a FeatureType rather than parsed from a URL.
 */
@BindingAdapter("iconUrlCreated")
fun ImageView.iconUrl(type: FeatureType) {
    setImageResource(
        when (type) {
            FeatureType.INSTAGRAM -> R.drawable.ic_instargram
            FeatureType.FACEBOOK -> R.drawable.ic_facebook
            FeatureType.WHATSAPP -> R.drawable.ic_whatsapp
            FeatureType.TWITTER -> R.drawable.ic_twitter
            FeatureType.LINKEDIN -> R.drawable.ic_linkind
            FeatureType.PINTEREST -> R.drawable.ic_pinterest
            else -> R.drawable.weblink
        }
    )
}

/**
 * Every FeatureType without its own branch is labelled as a plain URL.
 */
@BindingAdapter("titleTextUrlCreate")
fun TextView.titleTextUrlCreate(type: FeatureType) {
    text = when (type) {
        FeatureType.INSTAGRAM -> context.getString(R.string.instagram)
        FeatureType.FACEBOOK -> context.getString(R.string.facebook)
        FeatureType.WHATSAPP -> context.getString(R.string.whatsapp)
        FeatureType.TWITTER -> context.getString(R.string.twitter)
        FeatureType.LINKEDIN -> context.getString(R.string.linkedin)
        FeatureType.PINTEREST -> context.getString(R.string.pinterest)
        else -> context.getString(R.string.url)
    }
}


/**
 * Picks the "... QR code" headline from the link's host; as in iconUrl, a null linkUrl leaves the
 * existing text untouched.
 */
@BindingAdapter("titleTextUrl")
fun TextView.titleTextUrl(code: UrlData) {
    code.linkUrl?.run {
        text =
            when {
                contains("instagram.com") -> context.getString(R.string.instagram_qr_code)
                contains("facebook.com") -> context.getString(R.string.facebook_qr_code)
                contains("whatsapp.com") -> context.getString(R.string.whatsapp_qr_code)
                contains("twitter.com") -> context.getString(R.string.twitter_qr_code)
                contains("linkedin.com") -> context.getString(R.string.linkedin_qr_code)
                contains("pinterest.com") -> context.getString(R.string.pinterest_qr_code)
                else -> context.getString(R.string.url_qr_code)
            }
    }
}

/**
 * Labels the main action button by type, for example "QR_GEO" gives the open-map label; unknown
 * types get the product search label.
 */
@BindingAdapter("textButtonAction")
fun TextView.textButtonAction(code: CodeData) {
    val title = when (code.typeCode) {
        "QR_URL" -> R.string.action_open_link
        "QR_CONTACT" -> R.string.action_add_contact
        "QR_EMAIL" -> R.string.action_send_mail
        "QR_EVENT" -> R.string.action_add_event
        "QR_GEO" -> R.string.action_open_map
        "QR_TELEPHONE" -> R.string.action_call_phone
        "QR_TEXT" -> R.string.action_search_text
        "QR_WIFI" -> R.string.action_connect_wifi
        "QR_MESSAGE" -> R.string.action_send_msg
        else -> R.string.action_search_product
    }
    setText(title)
}

/**
 * InflateParams is suppressed because each layout is inflated with a null parent and then added to
 * the ScrollView by hand.
 */
@SuppressLint("InflateParams")
@BindingAdapter("contentCodeDataScrollView")
fun ScrollView.contentCodeDataScrollView(codeData: CodeData) {
    // Content is inflated only while the ScrollView is empty, so rebinding with new CodeData keeps
    // the first layout. ScrollView accepts one direct child, so this guard also keeps addView from
    // throwing on later binds.
    if (childCount == 0) {
        removeAllViews()
        val inflater = LayoutInflater.from(context)
        when (codeData.typeCode) {
            "QR_URL" -> {
                val binding = FragmentViewCodeContentWebLinkBinding.inflate(inflater, null, false)
                // This cast throws ClassCastException if typeCode and the model class disagree,
                // where the icon and title adapters fall back instead.
                binding.codeData = (codeData as UrlCodeModel).urlData
                addView(binding.root)
            }
            "QR_CONTACT" -> {
                val binding = FragmentViewCodeContentContactBinding.inflate(inflater, null, false)
                binding.codeData = (codeData as ContactCodeModel).contactData
                addView(binding.root)
            }
            "QR_EMAIL" -> {
                val binding = FragmentViewCodeContentEmailBinding.inflate(inflater, null, false)
                binding.codeData = (codeData as EmailCodeModel).mailData
                addView(binding.root)
            }
            "QR_EVENT" -> {
                val binding = FragmentViewCodeContentEventBinding.inflate(inflater, null, false)
                binding.codeData = (codeData as EventCodeModel).eventData
                addView(binding.root)
            }
            "QR_GEO" -> {
                val binding = FragmentViewCodeContentGeoBinding.inflate(inflater, null, false)
                binding.codeData = (codeData as GeoCodeModel).geoData
                addView(binding.root)
            }
            "QR_TELEPHONE" -> {
                val binding = FragmentViewCodeContentPhoneBinding.inflate(inflater, null, false)
                binding.codeData = (codeData as TelephoneCodeModel).telephoneData
                addView(binding.root)
            }
            "QR_TEXT" -> {
                val binding = FragmentViewCodeContentTextBinding.inflate(inflater, null, false)
                binding.codeData = (codeData as TextCodeModel).textData
                addView(binding.root)
            }
            "QR_WIFI" -> {
                val binding = FragmentViewCodeContentWifiBinding.inflate(inflater, null, false)
                binding.codeData = (codeData as WifiCodeModel).wifiData
                addView(binding.root)
            }
            "QR_MESSAGE" -> {
                val binding = FragmentViewCodeContentMessageBinding.inflate(inflater, null, false)
                binding.codeData = (codeData as MessageCodeModel).messageData
                addView(binding.root)
            }
            else -> {
                // Every typeCode not listed above is treated as a product and cast to
                // ProductCodeModel.
                val binding = FragmentViewCodeContentProductBinding.inflate(inflater, null, false)
                binding.codeData = (codeData as ProductCodeModel).productData
                addView(binding.root)
            }
        }
    }
}

/**
 * Because requireAll is false, a layout may set any subset of the three attributes, and the ones
 * left out arrive as null or false.
 */
@BindingAdapter("boldPrefix", "contentSuffix", "isHighlight", requireAll = false)
fun TextView.infoTextWithFormat(
    prefix: String?,
    suffix: String?,
    isHighlight: Boolean = false
) {
    // A null or empty value hides the whole row, so empty fields take no space in the info list.
    if (suffix.isNullOrEmpty()) {
        visibility = View.GONE
    } else {
        visibility = View.VISIBLE
        // A highlighted value is drawn in color_1 and underlined, while a plain value keeps the
        // view's default style.
        val textSuffix = if (isHighlight)
            SpecialTextUnit(suffix, ContextCompat.getColor(context, R.color.color_1)).showUnderline()
            else SpecialTextUnit(suffix)
        // Builds "• prefix: value" with the bullet, prefix and colon in bold; prefix "SSID" and
        // value "Home" give "• SSID: Home".
        SimplifySpanBuild()
            .append(SpecialTextUnit("\u2022").useTextBold())
            .append(" ")
            .append(SpecialTextUnit(prefix).useTextBold())
            .append(SpecialTextUnit(":").useTextBold())
            .append(" ")
            .append(textSuffix)
            .build()
            .also {
                text = it
            }
    }


}

/**
 * Weak keys let a discarded WebView and its map entry be collected, while a live view keeps the
 * handle to its current timer so a rebind can cancel it.
 */
private val webViewTimers = java.util.WeakHashMap<WebView, CountDownTimer>()

/**
 * Returns at once for a null url, leaving the client, timer and visibility as they were.
 */
@BindingAdapter("webUrl", "progressBar", "layoutNoResult", requireAll = false)
fun WebView.webUrl(url: String?, progressBar: ViewGroup?, layoutNoResult: ViewGroup?) {
    if (url == null) {
        return
    }

    // These locals are captured by the client and timer below, so each bind keeps its own error
    // flag and timer reference.
    var isHaveError = false
    var countDownTimer: CountDownTimer? = null

    // Settles the UI after a finish, a failure or a timeout. Calling it again does nothing new,
    // because visibility is recomputed from isHaveError and the timer reference is already null
    // after the first call.
    fun checkShowNoPreview() {
        if (isHaveError) {
            layoutNoResult?.visibility = View.VISIBLE
        } else {
            layoutNoResult?.visibility = View.GONE
        }
        progressBar?.visibility = View.GONE
        // Cancelling here stops a page that has already finished from later being marked as timed
        // out.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    progressBar?.visibility = View.VISIBLE
    layoutNoResult?.visibility = View.GONE
    val webSettings: WebSettings = this.settings
    // JavaScript is enabled so that script-driven pages can render in the preview.
    webSettings.javaScriptEnabled = true

    webViewClient = object : WebViewClient() {
        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError
        ) {
            // This callback also fires for failed sub-resources; only a main-frame failure marks
            // the whole preview as failed.
            super.onReceivedError(view, request, error)
            Log.e("DevUser", "onReceivedError: ")
            if (!request.isForMainFrame) return
            isHaveError = true
            checkShowNoPreview()
        }

        // This also fires after a main-frame error or a stopLoading, and checkShowNoPreview keeps
        // the no-result layout shown because isHaveError stays true.
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            Log.e("DevUser", "onPageFinished: ")
            progressBar?.visibility = View.GONE
            checkShowNoPreview()
        }
    }

    // Treat the page as failed if it has not finished loading within 20 seconds
    webViewTimers.remove(this)?.cancel()
    // Runs for 20000 ms with a tick every 1000 ms, so about twenty onTick logs appear before
    // onFinish if the page never settles.
    countDownTimer = object : CountDownTimer(20000, 1000) {

        override fun onTick(millisUntilFinished: Long) {
            Log.e("DevUser", "onTick: $millisUntilFinished")
        }

        override fun onFinish() {
            Log.e("DevUser", "onFinish: ")
            // The flag is set before stopLoading so that any onPageFinished the abort triggers
            // still shows the no-result layout.
            isHaveError = true
            stopLoading()
            progressBar?.visibility = View.GONE
            checkShowNoPreview()
        }
    }.start()
    // Registered after the previous timer was removed and cancelled, so the map holds only this
    // bind's timer for the view.
    countDownTimer?.let { webViewTimers[this] = it }

    // The load starts last, after the client and the timer are in place, so every callback for
    // this URL reaches the new client.
    loadUrl(url)
}

@SuppressLint("SetTextI18n")
@BindingAdapter("countNote")
fun TextView.countNote(text: EditText) {
    text.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) {
            // The qualified this refers to the TextView; a plain text here would name the EditText
            // parameter.
            this@countNote.text = "(${s?.length ?: 0}/99)"
        }

    })
}

/**
 * True gives the bordered rounded background, and false clears it to transparent instead of
 * leaving the previous drawable.
 */
@BindingAdapter("roundedDefault")
fun TextView.roundedDefault(showRoundedBg: Boolean) {
    if (showRoundedBg) {
        setBackgroundResource(R.drawable.bg_round_8_with_border)
    } else {
        setBackgroundColor(Color.TRANSPARENT)
    }
}
