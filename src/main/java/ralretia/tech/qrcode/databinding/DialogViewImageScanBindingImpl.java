/*
 * Pushes four variables into the dialog_view_image_scan layout. url, codeData and isCodeScan
 * configure the rounded image through binding adapters, and onClose becomes the click listener of
 * the plain image. Each setter stores its value, sets its own dirty bit (codeData 0x1, isCodeScan
 * 0x2, url 0x4, onClose 0x8), notifies observers and requests a rebind. executeBindings later
 * takes and clears the flags under the lock and touches only the views whose inputs changed. Bit
 * 0x10 forces every update.
 */
package ralretia.tech.qrcode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogViewImageScanBindingImpl extends DialogViewImageScanBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * -1 has every bit set, so the first pass applies all three updates.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public DialogViewImageScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 3 fills bindings[0] to [2] with the card root, the rounded image and the
        // image view, in the order the constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogViewImageScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in every mask tested in executeBindings, so a full invalidate
                // reruns all three updates without touching the per-variable bits.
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
        boolean variableSet = true;
        // The variable id is matched against the BR constants. An unknown id returns false and
        // changes nothing, and a value of the wrong type throws ClassCastException at the cast.
        if (ralretia.tech.qrcode.BR.codeData == variableId) {
            setCodeData((ralretia.tech.qrcode.business.domain.CodeData) variable);
        }
        else if (ralretia.tech.qrcode.BR.isCodeScan == variableId) {
            setIsCodeScan((java.lang.Boolean) variable);
        }
        else if (ralretia.tech.qrcode.BR.url == variableId) {
            setUrl((java.lang.String) variable);
        }
        else if (ralretia.tech.qrcode.BR.onClose == variableId) {
            setOnClose((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCodeData(@Nullable ralretia.tech.qrcode.business.domain.CodeData CodeData) {
        this.mCodeData = CodeData;
        synchronized(this) {
            // The bit records that codeData changed, so the next pass reruns the scale-type
            // adapter but leaves the image url and the listener alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ralretia.tech.qrcode.BR.codeData);
        super.requestRebind();
    }
    @Override
    public void setIsCodeScan(@Nullable java.lang.Boolean IsCodeScan) {
        this.mIsCodeScan = IsCodeScan;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ralretia.tech.qrcode.BR.isCodeScan);
        super.requestRebind();
    }
    @Override
    public void setUrl(@Nullable java.lang.String Url) {
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(ralretia.tech.qrcode.BR.url);
        super.requestRebind();
    }
    @Override
    public void setOnClose(@Nullable android.view.View.OnClickListener OnClose) {
        this.mOnClose = OnClose;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(ralretia.tech.qrcode.BR.onClose);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset inside the lock, so a setter that runs during this
            // pass sets its bit in the fresh field and is picked up by the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ralretia.tech.qrcode.business.domain.CodeData codeData = mCodeData;
        java.lang.Boolean isCodeScan = mIsCodeScan;
        java.lang.String url = mUrl;
        android.view.View.OnClickListener onClose = mOnClose;

        // 0x14 is url (0x4) plus full invalidate (0x10). After only setUrl, dirtyFlags is 0x4:
        // this mask matches, while 0x13 & 0x4 and 0x18 & 0x4 are both 0, so only the image is
        // reloaded.
        if ((dirtyFlags & 0x14L) != 0) {
            ralretia.tech.qrcode.util.BindingAdapterKt.imageUrl(this.mboundView1, url);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // 0x13 is codeData, isCodeScan and full invalidate, because the adapter reads both
            // values. safeUnbox turns a null isCodeScan into false.
            ralretia.tech.qrcode.util.BindingAdapterKt.scaleTypeByCode(this.mboundView1, codeData, androidx.databinding.ViewDataBinding.safeUnbox(isCodeScan));
        }
        // 0x18 is onClose plus full invalidate.
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView2.setOnClickListener(onClose);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
