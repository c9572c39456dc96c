/*
 * Concrete binding for a language row. It shows the language text, loads the flag resource into
 * the flag image through loadImage, picks a checked or unchecked radio drawable for the check
 * icon, and puts the click listener on the whole row. The four setters set bits 0x1 to 0x8 and
 * invalidateAll sets 0x10, which appears in every mask. executeBindings snapshots and clears the
 * bits, then updates only the views whose masks match. For example, after setIsChecked alone the
 * bits are 0x4, so only the check icon is reloaded and the text, flag and listener are left alone.
 */
package ralretia.tech.qrcode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ralretia.tech.qrcode.R;

public class ItemLanguageBindingImpl extends ItemLanguageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id lookup table is needed, because every captured view has a binding expression and
        // is found through its tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 slots hold the root at 0, the flag at 1, the text at 2 and the check icon at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.imvCheck.setTag(null);
        this.imvFlag.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvLanguage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces pending bits with 0x10, which every mask contains, so all four
                // updates run on the next pass.
                mDirtyFlags = 0x10L;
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
        // Unknown ids return false. A value of the wrong type throws on its cast.
        boolean variableSet = true;
        if (ralretia.tech.qrcode.BR.lang == variableId) {
            setLang((java.lang.String) variable);
        }
        else if (ralretia.tech.qrcode.BR.flagRes == variableId) {
            setFlagRes((java.lang.Integer) variable);
        }
        else if (ralretia.tech.qrcode.BR.isChecked == variableId) {
            setIsChecked((java.lang.Boolean) variable);
        }
        else if (ralretia.tech.qrcode.BR.onCheckPress == variableId) {
            setOnCheckPress((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLang(@Nullable java.lang.String Lang) {
        this.mLang = Lang;
        synchronized(this) {
            // Bit 0x1 is tested only by mask 0x11, the language text update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ralretia.tech.qrcode.BR.lang);
        super.requestRebind();
    }
    @Override
    public void setFlagRes(@Nullable java.lang.Integer FlagRes) {
        this.mFlagRes = FlagRes;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ralretia.tech.qrcode.BR.flagRes);
        super.requestRebind();
    }
    @Override
    public void setIsChecked(@Nullable java.lang.Boolean IsChecked) {
        this.mIsChecked = IsChecked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(ralretia.tech.qrcode.BR.isChecked);
        super.requestRebind();
    }
    @Override
    public void setOnCheckPress(@Nullable android.view.View.OnClickListener OnCheckPress) {
        this.mOnCheckPress = OnCheckPress;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(ralretia.tech.qrcode.BR.onCheckPress);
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
        java.lang.String lang = mLang;
        java.lang.Integer flagRes = mFlagRes;
        java.lang.Boolean isChecked = mIsChecked;
        android.view.View.OnClickListener onCheckPress = mOnCheckPress;
        android.graphics.drawable.Drawable isChecked1ImvCheckAndroidDrawableIcRadioCircleUnCheck = null;
        boolean isCheckedBoolean = false;

        // Mask 0x14 means isChecked changed or everything was invalidated; a null isChecked
        // unboxes to false.
        if ((dirtyFlags & 0x14L) != 0) {
            // read isChecked
            isCheckedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isChecked);
            // These bits record which drawable branch was taken, 0x40 for checked and 0x20 for
            // unchecked, in the local copy only; mDirtyFlags is not touched.
            if((dirtyFlags & 0x14L) != 0) {
                if(isCheckedBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // The drawable is resolved with imvCheck's own context via AppCompatResources; false,
            // including a null isChecked, selects the unchecked icon.
            if(isCheckedBoolean) {

                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(imvCheck.getContext(), R.drawable.ic_radio_circle_checked)
                    isChecked1ImvCheckAndroidDrawableIcRadioCircleUnCheck = androidx.appcompat.content.res.AppCompatResources.getDrawable(imvCheck.getContext(), R.drawable.ic_radio_circle_checked);
            }
            else {

                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(imvCheck.getContext(), R.drawable.ic_radio_circle_un_check)
                    isChecked1ImvCheckAndroidDrawableIcRadioCircleUnCheck = androidx.appcompat.content.res.AppCompatResources.getDrawable(imvCheck.getContext(), R.drawable.ic_radio_circle_un_check);
            }
        }

        if ((dirtyFlags & 0x14L) != 0) {

            // The chosen drawable is passed as loadImage's sixth argument, with every other
            // argument null.
            ralretia.tech.qrcode.util.BindingAdapterKt.loadImage(this.imvCheck, null, null, null, null, isChecked1ImvCheckAndroidDrawableIcRadioCircleUnCheck, null, null, null);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The flag resource goes in loadImage's fifth argument and may be null when setFlagRes
            // was never called or was given null.
            ralretia.tech.qrcode.util.BindingAdapterKt.loadImage(this.imvFlag, null, null, null, flagRes, null, null, null, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The listener is placed on the root layout so the whole row responds to taps; null
            // removes any previous listener.
            this.rootLayout.setOnClickListener(onCheckPress);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // TextViewBindingAdapter.setText leaves the TextView alone when the new text equals
            // the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLanguage, lang);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lang
        flag 1 (0x2L): flagRes
        flag 2 (0x4L): isChecked
        flag 3 (0x8L): onCheckPress
        flag 4 (0x10L): null
        flag 5 (0x20L): isChecked ? @drawable/ic_radio_circle_checked : @drawable/ic_radio_circle_un_check
        flag 6 (0x40L): isChecked ? @drawable/ic_radio_circle_checked : @drawable/ic_radio_circle_un_check
      flag mapping end*/
}
