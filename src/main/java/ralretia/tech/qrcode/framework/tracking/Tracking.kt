/*
 * Sends analytics events to Firebase and echoes each one to Logcat. Each overload strips emoji
 * from the event name, trims it and normalises spaces and doubled underscores before calling
 * FirebaseAnalytics.logEvent. The overload taking a param and value, and logScreen, both go
 * through logParams, which builds the Bundle. logScreen and setLastScreen share lastNameScreen and
 * currentNameScreen: logScreen records the shown screen and reports the previous one, and
 * setLastScreen must run afterwards to shift the current name into the previous slot.
 */
package ralretia.tech.qrcode.framework.tracking

import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.vdurmont.emoji.EmojiParser

object Tracking {

    private val logger: FirebaseAnalytics = Firebase.analytics

    /**
     * Time of the last log call in epoch milliseconds; starting at 0 makes the very first call
     * print a separator.
     */
    private var lastTimeLogLine = 0L

    const val current_screen = "current_screen"
    const val previous_screen = "previous_screen"
    const val engagement_time = "engagement_time"

    const val default_ = "default"
    const val ad_click_custom = "ad_click_custom"
    const val ad_format = "ad_format"
    const val show_ad_open_ads = "show_ad_open_ads"
    const val show_ad_interstitial = "show_ad_interstitial"
    const val show_ad_banner = "show_ad_banner"
    const val show_ad_native = "show_ad_native"

    const val in_background = "in_background"

    const val open_screen_splash = "open_screen_1"
    const val open_screen_language = "open_screen_2"
    const val open_screen_onboarding = "open_screen_3"
    const val open_screen_home = "open_screen_4"
    const val open_screen_setting = "open_screen_5"
    const val open_screen_faq = "open_screen_6"
    const val open_screen_scan_code = "open_screen_7"
    const val open_screen_scan_result = "open_screen_8"
    const val open_screen_scan_result_detail = "open_screen_9"
    const val open_screen_all_images = "open_screen_10"
    const val open_screen_scan_image = "open_screen_11"
    const val open_screen_list_code_to_create = "open_screen_12"
    const val open_screen_create_code = "open_screen_13"
    const val open_screen_code_creation = "open_screen_14"
    const val open_screen_view_qr_code = "open_screen_15"
    const val open_screen_manage_code = "open_screen_16"
    const val open_screen_iap = "open_screen_17"
    const val open_screen_add_qr_to_image = "open_screen_18"
    const val open_screen_select_image = "open_screen_19"

    // clickButton
    const val hit_type_screen_list_code_to_create  = "hit_12_1"
    const val hit_create_dialog_create_code = "hit_13_1"

    /**
     * Holds the text "null", not a null reference, until setLastScreen copies a real name in, so
     * the first report sends that text as previous_screen.
     */
    var lastNameScreen = "null"
    var currentNameScreen = "null"

    /**
     * Runs block on a fresh ParametersBuilder, logs every key and value, then sends the cleaned
     * name with the built Bundle.
     */
    fun logParams(trackingName: String, block: ParametersBuilder.() -> Unit) {
        logLine()
        // Doubled underscores are collapsed before spaces are replaced, so "Scan  Code" becomes
        // "Scan__Code" and keeps the double underscore.
        val logParamsKey = EmojiParser.removeAllEmojis(trackingName)
            .trim()
            .replace("__", "_")
            .replace(" ", "_")
        Log.e("Tracking", "logParamsKey: $logParamsKey")
        val builder = ParametersBuilder()
        builder.block()
        builder.bundle.keySet().forEach { key ->
            Log.e("Tracking", "param: [$key = ${builder.bundle.get(key)}]")
        }
        logger.logEvent(logParamsKey, builder.bundle)
        Log.e("Tracking", "        |")
        Log.e("Tracking", "        |")
        Log.e("Tracking", "        v")
    }

    fun logEvent(
        eventName: String,
        bundle: Bundle,
    ) {
        logLine()
        // Here spaces and doubled underscores are dropped rather than turned into underscores:
        // "scan__code result" becomes "scan__coderesult" and then "scancoderesult".
        val resultEventName = EmojiParser.removeAllEmojis(eventName)
            .trim()
            .replace(" ", "")
            .trim()
            .replace("__", "")
        Log.e("Tracking", "logEvent: $resultEventName")
        Log.e("Tracking", "        |")
        Log.e("Tracking", "        |")
        Log.e("Tracking", "        v")
        logger.logEvent(resultEventName, bundle)
        Log.e("IOOIUIOIOU", "bundle: $bundle")
        Log.e("IOOIUIOIOU", "result: $resultEventName")
    }

    /**
     * The name is cleaned here and again inside logParams, which also calls logLine a second time;
     * the single param and value pair makes up the whole Bundle.
     */
    fun logEvent(event: String, param: String, value: String) {
        logLine()
        val resultEventName = EmojiParser.removeAllEmojis(event)
            .trim()
            .replace("__", "_")
            .replace(" ", "_")
        Log.e("Tracking", "logEvent:| $resultEventName")
        Log.e("Tracking", "             |")
        Log.e("Tracking", "             |")
        Log.e("Tracking", "             v")
        logParams(resultEventName) {
            param(
                param,
                value
            )
        }
    }

    fun logEvent(eventName: String) {
        logLine()
        // Spaces become underscores first, so "Scan  Code" turns into "Scan__Code" and then
        // "Scan_Code".
        val resultEventName =
            EmojiParser.removeAllEmojis(eventName).trim().replace(" ", "_").trim().replace("__", "_")
        Log.e("Tracking", "logEvent: $resultEventName")
        Log.e("Tracking", "        |")
        Log.e("Tracking", "        |")
        Log.e("Tracking", "        v")
        if (eventName.isNotEmpty()) {
            logger.logEvent(resultEventName, Bundle.EMPTY)
        }
    }

    /**
     * Sends an event named after the screen only when it differs from lastNameScreen and
     * timeUsedScreen is above 1000, so exactly 1000 is not reported but 1001 is.
     */
    fun logScreen(screenName: String?, timeUsedScreen: Long) {
        Log.d("Naoo", "1: $screenName")
        if (screenName == null) return
        Log.d("Naoo", "2: $screenName")
        Log.d("Naoo", "3: $lastNameScreen")
        logLine()
        // This cleaned name only feeds Logcat; logParams below receives the raw screenName and
        // cleans it itself.
        val resultEventName = EmojiParser.removeAllEmojis(screenName).trim().replace("__", "_")
            .replace(" ", "_")
        Log.e("Tracking", "logView: $resultEventName")
        Log.e("Tracking", "        |")
        Log.e("Tracking", "        |")
        Log.e("Tracking", "        v")

        // Set even when no event is sent, so a later setLastScreen still advances to this screen.
        currentNameScreen = screenName

        if (screenName != lastNameScreen) {
            Log.d("HuyebBRRR", "screenName: $screenName")
            Log.d("HuyebBRRR", "lastNameScreen: $lastNameScreen")
            if (timeUsedScreen > 1000) {
                logParams(currentNameScreen) {
                    param(previous_screen, lastNameScreen)
                    param(engagement_time, "$timeUsedScreen")
                }
            }
        }
    }

    /**
     * Prints a separator when more than 5000 ms passed since the previous call; the timestamp
     * updates on every call, so calls arriving under 5000 ms apart print only one separator.
     */
    private fun logLine() {
        if (System.currentTimeMillis() - lastTimeLogLine > 5000) {
            Log.e("Tracking", "        ")
            Log.e("Tracking", "        ")
            Log.e("Tracking", "_______________________________________________________")
            Log.e("Tracking", "        ")
            Log.e("Tracking", "        ")
        }
        lastTimeLogLine = System.currentTimeMillis()
    }

    /**
     * Call after logScreen so the next screen reports this one as previous_screen.
     */
    fun setLastScreen() {
        if (lastNameScreen != currentNameScreen) {
            lastNameScreen = currentNameScreen
        }
    }

}
