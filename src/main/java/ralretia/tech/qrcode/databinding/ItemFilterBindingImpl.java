/*
 * Concrete binding for item_filter that drives a single checkbox from three values: its text, its
 * checked state and its click listener. The setters store a value, set bit 0x1, 0x2 or 0x4 under
 * the lock, notify observers and request a rebind. executeBindings takes and clears the mask and
 * applies only the matching updates. Bit 0x8 applies all three.
 */
package ralretia.tech.qrcode.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemFilterBindingImpl extends ItemFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Nothing is included and nothing is found by id; both views carry binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root ConstraintLayout and 1 is the checkbox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbSelect.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone matches all three masks, so every value is reapplied.
                mDirtyFlags = 0x8L;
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

    /**
     * Unknown BR ids return false; a value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (ralretia.tech.qrcode.BR.nameFilter == variableId) {
            setNameFilter((java.lang.String) variable);
        }
        else if (ralretia.tech.qrcode.BR.isSelect == variableId) {
            setIsSelect((java.lang.Boolean) variable);
        }
        else if (ralretia.tech.qrcode.BR.clickSelect == variableId) {
            setClickSelect((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNameFilter(@Nullable String NameFilter) {
        this.mNameFilter = NameFilter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ralretia.tech.qrcode.BR.nameFilter);
        super.requestRebind();
    }

    @Override
    public void setIsSelect(@Nullable Boolean IsSelect) {
        this.mIsSelect = IsSelect;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ralretia.tech.qrcode.BR.isSelect);
        super.requestRebind();
    }

    @Override
    public void setClickSelect(@Nullable View.OnClickListener ClickSelect) {
        this.mClickSelect = ClickSelect;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(ralretia.tech.qrcode.BR.clickSelect);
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
            mDirtyFlags = 0;
        }
        java.lang.String nameFilter = mNameFilter;
        java.lang.Boolean isSelect = mIsSelect;
        android.view.View.OnClickListener clickSelect = mClickSelect;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsSelect = false;

        // 0xa is isSelect (0x2) or everything (0x8). A null isSelect leaves the flag false, so the
        // box shows unchecked.
        if ((dirtyFlags & 0xaL) != 0) {

                if (isSelect != null) {
                    // read isSelect
                    androidxDatabindingViewDataBindingSafeUnboxIsSelect = androidx.databinding.ViewDataBinding.safeUnbox(isSelect);
                }
        }
        // 0xc is clickSelect (0x4) or everything.
        if ((dirtyFlags & 0xcL) != 0) {

            this.rbSelect.setOnClickListener(clickSelect);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Checking the box from code does not call its OnClickListener, so clickSelect runs
            // only on taps.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbSelect, androidxDatabindingViewDataBindingSafeUnboxIsSelect);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The label is the checkbox's own text. Example: setNameFilter alone gives 0x1, and
            // only 0x1 & 0x9 is nonzero, so the check state and the listener are left untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbSelect, nameFilter);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nameFilter
        flag 1 (0x2L): isSelect
        flag 2 (0x4L): clickSelect
        flag 3 (0x8L): null
    flag mapping end*/
}
