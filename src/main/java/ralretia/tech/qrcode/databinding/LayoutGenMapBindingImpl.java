/*
 * Binds the map-location form: latitude and longitude fields inside a ConstraintLayout root. Three
 * setters each store a variable, set a bit in mDirtyFlags and request a rebind; executeBindings
 * takes and clears those bits and writes the coordinate texts, text listeners and backgrounds that
 * depend on them. Bit 0x10 means a full refresh and is set by invalidateAll from the constructor,
 * so the first pass applies everything. setInitMap only stores its value.
 */
package ralretia.tech.qrcode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ralretia.tech.qrcode.R;

public class LayoutGenMapBindingImpl extends LayoutGenMapBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 3 to 7 hold views found by id; slots 0 to 2 are the root and the two coordinate
        // fields, whose binding tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clViewIcon, 3);
        sViewsWithIds.put(R.id.imvIcon, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.txvLongitude, 6);
        sViewsWithIds.put(R.id.txvLatitude, 7);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills an 8-slot array (indices 0 to 7) that the private constructor unpacks.
     */
    public LayoutGenMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LayoutGenMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed as edtLatitude and slot 1 as edtLongitude, slot 7 as txvLatitude and 6
        // as txvLongitude; these must stay in line with sViewsWithIds and the layout.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]

        );
        this.edtLatitude.setTag(null);
        this.edtLongitude.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-refresh bit; every mask in executeBindings includes 0x10, so the
            // next pass runs every block.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the initial all-ones value, means a pass is pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false and change nothing; a value of the wrong type for a known id
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        if (ralretia.tech.qrcode.BR.onLongChanged == variableId) {
            setOnLongChanged((androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) variable);
        } else if (ralretia.tech.qrcode.BR.onLatChanged == variableId) {
            setOnLatChanged((androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) variable);
        } else if (ralretia.tech.qrcode.BR.dataObject == variableId) {
            setDataObject((ralretia.tech.qrcode.framework.presentation.create_code.epoxy.ObjectCreateCode) variable);
        } else if (ralretia.tech.qrcode.BR.initMap == variableId) {
            setInitMap((ralretia.tech.qrcode.framework.presentation.create_code.epoxy.InitMapInterface) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bits: 0x1 longitude listener, 0x2 latitude listener, 0x4 dataObject. Each setter stores the
     * field before setting its bit, because executeBindings clears the bit and only then reads the
     * field.
     */
    public void setOnLongChanged(@Nullable androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged OnLongChanged) {
        this.mOnLongChanged = OnLongChanged;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ralretia.tech.qrcode.BR.onLongChanged);
        super.requestRebind();
    }

    public void setOnLatChanged(@Nullable androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged OnLatChanged) {
        this.mOnLatChanged = OnLatChanged;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ralretia.tech.qrcode.BR.onLatChanged);
        super.requestRebind();
    }

    public void setDataObject(@Nullable ralretia.tech.qrcode.framework.presentation.create_code.epoxy.ObjectCreateCode DataObject) {
        this.mDataObject = DataObject;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(ralretia.tech.qrcode.BR.dataObject);
        super.requestRebind();
    }

    /**
     * Only stores the value for getInitMap; no dirty bit is set and no rebind is requested.
     */
    public void setInitMap(@Nullable ralretia.tech.qrcode.framework.presentation.create_code.epoxy.InitMapInterface InitMap) {
        this.mInitMap = InitMap;
    }

    /**
     * No observable fields are tracked (local field count 0), so there is nothing to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock so setters called during this pass schedule another
        // pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged onLongChanged = mOnLongChanged;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged onLatChanged = mOnLatChanged;
        ralretia.tech.qrcode.framework.presentation.create_code.epoxy.ObjectCreateCode dataObject = mDataObject;
        java.lang.String dataObjectLat = null;
        java.lang.String dataObjectLongt = null;

        // Example: setDataObject sets 0x4, and 0x4 & 0x14 is nonzero, so both coordinates are
        // read; a null dataObject writes null into both fields.
        if ((dirtyFlags & 0x14L) != 0) {


            if ((dirtyFlags & 0x14L) != 0) {
                // read dataObject != null
                // read dataObject.getLat()
                dataObjectLat = (dataObject != null) ? dataObject.getLat() : null;
                // read dataObject.getLongt()
                dataObjectLongt = (dataObject != null) ? dataObject.getLongt() : null;
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtLatitude, dataObjectLat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtLongitude, dataObjectLongt);
            // Only the longitude field gets setSelectionToLast, and it runs after setText so it
            // acts on the new text.
            ralretia.tech.qrcode.framework.presentation.create_code.epoxy.BindingAdapterKt.setSelectionToLast(this.edtLongitude, true, dataObjectLongt);
        }
        // The latitude listener is reattached on bit 0x2 or a full refresh; the longitude one
        // below uses 0x1 the same way.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtLatitude, null, onLatChanged, null, null);
        }
        // Backgrounds are set only on a full refresh, with null for the wrapper and icon views.
        if ((dirtyFlags & 0x10L) != 0) {
            ralretia.tech.qrcode.framework.presentation.create_code.epoxy.BindingAdapterKt.changeBackground(this.edtLatitude, true, null, null);
            ralretia.tech.qrcode.framework.presentation.create_code.epoxy.BindingAdapterKt.changeBackground(this.edtLongitude, true, null, null);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtLongitude, null, onLongChanged, null, null);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
