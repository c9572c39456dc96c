/*
 * Implements the history row binding by recording each changed bindable value as one bit in
 * mDirtyFlags. On the next rebind it applies only the view updates those bits affect. Each setter
 * stores its value, sets its bit under the object lock, notifies property observers and requests a
 * rebind. executeBindings later takes and clears the flags, unboxes the Boolean flags with null
 * treated as false, and runs each helper or listener setter whose mask overlaps the taken bits.
 * Bit 9 (0x200) marks everything stale and appears in every mask, so the constructor's
 * invalidateAll makes the first pass write every view.
 */
package ralretia.tech.qrcode.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ralretia.tech.qrcode.framework.presentation.scan.BindingKt;
import ralretia.tech.qrcode.util.BindingAdapterKt;

public class ItemListHistoryCodeBindingImpl extends ItemListHistoryCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The row's root ConstraintLayout, which receives the view-detail click and the select long
     * click.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemListHistoryCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills seven slots, with index 0 as the root. Because sViewsWithIds is null,
        // no slot is found by view id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemListHistoryCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 4 imvLike, 1 imvMess, 5 imvOption, 6 rbSelect, 2 tvCodeType and 3
        // tvDescription. The 0 argument is the local field count, since no observable fields are
        // watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The tags only served to locate the views during mapBindings, so they are cleared here.
        this.imvLike.setTag(null);
        this.imvMess.setTag(null);
        this.imvOption.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbSelect.setTag(null);
        this.tvCodeType.setTag(null);
        this.tvDescription.setTag(null);
        // Links this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Queues the first full bind; bit 9 covers every update block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because bit 9 alone selects every update block and
                // makes the other bits redundant until the next pass.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set, that is, from a setter or invalidateAll until the next
     * executeBindings takes the flags.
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
     * Routes a BR id to its typed setter. An unknown id changes nothing and returns false, while a
     * value of the wrong type for a known id makes the cast throw ClassCastException.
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
        else if (ralretia.tech.qrcode.BR.isSelect == variableId) {
            setIsSelect((java.lang.Boolean) variable);
        }
        else if (ralretia.tech.qrcode.BR.longClickSelect == variableId) {
            setLongClickSelect((android.view.View.OnLongClickListener) variable);
        }
        else if (ralretia.tech.qrcode.BR.clickFavorite == variableId) {
            setClickFavorite((android.view.View.OnClickListener) variable);
        }
        else if (ralretia.tech.qrcode.BR.clickOptionMore == variableId) {
            setClickOptionMore((android.view.View.OnClickListener) variable);
        }
        else if (ralretia.tech.qrcode.BR.isShowSelect == variableId) {
            setIsShowSelect((java.lang.Boolean) variable);
        }
        else if (ralretia.tech.qrcode.BR.clickSelect == variableId) {
            setClickSelect((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same four steps: store the field, set its own bit under the lock,
     * notify observers with its BR id, and request a rebind. Several setters called close together
     * can therefore be applied in one pass with all their bits set.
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
    public void setIsSelect(@Nullable java.lang.Boolean IsSelect) {
        this.mIsSelect = IsSelect;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(ralretia.tech.qrcode.BR.isSelect);
        super.requestRebind();
    }
    @Override
    public void setLongClickSelect(@Nullable android.view.View.OnLongClickListener LongClickSelect) {
        this.mLongClickSelect = LongClickSelect;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(ralretia.tech.qrcode.BR.longClickSelect);
        super.requestRebind();
    }
    @Override
    public void setClickFavorite(@Nullable android.view.View.OnClickListener ClickFavorite) {
        this.mClickFavorite = ClickFavorite;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(ralretia.tech.qrcode.BR.clickFavorite);
        super.requestRebind();
    }
    @Override
    public void setClickOptionMore(@Nullable android.view.View.OnClickListener ClickOptionMore) {
        this.mClickOptionMore = ClickOptionMore;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(ralretia.tech.qrcode.BR.clickOptionMore);
        super.requestRebind();
    }
    @Override
    public void setIsShowSelect(@Nullable java.lang.Boolean IsShowSelect) {
        this.mIsShowSelect = IsShowSelect;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(ralretia.tech.qrcode.BR.isShowSelect);
        super.requestRebind();
    }
    @Override
    public void setClickSelect(@Nullable android.view.View.OnClickListener ClickSelect) {
        this.mClickSelect = ClickSelect;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(ralretia.tech.qrcode.BR.clickSelect);
        super.requestRebind();
    }

    /**
     * Returns false because this layout watches no observable fields (local field count 0), so no
     * field change can mark anything dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setter that runs during the
        // pass sets its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied into locals once, so every update in this pass uses the values
        // read here.
        android.view.View.OnClickListener clickViewDetail = mClickViewDetail;
        ralretia.tech.qrcode.business.domain.CodeData codedata = mCodedata;
        java.lang.Boolean isFavorite = mIsFavorite;
        java.lang.Boolean isSelect = mIsSelect;
        android.view.View.OnLongClickListener longClickSelect = mLongClickSelect;
        android.view.View.OnClickListener clickFavorite = mClickFavorite;
        android.view.View.OnClickListener clickOptionMore = mClickOptionMore;
        java.lang.Boolean isShowSelect = mIsShowSelect;
        android.view.View.OnClickListener clickSelect = mClickSelect;

        boolean androidxDatabindingViewDataBindingSafeUnboxIsSelect = false;
        boolean isShowSelectAndroidxDatabindingViewDataBindingSafeUnboxIsShowSelect = false;
        // Stays false when isShowSelect is null, so a null flag behaves like false and its
        // negation is true.
        boolean androidxDatabindingViewDataBindingSafeUnboxIsShowSelect = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsFavorite = false;

        // 0x280 is bit 7 (isShowSelect) plus bit 9, so the unboxing runs only when the select-mode
        // views will be updated.
        if ((dirtyFlags & 0x280L) != 0) {

                if (isShowSelect != null) {
                    // read isShowSelect
                    androidxDatabindingViewDataBindingSafeUnboxIsShowSelect = androidx.databinding.ViewDataBinding.safeUnbox(isShowSelect);
                }

                // read !isShowSelect
                isShowSelectAndroidxDatabindingViewDataBindingSafeUnboxIsShowSelect = !androidxDatabindingViewDataBindingSafeUnboxIsShowSelect;
        }
        if ((dirtyFlags & 0x204L) != 0) {

                if (isFavorite != null) {
                    // read isFavorite
                    androidxDatabindingViewDataBindingSafeUnboxIsFavorite = androidx.databinding.ViewDataBinding.safeUnbox(isFavorite);
                }
        }
        if ((dirtyFlags & 0x208L) != 0) {

                if (isSelect != null) {
                    // read isSelect
                    androidxDatabindingViewDataBindingSafeUnboxIsSelect = androidx.databinding.ViewDataBinding.safeUnbox(isSelect);
                }
        }

        // Example: after setIsFavorite(true) alone, dirtyFlags is 0x4. Since 0x4 & 0x204 is
        // nonzero, setFavorite runs; since 0x4 & 0x280 is 0, the select-mode block is skipped.
        if ((dirtyFlags & 0x204L) != 0) {
            BindingKt.setFavorite(this.imvLike, androidxDatabindingViewDataBindingSafeUnboxIsFavorite);
        }
        // Worked case: a null isShowSelect unboxes to false, so imvLike and imvOption receive true
        // and rbSelect receives false.
        if ((dirtyFlags & 0x280L) != 0) {
            // in select mode the like and option icons are hidden and the checkbox is shown
            BindingAdapterKt.isHide(this.imvLike, isShowSelectAndroidxDatabindingViewDataBindingSafeUnboxIsShowSelect);
            BindingAdapterKt.isVisible(this.imvOption, isShowSelectAndroidxDatabindingViewDataBindingSafeUnboxIsShowSelect);
            BindingAdapterKt.isVisible(this.rbSelect, androidxDatabindingViewDataBindingSafeUnboxIsShowSelect);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            this.imvLike.setOnClickListener(clickFavorite);
        }
        // All three code-data helpers receive codedata as it is, including null, unlike the
        // Boolean flags, which are unboxed first.
        if ((dirtyFlags & 0x202L) != 0) {
            ralretia.tech.qrcode.framework.presentation.codeview.BindingKt.iconCodeData(this.imvMess, codedata);
            ralretia.tech.qrcode.framework.presentation.codeview.BindingKt.titleCodeData(this.tvCodeType, codedata);
            BindingKt.setTextCodeDescription(this.tvDescription, codedata);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            this.imvOption.setOnClickListener(clickOptionMore);
        }
        // Each root listener is replaced only when its own bit or bit 9 is set; passing null
        // replaces the previous listener with none.
        if ((dirtyFlags & 0x201L) != 0) {
            this.mboundView0.setOnClickListener(clickViewDetail);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            this.mboundView0.setOnLongClickListener(longClickSelect);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            // Uses the library's CompoundButton adapter, so a null isSelect leaves the checkbox
            // unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbSelect, androidxDatabindingViewDataBindingSafeUnboxIsSelect);
        }
        // 0x300 is bit 8 (clickSelect) plus bit 9.
        if ((dirtyFlags & 0x300L) != 0) {
            this.rbSelect.setOnClickListener(clickSelect);
        }
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces this with 0x200
     * before the first pass. The mapping below names the variable that owns each bit; a new
     * variable needs a free bit and that bit in every mask that reads it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickViewDetail
        flag 1 (0x2L): codedata
        flag 2 (0x4L): isFavorite
        flag 3 (0x8L): isSelect
        flag 4 (0x10L): longClickSelect
        flag 5 (0x20L): clickFavorite
        flag 6 (0x40L): clickOptionMore
        flag 7 (0x80L): isShowSelect
        flag 8 (0x100L): clickSelect
        flag 9 (0x200L): invalidate all
    flag mapping end*/
}
