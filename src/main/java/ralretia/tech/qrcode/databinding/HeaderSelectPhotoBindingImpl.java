/*
 * Shows the date string by passing it to SelectFileBindingAdapterKt.setDateImage on tvDate, and
 * redraws only when something changed. setDate and invalidateAll each set a bit in mDirtyFlags and
 * request a rebind. executeBindings reads and clears that mask under the object's lock, then calls
 * the adapter only if the date bit or the refresh bit is set.
 */
package ralretia.tech.qrcode.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ralretia.tech.qrcode.framework.presentation.gallery.selectfile.SelectFileBindingAdapterKt;

public class HeaderSelectPhotoBindingImpl extends HeaderSelectPhotoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mboundView0;

    public HeaderSelectPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views from the root: slot 0 is the root ConstraintLayout and slot
        // 1 is the date TextView, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HeaderSelectPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        setRootTag(root);
        // Forces a first bind, so tvDate gets the adapter call with a null date until setDate is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; the 0x3 mask in executeBindings covers it, so the
                // adapter runs even if setDate never ran.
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
        // Any id other than BR.date leaves variableSet false, telling the caller this layout has
        // no such variable.
        if (ralretia.tech.qrcode.BR.date == variableId) {
            setDate((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDate(@Nullable String Date) {
        this.mDate = Date;
        synchronized(this) {
            // Bit 0x1 marks the date; it is tested together with the refresh bit through 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ralretia.tech.qrcode.BR.date);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setDate that arrives during this pass sets a new
            // bit and leads to another pass rather than being lost.
            mDirtyFlags = 0;
        }
        String date = mDate;
        if ((dirtyFlags & 0x3L) != 0) {
            SelectFileBindingAdapterKt.setDateImage(this.tvDate, date);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): date
        flag 1 (0x2L): null
    flag mapping end*/
}
