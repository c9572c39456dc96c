/*
 * Concrete binding for item_create_code_feature that keeps a bit mask of which bindable values
 * changed. On each rebind pass it pushes only those values into the views. Each setter stores its
 * value, sets its own bit under the object lock, notifies observers and requests a rebind.
 * executeBindings then copies and clears the mask and updates the image, the inner container's
 * click listener and the label. Bit 0x8 means "everything", so a full invalidate refreshes all
 * three views.
 */
package ralretia.tech.qrcode.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ralretia.tech.qrcode.framework.presentation.create_code.epoxy.BindingAdapterKt;

public class ItemCreateCodeFeatureBindingImpl extends ItemCreateCodeFeatureBinding  {

    /**
     * Both are null because the layout includes no other layouts and looks up no view by id; all
     * four views are found by their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemCreateCodeFeatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills four slots: 0 is the outer ConstraintLayout, 1 the
        // inner ConstraintLayout, 2 the image view and 3 the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCreateCodeFeatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find each view.
        this.imageView2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Replaces the field's initial all-ones value with 0x8, so the first pass applies every
        // value, even those still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so single-value bits are dropped; 0x8 alone
                // already matches every mask in executeBindings.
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
     * Routes a BR id to its typed setter and returns false for ids this layout does not declare. A
     * value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (ralretia.tech.qrcode.BR.nameFeature == variableId) {
            setNameFeature((java.lang.String) variable);
        }
        else if (ralretia.tech.qrcode.BR.onFeatureClick == variableId) {
            setOnFeatureClick((android.view.View.OnClickListener) variable);
        }
        else if (ralretia.tech.qrcode.BR.imgRes == variableId) {
            setImgRes((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNameFeature(@Nullable String NameFeature) {
        this.mNameFeature = NameFeature;
        synchronized(this) {
            // This lock pairs with the one in executeBindings, so a bit set during a pass is not
            // lost when the mask is cleared.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ralretia.tech.qrcode.BR.nameFeature);
        super.requestRebind();
    }

    @Override
    public void setOnFeatureClick(@Nullable View.OnClickListener OnFeatureClick) {
        this.mOnFeatureClick = OnFeatureClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ralretia.tech.qrcode.BR.onFeatureClick);
        super.requestRebind();
    }

    @Override
    public void setImgRes(@Nullable Integer ImgRes) {
        this.mImgRes = ImgRes;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(ralretia.tech.qrcode.BR.imgRes);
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
            // Snapshots and then zeroes the mask while holding the lock; bits set after this point
            // belong to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nameFeature = mNameFeature;
        android.view.View.OnClickListener onFeatureClick = mOnFeatureClick;
        java.lang.Integer imgRes = mImgRes;
        int javaLangIntegerImgRes = 0;

        // 0xc is imgRes (0x4) or everything (0x8). Example: after only setImgRes(5) the mask is
        // 0x4. Then 0x4 & 0xc matches and the image updates, while 0x4 & 0xa and 0x4 & 0x9 are
        // zero, so the listener and text are left as they are.
        if ((dirtyFlags & 0xcL) != 0) {

                // A null resource id leaves the value at 0, and 0 is passed on.
                if (imgRes != null) {
                    // read imgRes
                    javaLangIntegerImgRes = androidx.databinding.ViewDataBinding.safeUnbox(imgRes);
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            BindingAdapterKt.setImageFromResId(this.imageView2, javaLangIntegerImgRes);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The listener goes on the inner container (slot 1), not the root; null removes it.
            this.mboundView1.setOnClickListener(onFeatureClick);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, nameFeature);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nameFeature
        flag 1 (0x2L): onFeatureClick
        flag 2 (0x4L): imgRes
        flag 3 (0x8L): null
    flag mapping end*/
}
