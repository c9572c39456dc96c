/*
 * Shows two modal feedback dialogs from inflated layouts and reports the outcome through
 * callbacks. The first dialog records a radio choice as a label and a number. Choice 2 opens
 * showDialogPayment. Any other choice builds a subject from the app name and version, passes it
 * with the label to PhotorTool.sendEmailMoree, and calls CallBack.onSubmit. The second dialog
 * works the same way, except that an unknown option shows a text field whose content becomes the
 * feedback. Each dialog keeps its selection in local variables captured by its listeners. Neither
 * dialog closes on back press or outside touch.
 */
package com.ralderex.qrcode.utils

import android.app.AlertDialog
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import com.ralderex.qrcode.R

object DialogUtils {

    /**
     * The single recipient both dialogs pass to PhotorTool.sendEmailMoree.
     */
    private const val EMAIL_FEEDBACK = "feedback@mail.example"

    //dialog feedback
    fun showDialogFeedBackIAP2(context: Context?, callBack: CallBack) {
        // A null context ends the call silently, so no dialog appears and no callback fires.
        context ?: return
        // The listeners below share these two values and change them. They stay empty and 0 until
        // a radio button is picked, and that keeps submit blocked.
        var feedback = ""
        var check = 0
        val view =
            LayoutInflater.from(context).inflate(R.layout.dialog_feedback_iap2, null)
        val builder = AlertDialog.Builder(context)
        builder.setView(view)
        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        // ColorDrawable(0) is fully transparent, so only the inflated layout is drawn, without the
        // default dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        if (!dialog.isShowing) {
            dialog.show()
        }
        val radioGroup = view.findViewById<RadioGroup>(R.id.radioGroup2)
        // Each branch hides the free-text field and copies the button's label. For example,
        // picking rbFeedback3 sets feedback to that button's text and check to 3. An id outside
        // the five leaves both values unchanged.
        radioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rbFeedback1 -> {
                    view.findViewById<EditText>(R.id.edFeedback3).visibility = View.GONE
                    val radio: RadioButton = view.findViewById(R.id.rbFeedback1)
                    feedback = radio.text.toString()
                    check = 1
                }
                R.id.rbFeedback2 -> {
                    view.findViewById<EditText>(R.id.edFeedback3).visibility = View.GONE
                    val radio: RadioButton = view.findViewById(R.id.rbFeedback2)
                    feedback = radio.text.toString()
                    check = 2
                }
                R.id.rbFeedback3 -> {
                    view.findViewById<EditText>(R.id.edFeedback3).visibility = View.GONE
                    val radio: RadioButton = view.findViewById(R.id.rbFeedback3)
                    feedback = radio.text.toString()
                    check = 3
                }
                R.id.rbFeedback4 -> {
                    view.findViewById<EditText>(R.id.edFeedback3).visibility = View.GONE
                    val radio: RadioButton = view.findViewById(R.id.rbFeedback4)
                    feedback = radio.text.toString()
                    check = 4
                }
                R.id.rbFeedback5 -> {
                    view.findViewById<EditText>(R.id.edFeedback3).visibility = View.GONE
                    val radio: RadioButton = view.findViewById(R.id.rbFeedback5)
                    feedback = radio.text.toString()
                    check = 5
                }
            }
        }
        val ivCancel = view.findViewById<ImageView>(R.id.ivCancel3)
        ivCancel.setOnClickListener {
            dialog.dismiss()
            callBack.onCancel()
        }
        val btnSubmit = view.findViewById<TextView>(R.id.btnSubmit3)
        btnSubmit.setOnClickListener {
            // Empty feedback here means no option has been picked yet, so a toast shows and the
            // dialog stays open.
            if (feedback.isEmpty()) {
                Toast.makeText(context, "Please enter feedback", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            dialog.cancel()
            Log.d("k123", "m")
            // Choice 2 sends nothing from this dialog. It hands over to the payment dialog, whose
            // buttons then report through onCancelPayment or onSubmitPayment.
            if (check == 2) {
                dialog.dismiss()
                callBack.onShowPayment()
                // The payment result is reported with this dialog's choice
                showDialogPayment(context, onCancelPayment = {
                    callBack.onCancelPayment()
                }, onSubmitPayment = {
                    callBack.onSubmitPayment(check)
                })
            } else {
                // If the package lookup throws, the stack trace is printed and an empty version is
                // used, so the flow still reaches the send call.
                val versionName = try {
                    context.packageManager.getPackageInfo(context.packageName, 0).versionName
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                    ""
                }
                // For example, an app named Scanner with version 1.2 gives the subject "Feedback
                // to Scanner - 1.2".
                val content = "Feedback to " + context.getString(R.string.app_name) + " - $versionName"
                PhotorTool.sendEmailMoree(context, arrayOf(EMAIL_FEEDBACK), content, feedback)
                // Only choices 1, 3, 4 and 5 can reach this point, because 2 takes the payment
                // branch.
                callBack.onSubmit(check)
            }
        }
    }


    fun showDialogPayment(
        context: Context?,
        onCancelPayment: () -> Unit,
        onSubmitPayment: (iapId: Int) -> Unit,
    ) {
        context ?: return
        var feedback = ""
        var check = 0
        val view =
            LayoutInflater.from(context).inflate(R.layout.dialog_payment, null)
        val builder = AlertDialog.Builder(context)
        builder.setView(view)
        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        if (!dialog.isShowing) {
            dialog.show()
        }
        val btnSubmit = view.findViewById<TextView>(R.id.btnSubmit)
        btnSubmit.setOnClickListener {
            // For the free-text option, the field is read at submit time, so the latest typing
            // counts. An empty field blocks submit just as having no selection does.
            if (check == 5) feedback = view.findViewById<EditText>(R.id.edFeedback).text.toString()
            if (feedback.isEmpty()) {
                Toast.makeText(context, "Please enter feedback", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            dialog.dismiss()
            val versionName = try {
                context.packageManager.getPackageInfo(context.packageName, 0).versionName
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                ""
            }
            val content = "Feedback to " + context.getString(R.string.app_name) + " - $versionName"
            PhotorTool.sendEmailMoree(context, arrayOf(EMAIL_FEEDBACK), content, feedback)
            // The number passed on is 1 to 4 for a listed option or 5 for typed text.
            onSubmitPayment(check)
        }
        val ivCancel = view.findViewById<ImageView>(R.id.ivCancel2)
        ivCancel.setOnClickListener {
            dialog.dismiss()
            onCancelPayment()
        }
        val radioGroup = view.findViewById<RadioGroup>(R.id.radioGroup)
        // The else branch covers any id other than the four buttons. It shows the text field and
        // sets check to 5 but leaves feedback alone, because submit reads the field in that case.
        radioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rbFeedback1 -> {
                    view.findViewById<EditText>(R.id.edFeedback).visibility = View.GONE
                    val radio: RadioButton = view.findViewById(R.id.rbFeedback1)
                    feedback = radio.text.toString()
                    check = 1
                }
                R.id.rbFeedback2 -> {
                    view.findViewById<EditText>(R.id.edFeedback).visibility = View.GONE
                    val radio: RadioButton = view.findViewById(R.id.rbFeedback2)
                    feedback = radio.text.toString()
                    check = 2
                }
                R.id.rbFeedback3 -> {
                    view.findViewById<EditText>(R.id.edFeedback).visibility = View.GONE
                    val radio: RadioButton = view.findViewById(R.id.rbFeedback3)
                    feedback = radio.text.toString()
                    check = 3
                }
                R.id.rbFeedback4 -> {
                    view.findViewById<EditText>(R.id.edFeedback).visibility = View.GONE
                    val radio: RadioButton = view.findViewById(R.id.rbFeedback4)
                    feedback = radio.text.toString()
                    check = 4
                }
                else -> {
                    view.findViewById<EditText>(R.id.edFeedback).visibility = View.VISIBLE
                    check = 5
                }
            }
        }
    }

    /**
     * onCancel and onShowPayment have empty default bodies, so an implementer has to supply only
     * onSubmit, onCancelPayment and onSubmitPayment.
     */
    interface CallBack {
        fun onCancel() {}
        fun onSubmit(choice:Int)
        fun onShowPayment(){}
        fun onCancelPayment()
        fun onSubmitPayment(choice:Int)
    }
}
