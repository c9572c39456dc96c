/*
 * Binds a contact form: six text fields take their text from an ObjectCreateCode (name, phone
 * number, company, job title, email, note), each reports edits through its own OnTextChanged
 * callback, and an import button gets a click listener. Every setter stores its value, sets one
 * bit in mDirtyFlags under the object lock, announces the property through notifyPropertyChanged
 * and asks for a rebind. executeBindings later takes and clears those bits and updates only the
 * views whose own bit, or the invalidate-all bit 0x100, is set. The background setup on the fields
 * runs only under 0x100, so it happens on the first pass and after invalidateAll, not when a
 * variable changes.
 */
package ralretia.tech.qrcode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ralretia.tech.qrcode.R;

public class LayoutGenContactBindingImpl extends LayoutGenContactBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots of the bindings array for views found by id; slots 0 to 7 hold the
     * views with binding expressions and are located by their tags, while slots 8 to 21 hold these
     * id-only views, which the parent constructor also receives.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.clViewIcon, 8);
        sViewsWithIds.put(R.id.imvIcon, 9);
        sViewsWithIds.put(R.id.tvName, 10);
        sViewsWithIds.put(R.id.imvPhone, 11);
        sViewsWithIds.put(R.id.tvxFullName, 12);
        sViewsWithIds.put(R.id.edtFullNameWrapper, 13);
        sViewsWithIds.put(R.id.imvName, 14);
        sViewsWithIds.put(R.id.txvPhoneNumber, 15);
        sViewsWithIds.put(R.id.edtPhoneNumberWrapper, 16);
        sViewsWithIds.put(R.id.imvPhoneNumber, 17);
        sViewsWithIds.put(R.id.txvCompany, 18);
        sViewsWithIds.put(R.id.txvPosition, 19);
        sViewsWithIds.put(R.id.txvEmail, 20);
        sViewsWithIds.put(R.id.txvNote, 21);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    // OnPhoneNumberChanged
    @Override
    public void setOnPhoneNumberChanged(@Nullable androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged OnPhoneNumberChanged) {
        // Bit 0x1 is later tested with mask 0x101, so the phone-number watcher is replaced when
        // this setter runs or on a full invalidation.
        this.mOnPhoneNumberChanged = OnPhoneNumberChanged;
        // The lock pairs with executeBindings, which reads and zeroes mDirtyFlags under the same
        // monitor, so a bit set here during a pass is kept for the next pass instead of being
        // lost.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ralretia.tech.qrcode.BR.onPhoneNumberChanged);
        // requestRebind schedules executeBindings instead of running it now, so several setters
        // called in a row are applied together in one pass.
        super.requestRebind();
    }
    // OnPositionChanged
    @Override
    public void setOnPositionChanged(@Nullable androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged OnPositionChanged) {
        this.mOnPositionChanged = OnPositionChanged;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ralretia.tech.qrcode.BR.onPositionChanged);
        super.requestRebind();
    }
    // OnNameChanged
    @Override
    public void setOnNameChanged(@Nullable androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged OnNameChanged) {
        this.mOnNameChanged = OnNameChanged;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(ralretia.tech.qrcode.BR.onNameChanged);
        super.requestRebind();
    }
    // dataObject
    @Override
    public void setDataObject(@Nullable ralretia.tech.qrcode.framework.presentation.create_code.epoxy.ObjectCreateCode DataObject) {
        // A new dataObject sets bit 0x8; executeBindings then rereads all six strings from it and
        // rewrites every field's text, not only the fields whose values differ.
        this.mDataObject = DataObject;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(ralretia.tech.qrcode.BR.dataObject);
        super.requestRebind();
    }
    // OnCompanyChanged
    @Override
    public void setOnCompanyChanged(@Nullable androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged OnCompanyChanged) {
        this.mOnCompanyChanged = OnCompanyChanged;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(ralretia.tech.qrcode.BR.onCompanyChanged);
        super.requestRebind();
    }
    // OnNoteChanged
    @Override
    public void setOnNoteChanged(@Nullable androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged OnNoteChanged) {
        this.mOnNoteChanged = OnNoteChanged;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(ralretia.tech.qrcode.BR.onNoteChanged);
        super.requestRebind();
    }
    // OnEmailChanged
    @Override
    public void setOnEmailChanged(@Nullable androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged OnEmailChanged) {
        this.mOnEmailChanged = OnEmailChanged;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(ralretia.tech.qrcode.BR.onEmailChanged);
        super.requestRebind();
    }
    // importFromDirect
    @Override
    public void setImportFromDirect(@Nullable android.view.View.OnClickListener ImportFromDirect) {
        // Bit 0x80 only drives setOnClickListener on btnImportFromDirect; a null value removes the
        // listener on the next pass.
        this.mImportFromDirect = ImportFromDirect;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(ralretia.tech.qrcode.BR.importFromDirect);
        super.requestRebind();
    }

    public LayoutGenContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the size of the bindings array, one slot for each index 0 to 21 used in the
        // constructor and in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private LayoutGenContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, so no change listeners are registered.
        // The casts put each array slot into the matching view field of the parent, so a layout
        // change that moves a view to another slot must be mirrored here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.view.View) bindings[13]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.view.View) bindings[16]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            );
        // The tags on these views only served mapBindings to place them in the array; they are
        // cleared once the views are held in fields.
        this.btnImportFromDirect.setTag(null);
        this.edtCompanyWrapper.setTag(null);
        this.edtEmail.setTag(null);
        this.edtFullName.setTag(null);
        this.edtNote.setTag(null);
        this.edtPhoneNumber.setTag(null);
        this.edtPosition.setTag(null);
        // Slot 0 is the root NestedScrollView; it has no binding expressions but is still looked
        // up so its tag can be reset.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the invalidate-all bit so the first executeBindings pass fills every field,
        // listener and background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because every mask in executeBindings
                // includes 0x100: with flags 0x100, 0x100 & 0x101 is 0x100, so the phone block
                // runs, and the same holds for every other block.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count; this layout has no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so a caller can tell the variable
        // was ignored; a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (ralretia.tech.qrcode.BR.onPhoneNumberChanged == variableId) {
            setOnPhoneNumberChanged((androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) variable);
        }
        else if (ralretia.tech.qrcode.BR.onPositionChanged == variableId) {
            setOnPositionChanged((androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) variable);
        }
        else if (ralretia.tech.qrcode.BR.onNameChanged == variableId) {
            setOnNameChanged((androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) variable);
        }
        else if (ralretia.tech.qrcode.BR.dataObject == variableId) {
            setDataObject((ralretia.tech.qrcode.framework.presentation.create_code.epoxy.ObjectCreateCode) variable);
        }
        else if (ralretia.tech.qrcode.BR.onCompanyChanged == variableId) {
            setOnCompanyChanged((androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) variable);
        }
        else if (ralretia.tech.qrcode.BR.onNoteChanged == variableId) {
            setOnNoteChanged((androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) variable);
        }
        else if (ralretia.tech.qrcode.BR.onEmailChanged == variableId) {
            setOnEmailChanged((androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) variable);
        }
        else if (ralretia.tech.qrcode.BR.importFromDirect == variableId) {
            setImportFromDirect((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0 in the constructor), so there is no field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means setters that run while the views
        // are being updated add their bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied to locals so one pass works with one consistent set even if a
        // setter replaces a field meanwhile.
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged onPhoneNumberChanged = mOnPhoneNumberChanged;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged onPositionChanged = mOnPositionChanged;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged onNameChanged = mOnNameChanged;
        ralretia.tech.qrcode.framework.presentation.create_code.epoxy.ObjectCreateCode dataObject = mDataObject;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged onCompanyChanged = mOnCompanyChanged;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged onNoteChanged = mOnNoteChanged;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged onEmailChanged = mOnEmailChanged;
        android.view.View.OnClickListener importFromDirect = mImportFromDirect;

        // Each mask is the variable's own bit plus 0x100; for example, after only setOnNameChanged
        // the flags are 0x4, so 0x4 & 0x104 is nonzero while 0x4 & 0x101 is zero, and only the
        // name watcher is replaced.
        long dirtyFlagsOnPhoneNumberChanged = dirtyFlags & 0x101L;
        long dirtyFlagsOnPositionChanged = dirtyFlags & 0x102L;
        long dirtyFlagsOnNameChanged = dirtyFlags & 0x104L;
        long dirtyFlagsDataObject = dirtyFlags & 0x108L;
        java.lang.String dataObjectEmail = null;
        java.lang.String dataObjectPhoneNumber = null;
        java.lang.String dataObjectCompany = null;
        java.lang.String dataObjectName = null;
        java.lang.String dataObjectNote = null;
        java.lang.String dataObjectJobTitle = null;
        long dirtyFlagsOnCompanyChanged = dirtyFlags & 0x110L;
        long dirtyFlagsOnNoteChanged = dirtyFlags & 0x120L;
        long dirtyFlagsOnEmailChanged = dirtyFlags & 0x140L;
        long dirtyFlagsImportFromDirect = dirtyFlags & 0x180L;

        if ((dirtyFlagsDataObject) != 0) {
            // With a null dataObject all six strings stay null, so the setText calls below clear
            // the fields.
            if (dataObject != null) {
                // read dataObject.email
                dataObjectEmail = dataObject.getEmail();
                // read dataObject.phoneNumber
                dataObjectPhoneNumber = dataObject.getPhoneNumber();
                // read dataObject.company
                dataObjectCompany = dataObject.getCompany();
                // read dataObject.name
                dataObjectName = dataObject.getName();
                // read dataObject.note
                dataObjectNote = dataObject.getNote();
                // read dataObject.jobTitle
                dataObjectJobTitle = dataObject.getJobTitle();
            }
        }
        if ((dirtyFlagsImportFromDirect) != 0) {
            this.btnImportFromDirect.setOnClickListener(importFromDirect);
        }
        if ((dirtyFlagsDataObject) != 0) {
            // TextViewBindingAdapter.setText skips a view whose text already equals the new value,
            // which keeps the cursor in place while the user types.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtCompanyWrapper, dataObjectCompany);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtEmail, dataObjectEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtFullName, dataObjectName);
            // Called after setText so it works on the name just written; only the full-name field
            // gets this call.
            ralretia.tech.qrcode.framework.presentation.create_code.epoxy.BindingAdapterKt.setSelectionToLast(this.edtFullName, true, dataObjectName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtNote, dataObjectNote);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPhoneNumber, dataObjectPhoneNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPosition, dataObjectJobTitle);
        }
        if ((dirtyFlagsOnCompanyChanged) != 0) {
            // Only the on-change slot is filled; setTextWatcher removes the watcher it added to
            // this view before and adds the new one, and a null callback leaves the field without
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtCompanyWrapper, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, onCompanyChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.ViewDataBinding.PropertyChangedInverseListener)null);
        }
        // Runs only on a full invalidation; the full-name and phone-number fields pass their
        // wrapper view and icon, the other four fields pass nulls.
        if ((dirtyFlags & 0x100L) != 0) {
            ralretia.tech.qrcode.framework.presentation.create_code.epoxy.BindingAdapterKt.changeBackground(this.edtCompanyWrapper, true, null, null);
            ralretia.tech.qrcode.framework.presentation.create_code.epoxy.BindingAdapterKt.changeBackground(this.edtEmail, true, null, null);
            ralretia.tech.qrcode.framework.presentation.create_code.epoxy.BindingAdapterKt.changeBackground(this.edtFullName, true, this.edtFullNameWrapper, this.imvName);
            ralretia.tech.qrcode.framework.presentation.create_code.epoxy.BindingAdapterKt.changeBackground(this.edtNote, true, null, null);
            ralretia.tech.qrcode.framework.presentation.create_code.epoxy.BindingAdapterKt.changeBackground(this.edtPhoneNumber, true, this.edtPhoneNumberWrapper, this.imvPhoneNumber);
            ralretia.tech.qrcode.framework.presentation.create_code.epoxy.BindingAdapterKt.changeBackground(this.edtPosition, true, null, null);
        }
        if ((dirtyFlagsOnEmailChanged) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, onEmailChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.ViewDataBinding.PropertyChangedInverseListener)null);
        }
        if ((dirtyFlagsOnNameChanged) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtFullName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, onNameChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.ViewDataBinding.PropertyChangedInverseListener)null);
        }
        if ((dirtyFlagsOnNoteChanged) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtNote, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, onNoteChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.ViewDataBinding.PropertyChangedInverseListener)null);
        }
        // Same watcher replacement as for the other fields, here for the phone number under bit
        // 0x1.
        if ((dirtyFlagsOnPhoneNumberChanged) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPhoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, onPhoneNumberChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.ViewDataBinding.PropertyChangedInverseListener)null);
        }
        if ((dirtyFlagsOnPositionChanged) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPosition, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, onPositionChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.ViewDataBinding.PropertyChangedInverseListener)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): OnPhoneNumberChanged
        flag 1 (0x2L): OnPositionChanged
        flag 2 (0x4L): OnNameChanged
        flag 3 (0x8L): dataObject
        flag 4 (0x10L): OnCompanyChanged
        flag 5 (0x20L): OnNoteChanged
        flag 6 (0x40L): OnEmailChanged
        flag 7 (0x80L): importFromDirect
    flag mapping end*/
}
