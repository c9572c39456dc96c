// Stand-in for the dialog library com.test.dialognew (maker's own, not served): DialogLib.
// The rate dialog is a plain AlertDialog with five stars: 4 or 5 stars open the app's store page
// and answer onRate; 1 to 3 stars ask for a feedback text (onFBShow), send it by e-mail
// (onFBChoose, onFB); Cancel, or Rate with no star, answers onCancel. goFeedBack opens an e-mail.
package com.test.dialognew

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.Toast

class DialogLib private constructor() {

    fun showDialogRate(context: Context?, listener: DialogNewInterface, rateCallback: RateCallback) {
        if (context == null) return
        val ratingBar = RatingBar(context).apply {
            numStars = 5
            stepSize = 1f
            setOnRatingBarChangeListener { _, rating, fromUser ->
                if (fromUser) rateCallback.onClickStar(rating.toInt())
            }
        }
        val container = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(
                ratingBar, LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            )
        }
        AlertDialog.Builder(context)
            .setTitle("Rate this app")
            .setMessage("How do you like the app?")
            .setView(container)
            .setPositiveButton("Rate") { _, _ ->
                val stars = ratingBar.rating.toInt()
                when {
                    stars >= 4 -> {
                        openStore(context)
                        listener.onRate()
                    }
                    stars > 0 -> showFeedback(context, listener, rateCallback)
                    else -> listener.onCancel()
                }
            }
            .setNegativeButton("Cancel") { _, _ -> listener.onCancel() }
            .setOnCancelListener { listener.onCancel() }
            .show()
    }

    fun goFeedBack(context: Context?) {
        if (context == null) return
        sendMail(context, null)
    }

    private fun showFeedback(context: Context, listener: DialogNewInterface, rateCallback: RateCallback) {
        rateCallback.onFBShow()
        val input = EditText(context).apply { hint = "Your feedback" }
        AlertDialog.Builder(context)
            .setTitle("Feedback")
            .setView(input)
            .setPositiveButton("Send") { _, _ ->
                val text = input.text.toString()
                rateCallback.onFBChoose(text)
                sendMail(context, text)
                listener.onFB()
            }
            .setNegativeButton("Cancel") { _, _ -> listener.onCancel() }
            .show()
    }

    private fun openStore(context: Context) {
        val id = context.packageName
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$id")))
        } catch (e: ActivityNotFoundException) {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$id"))
            )
        }
    }

    private fun sendMail(context: Context, text: String?) {
        val label = context.applicationInfo.loadLabel(context.packageManager)
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).apply {
            putExtra(Intent.EXTRA_SUBJECT, "Feedback: $label")
            if (text != null) putExtra(Intent.EXTRA_TEXT, text)
        }
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, "No e-mail app found", Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        private val dialogLib by lazy { DialogLib() }

        fun getInstance(): DialogLib = dialogLib
    }
}
