package ralretia.tech.qrcode

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.ComponentName
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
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
import androidx.navigation.fragment.NavHostFragment
import org.junit.Test
import ralretia.tech.qrcode.di.RoomModule
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The start command (start.sh): starts the app as Android does, under Robolectric (its host here): the
 * application from the manifest, then the MAIN/LAUNCHER activity, optionally with an ACTION_SEND intent
 * (`--send TYPE TEXT` or `--send TYPE FILE`); `--activity CLASS` starts that activity by an explicit Intent instead.
 * Then it reads a person's actions from standard input, one a line: `tap <id or text>`, `long <id or text>` (long
 * press), `scroll <id or text>` (a swipe up on that list or scroll view, or the one it lies in), `type <id> <text>`, `back`, `wait <ms>`, `restart` (the app closed and started again from its icon, its
 * data kept), `rotate` (the device turned: the activity recreated from its saved state), `send <type> <text or file>` (shared by another app while it runs); after each it prints the visible
 * screen, every Intent that the app handed to another app, and every file that it wrote.
 */
@RunWith(RobolectricTestRunner::class)
class Launch {
    @Test
    fun run() {
        val args = System.getProperty("launch.args").orEmpty().split('\u0001').filter { it.isNotEmpty() }
        val activity = args.indexOf("--activity").takeIf { it >= 0 }?.let { args[it + 1] }
        val screen = Screen.start(sendIntent(args), activity)
        screen.print()
        System.`in`.bufferedReader().lineSequence().map { it.trim() }.filter { it.isNotEmpty() }.forEach { line ->
            println("> $line")
            val parts = line.split(" ", limit = 3)
            try {
                when (parts[0]) {
                    "tap" -> screen.tap(line.substringAfter(' '))
                    "type" -> screen.type(parts[1], parts.getOrElse(2) { "" })
                    "back" -> screen.back()
                    "wait" -> screen.waitFor(parts.getOrElse(1) { "0" }.toLong())
                    "long" -> screen.longPress(line.substringAfter(' '))
                    "scroll" -> screen.scroll(line.substringAfter(' '))
                    "restart" -> screen.restart()
                    "rotate" -> screen.rotate()
                    "send" -> screen.send(sendIntent(listOf("--send", parts[1], parts.getOrElse(2) { "" }))!!)
                    else -> println("? actions: tap <id or text> | type <id> <text> | back | wait <ms> | long <id or text> | scroll <id or text> | restart | rotate | send <type> <text or file>")
                }
            } catch (e: Exception) {
                println("! $e")
            }
            screen.print()
        }
    }

    private fun sendIntent(args: List<String>): Intent? {
        if (args.size < 3 || args[0] != "--send") return null
        val file = File(args[2])
        return Intent(Intent.ACTION_SEND).setType(args[1]).apply {
            if (file.exists()) putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file.absoluteFile))
            else putExtra(Intent.EXTRA_TEXT, args[2])
        }
    }
}

/** The app as a person sees it: the activity on top, its dialogs, and what it hands to other apps. */
class Screen private constructor(private val first: String?) {
    private val app: Application = RuntimeEnvironment.getApplication()
    /** The activities below the one on top, paused; each comes back when the one above it finishes. */
    private val below = ArrayList<ActivityController<out Activity>>()
    /** The fragments whose views were created since the start, in order (the screens shown, however briefly). */
    val shown = ArrayList<String>()
    private lateinit var controller: ActivityController<out Activity>

    init {
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, state: android.os.Bundle?) {
                (activity as? FragmentActivity)?.supportFragmentManager?.registerFragmentLifecycleCallbacks(
                    object : FragmentManager.FragmentLifecycleCallbacks() {
                        override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, b: android.os.Bundle?) {
                            if (f !is NavHostFragment) shown.add(f.javaClass.simpleName)
                        }
                    }, true)
            }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: android.os.Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }
    private val files = mutableMapOf<String, Long>()
    val activity: Activity get() = controller.get()
    /** Every Intent that the app handed to another app while it settled. */
    val handedToOtherApps = mutableListOf<Intent>()

    companion object {
        /** Launches the launcher activity (with [send] as its intent, if given), as Android does. */
        fun start(send: Intent? = null, activity: String? = null): Screen {
            // the older splash's online check asks this machine, not the outside address that it names
            if (System.getProperty("online.check.address") == null) System.setProperty("online.check.address", "127.0.0.1:53")
            installProviders(RuntimeEnvironment.getApplication())
            val screen = Screen(activity)
            screen.controller = launch(screen.app, send, activity)
            screen.settle()
            return screen
        }

        private fun launch(app: Application, send: Intent?, activity: String?): ActivityController<out Activity> {
            // an activity without a launcher entry, started by an explicit Intent as another app or the host would
            if (activity != null) return Robolectric.buildActivity(Class.forName(activity).asSubclass(Activity::class.java)).setup()
            val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            val intent = send?.setComponent(launcher.component) ?: launcher
            val cls = Class.forName(launcher.component!!.className).asSubclass(Activity::class.java)
            return Robolectric.buildActivity(cls, intent).setup()
        }

        private var providersOf: Application? = null

        /** Creates the manifest's content providers (Firebase's and androidx.startup's initialisers among them) as
         *  Android does when the process starts, and lets the app bind its own and AndroidX's services (Room's
         *  invalidation service): Robolectric leaves both out. */
        private fun installProviders(app: Application) {
            if (providersOf === app) return
            providersOf = app
            // a new process: no database object is left from the last one (Robolectric keeps statics between tests)
            listOf(RoomModule::class.java, com.ralderex.qrcode.roomdatabase.RoomData::class.java,
                com.ralretia.libgocross.database.GoCrossDatabase::class.java).forEach {
                it.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
            }
            MediaFolder.install()
            val flags = PackageManager.GET_PROVIDERS or PackageManager.GET_SERVICES or PackageManager.GET_META_DATA
            val info = app.packageManager.getPackageInfo(app.packageName, flags)
            info.providers.orEmpty().sortedByDescending { it.initOrder }.forEach { provider ->
                val cls = Class.forName(provider.name).asSubclass(ContentProvider::class.java)
                Robolectric.buildContentProvider(cls).create(provider)
            }
            info.services.orEmpty().filter { it.name.startsWith("androidx.") || it.name.startsWith(app.packageName) }
                .forEach { service ->
                    val component = ComponentName(app, service.name)
                    val cls = Class.forName(service.name).asSubclass(Service::class.java)
                    val binder = Robolectric.buildService(cls).create().get().onBind(Intent().setComponent(component))
                    shadowOf(app).setComponentNameAndServiceForBindService(component, binder)
                }
        }
    }

    /** Runs what is due on the main thread, follows activities the app starts in itself. */
    fun settle() {
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idle()
            while (activity.isFinishing && below.isNotEmpty()) {
                controller.pause().stop().destroy()
                controller = below.removeAt(below.size - 1).resume()
                shadowOf(Looper.getMainLooper()).idle()
            }
            val next = shadowOf(app).nextStartedActivity ?: return
            if (next.action == "android.content.pm.action.REQUEST_PERMISSIONS") {
                // the person answers Android's permission dialog with Allow
                val names = next.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES").orEmpty()
                println("permission asked and allowed: ${names.joinToString()}")
                shadowOf(app).grantPermissions(*names)
                val result = Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS",
                        IntArray(names.size) { PackageManager.PERMISSION_GRANTED })
                shadowOf(activity).receiveResult(next, Activity.RESULT_OK, result)
                return@repeat
            }
            val target = next.component ?: next.resolveActivity(app.packageManager)
            if (target != null && target.packageName == app.packageName) {
                val cls = Class.forName(target.className).asSubclass(Activity::class.java)
                if (activity.isFinishing) controller.pause().stop().destroy() else below.add(controller.pause())
                controller = Robolectric.buildActivity(cls, next.setComponent(target)).setup()
            } else {
                println("intent handed to another app: ${describe(next)}")
                handedToOtherApps += next
            }
        }
    }

    /** Another app shares [intent] (ACTION_SEND) while the app runs: it arrives as a new intent. */
    fun send(intent: Intent) {
        intent.component = activity.componentName
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, intent)
        settle()
    }

    /** The person closes the app and starts it again from its icon; the app's data stays. */
    fun restart() {
        activity.finish()
        controller.pause().stop().destroy()
        shown.clear()
        controller = launch(app, null, first)
        settle()
    }

    /** The person turns the device: Android recreates the activity and its fragments from their saved state. */
    fun rotate() {
        controller.recreate()
        settle()
    }

    fun waitFor(ms: Long) {
        var left = ms
        while (left > 0) {
            val step = minOf(left, 100L)
            Thread.sleep(step / 4)
            shadowOf(Looper.getMainLooper()).idleFor(step, TimeUnit.MILLISECONDS)
            left -= step
        }
        settle()
    }

    fun tap(target: String) {
        val view = find(target) ?: throw IllegalArgumentException("no visible view '$target'")
        var v: View? = view
        while (v != null && !v.hasOnClickListeners() && !(v.isClickable && v is Checkable)) v = v.parent as? View
        // a view without a click listener that answers touches only (e.g. a switch) is touched instead
        if (v != null && (v.hasOnClickListeners() || v is android.widget.CompoundButton)) v.performClick() else touch(v ?: view)
        settle()
    }

    private fun touch(view: View) {
        val x = view.width / 2f
        val y = view.height / 2f
        val time = android.os.SystemClock.uptimeMillis()
        listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP).forEach { action ->
            val event = android.view.MotionEvent.obtain(time, time, action, x, y, 0)
            view.dispatchTouchEvent(event)
            event.recycle()
        }
    }

    /** A swipe up on [target] or the list or scroll view that it lies in: its content moves by most of its height. */
    fun scroll(target: String) {
        var v: View? = find(target) ?: throw IllegalArgumentException("no visible view '$target'")
        while (v != null && !v.canScrollVertically(1)) v = v.parent as? View
        v?.scrollBy(0, v.height * 3 / 4)
        settle()
    }

    fun longPress(target: String) {
        var v: View? = find(target) ?: throw IllegalArgumentException("no visible view '$target'")
        while (v != null && !v.isLongClickable) v = v.parent as? View
        v?.performLongClick()
        settle()
    }

    fun type(id: String, text: String) {
        val view = find(id) as? EditText ?: throw IllegalArgumentException("no visible field '$id'")
        view.setText(text)
        settle()
    }

    fun back() {
        val popup = shadowOf(app).latestPopupWindow?.takeIf { it.isShowing }
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        if (popup != null) popup.dismiss() else if (dialog != null) dialog.onBackPressed() else activity.onBackPressed()
        settle()
    }

    /** What takes the touches: a popup menu or window on top, else a dialog, else the activity. */
    fun roots(): List<View> {
        val popup = shadowOf(app).latestPopupWindow?.takeIf { it.isShowing }?.contentView
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
        return listOfNotNull(popup ?: dialog ?: activity.window.decorView)
    }

    fun find(target: String): View? = roots().firstNotNullOfOrNull { find(it, target) }

    private fun find(view: View, target: String): View? {
        if (!view.isShown) return null
        if (idName(view) == target) return view
        if (view is TextView && view.text.toString().trim().equals(target, ignoreCase = true)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), target)?.let { return it }
        return null
    }

    /** The texts in [view] (a toast's own view is never attached, so never "shown"). */
    private fun texts(view: View): String = when (view) {
        is TextView -> view.text.toString()
        is ViewGroup -> (0 until view.childCount).map { texts(view.getChildAt(it)) }.filter { it.isNotBlank() }.joinToString(" ")
        else -> ""
    }

    /** Ids, texts and checked states of the visible views, one a line. */
    fun text(): String = StringBuilder().also { sb -> roots().forEach { dump(it, 0, sb) } }.toString()

    private var toastsSeen = 0

    fun print() {
        println("---- ${activity.javaClass.simpleName} ${currentDestination()}")
        print(text())
        val toasts = shadowOf(app).shownToasts
        toasts.drop(toastsSeen).forEach { toast ->
            val text = ShadowToast.getTextOfLatestToast().takeIf { toast === ShadowToast.getLatestToast() && it != null }
                ?: toast.view?.let { texts(it) }
            println("toast: $text")
        }
        toastsSeen = toasts.size
        printFiles()
    }

    private fun currentDestination(): String = destination()?.let { "[$it]" }.orEmpty()

    /** The id name of the navigation destination on top, if the activity hosts a navigation graph. */
    fun destination(): String? = try {
        val host = (activity as? FragmentActivity)?.supportFragmentManager?.fragments
            ?.firstOrNull { it is NavHostFragment } as? NavHostFragment
        host?.navController?.currentDestination?.let { app.resources.getResourceEntryName(it.id) }
    } catch (e: Exception) {
        null
    }

    private fun dump(view: View, depth: Int, sb: StringBuilder) {
        if (!view.isShown) return
        val id = idName(view)
        val text = (view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
        val checked = (view as? Checkable)?.let { if (it.isChecked) "[x]" else "[ ]" }
        var nextDepth = depth
        if (id != null || text != null || checked != null) {
            sb.append("  ".repeat(depth)).append(view.javaClass.simpleName)
            id?.let { sb.append(" #").append(it) }
            checked?.let { sb.append(' ').append(it) }
            text?.let { sb.append(" \"").append(it.replace("\n", "\\n")).append('"') }
            sb.append('\n')
            nextDepth++
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) dump(view.getChildAt(i), nextDepth, sb)
    }

    private fun idName(view: View): String? =
        if (view.id == View.NO_ID || view.id ushr 24 == 0) null else try {
            view.resources.getResourceEntryName(view.id)
        } catch (e: Exception) {
            null
        }

    private fun describe(intent: Intent): String = buildString {
        append(intent.action)
        intent.data?.let { append(" data=").append(it) }
        intent.type?.let { append(" type=").append(it) }
        intent.`package`?.let { append(" package=").append(it) }
        intent.extras?.let { b -> b.keySet().forEach { append(' ').append(it).append('=').append(b.get(it)) } }
    }

    private fun roots4files(): List<File> = listOfNotNull(
        app.dataDir, app.getExternalFilesDir(null)?.parentFile?.parentFile?.parentFile?.parentFile,
        android.os.Environment.getExternalStorageDirectory(), System.getProperty("gallery.folder")?.let { File(it, "Pictures") }
    ).distinct()

    private fun snapshotFiles(): Map<String, Long> {
        val now = mutableMapOf<String, Long>()
        roots4files().forEach { root ->
            root.walkTopDown().onEnter { it.name != "cache" && !it.name.startsWith(".") }
                .filter { it.isFile && "/shared_prefs/" !in it.path && "/databases/" !in it.path }
                .forEach { now[it.path] = it.lastModified() * 31 + it.length() }
        }
        return now
    }

    private fun printFiles() {
        val now = snapshotFiles()
        now.forEach { (path, stamp) -> if (files[path] != stamp) println("file written: $path (${File(path).length()} bytes)") }
        files.clear()
        files.putAll(now)
    }
}

/** `java ... ralretia.tech.qrcode.LaunchKt [--send TYPE TEXT|FILE]` (see start.sh) */
fun main(args: Array<String>) {
    System.setProperty("launch.args", args.joinToString("\u0001"))
    val result = JUnitCore.runClasses(Launch::class.java)
    result.failures.forEach { println(it.trace) }
    System.exit(if (result.wasSuccessful()) 0 else 1)
}
