package ralretia.tech.qrcode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ralretia.tech.qrcode.R;

/**
 * Writes one bulleted "label: value" line per EventData field through the infoTextWithFormat
 * adapter, which hides a line whose value is null or empty. No field of it is observed, so changes
 * inside the object show only after setCodeData is called again.
 */
public class DetailFragmentViewCodeContentEventBindingImpl extends DetailFragmentViewCodeContentEventBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; every bound text view is found by its id, from slot 1 on.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvSummary, 1);
        sViewsWithIds.put(R.id.tvLocation, 2);
        sViewsWithIds.put(R.id.tvStart, 3);
        sViewsWithIds.put(R.id.tvEnd, 4);
        sViewsWithIds.put(R.id.tvDescription, 5);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;
    @NonNull
    private final android.widget.TextView tvSummary;
    @NonNull
    private final android.widget.TextView tvLocation;
    @NonNull
    private final android.widget.TextView tvStart;
    @NonNull
    private final android.widget.TextView tvEnd;
    @NonNull
    private final android.widget.TextView tvDescription;

    public DetailFragmentViewCodeContentEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DetailFragmentViewCodeContentEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields: EventData is read on each rebind, never watched.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSummary = (android.widget.TextView) bindings[1];
        this.tvLocation = (android.widget.TextView) bindings[2];
        this.tvStart = (android.widget.TextView) bindings[3];
        this.tvEnd = (android.widget.TextView) bindings[4];
        this.tvDescription = (android.widget.TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 alone forces a full pass, since both blocks test the 0x3 mask.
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
        boolean variableSet = true;
        // 13 is the binding id of the "codeData" variable
        if (ralretia.tech.qrcode.BR.codeData == variableId) {
            setCodeData((ralretia.tech.qrcode.business.domain.EventData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCodeData(@Nullable ralretia.tech.qrcode.business.domain.EventData CodeData) {
        this.mCodeData = CodeData;
        synchronized(this) {
            // Flag 0 marks a new codeData; the rebind rewrites every row.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ralretia.tech.qrcode.BR.codeData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ralretia.tech.qrcode.business.domain.EventData codeData = mCodeData;
        java.lang.String codeDataSummary = null;
        java.lang.String codeDataLocation = null;
        java.lang.String codeDataStartDateStr = null;
        java.lang.String codeDataEndDateStr = null;
        java.lang.String codeDataDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (codeData != null) {
                    // read codeData.summary
                    codeDataSummary = codeData.getSummary();
                    // read codeData.location
                    codeDataLocation = codeData.getLocation();
                    // read codeData.startDateStr()
                    codeDataStartDateStr = codeData.startDateStr();
                    // read codeData.endDateStr()
                    codeDataEndDateStr = codeData.endDateStr();
                    // read codeData.description
                    codeDataDescription = codeData.getDescription();
                }
        }
        // Views are written only when codeData changed or a full invalidate is pending.
        if ((dirtyFlags & 0x3L) != 0) {

            ralretia.tech.qrcode.framework.presentation.codeview.BindingKt.infoTextWithFormat(this.tvSummary, this.tvSummary.getResources().getString(R.string.prefix_event_name), codeDataSummary, false);
            ralretia.tech.qrcode.framework.presentation.codeview.BindingKt.infoTextWithFormat(this.tvLocation, this.tvLocation.getResources().getString(R.string.prefix_event_location), codeDataLocation, false);
            ralretia.tech.qrcode.framework.presentation.codeview.BindingKt.infoTextWithFormat(this.tvStart, this.tvStart.getResources().getString(R.string.prefix_event_date_start), codeDataStartDateStr, false);
            ralretia.tech.qrcode.framework.presentation.codeview.BindingKt.infoTextWithFormat(this.tvEnd, this.tvEnd.getResources().getString(R.string.prefix_event_date_end), codeDataEndDateStr, false);
            ralretia.tech.qrcode.framework.presentation.codeview.BindingKt.infoTextWithFormat(this.tvDescription, this.tvDescription.getResources().getString(R.string.prefix_event_desc), codeDataDescription, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): codeData
        flag 1 (0x2L): null
    flag mapping end*/
}
