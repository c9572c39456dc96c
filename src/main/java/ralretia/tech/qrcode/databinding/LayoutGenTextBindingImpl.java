/*
 * Connects the layout_gen_text views to an ObjectCreateCode and an OnTextChangeCallBack. Each
 * setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits under a lock and runs only the view updates whose mask matches,
 * refreshing the edit box, the paste view and the count view from the stored variables. The
 * constructor calls invalidateAll, which sets the bit that every mask contains, so the first pass
 * binds everything.
 */
package ralretia.tech.qrcode.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ralretia.tech.qrcode.R;

public class LayoutGenTextBindingImpl extends LayoutGenTextBinding {

    /**
     * No included layouts, so null is passed on to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Puts four views, found by id, into slots 4 to 7 of the bindings array; slots 0 to 3 hold
        // the tagged views that the private constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clViewIcon, 4);
        sViewsWithIds.put(R.id.imvIcon, 5);
        sViewsWithIds.put(R.id.tvName, 6);
        sViewsWithIds.put(R.id.tvText, 7);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutGenTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the length of the bindings array, one slot for each index from 0 to 7 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LayoutGenTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]
        );
        // Clears the tag this view was located by, as is done for the other tagged views below.
        this.edtText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCount.setTag(null);
        this.tvPaste.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 replaces any pending bits instead of adding to them; 0x4 lies inside
            // the 0x5 and 0x7 masks as well as its own, so the next pass runs every update block.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one a setter has just added, means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than the two variables, so a caller can tell the variable
        // does not belong to this layout.
        boolean variableSet = true;
        if (ralretia.tech.qrcode.BR.dataObject == variableId) {
            setDataObject((ralretia.tech.qrcode.framework.presentation.create_code.epoxy.ObjectCreateCode) variable);
        } else if (ralretia.tech.qrcode.BR.onTextChangeCallback == variableId) {
            setOnTextChangeCallback((ralretia.tech.qrcode.framework.presentation.create_code.epoxy.OnTextChangeCallBack) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDataObject(@Nullable ralretia.tech.qrcode.framework.presentation.create_code.epoxy.ObjectCreateCode DataObject) {
        this.mDataObject = DataObject;
        synchronized (this) {
            // Bit 0x1 is inside mask 0x5, which drives the text and selection update, and mask
            // 0x7, which drives the paste handler; it does not trigger the 0x4 setup.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ralretia.tech.qrcode.BR.dataObject);
        super.requestRebind();
    }

    public void setOnTextChangeCallback(@Nullable ralretia.tech.qrcode.framework.presentation.create_code.epoxy.OnTextChangeCallBack OnTextChangeCallback) {
        this.mOnTextChangeCallback = OnTextChangeCallback;
        synchronized (this) {
            // Bit 0x2 is only inside the 0x7 mask, so a new callback re-runs clickToPasteText
            // alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ralretia.tech.qrcode.BR.onTextChangeCallback);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the same lock the setters use, so a bit set while this
        // pass runs survives for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ralretia.tech.qrcode.framework.presentation.create_code.epoxy.ObjectCreateCode dataObject = mDataObject;
        ralretia.tech.qrcode.framework.presentation.create_code.epoxy.OnTextChangeCallBack onTextChangeCallback = mOnTextChangeCallback;
        java.lang.String dataObjectText = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {

                // With a null data object the text stays null, and null is what setText receives.
                if (dataObject != null) {
                    // read dataObject.text
                    dataObjectText = dataObject.getText();
                }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only after invalidateAll, so on the first pass and on later full rebinds;
            // setters alone never repeat these three calls.
            ralretia.tech.qrcode.framework.presentation.create_code.epoxy.BindingAdapterKt.longPress(this.edtText, true);
            ralretia.tech.qrcode.framework.presentation.create_code.epoxy.BindingAdapterKt.changeBackground(this.edtText, true, null, null);
            ralretia.tech.qrcode.framework.presentation.create_code.epoxy.BindingAdapterKt.countText(this.tvCount, this.edtText, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: after setDataObject alone the local flags are 0x1, so this block and the
            // paste block run while the 0x4 setup block is skipped.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtText, dataObjectText);
            ralretia.tech.qrcode.framework.presentation.create_code.epoxy.BindingAdapterKt.setSelectionToLast(this.edtText, true, dataObjectText);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives the data object and callback as read at the start of this pass; either may
            // be null.
            ralretia.tech.qrcode.framework.presentation.create_code.epoxy.BindingAdapterKt.clickToPasteText(this.tvPaste, this.edtText, dataObject, onTextChangeCallback);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
