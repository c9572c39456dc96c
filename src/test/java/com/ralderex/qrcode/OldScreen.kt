package com.ralderex.qrcode

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.MultiFormatWriter
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import com.ralderex.qrcode.activity.MainActivityUpdate
import com.ralderex.qrcode.roomdatabase.RoomData
import com.ralretia.libgocross.database.GoCrossDatabase
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The older version as Android starts it: the application from the manifest, then an activity by an explicit
 * Intent (by default its host MainActivityUpdate). A person's actions on it: tap a view by id or text, type,
 * back, wait. Activities the app starts in itself go on top (and come off when they finish), permission requests
 * are answered Allow, Intents for other apps are kept in [handedOn].
 */
class OldScreen(first: Class<out Activity> = MainActivityUpdate::class.java) {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val below = ArrayList<ActivityController<out Activity>>()
    private var controller: ActivityController<out Activity>
    val handedOn = ArrayList<Intent>()

    /** Fragments whose views were created, in order (the screens shown, however briefly). */
    val shown = ArrayList<String>()

    init {
        freshProcess(app)
        app.registerActivityLifecycleCallbacks(object : SimpleLifecycle() {
            override fun onActivityCreated(activity: Activity, savedInstanceState: android.os.Bundle?) {
                (activity as? FragmentActivity)?.supportFragmentManager?.registerFragmentLifecycleCallbacks(
                    object : FragmentManager.FragmentLifecycleCallbacks() {
                        override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, b: android.os.Bundle?) {
                            if (f !is NavHostFragment) shown.add(f.javaClass.simpleName)
                        }
                    }, true)
            }
        })
        controller = launch(first)
        settle()
    }

    val activity: Activity get() = controller.get()

    private fun launch(cls: Class<out Activity>) = Robolectric.buildActivity(cls, Intent(app, cls)).setup()

    /** The person closes the app and starts the same activity again; the app's data stays. */
    fun restart() {
        val cls = activity.javaClass
        activity.finish()
        controller.pause().stop().destroy()
        shown.clear()
        controller = launch(cls)
        settle()
    }

    fun settle() {
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idle()
            while (activity.isFinishing && below.isNotEmpty()) {
                controller.pause().stop().destroy()
                controller = below.removeAt(below.size - 1).resume()
                shadowOf(Looper.getMainLooper()).idle()
            }
            val next = shadowOf(app).nextStartedActivity ?: return
            val names = next.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")
            val target = next.component ?: next.resolveActivity(app.packageManager)
            if (next.action == "android.content.pm.action.REQUEST_PERMISSIONS" && names != null) {
                shadowOf(app).grantPermissions(*names)
                shadowOf(activity).receiveResult(next, Activity.RESULT_OK, Intent()
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(names.size)))
            } else if (target != null && target.packageName == app.packageName) {
                val cls = Class.forName(target.className).asSubclass(Activity::class.java)
                if (activity.isFinishing) controller.pause().stop().destroy() else below.add(controller.pause())
                controller = Robolectric.buildActivity(cls, next.setComponent(target)).setup()
            } else {
                handedOn.add(next)
            }
        }
    }

    fun waitFor(ms: Long) {
        var left = ms
        while (left > 0) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            left -= 100
            settle()
        }
    }

    /** Waits (a few seconds at most) until [target] shows [as expected]: lists and pictures load off the main thread. */
    fun waitUntil(target: String, expected: (View) -> Boolean = { true }): View {
        repeat(60) {
            find(target)?.takeIf(expected)?.let { return it }
            Thread.sleep(50)
            waitFor(100)
        }
        throw AssertionError("'$target' never showed on ${destination()}")
    }

    fun tap(target: String) {
        var v: View? = find(target) ?: throw AssertionError("no visible view '$target' on ${destination()}")
        while (v != null && !v.hasOnClickListeners() && !(v.isClickable && v is Checkable)) v = v.parent as? View
        (v ?: find(target))!!.performClick()
        settle()
    }

    fun type(id: String, text: String) {
        (find(id) as? EditText ?: throw AssertionError("no field '$id'")).setText(text)
        settle()
    }

    fun back() {
        val dialog = ShadowDialog.getLatestDialog()
        if (dialog != null && dialog.isShowing) dialog.onBackPressed() else activity.onBackPressed()
        settle()
    }

    /** A visible view by id name or by its text, on the dialog on top if one shows. */
    fun find(target: String): View? {
        val dialog = ShadowDialog.getLatestDialog()
        val root = if (dialog != null && dialog.isShowing) dialog.window!!.decorView else activity.window.decorView
        return find(root, target)
    }

    private fun find(view: View, target: String): View? {
        if (!view.isShown) return null
        if (view.id != View.NO_ID && view.id ushr 24 != 0 &&
            runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() == target) return view
        if (view is TextView && view.text.toString().trim().equals(target, ignoreCase = true)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), target)?.let { return it }
        return null
    }

    fun text(id: String): String = (find(id) as? TextView ?: throw AssertionError("no text '$id'")).text.toString()

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    val navController: NavController
        get() = ((activity as FragmentActivity).supportFragmentManager.fragments
            .first { it is NavHostFragment } as NavHostFragment).navController

    fun destination(): String? = navController.currentDestination?.let { app.resources.getResourceEntryName(it.id) }

    /** The camera of the scan screen sees [picture] until the next frame has been read. */
    fun scan(picture: File) {
        System.setProperty("scanner.image", picture.path)
        waitFor(400)
        System.clearProperty("scanner.image")
    }

    /** Rows of the older version's database (written off the main thread), once [until] holds. */
    fun rows(sql: String, until: (List<String>) -> Boolean = { true }): List<String> {
        var result = emptyList<String>()
        repeat(40) {
            RoomData.getInstance(app).openHelper.readableDatabase.query(sql).use { c ->
                result = generateSequence { if (c.moveToNext()) (0 until c.columnCount).joinToString("|") { c.getString(it) ?: "null" } else null }.toList()
            }
            if (until(result)) return result
            Thread.sleep(50)
            settle()
        }
        return result
    }

    companion object {
        /** A picture of a code, drawn with ZXing, as a PNG file. */
        fun picture(name: String, text: String, format: BarcodeFormat = BarcodeFormat.QR_CODE): File {
            val qr = format == BarcodeFormat.QR_CODE
            val hints = if (qr) mapOf(EncodeHintType.MARGIN to 4) else emptyMap()
            val m = MultiFormatWriter().encode(text, format, if (qr) 400 else 600, if (qr) 400 else 300, hints)
            val bitmap = Bitmap.createBitmap(m.width, m.height, Bitmap.Config.ARGB_8888)
            for (y in 0 until m.height) for (x in 0 until m.width) bitmap.setPixel(x, y, if (m[x, y]) Color.BLACK else Color.WHITE)
            return save(name, bitmap)
        }

        fun save(name: String, bitmap: Bitmap): File {
            val file = File(RuntimeEnvironment.getApplication().cacheDir, "$name.png")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            return file
        }

        /** The code a picture shows, read with ZXing, or null. */
        fun read(bitmap: Bitmap): Result? {
            val pixels = IntArray(bitmap.width * bitmap.height)
            bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
            val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
            return runCatching {
                MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source)), mapOf(DecodeHintType.TRY_HARDER to true))
            }.getOrNull()
        }

        private var processOf: Application? = null

        /** Each test runs in a new process of the app: no database of an earlier one stays open. */
        private fun freshProcess(app: Application) {
            if (processOf === app) return
            processOf = app
            listOf(RoomData::class.java, GoCrossDatabase::class.java).forEach { cls ->
                cls.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
            }
            MediaStand.pictures.clear()
            // the content providers and AndroidX services of the manifest, as Android creates them
            val flags = PackageManager.GET_PROVIDERS or PackageManager.GET_SERVICES
            val info = app.packageManager.getPackageInfo(app.packageName, flags)
            info.providers.orEmpty().sortedByDescending { it.initOrder }.forEach {
                Robolectric.buildContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java)).create(it)
            }
            info.services.orEmpty().filter { it.name.startsWith("androidx.") }.forEach {
                val component = ComponentName(app, it.name)
                val service = Robolectric.buildService(Class.forName(it.name).asSubclass(Service::class.java)).create().get()
                shadowOf(app).setComponentNameAndServiceForBindService(component, service.onBind(Intent().setComponent(component)))
            }
            Robolectric.setupContentProvider(MediaStand::class.java, "media")
        }
    }
}

/** The device's media store for the picture lists: the pictures a test put there. */
class MediaStand : ContentProvider() {
    companion object {
        val pictures = ArrayList<File>()
    }

    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor {
        val columns = projection ?: arrayOf("_data")
        return MatrixCursor(columns).apply {
            pictures.forEachIndexed { i, file -> addRow(columns.map { if (it == "_data") file.path else i + 1 }) }
        }
    }

    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}

private open class SimpleLifecycle : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: android.os.Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: android.os.Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
