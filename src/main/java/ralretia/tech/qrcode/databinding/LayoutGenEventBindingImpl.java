/*
 * Binds an event-entry form: a scrolling root holding event-name, location and description fields,
 * start and end date and time fields, and an all-day toggle image. Eleven setters each store one
 * variable, raise its own bit in mDirtyFlags, notify observers and request a rebind.
 * executeBindings later takes and clears those bits and pushes only the affected values into the
 * views, through TextViewBindingAdapter, ImageViewBindingAdapter and helpers in BindingAdapterKt.
 * Bit 0x800 stands for a full refresh: invalidateAll sets it from the constructor, so the first
 * pass applies every value, listener and background. The dirty mask is guarded by the object's
 * monitor, while the variable fields themselves are read without it.
 */
package ralretia.tech.qrcode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ralretia.tech.qrcode.R;

public class LayoutGenEventBindingImpl extends LayoutGenEventBinding {

    /**
     * No included layouts are declared, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots 13 to 26 of the bindings array so mapBindings can place views it
        // finds by id; slots 0 to 12 hold the views whose binding tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clViewIcon, 13);
        sViewsWithIds.put(R.id.imvIcon, 14);
        sViewsWithIds.put(R.id.tvName, 15);
        sViewsWithIds.put(R.id.edtEventNameWrapper, 16);
        sViewsWithIds.put(R.id.imvEvent, 17);
        sViewsWithIds.put(R.id.txvStartDate, 18);
        sViewsWithIds.put(R.id.imvTimeStart, 19);
        sViewsWithIds.put(R.id.txvEndDate, 20);
        sViewsWithIds.put(R.id.iconTimeEnd, 21);
        sViewsWithIds.put(R.id.txvLocation, 22);
        sViewsWithIds.put(R.id.edtLocationWrapper, 23);
        sViewsWithIds.put(R.id.imvLocation, 24);
        sViewsWithIds.put(R.id.txvDescription, 25);
        sViewsWithIds.put(R.id.descriptionWrapper, 26);
    }

    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.EditText mboundView2;

    /**
     * Public entry point: mapBindings walks the root view hierarchy and fills a 27-slot array
     * (indices 0 to 26), which the private constructor then casts and hands to the base class.
     */
    public LayoutGenEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    /**
     * The casts depend on slot numbers: index 0 is the NestedScrollView root, 2 the event-name
     * EditText, 1 and 3 to 12 the other bound views, and 13 to 26 the id-mapped ones from
     * sViewsWithIds, so a slot changed in one place must be changed in the other. The 0 passed to
     * super means no observable fields are tracked, which matches onFieldChange returning false.
     */
    private LayoutGenEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (android.view.View) bindings[26]
                , (android.widget.EditText) bindings[11]
                , (android.widget.EditText) bindings[12]
                , (android.widget.TextView) bindings[9]
                , (android.widget.FrameLayout) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.view.View) bindings[16]
                , (android.view.View) bindings[23]
                , (android.widget.TextView) bindings[6]
                , (android.view.View) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[18]

        );
        // Clears the tags mapBindings used to find these views; the id-mapped views in slots 13 to
        // 26 are left as they are.
        this.allDayView.setTag(null);
        this.edtDescription.setTag(null);
        this.edtEndDate.setTag(null);
        this.edtEndDateWrapper.setTag(null);
        this.edtEndTime.setTag(null);
        this.editText2.setTag(null);
        this.edtStartDate.setTag(null);
        this.edtStartDateWrapper.setTag(null);
        this.edtStartTime.setTag(null);
        this.imvRadio.setTag(null);
        // The root and the event-name field are not passed to the base constructor, so this class
        // keeps its own references to them.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.txvEventName.setTag(null);
        // Links the root view back to this binding so it can be looked up from the view, then
        // schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask with the full-refresh bit alone rather than OR-ing it in; every
            // block in executeBindings tests a mask that includes 0x800, so all of them run on the
            // next pass.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, including the initial all-ones value, means a pass is still pending; no
        // child bindings are checked.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches a BR id to the matching setter; an unknown id changes nothing and returns
        // false, while a value of the wrong type for a known id fails with ClassCastException at
        // the cast.
        boolean variableSet = true;
        if (ralretia.tech.qrcode.BR.stringEndDate == variableId) {
            setStringEndDate((java.lang.String) variable);
        } else if (ralretia.tech.qrcode.BR.onDateEndCallback == variableId) {
            setOnDateEndCallback((ralretia.tech.qrcode.framework.presentation.create_code.epoxy.OnDateChosenCallBack) variable);
        } else if (ralretia.tech.qrcode.BR.stringEndTime == variableId) {
            setStringEndTime((java.lang.String) variable);
        } else if (ralretia.tech.qrcode.BR.onDescriptionChange == variableId) {
            setOnDescriptionChange((androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) variable);
        } else if (ralretia.tech.qrcode.BR.dataObject == variableId) {
            setDataObject((ralretia.tech.qrcode.framework.presentation.create_code.epoxy.ObjectCreateCode) variable);
        } else if (ralretia.tech.qrcode.BR.stringStartTime == variableId) {
            setStringStartTime((java.lang.String) variable);
        } else if (ralretia.tech.qrcode.BR.onLocationChange == variableId) {
            setOnLocationChange((androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) variable);
        } else if (ralretia.tech.qrcode.BR.onDateStartCallback == variableId) {
            setOnDateStartCallback((ralretia.tech.qrcode.framework.presentation.create_code.epoxy.OnDateChosenCallBack) variable);
        } else if (ralretia.tech.qrcode.BR.stringStartDate == variableId) {
            setStringStartDate((java.lang.String) variable);
        } else if (ralretia.tech.qrcode.BR.onEventNameChange == variableId) {
            setOnEventNameChange((androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) variable);
        } else if (ralretia.tech.qrcode.BR.callBack == variableId) {
            setCallBack((ralretia.tech.qrcode.framework.presentation.create_code.epoxy.AllDayCallBack) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, set its own bit under the lock, notify
     * property observers, then request a rebind. Storing before flagging matters because
     * executeBindings clears a bit and only then reads the field. Bits: 0x1 end date, 0x2 end
     * callback, 0x4 end time, 0x8 description listener, 0x10 dataObject, 0x20 start time, 0x40
     * location listener, 0x80 start callback, 0x100 start date, 0x200 event-name listener, 0x400
     * all-day callback.
     */
    public void setStringEndDate(@Nullable java.lang.String StringEndDate) {
        this.mStringEndDate = StringEndDate;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ralretia.tech.qrcode.BR.stringEndDate);
        super.requestRebind();
    }

    public void setOnDateEndCallback(@Nullable ralretia.tech.qrcode.framework.presentation.create_code.epoxy.OnDateChosenCallBack OnDateEndCallback) {
        this.mOnDateEndCallback = OnDateEndCallback;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ralretia.tech.qrcode.BR.onDateEndCallback);
        super.requestRebind();
    }

    public void setStringEndTime(@Nullable java.lang.String StringEndTime) {
        this.mStringEndTime = StringEndTime;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(ralretia.tech.qrcode.BR.stringEndTime);
        super.requestRebind();
    }

    public void setOnDescriptionChange(@Nullable androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged OnDescriptionChange) {
        this.mOnDescriptionChange = OnDescriptionChange;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(ralretia.tech.qrcode.BR.onDescriptionChange);
        super.requestRebind();
    }

    /**
     * Setting dataObject (bit 0x10) touches the most output: the three texts, the time-field
     * visibility, the radio drawable and both date pickers, since masks 0x810, 0x812 and 0x890 all
     * contain it.
     */
    public void setDataObject(@Nullable ralretia.tech.qrcode.framework.presentation.create_code.epoxy.ObjectCreateCode DataObject) {
        this.mDataObject = DataObject;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(ralretia.tech.qrcode.BR.dataObject);
        super.requestRebind();
    }

    public void setStringStartTime(@Nullable java.lang.String StringStartTime) {
        this.mStringStartTime = StringStartTime;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(ralretia.tech.qrcode.BR.stringStartTime);
        super.requestRebind();
    }

    public void setOnLocationChange(@Nullable androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged OnLocationChange) {
        this.mOnLocationChange = OnLocationChange;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(ralretia.tech.qrcode.BR.onLocationChange);
        super.requestRebind();
    }

    public void setOnDateStartCallback(@Nullable ralretia.tech.qrcode.framework.presentation.create_code.epoxy.OnDateChosenCallBack OnDateStartCallback) {
        this.mOnDateStartCallback = OnDateStartCallback;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(ralretia.tech.qrcode.BR.onDateStartCallback);
        super.requestRebind();
    }

    public void setStringStartDate(@Nullable java.lang.String StringStartDate) {
        this.mStringStartDate = StringStartDate;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(ralretia.tech.qrcode.BR.stringStartDate);
        super.requestRebind();
    }

    public void setOnEventNameChange(@Nullable androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged OnEventNameChange) {
        this.mOnEventNameChange = OnEventNameChange;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(ralretia.tech.qrcode.BR.onEventNameChange);
        super.requestRebind();
    }

    /**
     * callBack's bit 0x400 feeds only the handleAllDay block, through mask 0xc00.
     */
    public void setCallBack(@Nullable ralretia.tech.qrcode.framework.presentation.create_code.epoxy.AllDayCallBack CallBack) {
        this.mCallBack = CallBack;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(ralretia.tech.qrcode.BR.callBack);
        super.requestRebind();
    }

    /**
     * Returns false because no observable fields are registered; changes reach the views only
     * through the setters.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the mask and clears it under the lock, so a setter called while this pass runs
        // sets a fresh bit and gets a later pass of its own instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied into locals once so every block below works with one set of values
        // for this pass.
        java.lang.String stringEndDate = mStringEndDate;
        ralretia.tech.qrcode.framework.presentation.create_code.epoxy.OnDateChosenCallBack onDateEndCallback = mOnDateEndCallback;
        java.lang.String stringEndTime = mStringEndTime;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged onDescriptionChange = mOnDescriptionChange;
        ralretia.tech.qrcode.framework.presentation.create_code.epoxy.ObjectCreateCode dataObject = mDataObject;
        java.lang.String stringStartTime = mStringStartTime;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged onLocationChange = mOnLocationChange;
        ralretia.tech.qrcode.framework.presentation.create_code.epoxy.OnDateChosenCallBack onDateStartCallback = mOnDateStartCallback;
        java.lang.String stringStartDate = mStringStartDate;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged onEventNameChange = mOnEventNameChange;
        ralretia.tech.qrcode.framework.presentation.create_code.epoxy.AllDayCallBack callBack = mCallBack;
        java.lang.String dataObjectLocation = null;
        java.lang.String dataObjectDescription = null;
        boolean dataObjectAllDay1 = false;
        java.lang.String dataObjectEventName = null;
        boolean dataObjectAllDay = false;
        android.graphics.drawable.Drawable edtEndTimeAndroidDrawableRatioChosenEdtEndTimeAndroidDrawableRatioNotChosen = null;
        int edtStartTimeEdtEndTimeViewGONEViewVISIBLE = 0;

        // 0x892 covers dataObject, either date callback and a full refresh, but values are only
        // derived from dataObject in the inner 0x810 test, which needs dataObject or a full
        // refresh.
        if ((dirtyFlags & 0x892L) != 0) {


            // A null dataObject yields null texts and allDay false, which shows both time fields
            // and the not-chosen radio image.
            if ((dirtyFlags & 0x810L) != 0) {
                // read dataObject != null
                dataObjectAllDay1 = (dataObject != null) ? dataObject.isAllDay() : false;
                // read dataObject.getLocation()
                dataObjectLocation = (dataObject != null) ? dataObject.getLocation() : null;
                // read dataObject.getDescription()
                dataObjectDescription = (dataObject != null) ? dataObject.getDescription() : null;
                // read dataObject.isAllDay()
                dataObjectAllDay = (dataObject != null) ? dataObject.isAllDay() : false;
                // read dataObject.getEventName()
                dataObjectEventName = (dataObject != null) ? dataObject.getEventName() : null;

                if ((dirtyFlags & 0x810L) != 0) {
                    if (dataObjectAllDay1) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x810L) != 0) {
                    if (dataObjectAllDay) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }


                // read dataObject.isAllDay() ? @drawable/ratio_chosen : @drawable/ratio_not_chosen
                edtEndTimeAndroidDrawableRatioChosenEdtEndTimeAndroidDrawableRatioNotChosen = dataObjectAllDay ? androidx.appcompat.content.res.AppCompatResources.getDrawable(imvRadio.getContext(), R.drawable.ratio_chosen) : androidx.appcompat.content.res.AppCompatResources.getDrawable(imvRadio.getContext(), R.drawable.ratio_not_chosen);
                // read dataObject.isAllDay() ? 8 : 0
                edtStartTimeEdtEndTimeViewGONEViewVISIBLE = dataObjectAllDay1 ? 8 : 0;
            }
        }

        // Reinstalls the all-day handler when callBack changes or on a full refresh; it receives
        // the toggle view, both time fields and the radio image.
        if ((dirtyFlags & 0xc00L) != 0) {
            ralretia.tech.qrcode.framework.presentation.create_code.epoxy.BindingAdapterKt.handleAllDay(this.allDayView, this.edtStartTime, this.edtEndTime, this.imvRadio, callBack);
        }
        // Example: after setDataObject with isAllDay() true, dirtyFlags is 0x10, so this block
        // sets both time fields to GONE (8) and the radio to ratio_chosen; with false they become
        // VISIBLE (0) and ratio_not_chosen. setSelectionToLast runs after setText so it acts on
        // the new event name.
        if ((dirtyFlags & 0x810L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText2, dataObjectLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtDescription, dataObjectDescription);
            this.edtEndTime.setVisibility(edtStartTimeEdtEndTimeViewGONEViewVISIBLE);
            this.edtStartTime.setVisibility(edtStartTimeEdtEndTimeViewGONEViewVISIBLE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imvRadio, edtEndTimeAndroidDrawableRatioChosenEdtEndTimeAndroidDrawableRatioNotChosen);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataObjectEventName);
            ralretia.tech.qrcode.framework.presentation.create_code.epoxy.BindingAdapterKt.setSelectionToLast(this.mboundView2, true, dataObjectEventName);
        }
        // Runs only on a full refresh such as the first pass, since 0x800 is set only by
        // invalidateAll; the location and event-name fields pass their wrapper and icon, the
        // description field passes null for both.
        if ((dirtyFlags & 0x800L) != 0) {
            ralretia.tech.qrcode.framework.presentation.create_code.epoxy.BindingAdapterKt.changeBackground(this.editText2, true, this.edtLocationWrapper, this.imvLocation);
            ralretia.tech.qrcode.framework.presentation.create_code.epoxy.BindingAdapterKt.changeBackground(this.edtDescription, true, null, null);
            ralretia.tech.qrcode.framework.presentation.create_code.epoxy.BindingAdapterKt.changeBackground(this.mboundView2, true, this.edtEventNameWrapper, this.imvEvent);
        }
        // Each listener is reattached only when its own bit or the full-refresh bit is set; only
        // the on-text-changed slot of setTextWatcher is filled.
        if ((dirtyFlags & 0x840L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText2, null, onLocationChange, null, null);
        }
        if ((dirtyFlags & 0x808L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtDescription, null, onDescriptionChange, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txvEventName, null, onDescriptionChange, null, null);
        }
        // Date and time texts come from their own String variables rather than from dataObject, so
        // each one updates on its own bit.
        if ((dirtyFlags & 0x801L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtEndDate, stringEndDate);
        }
        if ((dirtyFlags & 0x812L) != 0) {
            // The end-date picker depends on both dataObject and the end callback (0x2, 0x10 or
            // 0x800), so changing either reinstalls it; the start picker below uses 0x80 with 0x10
            // the same way.
            ralretia.tech.qrcode.framework.presentation.create_code.epoxy.BindingAdapterKt.handleDatePicker(this.edtEndDateWrapper, dataObject, this.edtEndDate, this.edtEndTime, onDateEndCallback);
        }
        if ((dirtyFlags & 0x804L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtEndTime, stringEndTime);
        }
        if ((dirtyFlags & 0x900L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtStartDate, stringStartDate);
        }
        if ((dirtyFlags & 0x890L) != 0) {
            ralretia.tech.qrcode.framework.presentation.create_code.epoxy.BindingAdapterKt.handleDatePicker(this.edtStartDateWrapper, dataObject, this.edtStartDate, this.edtStartTime, onDateStartCallback);
        }
        if ((dirtyFlags & 0x820L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtStartTime, stringStartTime);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            // 0xa00 is the event-name listener bit 0x200 plus the full-refresh bit.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, onEventNameChange, null, null);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
