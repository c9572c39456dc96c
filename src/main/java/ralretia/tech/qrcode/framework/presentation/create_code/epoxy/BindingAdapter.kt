/*
 * Data-binding adapters that connect the create-code form's views to a shared ObjectCreateCode and
 * to small callback interfaces. Each adapter runs when the layout binds and installs click, text,
 * focus or touch listeners. Those listeners write user input (dates, barcode type and digits, URL,
 * free text) into the data object, then notify a callback so the screen can react. Some adapters
 * depend on each other through that object: handleCodeType sets barcodeType and the input length,
 * which handleCheckNumber reads to decide when to compute a check number. handleDatePicker reads
 * isAllDay and the opposite end date to keep start and end in order.
 */
package ralretia.tech.qrcode.framework.presentation.create_code.epoxy

import android.content.ClipboardManager
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import androidx.fragment.app.FragmentContainerView
import com.afollestad.materialdialogs.utils.MDUtil.textChanged
import com.bumptech.glide.Glide
import com.google.zxing.BarcodeFormat
import java.text.SimpleDateFormat
import ralretia.tech.qrcode.R
import ralretia.tech.qrcode.framework.presentation.create_code.view_custom.ScrollViewCustom
import ralretia.tech.qrcode.util.calculateCheckNumber
import ralretia.tech.qrcode.util.gone
import ralretia.tech.qrcode.util.hideKeyboard
import ralretia.tech.qrcode.util.show
import ralretia.tech.qrcode.util.setTintColor
import ralretia.tech.qrcode.util.showDialogChooseWrongDate
import ralretia.tech.qrcode.util.showDialogDatePicker
import ralretia.tech.qrcode.util.showDialogTimePicker
import ralretia.tech.qrcode.widgets.toast.showCustomToast

@BindingAdapter("imgRes")
fun ImageView.setImageFromResId(imgRes: Int) {
    // Glide loads the resource id into the view, using the view's own context.
    Glide.with(context).load(imgRes).into(this)
}

@BindingAdapter(
    value = ["countText", "totalNumber"], requireAll = false
)
fun TextView.countText(
    text: EditText, totalNumber: Int?
) {

    // A new watcher is added each time the adapter runs, and the counter first appears only after
    // the text changes. With no totalNumber, 37 typed characters show "37/1000".
    text.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            if (totalNumber != null) {
                setText("${s?.length ?: 0}/$totalNumber")
            } else {
                // 1000 is the same limit clickToPasteText enforces when pasting.
                setText("${s?.length ?: 0}/1000")
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

    })
}


@BindingAdapter("setTextView")
fun TextView.setTextView(objectData: ObjectCreateCode ?) {
    // A null object leaves whatever text the view already shows.
    if(objectData == null) return
    text = objectData.checkNumber
}

@BindingAdapter("initMap")
fun FragmentContainerView.initMap(initMap: InitMapInterface) {
    // The container view only triggers the call; the map setup itself lives in the bound
    // InitMapInterface.
    initMap.initMap()
}

@BindingAdapter(
    value = ["startTimeView", "endTimeView", "radioView", "callBack"], requireAll = false
)
fun ConstraintLayout.handleAllDay(startTimeView: TextView,
                                  endTimeView: TextView,
                                  radioView: ImageView,
                       callBack: AllDayCallBack?) {
    // The visibility of the two time views serves as the all-day state: both visible means not all
    // day, so a click hides them and marks the radio chosen. If only one is visible, the click
    // shows both again.
    setOnClickListener {
        if (startTimeView.isVisible && endTimeView.isVisible) {
            startTimeView.gone()
            endTimeView.gone()
            radioView.setImageDrawable(ContextCompat.getDrawable(context,
                R.drawable.ratio_chosen))
            // The callback is optional because requireAll is false, so both branches null-check
            // it.
            if(callBack!=null){
                callBack.isAllDayClick()
            }
        }  else {
            startTimeView.show()
            endTimeView.show()
            radioView.setImageDrawable(ContextCompat.getDrawable(context,
                R.drawable.ratio_not_chosen))
            if(callBack!=null){
                callBack.notAllDayClick()
            }
        }
    }
}

@BindingAdapter(
    value = ["dataObject", "dateView", "timeView", "chooseDateCallBack"], requireAll = false
)
/**
 * The branch is chosen by the clicked view's id, so this adapter only works on edtStartDateWrapper
 * or edtEndDateWrapper. Any other id only hides the keyboard.
 */
fun View.handleDatePicker(dataObject: ObjectCreateCode,
                          dateView: TextView,
                          timeView: TextView,
                          chooseDateCallBack : OnDateChosenCallBack) {
    setOnClickListener {
        hideKeyboard()
        var stringDate: String
        var stringTime: String
        // codeFormat parses the picked values back into a Date. dateFormat and timeFormat split
        // that Date into the text shown in dateView and timeView.
        val codeFormat = SimpleDateFormat("MM/dd/yyyy")
        val dateFormat = SimpleDateFormat("MM/dd/yyyy")
        val timeFormat = SimpleDateFormat("HH:mm")
        when (id) {
            R.id.edtStartDateWrapper -> {
                stringDate = ""
                stringTime = ""
                // The date dialog opens first. When the event is not all day, the time dialog
                // opens inside its callback, and nothing is stored until both values are picked.
                context.showDialogDatePicker { day, month, year ->
                    var date = "$month/$day/$year"
                    if (!dataObject.isAllDay) {
                        context.showDialogTimePicker { hour, min ->
                            date = "$month/$day/$year $hour:$min"
                            // The pattern must include the time before parsing, because the string
                            // now has a time part. For example, hour 9 and min 7 give the suffix
                            // "9:7".
                            codeFormat.applyPattern("MM/dd/yyyy HH:mm")
                            val selectDate = codeFormat.parse(date)
                            // A start strictly later than the end is rejected and nothing is
                            // stored; equal times are accepted. A null endDate means there is no
                            // upper bound.
                            if (dataObject.endDate != null && selectDate.time > dataObject.endDate!!.time) {
                                context.showDialogChooseWrongDate()
                            } else {
                                dataObject.stringStart = date
                                dataObject.startDate = selectDate
                                stringDate = dateFormat.format(dataObject.startDate)
                                stringTime = timeFormat.format(dataObject.startDate)
                                dateView.text = stringDate
                                timeView.text = stringTime
                                // The callback receives the same Date instance that was just
                                // stored on dataObject.
                                chooseDateCallBack.onDateChosen(dataObject.startDate)
                            }
                        }
                    } else {
                        // an all-day start may not lie after the last minute of the end day
                        val selectDate = codeFormat.parse(date)
                        // The limit is built by formatting the end date to its day and appending "
                        // 23:59". The all-day start is parsed at midnight, so any start on the
                        // end's day passes, whatever time the end has.
                        if (dataObject.endDate == null || selectDate.time <= SimpleDateFormat("MM/dd/yyyy HH:mm").parse(
                                SimpleDateFormat("MM/dd/yyyy").format(dataObject.endDate) + " 23:59").time) {
                            dataObject.stringStart = date
                            dataObject.startDate = codeFormat.parse(date)
                            stringDate = dateFormat.format(dataObject.startDate)
                            dateView.text = stringDate
                            // stringTime is still empty here, so the time view is cleared of any
                            // earlier time.
                            timeView.text = stringTime
                            chooseDateCallBack.onDateChosen(dataObject.startDate)
                        } else {
                            context.showDialogChooseWrongDate()
                        }
                    }
                }
            }
            R.id.edtEndDateWrapper -> {
                stringDate = ""
                stringTime = ""
                context.showDialogDatePicker { day, month, year ->
                    var date = "$month/$day/$year"
                    if (!dataObject.isAllDay) {
                        context.showDialogTimePicker { hour, min ->
                            date = "$month/$day/$year $hour:$min"
                            codeFormat.applyPattern("MM/dd/yyyy HH:mm")
                            val selectDate = codeFormat.parse(date)
                            // This mirrors the start check: an end strictly before the stored
                            // start is rejected, and a null startDate imposes no bound.
                            if (dataObject.startDate != null && dataObject.startDate!!.time > selectDate.time) {
                                context.showDialogChooseWrongDate()
                            } else {
                                dataObject.stringEnd = date
                                dataObject.endDate = selectDate
                                stringDate = dateFormat.format(dataObject.endDate)
                                stringTime = timeFormat.format(dataObject.endDate)
                                dateView.text = stringDate
                                timeView.text = stringTime
                                chooseDateCallBack.onDateChosen(dataObject.endDate)
                            }
                        }
                    } else {
                        // an all-day end may not lie before the first minute of the start day
                        val selectDate = codeFormat.parse(date)
                        // The start's day is formatted and " 00:00" appended, so an all-day end on
                        // the same day as the start passes even when the start has a later time.
                        if (dataObject.startDate == null || SimpleDateFormat("MM/dd/yyyy HH:mm").parse(
                                SimpleDateFormat("MM/dd/yyyy").format(dataObject.startDate) + " 00:00").time <= selectDate.time) {
                            dataObject.stringEnd = date
                            dataObject.endDate = codeFormat.parse(date)
                            stringDate = dateFormat.format(dataObject.endDate)
                            dateView.text = stringDate
                            timeView.text = stringTime
                            chooseDateCallBack.onDateChosen(dataObject.endDate)
                        } else {
                            context.showDialogChooseWrongDate()
                        }
                    }
                }
            }
        }
    }
}

@BindingAdapter(
    value = ["otherOptionView", "editView", "dataObject"], requireAll = false
)
/**
 * Both option views share this adapter, each passing the other as otherOptionView. Clicking one
 * fills it blue and resets the other to the bordered style.
 */
fun TextView.handleCodeType(otherOptionView: TextView,
                            editView: EditText,
                            dataObject: ObjectCreateCode) {
    setOnClickListener {
        setBackgroundResource(R.drawable.bg_blue_color_10)
        setTextColor(ContextCompat.getColor(context, R.color.white))
        otherOptionView.setBackgroundResource(R.drawable.bg_blue_border_10)
        otherOptionView.setTextColor(ContextCompat.getColor(context, R.color.new_primary))
        // Clearing the text first runs handleCheckNumber's watcher while barcodeType still holds
        // the old format, which blanks the check number view. Old digits of a different length do
        // not carry over.
        editView.setText("")
        when (id) {
            R.id.txvUPCA -> {
                dataObject.barcodeType = BarcodeFormat.UPC_A
                // Each limit counts the data digits without the check digit: 11 for UPC-A, 7 for
                // UPC-E and EAN-8, 12 for EAN-13. handleCheckNumber tests for the same lengths.
                // Assigning the array replaces any filters set before.
                editView.filters = arrayOf(InputFilter.LengthFilter(11))
            }

            R.id.txvUPCE -> {
                dataObject.barcodeType = BarcodeFormat.UPC_E
                editView.filters = arrayOf(InputFilter.LengthFilter(7))
            }

            R.id.txvEAN8 -> {
                dataObject.barcodeType = BarcodeFormat.EAN_8
                editView.filters = arrayOf(InputFilter.LengthFilter(7))
            }

            R.id.txvEAN13 -> {
                dataObject.barcodeType = BarcodeFormat.EAN_13
                editView.filters = arrayOf(InputFilter.LengthFilter(12))
            }
        }
    }
}


@BindingAdapter(
    value = ["checkNumberView", "dataObject", "callBack"], requireAll = false
)
fun EditText.handleCheckNumber(checkNumberView: TextView,
                               dataObject: ObjectCreateCode,
                               callBack: CheckNumberCallback,) {
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Every edit stores the raw digits and notifies the callback before the check number
            // logic runs.
            dataObject.barCode = s.toString()
            callBack.onCodeChange()
            // A check number is computed only when the length reaches the format's full data
            // length. Shorter input only blanks the view and leaves dataObject.checkNumber at its
            // last value. Formats not listed fall to the empty else.
            when (dataObject.barcodeType) {
                BarcodeFormat.UPC_A -> {
                    if (s.toString().length == 11) {
                        dataObject.checkNumber = s.toString().calculateCheckNumber()
                        checkNumberView.text = dataObject.checkNumber
                    } else {
                        checkNumberView.text = ""
                    }
                }

                BarcodeFormat.UPC_E -> {
                    if (s.toString().length == 7) {
                        dataObject.checkNumber = s.toString().calculateCheckNumber()
                        checkNumberView.text = dataObject.checkNumber
                    } else {
                        checkNumberView.text = ""
                    }
                }

                BarcodeFormat.EAN_8 -> {
                    if (s.toString().length == 7) {
                        dataObject.checkNumber = s.toString().calculateCheckNumber()
                        checkNumberView.text = dataObject.checkNumber
                    } else {
                        checkNumberView.text = ""
                    }
                }

                BarcodeFormat.EAN_13 -> {
                    if (s.toString().length == 12) {
                        dataObject.checkNumber = s.toString().calculateCheckNumber()
                        checkNumberView.text = dataObject.checkNumber
                    } else {
                        checkNumberView.text = ""
                    }
                }

                else -> {}
            }
        }
    })
}

@BindingAdapter(
    value = ["httpsView", "httpView", "wwwView", "comView", "dataObject", "callBack"],
    requireAll = false
)
fun EditText.handleImportText(httpsView: TextView,
                              httpView: TextView,
                              wwwView: TextView,
                              comView: TextView,
                              dataObject: ObjectCreateCode,
                              callBack: OnUrlChangeCallBack) {
    var showHttps = !text.toString().contains("https://") && !text.toString().contains("http://")
    var showWww = !text.toString().contains("www.")
    var showCom = !text.toString().contains(".com")
    httpsView.isVisible = showHttps
    httpView.isVisible = showHttps
    wwwView.isVisible = showWww
    comView.isVisible = showCom
    // Each change stores the URL, notifies the callback and recomputes all three flags from the
    // new text.
    this.textChanged {
        dataObject.url = it.toString()
        callBack.onUrlChange(it.toString())
        showHttps = !it.toString().contains("https://") && !it.toString().contains("http://")
        showWww = !it.toString().contains("www.")
        showCom = !it.toString().contains(".com")
        httpsView.isVisible = showHttps
        httpView.isVisible = showHttps
        wwwView.isVisible = showWww
        comView.isVisible = showCom
    }
    httpsView.setOnClickListener {
        // The scheme is prepended to the whole text. setText fires the watcher above, which then
        // hides both scheme buttons, and the caret moves to the end.
        setText("https://$text")
        setSelection(text.length); }
    httpView.setOnClickListener {
        setText("http://$text")
        setSelection(text.length); }
    wwwView.setOnClickListener {
        if (text.toString().startsWith("https://")) {
            val start = text.toString().substring(0, 8)
            val end = text.toString().substring(8)
            setText("${start}www.${end}")
        } else if (text.toString().startsWith("http://")) {
            val start = text.toString().substring(0, 7)
            val end = text.toString().substring(7)
            setText("${start}www.${end}")
        } else {
            setText("www.$text")
        }
        setSelection(text.length)
    }
    // ".com" is appended at the end of the text, wherever the caret was.
    comView.setOnClickListener { setText("$text.com"); setSelection(text.length); }

}

@BindingAdapter(value = ["editTextView", "dataObject", "pasteTextCallBack"], requireAll = true)
fun TextView.clickToPasteText(editTextView: EditText,
                              dataObject: ObjectCreateCode,
                              pasteTextCallBack: OnTextChangeCallBack) {
    setOnClickListener {
        val clipboard: ClipboardManager? =
            context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val start = editTextView.selectionStart
        val textAfterSelection = editTextView.text.toString()
        if (clipboard != null) {
            // Only the first item of the primary clip is used. Clips without text are ignored.
            val item = clipboard.primaryClip?.getItemAt(0)
            if (item != null && item.text != null) {
                // The limit applies to the combined length: 990 existing plus 20 pasted is 1010,
                // so the paste is refused and a toast is shown.
                if (item.text.length + editTextView.text.length <= 1000) {
                    val textBeforeSelection = textAfterSelection.substring(0, start)
                    val textAfterInsert = textAfterSelection.substring(start)
                    // The clip is inserted at the caret: text "abcd" with caret 2 and clip "XY"
                    // gives "abXYcd", with the caret then set to 4.
                    dataObject.text = textBeforeSelection + item.text + textAfterInsert
                    pasteTextCallBack.onTextChange(dataObject.text)
                    // setText also fires the watcher below, which stores and reports the same text
                    // a second time.
                    editTextView.setText(dataObject.text)
                    editTextView.setSelection(start + item.text.length)
                } else {
                    context.showCustomToast(R.string.text_to_long, R.color.color_2)
                }
            }
        }
    }
    editTextView.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Typed text is kept in dataObject.text as well, so it stays in sync with the field.
            dataObject.text = s.toString()
            pasteTextCallBack.onTextChange(dataObject.text)
        }

        override fun afterTextChanged(s: Editable?) {
        }

    })
}

@BindingAdapter(value = ["isSelectionToLast", "initString"], requireAll = true)
fun EditText.setSelectionToLast(isSelectionToLast: Boolean, initString: String) {
    if (isSelectionToLast) {
        // initString must not be longer than the field's current text, or setSelection throws
        // IndexOutOfBoundsException.
        setSelection(initString.length)
    }
}

@BindingAdapter(value = ["longPress"], requireAll = true)
fun EditText.longPress(longPress: Boolean) {
    // A view holds only one touch listener, so this one and turnOffScroll's replace each other,
    // and the later binding wins.
    setOnTouchListener(object : View.OnTouchListener {
        override fun onTouch(v: View?, event: MotionEvent): Boolean {
            if (event.action == MotionEvent.ACTION_DOWN) {
                // Setting the text to itself on touch-down puts the caret at the end; this also
                // fires any text watchers.
                setText(text)
                setSelection(text.length)
            }
            // Returning false lets the EditText still handle the touch normally.
            return false
        }
    })
}

@BindingAdapter(value = ["isChangeColorWhenFocusOn", "wrapperView", "iconView"],
    requireAll = false)
/**
 * With both wrapperView and iconView, focus restyles the wrapper and tints the icon; otherwise the
 * EditText's own background changes. A false flag installs nothing.
 */
fun EditText.changeBackground(
    isChangeColorWhenFocusOn: Boolean,
    wrapperView: View? = null,
    iconView: ImageView? = null
) {
    if (isChangeColorWhenFocusOn) {
        if (wrapperView != null && iconView != null) {
            // setOnFocusChangeListener replaces any focus listener already on the field.
            setOnFocusChangeListener { _, isFocus ->
                if (isFocus) {
                    wrapperView.background = ContextCompat.getDrawable(
                        context, R.drawable.bg_blue_border_10_blue_on_focus
                    )
                    iconView.setTintColor(R.color.blue)
                } else {
                    wrapperView.background = ContextCompat.getDrawable(
                        context, R.drawable.bg_create_code_item
                    )
                    iconView.setTintColor(R.color.color_icon)
                }
            }
        } else {
            setOnFocusChangeListener { _, isFocus ->
                background = if (isFocus) {
                    ContextCompat.getDrawable(
                        context, R.drawable.bg_blue_border_10_blue_on_focus
                    )
                } else {
                    ContextCompat.getDrawable(
                        context, R.drawable.bg_create_code_item
                    )
                }
            }
        }
    }
}

@BindingAdapter(value = ["isTurnOffScrollWhenTouch", "scrollView"], requireAll = false)
fun EditText.turnOffScroll(
    isTurnOffScrollWhenTouch: Boolean = false,
    scrollView: ScrollViewCustom?
) {
    // Without a scroll view nothing is installed, whatever the flag is.
    if (scrollView == null) return
    if(isTurnOffScrollWhenTouch){
        // Scrolling of the parent is paused while a finger is down on the field and restored on up
        // or cancel. Returning false still lets the EditText handle the touch.
        setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                scrollView.enableScrolling = false
            }

            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                scrollView.enableScrolling = true
            }
            false
        }
    }
}
