/*
 * Implements the scan row binding with one bit per bindable value in mDirtyFlags. Each setter sets
 * its bit, notifies observers and requests a rebind, and executeBindings applies only the updates
 * whose mask overlaps the taken bits. Bit 5 (0x20) marks everything stale and is in every mask, so
 * the constructor's invalidateAll makes the first pass write every bound view. The code record
 * feeds two text helpers: its title resource id goes to setTextCodeType, and the record itself
 * goes to setTextCodeDescription.
 */
package ralretia.tech.qrcode.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ralretia.tech.qrcode.R;
import ralretia.tech.qrcode.framework.presentation.scan.BindingKt;

public class ItemListScanCodeBindingImpl extends ItemListScanCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // imvMess is never updated in executeBindings. It is found by its view id at slot 5, and
        // the constructor does not clear its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imvMess, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemListScanCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 to 4 are located through tags, and 5 comes from the id
        // lookup above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemListScanCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 3 imvLike, 5 imvMess, 4 imvOption, 1 tvCodeType and 2 tvDescription.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.imvLike.setTag(null);
        this.imvOption.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCodeType.setTag(null);
        this.tvDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x20 instead of ORing, since bit 5 alone selects every update block.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any bit is waiting for the next executeBindings.
     */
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
     * An unknown id returns false without changing anything, while a wrong value type for a known
     * id throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (ralretia.tech.qrcode.BR.clickViewDetail == variableId) {
            setClickViewDetail((android.view.View.OnClickListener) variable);
        }
        else if (ralretia.tech.qrcode.BR.codedata == variableId) {
            setCodedata((ralretia.tech.qrcode.business.domain.CodeData) variable);
        }
        else if (ralretia.tech.qrcode.BR.isFavorite == variableId) {
            setIsFavorite((java.lang.Boolean) variable);
        }
        else if (ralretia.tech.qrcode.BR.clickFavorite == variableId) {
            setClickFavorite((android.view.View.OnClickListener) variable);
        }
        else if (ralretia.tech.qrcode.BR.clickOptionMore == variableId) {
            setClickOptionMore((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter stores its value, sets its own bit under the lock, notifies observers with its
     * BR id and requests a rebind. The bit numbers differ from the history row; for example,
     * clickFavorite is 0x8 here.
     */
    @Override
    public void setClickViewDetail(@Nullable android.view.View.OnClickListener ClickViewDetail) {
        this.mClickViewDetail = ClickViewDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ralretia.tech.qrcode.BR.clickViewDetail);
        super.requestRebind();
    }
    @Override
    public void setCodedata(@Nullable ralretia.tech.qrcode.business.domain.CodeData Codedata) {
        this.mCodedata = Codedata;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ralretia.tech.qrcode.BR.codedata);
        super.requestRebind();
    }
    @Override
    public void setIsFavorite(@Nullable java.lang.Boolean IsFavorite) {
        this.mIsFavorite = IsFavorite;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(ralretia.tech.qrcode.BR.isFavorite);
        super.requestRebind();
    }
    @Override
    public void setClickFavorite(@Nullable android.view.View.OnClickListener ClickFavorite) {
        this.mClickFavorite = ClickFavorite;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(ralretia.tech.qrcode.BR.clickFavorite);
        super.requestRebind();
    }
    @Override
    public void setClickOptionMore(@Nullable android.view.View.OnClickListener ClickOptionMore) {
        this.mClickOptionMore = ClickOptionMore;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(ralretia.tech.qrcode.BR.clickOptionMore);
        super.requestRebind();
    }

    /**
     * No observable fields are watched, so no field change marks anything dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together lets a setter that runs during the pass leave its
        // bit set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickViewDetail = mClickViewDetail;
        ralretia.tech.qrcode.business.domain.CodeData codedata = mCodedata;
        java.lang.Boolean isFavorite = mIsFavorite;
        android.view.View.OnClickListener clickFavorite = mClickFavorite;
        android.view.View.OnClickListener clickOptionMore = mClickOptionMore;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsFavorite = false;
        // Stays 0 when codedata is null, so setTextCodeType then receives resource id 0.
        int codedataTitleRes = 0;

        // 0x22 is bit 1 (codedata) plus bit 5, so the title is read only when the text views will
        // be refreshed.
        if ((dirtyFlags & 0x22L) != 0) {

                if (codedata != null) {
                    // read codedata.titleRes
                    codedataTitleRes = codedata.getTitleRes();
                }
        }
        // A null isFavorite leaves the unboxed value false.
        if ((dirtyFlags & 0x24L) != 0) {

                if (isFavorite != null) {
                    // read isFavorite
                    androidxDatabindingViewDataBindingSafeUnboxIsFavorite = androidx.databinding.ViewDataBinding.safeUnbox(isFavorite);
                }
        }

        if ((dirtyFlags & 0x24L) != 0) {
            BindingKt.setFavorite(this.imvLike, androidxDatabindingViewDataBindingSafeUnboxIsFavorite);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.imvLike.setOnClickListener(clickFavorite);
        }
        // Example: setClickOptionMore alone leaves dirtyFlags at 0x10. Since 0x10 & 0x30 is
        // nonzero, this listener is replaced, and every other mask (0x22, 0x24, 0x28, 0x21) gives
        // 0.
        if ((dirtyFlags & 0x30L) != 0) {
            this.imvOption.setOnClickListener(clickOptionMore);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.mboundView0.setOnClickListener(clickViewDetail);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            BindingKt.setTextCodeType(this.tvCodeType, codedataTitleRes);
            // The description helper receives the record itself, null included, while the type
            // helper gets only the derived resource id.
            BindingKt.setTextCodeDescription(this.tvDescription, codedata);
        }
    }
    /**
     * Starts with every bit set and is replaced by 0x20 in the constructor before the first pass;
     * the mapping below lists the owner of each bit.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickViewDetail
        flag 1 (0x2L): codedata
        flag 2 (0x4L): isFavorite
        flag 3 (0x8L): clickFavorite
        flag 4 (0x10L): clickOptionMore
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
