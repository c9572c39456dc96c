/*
 * Builds a non-cancelable purchase dialog from the dialog_iap2 layout with a transparent window,
 * as an extension on any Context. It is shown only when it is not already showing, the user is not
 * premium, and PhotorTool reports a network connection. Each of its two buttons runs the caller's
 * callback first and then dismisses the dialog.
 */
package com.ralderex.qrcode.utils

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.ralderex.qrcode.AppConstant
import com.ralderex.qrcode.R
import com.test.dialognew.setPreventDoubleClickScaleView

object DialogUtil {
    fun Context.showIapDialog(onOk: () -> Unit,onCancel: () -> Unit){
        var clickCount = 0
        val view: View = LayoutInflater.from(this).inflate(R.layout.dialog_iap2, null)
        val mAltView = AlertDialog.Builder(this)
            .setView(view)
            .setCancelable(false)
            .create()
        mAltView.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // All three conditions must hold; otherwise the dialog is built but never shown.
        if (!mAltView.isShowing && !AppConstant.isPremium && PhotorTool.haveNetworkConnection(
                this
            )) {
            clickCount++
            if (clickCount == 1) {
                try {
                    Handler().postDelayed({
                        clickCount = 0
                    }, 5000)
                } catch (e: Exception) {
                }
            }
            mAltView.show()
        }
        // The buttons are wired after the show check, so this setup also runs for a dialog that
        // was never shown.
        val ivCancel = view.findViewById<TextView>(R.id.ivCancel2)
        ivCancel.setPreventDoubleClickScaleView(300, {
            onCancel.invoke()
            mAltView.dismiss()
        })
        val ivSure = view.findViewById<TextView>(R.id.tvYes)
        ivSure.setPreventDoubleClickScaleView(300, {
            onOk.invoke()
            mAltView.dismiss()
        })
    }
}
