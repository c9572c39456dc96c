package com.ralderex.qrcode

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.ralderex.qrcode.activity.MainActivityUpdate
import com.ralderex.qrcode.roomdatabase.RoomData
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import ralretia.tech.qrcode.Screen
import ralretia.tech.qrcode.waitUntil
import java.io.File

/** The older version as Android starts it: an activity by an explicit Intent (by default its host, which has no
 *  launcher entry), driven as the start command drives the app. */
fun olderVersion(first: Class<out Activity> = MainActivityUpdate::class.java): Screen = Screen.start(activity = first.name)

fun Screen.textOf(id: String): String = (find(id) as? TextView ?: throw AssertionError("no text '$id'")).text.toString()

fun Screen.toast(): String? = ShadowToast.getTextOfLatestToast()

val Screen.navController: NavController
    get() = ((activity as FragmentActivity).supportFragmentManager.fragments
        .first { it is NavHostFragment } as NavHostFragment).navController

/** Waits (a few seconds at most) until [target] shows [as expected]: lists and pictures load off the main thread. */
fun Screen.waitForView(target: String, expected: (android.view.View) -> Boolean = { true }): android.view.View {
    waitUntil(6000) { find(target)?.let(expected) == true }
    return find(target)?.takeIf(expected) ?: throw AssertionError("'$target' never showed on ${destination()}")
}

/** The camera of the scan screen sees [picture] until the next frame has been read. */
fun Screen.scan(picture: File) {
    System.setProperty("scanner.image", picture.path)
    waitFor(400)
    System.clearProperty("scanner.image")
}

/** Rows of the older version's database (written off the main thread), once [until] holds. */
fun Screen.rows(sql: String, until: (List<String>) -> Boolean = { true }): List<String> {
    var result = emptyList<String>()
    waitUntil(2000) {
        RoomData.getInstance(activity).openHelper.readableDatabase.query(sql).use { c ->
            result = generateSequence { if (c.moveToNext()) (0 until c.columnCount).joinToString("|") { c.getString(it) ?: "null" } else null }.toList()
        }
        until(result)
    }
    return result
}

/** A file for a picture named [name] in the app's cache (outside the device's picture folders). */
fun pictureFile(name: String) = File(RuntimeEnvironment.getApplication().cacheDir, "$name.png")

/** A file among the device's pictures (the media store's folder, `gallery.folder`), named [name].png. */
fun galleryFile(name: String): File {
    val folder = File(RuntimeEnvironment.getApplication().cacheDir, "pictures").apply { mkdirs() }
    System.setProperty("gallery.folder", folder.path)
    return File(folder, "$name.png")
}
