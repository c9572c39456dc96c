/*
 * Implements the Wi-Fi form binding. The constructor maps 12 view slots, each of the three setters
 * sets one bit in mDirtyFlags and requests a rebind, and executeBindings applies only the parts
 * whose bits are set. dataObject's SSID and password fill the two EditTexts, and each EditText
 * gets a text watcher carrying its OnTextChanged callback. No inverse listener is attached, so
 * this binding writes nothing back into dataObject. Bit 0x8 means full refresh and appears in
 * every mask, which is how the constructor's invalidateAll binds everything.
 */
package ralretia.tech.qrcode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ralretia.tech.qrcode.R;
import ralretia.tech.qrcode.framework.presentation.create_code.epoxy.BindingAdapterKt;
import ralretia.tech.qrcode.framework.presentation.create_code.epoxy.ObjectCreateCode;

public class LayoutGenWifiBindingImpl extends LayoutGenWifiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.clViewIcon, 3);
        sViewsWithIds.put(R.id.imvIcon, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.txvSSID, 6);
        sViewsWithIds.put(R.id.edtSSIDWrapper, 7);
        sViewsWithIds.put(R.id.imvSSID, 8);
        sViewsWithIds.put(R.id.txvPassword, 9);
        sViewsWithIds.put(R.id.edtPasswordWrapper, 10);
        sViewsWithIds.put(R.id.imvPassword, 11);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * SSID field in slot 1: it shows dataObject.wifiSSID and reports edits to onSSIDChanged.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    /**
     * Password field in slot 2: it shows dataObject.wifiPassword and reports edits to
     * onPasswordChanged.
     */
    @NonNull
    private final android.widget.EditText mboundView2;
    /**
     * Bits: 0x1 onSSIDChanged, 0x2 dataObject, 0x4 onPasswordChanged, 0x8 full refresh. -1 marks
     * all of them dirty until invalidateAll sets 0x8.
     */
    private long mDirtyFlags = -1;

    public LayoutGenWifiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 12 slots, indices 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private LayoutGenWifiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[7]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[6]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits with 0x8, which every mask in executeBindings includes.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false; a value of the wrong type throws ClassCastException at its
        // cast.
        boolean variableSet = true;
        if (ralretia.tech.qrcode.BR.onSSIDChanged == variableId) {
            setOnSSIDChanged((TextViewBindingAdapter.OnTextChanged) variable);
        } else if (ralretia.tech.qrcode.BR.dataObject == variableId) {
            setDataObject((ObjectCreateCode) variable);
        } else if (ralretia.tech.qrcode.BR.onPasswordChanged == variableId) {
            setOnPasswordChanged((TextViewBindingAdapter.OnTextChanged) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnSSIDChanged(@Nullable TextViewBindingAdapter.OnTextChanged OnSSIDChanged) {
        this.mOnSSIDChanged = OnSSIDChanged;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ralretia.tech.qrcode.BR.onSSIDChanged);
        super.requestRebind();
    }

    @Override
    public void setDataObject(@Nullable ObjectCreateCode DataObject) {
        this.mDataObject = DataObject;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ralretia.tech.qrcode.BR.dataObject);
        super.requestRebind();
    }

    @Override
    public void setOnPasswordChanged(@Nullable TextViewBindingAdapter.OnTextChanged OnPasswordChanged) {
        this.mOnPasswordChanged = OnPasswordChanged;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(ralretia.tech.qrcode.BR.onPasswordChanged);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step means a setter called during this
            // pass marks a bit for the next pass rather than losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextViewBindingAdapter.OnTextChanged mOnSSIDChanged = this.mOnSSIDChanged;
        ObjectCreateCode mDataObject = this.mDataObject;
        TextViewBindingAdapter.OnTextChanged mOnPasswordChanged = this.mOnPasswordChanged;
        java.lang.String mDataObjectWifiPassword = null;
        java.lang.String mDataObjectWifiSSID = null;

        // Mask 0xa is dataObject or full refresh; a null dataObject leaves both strings null, and
        // both fields are then given null text.
        if ((dirtyFlags & 0xaL) != 0) {
            if (mDataObject != null) {
                // read mDataObject.wifiSSID
                mDataObjectWifiSSID = mDataObject.getWifiSSID();
                // read mDataObject.wifiPassword
                mDataObjectWifiPassword = mDataObject.getWifiPassword();
            }
        }

        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, mDataObjectWifiSSID);
            BindingAdapterKt.setSelectionToLast(this.mboundView1, true, mDataObjectWifiSSID);
            TextViewBindingAdapter.setText(this.mboundView2, mDataObjectWifiPassword);
        }
        // changeBackground depends on no variable, so it runs only on a full refresh, pairing each
        // field with its wrapper view and icon.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapterKt.changeBackground(this.mboundView1, true, this.edtSSIDWrapper, this.imvSSID);
            BindingAdapterKt.changeBackground(this.mboundView2, true, this.edtPasswordWrapper, this.imvPassword);
        }
        // Example: setOnSSIDChanged sets 0x1; 0x1 & 0x9 is nonzero, so the SSID watcher is
        // replaced, while 0x1 & 0xa and 0x1 & 0xc are zero, so the texts and the password watcher
        // stay as they were.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged) null, mOnSSIDChanged, (TextViewBindingAdapter.AfterTextChanged) null, (androidx.databinding.InverseBindingListener) null);
        }
        // Mask 0xc is onPasswordChanged or full refresh.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged) null, mOnPasswordChanged, (TextViewBindingAdapter.AfterTextChanged) null, (androidx.databinding.InverseBindingListener) null);
        }
    }
}
