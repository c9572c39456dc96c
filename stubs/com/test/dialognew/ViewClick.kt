// Stand-in for the dialog library com.test.dialognew (maker's own, not served): its click helpers.
package com.test.dialognew

import android.os.SystemClock
import android.view.View

/** Runs action on a click, ignoring clicks that come less than delay ms after the last one taken. */
fun View.setPreventDoubleClick(delay: Long, action: () -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (lastClick == 0L || now - lastClick >= delay) {
            lastClick = now
            action()
        }
    }
}

/** As setPreventDoubleClick, and the view shrinks a little and springs back on each click taken. */
fun View.setPreventDoubleClickScaleView(delay: Long, action: () -> Unit) {
    setPreventDoubleClick(delay) {
        animate().scaleX(0.9f).scaleY(0.9f).setDuration(80).withEndAction {
            animate().scaleX(1f).scaleY(1f).setDuration(80).start()
        }.start()
        action()
    }
}
