/*
 * Loads an image URL into imvAvatar through BindingAdapterKt.imageUrl and attaches the pick-image
 * listener to the ImageView in binding slot 2. setImageUrl and setPickImageListener each OR their
 * own bit into mDirtyFlags and request a rebind; invalidateAll sets a separate refresh bit.
 * executeBindings takes and clears the mask under the lock, then runs each update only when its
 * mask matches. setIsShow only stores its value and sets no bit.
 */
package ralretia.tech.qrcode.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ralretia.tech.qrcode.util.BindingAdapterKt;

public class HeaderViewBindingImpl extends HeaderViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;

    public HeaderViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views: slot 0 is the root ConstraintLayout, slot 1 is the avatar
        // and slot 2 is the image that receives the click listener.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HeaderViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.imvAvatar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the refresh bit and lies inside both 0xa and 0xc, so the first pass
                // applies the URL and the listener even while both are null.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id goes to its typed setter, and an unknown id leaves variableSet false; a
        // known id given an object of the wrong type fails with ClassCastException at the cast.
        if (ralretia.tech.qrcode.BR.isShow == variableId) {
            setIsShow((Boolean) variable);
        }
        else if (ralretia.tech.qrcode.BR.imageUrl == variableId) {
            setImageUrl((String) variable);
        }
        else if (ralretia.tech.qrcode.BR.pickImageListener == variableId) {
            setPickImageListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShow(@Nullable Boolean IsShow) {
        // No dirty bit and no rebind request follow, so a call to this setter alone starts no bind
        // pass.
        this.mIsShow = IsShow;
    }

    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            // Bit 0x2 marks the URL; executeBindings tests it with 0xa, which is 0x2 | 0x8.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ralretia.tech.qrcode.BR.imageUrl);
        super.requestRebind();
    }

    @Override
    public void setPickImageListener(@Nullable View.OnClickListener PickImageListener) {
        this.mPickImageListener = PickImageListener;
        synchronized(this) {
            // Bit 0x4 marks the listener, tested with 0xc. Example: when only the listener
            // changed, the mask is 0x4, 0x4 & 0xa is 0, and the image is not reloaded.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(ralretia.tech.qrcode.BR.pickImageListener);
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
            // Clearing under the lock lets a setter that runs during this pass set a fresh bit and
            // schedule another pass.
            mDirtyFlags = 0;
        }
        String imageUrl = mImageUrl;
        View.OnClickListener pickImageListener = mPickImageListener;
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapterKt.imageUrl(this.imvAvatar, imageUrl);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView2.setOnClickListener(pickImageListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isShow
        flag 1 (0x2L): imageUrl
        flag 2 (0x4L): pickImageListener
        flag 3 (0x8L): null
    flag mapping end*/
}
