/*
 * Applies the email form's variables to its views, using bits in mDirtyFlags to track what changed
 * since the last pass. Each setter stores its value, sets its bit under the object's lock,
 * notifies observers and requests a rebind; executeBindings, run later by the base class, takes
 * and clears the bits and only touches views whose inputs are marked. Bit 0x10 has no setter: only
 * invalidateAll sets it, and it both runs the one-time adapter setup and, since every mask
 * includes it, forces every other block to run. Views are located once by mapBindings into a
 * 13-slot array and then held as final fields.
 */
package ralretia.tech.qrcode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ralretia.tech.qrcode.R;

public class LayoutGenEmailBindingImpl extends LayoutGenEmailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 5 to 12 of the mapped array, while slots 0 to 4 hold the five views
     * that carry bindings; for example R.id.imvIcon lands in slot 6, which is passed on as
     * imvIcon.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clViewIcon, 5);
        sViewsWithIds.put(R.id.imvIcon, 6);
        sViewsWithIds.put(R.id.tvName, 7);
        sViewsWithIds.put(R.id.txvSubjectLine, 8);
        sViewsWithIds.put(R.id.edtSubjectLineWrapper, 9);
        sViewsWithIds.put(R.id.imvMail, 10);
        sViewsWithIds.put(R.id.txvTitle, 11);
        sViewsWithIds.put(R.id.emailBodyTextView, 12);
    }

    public LayoutGenEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array length, one slot for each index 0 through 12 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutGenEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: edtEmail is slot 1 yet
        // the fourth view argument. The local field count of 0 matches onFieldChange ignoring
        // every field.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.view.View) bindings[9]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (ralretia.tech.qrcode.framework.presentation.create_code.view_custom.ScrollViewCustom) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        // Tags on the five bound views are cleared once mapping has used them.
        this.countText.setTag(null);
        this.edtBody.setTag(null);
        this.edtEmail.setTag(null);
        this.edtTitle.setTag(null);
        this.scrollViewWrapper.setTag(null);
        // Links this binding to its root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first pass with the setup bit set, so the views get text and watchers
        // before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops earlier bits, but nothing is lost because every
                // block's mask includes 0x10.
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
        if (ralretia.tech.qrcode.BR.dataObject == variableId) {
            setDataObject((ralretia.tech.qrcode.framework.presentation.create_code.epoxy.ObjectCreateCode) variable);
        }
        else if (ralretia.tech.qrcode.BR.onEmailSubjectChanged == variableId) {
            setOnEmailSubjectChanged((androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) variable);
        }
        else if (ralretia.tech.qrcode.BR.onEmailChanged == variableId) {
            setOnEmailChanged((androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) variable);
        }
        else if (ralretia.tech.qrcode.BR.onBodyChanged == variableId) {
            setOnBodyChanged((androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDataObject(@Nullable ralretia.tech.qrcode.framework.presentation.create_code.epoxy.ObjectCreateCode DataObject) {
        // A null object is accepted and later sets null text on the address, subject and body
        // fields.
        this.mDataObject = DataObject;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ralretia.tech.qrcode.BR.dataObject);
        // Only schedules executeBindings; the views do not change until that pass runs.
        super.requestRebind();
    }
    public void setOnEmailSubjectChanged(@Nullable androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged OnEmailSubjectChanged) {
        this.mOnEmailSubjectChanged = OnEmailSubjectChanged;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ralretia.tech.qrcode.BR.onEmailSubjectChanged);
        super.requestRebind();
    }
    public void setOnEmailChanged(@Nullable androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged OnEmailChanged) {
        this.mOnEmailChanged = OnEmailChanged;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(ralretia.tech.qrcode.BR.onEmailChanged);
        super.requestRebind();
    }
    public void setOnBodyChanged(@Nullable androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged OnBodyChanged) {
        this.mOnBodyChanged = OnBodyChanged;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(ralretia.tech.qrcode.BR.onBodyChanged);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No variable here is observable, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a setter running during this pass marks its bit again
        // and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ralretia.tech.qrcode.framework.presentation.create_code.epoxy.ObjectCreateCode dataObject = mDataObject;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged onEmailSubjectChanged = mOnEmailSubjectChanged;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged onEmailChanged = mOnEmailChanged;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged onBodyChanged = mOnBodyChanged;
        java.lang.String dataObjectEmail = null;
        java.lang.String dataObjectEmailBody = null;
        java.lang.String dataObjectEmailSubjectLine = null;

        // 0x11 is the data object bit plus the setup bit; with a null object the three strings
        // stay null.
        if ((dirtyFlags & 0x11L) != 0) {



                if (dataObject != null) {
                    // read dataObject.email
                    dataObjectEmail = dataObject.getEmail();
                    // read dataObject.emailBody
                    dataObjectEmailBody = dataObject.getEmailBody();
                    // read dataObject.emailSubjectLine
                    dataObjectEmailSubjectLine = dataObject.getEmailSubjectLine();
                }
        }

        // Runs only after invalidateAll, since no setter sets 0x10, so these adapters are attached
        // once per full refresh rather than on every data change.
        if ((dirtyFlags & 0x10L) != 0) {

            ralretia.tech.qrcode.framework.presentation.create_code.epoxy.BindingAdapterKt.countText(this.countText, this.edtBody, null);
            ralretia.tech.qrcode.framework.presentation.create_code.epoxy.BindingAdapterKt.turnOffScroll(this.edtBody, true, this.scrollViewWrapper);
            ralretia.tech.qrcode.framework.presentation.create_code.epoxy.BindingAdapterKt.changeBackground(this.edtBody, true, null, null);
            // Only the address field gets a wrapper view and icon; the other two pass null for
            // both.
            ralretia.tech.qrcode.framework.presentation.create_code.epoxy.BindingAdapterKt.changeBackground(this.edtEmail, true, this.edtSubjectLineWrapper, this.imvMail);
            ralretia.tech.qrcode.framework.presentation.create_code.epoxy.BindingAdapterKt.changeBackground(this.edtTitle, true, null, null);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtBody, dataObjectEmailBody);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtEmail, dataObjectEmail);
            // Comes after setText so the cursor is placed against the new address.
            ralretia.tech.qrcode.framework.presentation.create_code.epoxy.BindingAdapterKt.setSelectionToLast(this.edtEmail, true, dataObjectEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtTitle, dataObjectEmailSubjectLine);
        }
        // Example: setOnBodyChanged sets 0x8, and 0x8 & 0x18 is nonzero, so only the body watcher
        // is replaced; 0x14 and 0x12 give zero with 0x8, so the address and subject watchers stay
        // as they were.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtBody, null, onBodyChanged, null, null);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtEmail, null, onEmailChanged, null, null);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtTitle, null, onEmailSubjectChanged, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataObject
        flag 1 (0x2L): onEmailSubjectChanged
        flag 2 (0x4L): onEmailChanged
        flag 3 (0x8L): onBodyChanged
        flag 4 (0x10L): null
    flag mapping end*/
}
