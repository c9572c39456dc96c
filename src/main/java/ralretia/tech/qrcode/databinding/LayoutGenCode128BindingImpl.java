/*
 * Keeps the edit field and its counter of layout_gen_code_128 in step with two variables. Each
 * setter stores a value, sets its dirty bit under the object lock and requests a rebind.
 * executeBindings then takes and clears the bits and reapplies only the steps that depend on them.
 * invalidateAll sets bit 0x4 for a full refresh, which also runs the counter and background setup.
 */
package ralretia.tech.qrcode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ralretia.tech.qrcode.R;

// @formatter:off
public class LayoutGenCode128BindingImpl extends LayoutGenCode128Binding  {

    /**
     * Views without binding expressions are listed here, each pinned to a slot of the bindings
     * array. Slots 0 to 2, for the root, the edit field and the counter, are filled from the
     * layout's binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clViewIcon, 3);
        sViewsWithIds.put(R.id.imvIcon, 4);
        sViewsWithIds.put(R.id.tvName, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutGenCode128BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns six slots, matching the highest index,
        // 5, used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutGenCode128BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The binding tags are cleared once the views are mapped. setRootTag then records this
        // binding on the root so it can be found from the view later.
        this.countText.setTag(null);
        this.edtCode128.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ends with a full refresh, so the first executeBindings runs every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone is enough: the 0x5 and 0x6 masks in
                // executeBindings both include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare. A value of the wrong type for a
        // known id fails at the cast.
        boolean variableSet = true;
        // 16: dataObject, 45: onCodeChanged
        if (ralretia.tech.qrcode.BR.dataObject == variableId) {
            setDataObject((ralretia.tech.qrcode.framework.presentation.create_code.epoxy.ObjectCreateCode) variable);
        }
        else if (ralretia.tech.qrcode.BR.onCodeChanged == variableId) {
            setOnCodeChanged((androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDataObject(@Nullable ralretia.tech.qrcode.framework.presentation.create_code.epoxy.ObjectCreateCode DataObject) {
        this.mDataObject = DataObject;
        synchronized(this) {
            // OR keeps bits that are already pending, so setting both variables before the next
            // pass still rebinds both.
            mDirtyFlags |= 0x1L;
        }
        // Observers of dataObject are told first. requestRebind schedules executeBindings instead
        // of running it here, so several setters in a row lead to a single pass.
        notifyPropertyChanged(ralretia.tech.qrcode.BR.dataObject);
        super.requestRebind();
    }
    public void setOnCodeChanged(@Nullable androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged OnCodeChanged) {
        this.mOnCodeChanged = OnCodeChanged;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ralretia.tech.qrcode.BR.onCodeChanged);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, because the local field count is 0. A change inside
        // dataObject therefore shows only after setDataObject or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock. A setter that runs during binding leaves its
        // bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataObjectBarCode = null;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged onCodeChanged = mOnCodeChanged;
        ralretia.tech.qrcode.framework.presentation.create_code.epoxy.ObjectCreateCode dataObject = mDataObject;

        // Example: after setDataObject only 0x1 is set. 0x1 & 0x5 is nonzero, so the text is
        // rebound, while the 0x4 and 0x6 branches are skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null data object leaves dataObjectBarCode null, which setText and
                // setSelectionToLast then receive.
                if (dataObject != null) {
                    // read dataObject.barCode
                    dataObjectBarCode = dataObject.getBarCode();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full refresh, since no variable feeds it. 128 is passed as a fixed
            // argument together with the counter and edit views.
            ralretia.tech.qrcode.framework.presentation.create_code.epoxy.BindingAdapterKt.countText(this.countText, this.edtCode128, 128);
            ralretia.tech.qrcode.framework.presentation.create_code.epoxy.BindingAdapterKt.changeBackground(this.edtCode128, true, null, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The library's setText leaves the field alone when the text is unchanged.
            // setSelectionToLast receives the same barcode value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtCode128, dataObjectBarCode);
            ralretia.tech.qrcode.framework.presentation.create_code.epoxy.BindingAdapterKt.setSelectionToLast(this.edtCode128, true, dataObjectBarCode);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Only the on-text-changed slot is filled. With every slot null, including a null
            // onCodeChanged, the library removes the previous watcher and installs none.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtCode128, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, onCodeChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataObject
        flag 1 (0x2L): onCodeChanged
        flag 2 (0x4L): null
    flag mapping end*/
}
// @formatter:on
