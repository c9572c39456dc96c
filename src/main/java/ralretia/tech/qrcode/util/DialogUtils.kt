/*
 * Extension functions on Context that show the app's transient UI: a self-removing "no code"
 * overlay, date and time pickers, and three AlertDialogs built from custom layouts. Each custom
 * dialog inflates its layout, binds it with the generated binding class and gives the window a
 * transparent background. The scan-complete and filter dialogs share one pattern: a
 * LifecycleEventObserver dismisses the dialog on pause and re-shows it on resume. Each of their
 * buttons clears that state, runs its callback, unregisters the observer and dismisses the dialog.
 */
package ralretia.tech.qrcode.util

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.TimePicker
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import java.util.Calendar
import ralretia.tech.qrcode.ItemFilterBindingModel_
import ralretia.tech.qrcode.R
import ralretia.tech.qrcode.databinding.DialogChooseWrongDateBinding
import ralretia.tech.qrcode.databinding.DialogFilterBinding
import ralretia.tech.qrcode.databinding.DialogScanCompleteBinding
import ralretia.tech.qrcode.databinding.LayoutNoCodeBinding
import ralretia.tech.qrcode.framework.presentation.history.viewdata.FilterDataView

/**
 * Adds layout_no_code to viewGroup and removes it after timeShow milliseconds (3000 by default),
 * or at once when its group is tapped.
 */
fun Context.showToastNoCode(viewGroup: ViewGroup, timeShow: Long = 3000L) {
    val view = LayoutInflater.from(this).inflate(R.layout.layout_no_code, null)
    viewGroup.addView(view)
    val uiHandler = Handler(mainLooper)
    val runnable = Runnable {
        try {
            viewGroup.removeView(view)
        } catch (e: Exception) {
        }
    }
    uiHandler.postDelayed(runnable, timeShow)
    val binding = LayoutNoCodeBinding.bind(view)
    binding.group.setOnClickListener {
        // Cancels the pending removal before removing the view by hand, so the view is not removed
        // twice.
        uiHandler.removeCallbacks(runnable)
        viewGroup.removeView(view)
    }
}

fun Context.showDialogScanComplete(lifecycle: Lifecycle, onFinish: () -> Unit, onContinue: () -> Unit) {
    // Becomes true when the dialog was showing at ON_PAUSE. ON_RESUME re-shows the dialog only in
    // that case, and both buttons reset the flag.
    var isShow: Boolean = false
    // lateinit because the button lambdas capture observer before it is assigned. It is assigned
    // before the dialog is shown, so no click can reach it uninitialized.
    lateinit var observer: LifecycleEventObserver
    val view = LayoutInflater.from(this).inflate(R.layout.dialog_scan_complete, null)
    // Not cancelable: back presses and outside touches do not close it, so only the two buttons
    // do.
    val dialog = AlertDialog.Builder(this)
        .setView(view)
        .setCancelable(false)
        .create()
    // Transparent window, so only the layout's own background shows.
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    val binding = DialogScanCompleteBinding.bind(view)
    binding.tvFinish.setPreventDoubleClick(
        onClick = {
            isShow = false
            onFinish()
            lifecycle.removeObserver(observer)
            dialog.dismiss()
        }
    )
    binding.tvContinue.setPreventDoubleClick(
        onClick = {
            isShow = false
            onContinue()
            lifecycle.removeObserver(observer)
            dialog.dismiss()
        }
    )
    observer = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_PAUSE -> {
                if (dialog.isShowing) isShow = true
                dialog.dismiss()
            }
            Lifecycle.Event.ON_RESUME -> {
                if (isShow) dialog.show()
            }
            else -> {}
        }
    }
    // If the lifecycle is already resumed, addObserver replays events up to ON_RESUME. isShow is
    // still false at that point, so the replay shows nothing and the show below is the only one.
    lifecycle.addObserver(observer)
    if (!dialog.isShowing) dialog.show()
}

/**
 * Returns the shown picker, preset to today's date, so the caller can dismiss it.
 */
fun Context.showDialogDatePicker(onDateSelect: (Int, Int, Int) -> Unit): Dialog {
    val c = Calendar.getInstance()
    val day = c.get(Calendar.DATE)
    val month = c.get(Calendar.MONTH)
    val year = c.get(Calendar.YEAR)
    // Calendar months start at 0, so the callback adds 1 and reports day, month, year. Picking the
    // fifth day of the third month gives m = 2 and onDateSelect(5, 3, y).
    val datePicker = DatePickerDialog(
        this,
        { _: DatePicker, y: Int, m: Int, d: Int ->
            onDateSelect(d, m + 1, y)
        },
        year, month, day
    )
    datePicker.setCanceledOnTouchOutside(false)
    datePicker.show()
    return datePicker
}

fun Context.showDialogTimePicker(onTimeSelect: (Int, Int) -> Unit): Dialog {
    val c = Calendar.getInstance()
    val hour = c.get(Calendar.HOUR_OF_DAY)
    val minute = c.get(Calendar.MINUTE)
    // Preset to the current hour and minute in 24-hour mode (last argument true). The callback
    // passes hour first, then minute.
    val timePicker = TimePickerDialog(
        this,
        { _: TimePicker, h: Int, m: Int ->
            onTimeSelect(h, m)
        }, hour, minute, true
    )
    timePicker.setCanceledOnTouchOutside(false)
    timePicker.show()
    return timePicker
}

/**
 * Neither callback receives the choices. Tapping a row toggles isSelect on the FilterDataView
 * objects inside listFilterData, so the caller reads the choices from that same list.
 */
fun Context.showDialogFilter(lifecycle: Lifecycle, listFilterData: List<FilterDataView>, onOk: () -> Unit, onClose: () -> Unit) {
    var isShow: Boolean = false
    lateinit var observer: LifecycleEventObserver
    val view = LayoutInflater.from(this).inflate(R.layout.dialog_filter, null)
    val dialog = AlertDialog.Builder(this)
        .setView(view)
        .setCancelable(false)
        .create()
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    val binding = DialogFilterBinding.bind(view)
    binding.imvCancel.setPreventDoubleClick(onClick = {
        isShow = false
        onClose()
        lifecycle.removeObserver(observer)
        dialog.dismiss()
    })
    binding.tvOk.setPreventDoubleClick(onClick = {
        isShow = false
        onOk()
        lifecycle.removeObserver(observer)
        dialog.dismiss()
    })
    // A GridLayoutManager with one span lays the rows out as a single column.
    view.context.let { context ->
        binding.rvFilter.layoutManager = GridLayoutManager(context, 1)
        binding.rvFilter.buildModelsWith(object : EpoxyRecyclerView.ModelBuilderCallback {
            override fun buildModels(controller: EpoxyController) {
                listFilterData.forEach {
                    // Each entry's string resource id also serves as its Epoxy model id, so
                    // entries need distinct resFilter values.
                    controller.add(
                        ItemFilterBindingModel_()
                            .id(it.resFilter)
                            .nameFilter(context.getString(it.resFilter))
                            .isSelect(it.isSelect)
                            .clickSelect { _ ->
                                it.isSelect = it.isSelect.not()
                            }
                    )
                }
            }
        })
    }
    observer = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_PAUSE -> {
                if (dialog.isShowing) isShow = true
                dialog.dismiss()
            }
            Lifecycle.Event.ON_RESUME -> {
                if (isShow) dialog.show()
            }
            else -> {}
        }
    }
    lifecycle.addObserver(observer)
    if (!dialog.isShowing) dialog.show()
}

/**
 * Shows a non-cancelable notice that closes only through its got-it button. Unlike the two dialogs
 * above, it has no lifecycle observer.
 */
fun Context.showDialogChooseWrongDate() {
    val view = LayoutInflater.from(this).inflate(R.layout.dialog_choose_wrong_date, null)
    val dialog = AlertDialog.Builder(this)
        .setView(view)
        .setCancelable(false)
        .create()
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    if (!dialog.isShowing) {
        dialog.show()
    }
    val binding = DialogChooseWrongDateBinding.bind(view)
    binding.txvGotIt.setOnClickListener {
        dialog.dismiss()
    }
}
