package com.ralretia.libgocross.base

import android.os.SystemClock
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation

private const val DOUBLE_CLICK_DELAY = 500L

/**
 * Spins the view about its own centre, one full turn every 1.5 s, until its animation is cleared.
 */
fun View.animRotation() {
    val rotateAnimation = RotateAnimation(
        0f,
        360f,
        RotateAnimation.RELATIVE_TO_SELF,
        0.5f,
        RotateAnimation.RELATIVE_TO_SELF,
        0.5f
    )
    rotateAnimation.interpolator = LinearInterpolator()
    rotateAnimation.duration = 1500
    rotateAnimation.fillAfter = true
    rotateAnimation.isFillEnabled = true
    rotateAnimation.repeatCount = Animation.INFINITE
    this.startAnimation(rotateAnimation)
}

/**
 * Runs action on a click, ignoring clicks less than half a second after the last one taken.
 */
fun View.setPreventDoubleClick(action: () -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (lastClick == 0L || now - lastClick >= DOUBLE_CLICK_DELAY) {
            lastClick = now
            action()
        }
    }
}

/**
 * As setPreventDoubleClick, and the view shrinks a little and springs back on each click taken.
 */
fun View.setPreventDoubleClickScaleView(action: () -> Unit) {
    setPreventDoubleClick {
        animate().scaleX(0.9f).scaleY(0.9f).setDuration(80).withEndAction {
            animate().scaleX(1f).scaleY(1f).setDuration(80).start()
        }.start()
        action()
    }
}
