package com.ralretia.libgocross.base

import android.app.AlertDialog
import android.content.Context

object DialogGoCross {
    /**
     * Application id of the host app that opened the list.
     */
    var goCrossAppId: String = ""

    /**
     * Tells the user there is no connection; OK closes the dialog and runs onOk.
     */
    fun showDialogNoInternet(context: Context, onOk: () -> Unit) {
        AlertDialog.Builder(context)
            .setMessage("No internet connection. Showing the saved list.")
            .setPositiveButton(android.R.string.ok) { dialog, _ ->
                dialog.dismiss()
                onOk()
            }
            .show()
    }
}
