/*
 * Binds one EventData to the summary, time, location and description rows of the view-code event
 * layout. setCodeData stores the object, sets flag 0 and schedules a rebind; invalidateAll sets
 * flag 1 instead. executeBindings takes and clears the flags under the lock, reads the object's
 * three strings when either flag is set, and writes every row in one pass. Each row's visibility
 * flag comes from a null check, and the time row gets the whole object through timeEvent.
 */
package ralretia.tech.qrcode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ralretia.tech.qrcode.R;

/**
 * Fills the event rows from a EventData. Each row shows only when its value is not null. No field
 * of it is observed, so changes inside the object show only after setCodeData is called again. The
 * time line goes through the timeEvent adapter.
 */
public class FragmentViewCodeContentEventBindingImpl extends FragmentViewCodeContentEventBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; every bound view is found by its id, from slot 1 on.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutSummary, 1);
        sViewsWithIds.put(R.id.textSummary, 2);
        sViewsWithIds.put(R.id.textTime, 3);
        sViewsWithIds.put(R.id.layoutLocation, 4);
        sViewsWithIds.put(R.id.textLocation, 5);
        sViewsWithIds.put(R.id.layoutDescription, 6);
        sViewsWithIds.put(R.id.textDescription, 7);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;
    @NonNull
    private final android.widget.LinearLayout layoutSummary;
    @NonNull
    private final android.widget.TextView textSummary;
    @NonNull
    private final android.widget.TextView textTime;
    @NonNull
    private final android.widget.LinearLayout layoutLocation;
    @NonNull
    private final android.widget.TextView textLocation;
    @NonNull
    private final android.widget.LinearLayout layoutDescription;
    @NonNull
    private final android.widget.TextView textDescription;

    public FragmentViewCodeContentEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings slot is cast to the view type the layout declares; the fields keep them for
     * executeBindings.
     */
    private FragmentViewCodeContentEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields: EventData is read on each rebind, never watched.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        this.layoutSummary = (android.widget.LinearLayout) bindings[1];
        this.textSummary = (android.widget.TextView) bindings[2];
        this.textTime = (android.widget.TextView) bindings[3];
        this.layoutLocation = (android.widget.LinearLayout) bindings[4];
        this.textLocation = (android.widget.TextView) bindings[5];
        this.layoutDescription = (android.widget.LinearLayout) bindings[6];
        this.textDescription = (android.widget.TextView) bindings[7];
        // Runs after every view field is assigned, and invalidateAll after it, so the first pass
        // finds all views in place.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 stands for a full refresh; it falls inside the 0x3 mask, so it rewrites
                // every row even when setCodeData was never called.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id other than codeData is left alone and reported as false.
        boolean variableSet = true;
        // 13 is the binding id of the "codeData" variable
        if (ralretia.tech.qrcode.BR.codeData == variableId) {
            // A value of another type fails this cast with a ClassCastException; null passes and
            // clears the rows on the next pass.
            setCodeData((ralretia.tech.qrcode.business.domain.EventData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCodeData(@Nullable ralretia.tech.qrcode.business.domain.EventData CodeData) {
        // The field is stored before the flag, so the pass that the flag triggers reads the new
        // object.
        this.mCodeData = CodeData;
        synchronized(this) {
            // Flag 0 marks a new codeData; the rebind rewrites every row.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of the Bindable codeData property in the base class that it changed.
        notifyPropertyChanged(ralretia.tech.qrcode.BR.codeData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field of EventData is observed, so no change inside it can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed together under the lock, so a setCodeData that
            // arrives during this pass sets a fresh flag and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so all rows in this pass come from the same object.
        ralretia.tech.qrcode.business.domain.EventData codeData = mCodeData;
        java.lang.String codeDataSummary = null;
        java.lang.String codeDataLocation = null;
        java.lang.String codeDataDescription = null;
        boolean codeDataIsSummaryNotEmpty = false;
        boolean codeDataIsLocationNotEmpty = false;
        boolean codeDataIsDescriptionNotEmpty = false;

        // 0x3 covers both flags, so a new codeData and a full refresh take the same path.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null codeData leaves all three strings null, so every row is hidden and its
                // text set to null.
                if (codeData != null) {
                    // read codeData.summary
                    codeDataSummary = codeData.getSummary();
                    // read codeData.location
                    codeDataLocation = codeData.getLocation();
                    // read codeData.description
                    codeDataDescription = codeData.getDescription();
                }

                // Only null hides a row: a summary of "" gives true here and shows the row with
                // empty text.
                codeDataIsSummaryNotEmpty = codeDataSummary != null;
                codeDataIsLocationNotEmpty = codeDataLocation != null;
                codeDataIsDescriptionNotEmpty = codeDataDescription != null;
        }
        // Views are written even when a value is null, so text left by an earlier object is
        // replaced. Example: summary "Meeting", location null, description "Room" shows the
        // summary and description rows and hides the location row.
        if ((dirtyFlags & 0x3L) != 0) {

            ralretia.tech.qrcode.util.BindingAdapterKt.isVisible(this.layoutSummary, codeDataIsSummaryNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSummary, codeDataSummary);
            // timeEvent gets the whole object, possibly null, not one field; what the time row
            // shows is up to that adapter.
            ralretia.tech.qrcode.framework.presentation.codeview.BindingKt.timeEvent(this.textTime, codeData);
            ralretia.tech.qrcode.util.BindingAdapterKt.isVisible(this.layoutLocation, codeDataIsLocationNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLocation, codeDataLocation);
            ralretia.tech.qrcode.util.BindingAdapterKt.isVisible(this.layoutDescription, codeDataIsDescriptionNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDescription, codeDataDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): codeData
        flag 1 (0x2L): null
    flag mapping end*/
}
