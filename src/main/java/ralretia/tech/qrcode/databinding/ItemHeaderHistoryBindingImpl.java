/*
 * Binds a history header row to four variables (show-select flag, header data, selected flag and a
 * click listener) and applies them to a date TextView and a selection CheckBox. Each setter stores
 * its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later snapshots
 * and clears those bits and refreshes only the views whose bits were set. Bit 0x10, set by
 * invalidateAll, is part of every mask, so a full invalidation refreshes every view. The flags are
 * touched only under the instance lock, while the view updates run outside it.
 */
package ralretia.tech.qrcode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ralretia.tech.qrcode.R;

public class ItemHeaderHistoryBindingImpl extends ItemHeaderHistoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // imvTime has no binding expression, so it is registered here at slot 3. This is how
        // mapBindings finds it, which lets the constructor pass bindings[3] to the base class as
        // the ImageView.
        sViewsWithIds.put(R.id.imvTime, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvDate;

    public ItemHeaderHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array from the root: the root at 0, the tagged date text and
        // checkbox at 1 and 2, and imvTime at 3 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHeaderHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false. Slot 2 is cast to CheckBox and becomes rbSelect.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.CheckBox) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once mapBindings has read the binding tags, they are cleared from the captured views.
        this.rootLayout.setTag(null);
        this.tvDate = (android.widget.TextView) bindings[1];
        this.tvDate.setTag(null);
        this.rbSelect.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll comes last so that
        // the first rebind sees every field already assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing any pending bits with 0x10. Because
                // every mask in executeBindings contains 0x10, all three view updates run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has views to refresh.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids that do not belong to this layout return false. A value of the wrong type for a
        // known id fails on the cast with a ClassCastException.
        boolean variableSet = true;
        if (ralretia.tech.qrcode.BR.isShowSelect == variableId) {
            setIsShowSelect((java.lang.Boolean) variable);
        }
        else if (ralretia.tech.qrcode.BR.header == variableId) {
            setHeader((ralretia.tech.qrcode.framework.presentation.history.viewdata.HeaderViewData) variable);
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

    public void setIsShowSelect(@Nullable java.lang.Boolean IsShowSelect) {
        this.mIsShowSelect = IsShowSelect;
        synchronized(this) {
            // Bit 0x1 is tested by mask 0x11, so it drives only the checkbox visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ralretia.tech.qrcode.BR.isShowSelect);
        super.requestRebind();
    }
    public void setHeader(@Nullable ralretia.tech.qrcode.framework.presentation.history.viewdata.HeaderViewData Header) {
        this.mHeader = Header;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ralretia.tech.qrcode.BR.header);
        super.requestRebind();
    }
    public void setIsSelect(@Nullable java.lang.Boolean IsSelect) {
        this.mIsSelect = IsSelect;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(ralretia.tech.qrcode.BR.isSelect);
        super.requestRebind();
    }
    public void setClickSelect(@Nullable android.view.View.OnClickListener ClickSelect) {
        this.mClickSelect = ClickSelect;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(ralretia.tech.qrcode.BR.clickSelect);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during the view updates
            // sets fresh bits and causes another pass, rather than being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isShowSelect = mIsShowSelect;
        ralretia.tech.qrcode.framework.presentation.history.viewdata.HeaderViewData header = mHeader;
        java.lang.String headerDate = null;
        java.lang.Boolean isSelect = mIsSelect;
        boolean isSelectBoolean = false;
        android.view.View.OnClickListener clickSelect = mClickSelect;
        boolean isShowSelectBoolean = false;

        if ((dirtyFlags & 0x11L) != 0) {
            // read isShowSelect
            isShowSelectBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isShowSelect);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // read header
            headerDate = header != null ? header.getDate() : null;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // read isSelect
            isSelectBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isSelect);
        }

        if ((dirtyFlags & 0x12L) != 0) {
            // Mask 0x12 means the header changed or everything was invalidated. For example, after
            // only setHeader, dirtyFlags is 0x2: 0x2 & 0x12 is non-zero, so the date updates,
            // while 0x2 & 0x11 is 0, so the visibility is left alone.
            ralretia.tech.qrcode.framework.presentation.gallery.selectfile.SelectFileBindingAdapterKt.setDateImage(this.tvDate, headerDate);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            ralretia.tech.qrcode.util.BindingAdapterKt.isVisible(this.rbSelect, isShowSelectBoolean);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Bit 0x4 (setIsSelect) or 0x10 updates the checked state; a null isSelect arrives
            // here as false.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbSelect, isSelectBoolean);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // clickSelect may be null, in which case setOnClickListener removes any previous
            // listener.
            this.rbSelect.setOnClickListener(clickSelect);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isShowSelect
        flag 1 (0x2L): header
        flag 2 (0x4L): isSelect
        flag 3 (0x8L): clickSelect
        flag 4 (0x10L): null
      flag mapping end*/
}
