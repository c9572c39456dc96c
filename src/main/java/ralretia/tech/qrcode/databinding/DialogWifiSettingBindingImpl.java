/*
 * Wires two click listeners into the dialog_wifi_setting layout: onGoToSetting goes onto
 * btnGotoSetting and onGotIt onto btnOK. The setters mark bits 0x1 and 0x2, and 0x4 is the
 * full-invalidate bit. executeBindings applies only the listeners whose bits are set. tvTitle and
 * tvDesc are located so callers can reach them, but nothing is bound into them.
 */
package ralretia.tech.qrcode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogWifiSettingBindingImpl extends DialogWifiSettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These entries tell mapBindings to store tvTitle in slot 3 and tvDesc in slot 4. The two
        // buttons reach slots 1 and 2 without an entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ralretia.tech.qrcode.R.id.tvTitle, 3);
        sViewsWithIds.put(ralretia.tech.qrcode.R.id.tvDesc, 4);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public DialogWifiSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 5 covers slot 0 for the card root, slot 1 for btnOK, slot 2 for
        // btnGotoSetting, slot 3 for tvTitle and slot 4 for tvDesc.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogWifiSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order (btnGotoSetting, btnOK, tvDesc,
        // tvTitle), not the slot order. Changing an index would put a different view into a field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.btnGotoSetting.setTag(null);
        this.btnOK.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits in both masks in executeBindings, so both listeners are reapplied.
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
        // An unknown id returns false, and a non-listener value throws ClassCastException at the
        // cast.
        if (ralretia.tech.qrcode.BR.onGoToSetting == variableId) {
            setOnGoToSetting((android.view.View.OnClickListener) variable);
        }
        else if (ralretia.tech.qrcode.BR.onGotIt == variableId) {
            setOnGotIt((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnGoToSetting(@Nullable android.view.View.OnClickListener OnGoToSetting) {
        this.mOnGoToSetting = OnGoToSetting;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ralretia.tech.qrcode.BR.onGoToSetting);
        super.requestRebind();
    }
    @Override
    public void setOnGotIt(@Nullable android.view.View.OnClickListener OnGotIt) {
        this.mOnGotIt = OnGotIt;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ralretia.tech.qrcode.BR.onGotIt);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags inside one lock keeps a concurrent setter's bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onGoToSetting = mOnGoToSetting;
        android.view.View.OnClickListener onGotIt = mOnGotIt;

        // 0x5 is onGoToSetting (0x1) plus full invalidate (0x4). After only setOnGotIt, dirtyFlags
        // is 0x2, so 0x5 & 0x2 is 0 and only btnOK is updated.
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnGotoSetting.setOnClickListener(onGoToSetting);
        }
        // 0x6 is onGotIt (0x2) plus full invalidate (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnOK.setOnClickListener(onGotIt);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
