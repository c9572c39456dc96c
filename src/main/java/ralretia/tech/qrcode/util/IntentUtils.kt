/*
 * Extension functions on Context that each build one implicit Intent for an outside action (email,
 * SMS, dialer, new contact, map, calendar event, Wi-Fi settings, sharing, web search, app info)
 * and launch it. Most helpers follow the same order: fill in the data and extras, set NEW_TASK so
 * that a non-Activity Context can launch, add NO_HISTORY and EXCLUDE_FROM_RECENTS, then call
 * startActivity inside a try/catch. On failure the catch prints the stack trace, runs the optional
 * error callback and shows a toast. The last three helpers only print their failures, and no state
 * is kept between calls.
 */
package ralretia.tech.qrcode.util

import android.content.Context
import android.content.Intent
import android.content.Intent.ACTION_SEND
import android.content.Intent.ACTION_SENDTO
import android.content.Intent.EXTRA_EMAIL
import android.content.Intent.EXTRA_SUBJECT
import android.content.Intent.EXTRA_TEXT
import android.net.Uri
import android.provider.CalendarContract
import android.provider.ContactsContract
import android.provider.Settings

import androidx.core.content.FileProvider
import androidx.core.net.toUri

import java.io.File

import timber.log.Timber

import ralretia.tech.qrcode.R
import ralretia.tech.qrcode.business.domain.CodeData
import ralretia.tech.qrcode.framework.presentation.chrome.openUrlWithChromeTab
import ralretia.tech.qrcode.widgets.toast.showCustomToast

/**
 * ACTION_SENDTO with a bare mailto: URI limits the matches to email apps, while the recipient,
 * subject and body go in as extras; EXTRA_EMAIL gets a one-element array because that extra holds
 * a list of addresses.
 */
fun Context.sendEmail(email: String, subject: String, body: String) {
    Intent(ACTION_SENDTO).run {
        putExtra(EXTRA_EMAIL, arrayOf(email))
        putExtra(EXTRA_SUBJECT, subject)
        putExtra(EXTRA_TEXT, body)
        data = "mailto:".toUri()

        // Assigning flags replaces every earlier flag, so it must come before the addFlags calls;
        // NEW_TASK is needed when this Context is not an Activity.
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
        addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)

        // When no app can handle the intent, startActivity throws ActivityNotFoundException, which
        // is caught here and turned into a toast instead of a crash.
        try {
            startActivity(this)
        } catch (e: Exception) {

            e.printStackTrace()
            showCustomToast(R.string.no_activity_handle)
        }
    }

}

fun Context.sendSms(
    phoneNumber: String,
    smsBody: String,
    error: () -> Unit = {},
) {
    // The phone number goes into the smsto: URI exactly as given, and the message text goes in the
    // "sms_body" extra.
    Intent(ACTION_SENDTO, Uri.parse("smsto:$phoneNumber"))
        .apply {
            putExtra("sms_body", smsBody)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)

            try {
                startActivity(this)
            } catch (e: Exception) {

                e.printStackTrace()
                // The caller's callback runs before the toast, so it can react to the failure; by
                // default it does nothing.
                error()
                showCustomToast(R.string.no_activity_handle)
            }
        }
}

fun Context.openDialer(phoneNumber: String) {
    try {
        // ACTION_DIAL only opens the dialer with the number filled in, and the user still has to
        // place the call.
        Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:$phoneNumber")
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
            startActivity(this)
        }
    } catch (e: Exception) {

        e.printStackTrace()
        showCustomToast(R.string.no_activity_handle)
    }
}

fun Context.insertContact(
    fullName: String,
    phoneNumber: String,
    company: String? = null,
    address: String? = null,
    email: String? = null,
    note: String? = null,
    error: () -> Unit = {},
) {
    // The optional arguments default to null, and those nulls are put as extras just like the
    // filled-in values.
    Intent(Intent.ACTION_INSERT).apply {
        type = ContactsContract.Contacts.CONTENT_TYPE

        putExtra(ContactsContract.Intents.Insert.NAME, fullName)
        putExtra(ContactsContract.Intents.Insert.PHONE, phoneNumber)
        putExtra(ContactsContract.Intents.Insert.COMPANY, company)
        putExtra(ContactsContract.Intents.Insert.POSTAL, address)
        putExtra(ContactsContract.Intents.Insert.EMAIL, email)
        putExtra(ContactsContract.Intents.Insert.NOTES, note)
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
        addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)

        try {
            startActivity(this)
        } catch (e: Exception) {
            e.printStackTrace()
            error()
            showCustomToast(R.string.no_activity_handle)
        }
    }
}

fun Context.openGoogleMapDirections(lat: String, lng: String, error: () -> Unit = {}) {
    // daddr sets only a destination and gives no start address; lat and lng are inserted into the
    // URL as given, without any checks.
    val gmmIntentUri = Uri.parse(
        "http://maps.google.com/maps?daddr=$lat,$lng"
    )
    Intent(Intent.ACTION_VIEW, gmmIntentUri).apply {
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
        addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)

        try {
            startActivity(this)
        } catch (e: Exception) {
            e.printStackTrace()
            error()
            showCustomToast(R.string.no_activity_handle)
        }
    }

}

fun Context.openGoogleMapWithLocation(lat: String, lng: String, error: () -> Unit = {}) {
    // The geo URI is centred on 0,0, but the q parameter carries the point to mark; for example,
    // lat "48.85" and lng "2.35" give geo:0,0?q=48.85,2.35.
    val gmmIntentUri = Uri.parse("geo:0,0?q=$lat,$lng")
    Intent(Intent.ACTION_VIEW, gmmIntentUri).apply {
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
        addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)

        try {
            startActivity(this)
        } catch (e: Exception) {
            e.printStackTrace()
            error()
            showCustomToast(R.string.no_activity_handle)
        }
    }
}

fun Context.createEvent(
    eventTitle: String,
    beginTimeInMillis: Long,
    endTimeInMillis: Long,
    isAllDay: Boolean,
    description: String,
    address: String,
    error: () -> Unit = {},
) {
    // Begin and end times are epoch milliseconds, such as convertToTimeMillis returns; that
    // function yields 0 for a string it cannot parse, which would place the event at the epoch.
    Intent(Intent.ACTION_INSERT)
        .setData(CalendarContract.Events.CONTENT_URI)
        .putExtra(CalendarContract.Events.TITLE, eventTitle)
        .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, beginTimeInMillis)
        .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTimeInMillis)
        .putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, isAllDay)
        .putExtra(CalendarContract.Events.DESCRIPTION, description)
        .putExtra(CalendarContract.Events.EVENT_LOCATION, address)
        .apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
            try {
                startActivity(this)
            } catch (e: Exception) {
                e.printStackTrace()
                error()
                showCustomToast(R.string.no_activity_handle)
            }
        }

}

/**
 * Unlike most helpers here, this one takes no error callback, so a failure only shows the toast.
 */
fun Context.openWifiSetting() {
    Intent(Settings.ACTION_WIFI_SETTINGS).run {
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
        addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        try {
            startActivity(this)
        } catch (e: Exception) {
            e.printStackTrace()
            showCustomToast(R.string.no_activity_handle)
        }
    }
}

fun Context.shareText(text: String) {
    // Wrapping the intent in a chooser makes the user pick a target every time instead of going to
    // a default app.
    Intent().apply {
        action = Intent.ACTION_SEND
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, text)

        flags = Intent.FLAG_ACTIVITY_NEW_TASK
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        try {
            startActivity(Intent.createChooser(this, "Share via"))
        } catch (e: Exception) {
            // Besides the toast, failures are logged through Timber at debug level.
            Timber.d("NA0000007 ${e.message}")
            e.printStackTrace()
            showCustomToast(R.string.no_activity_handle)
        }
    }
}

fun Context.shareImage(codeData: CodeData) {
    // Nothing happens when no bitmap can be generated. Otherwise the bitmap is saved first, and
    // the share intent is built only in onComplete from the saved path, via a FileProvider content
    // URI under the "$packageName.provider" authority; save errors are ignored.
    codeData.genBitmapFromCodeData()?.let { bitmap ->
        saveFile(bitmap = bitmap, onComplete = { imagePath ->
            val imageUri = FileProvider.getUriForFile(
                this, "$packageName.provider", File(imagePath)
            )
            Intent(ACTION_SEND).apply {
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                putExtra(Intent.EXTRA_STREAM, imageUri)
                type = "image/*"

                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                try {
                    startActivity(Intent.createChooser(this, "Share with"))
                } catch (e: Exception) {
                    e.printStackTrace()
                    showCustomToast(R.string.no_activity_handle)
                }
            }
        }, onError = {})
    }
}

fun Context.searchGoogle(content: String) {
    // Uri.encode percent-encodes the query so that spaces and ampersands cannot break the URL; for
    // example, "a b&c" becomes "a%20b%26c".
    openUrlWithChromeTab("https://www.google.com/search?q=${Uri.encode(content)}")
}

fun Context.openDefaultIntentUrl(url: String?) {
    // A null URL returns silently, without any toast.
    if (url == null) return
    try {
        // No flags are set here, so the launch depends on this Context being able to start
        // activities directly; any failure, including a missing handler, is only printed.
        Intent(Intent.ACTION_VIEW).apply {
            this.data = Uri.parse(url)
            this@openDefaultIntentUrl.startActivity(this)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Context.sendShareApp() {
    try {
        // Both the subject and the text carry the app name taken from resources, and the text adds
        // a store page URL; failures are only printed.
        val share = Intent(Intent.ACTION_SEND)
        share.type = "text/plain"
        share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
        share.putExtra(
            Intent.EXTRA_TEXT,
            """Download app ${getString(R.string.app_name)} https://play.google.com/store/apps/details?id=com.example.qrcode""".trimIndent()
        )
        startActivity(Intent.createChooser(share, "choose one"))
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Context.gotoAppInfo() {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
    // The package: URI selects this app's own details screen in system settings.
    intent.data = Uri.parse("package:$packageName")
    try {
        startActivity(intent)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
