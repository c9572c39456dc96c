/*
 * Adds a View extension that spins the view around its own centre at a constant speed without
 * stopping.
 */
package com.ralderex.qrcode.utils

import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation

/**
 * Each turn takes 1500 ms and repeats forever. fillAfter keeps the last frame if the animation
 * ends, and a new call replaces the running animation.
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
