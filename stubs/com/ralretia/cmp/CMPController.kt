// Stand-in for the consent library com.ralretia.cmp (maker's own, not served; it wraps Google's
// User Messaging Platform, which is not served either). No consent form exists here: showCMP shows
// nothing and the screen stays as it is.
package com.ralretia.cmp

import android.app.Activity
import android.util.Log

class CMPController(private val activity: Activity) {
    fun showCMP(isFirst: Boolean) {
        Log.d("CMPController", "no consent form available")
    }
}
