/*
 * Concrete binding for item_create_code_header that tracks changed values in a bit mask and
 * applies only those on each rebind. The setters set bit 0x1 for the label or 0x2 for the icon,
 * notify observers and request a rebind. executeBindings clears the mask under the lock and
 * updates the icon and the text view. Bit 0x4 forces both updates. view2 takes no value and is
 * only exposed.
 */
package ralretia.tech.qrcode.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ralretia.tech.qrcode.R;
import ralretia.tech.qrcode.framework.presentation.create_code.epoxy.BindingAdapterKt;

public class ItemCreateCodeHeaderBindingImpl extends ItemCreateCodeHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view2 has an id but no binding expression, so mapBindings finds it by R.id.view2 and
        // puts it in slot 3 instead of finding it by a tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view2, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemCreateCodeHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root ConstraintLayout, 1 icType, 2 the text view and 3 view2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCreateCodeHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[3]
            );
        // Tags are cleared only on views found by tag; view2 is left untouched because it was
        // found by id.
        this.icType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This layout has only two values, so the "everything" bit is 0x4 here.
                mDirtyFlags = 0x4L;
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
        if (ralretia.tech.qrcode.BR.nameFeature == variableId) {
            setNameFeature((java.lang.String) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ralretia.tech.qrcode.BR.nameFeature);
        super.requestRebind();
    }

    @Override
    public void setImgRes(@Nullable Integer ImgRes) {
        this.mImgRes = ImgRes;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ralretia.tech.qrcode.BR.imgRes);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nameFeature = mNameFeature;
        java.lang.Integer imgRes = mImgRes;
        int javaLangIntegerImgRes = 0;

        // 0x6 is imgRes (0x2) or everything (0x4). Example: setNameFeature alone gives 0x1. Then
        // 0x1 & 0x6 is zero, so the icon is not reset, while 0x1 & 0x5 updates the text.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null id stays 0, and 0 is passed to setImageFromResId.
                if (imgRes != null) {
                    // read imgRes
                    javaLangIntegerImgRes = androidx.databinding.ViewDataBinding.safeUnbox(imgRes);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapterKt.setImageFromResId(this.icType, javaLangIntegerImgRes);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, nameFeature);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nameFeature
        flag 1 (0x2L): imgRes
        flag 2 (0x4L): null
    flag mapping end*/
}
