/*
 * Binds layout_gen_telephone_number: it puts the data object's phone number into
 * edtTelephoneNumber and installs the number listener. Setters record one bit each in mDirtyFlags
 * (0x1 listener, 0x2 data) under the instance lock and request a rebind. invalidateAll replaces
 * the flags with 0x4. executeBindings clears the flags atomically and runs each step whose mask
 * overlaps them. Because 0x4 is in every mask, a full invalidation reapplies text, background and
 * watcher together.
 */
package ralretia.tech.qrcode.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ralretia.tech.qrcode.R;

public class LayoutGenTelephoneNumberBindingImpl extends LayoutGenTelephoneNumberBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slots 2 to 7. Slot 0 is the root and slot 1, edtTelephoneNumber, is found
    // by its binding tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clViewIcon, 2);
    sViewsWithIds.put(R.id.imvIcon, 3);
    sViewsWithIds.put(R.id.tvName, 4);
    sViewsWithIds.put(R.id.txvTelephoneNumber, 5);
    sViewsWithIds.put(R.id.edtTelephoneWrapper, 6);
    sViewsWithIds.put(R.id.imvPhone, 7);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

  public LayoutGenTelephoneNumberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 covers slots 0 to 7, and it must match the slot table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private LayoutGenTelephoneNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields because nothing observable is watched. The casts must match the superclass
    // constructor's parameter order.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.EditText) bindings[1]
        , (android.view.View) bindings[6]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    // The tag served only to find the view during mapping, so it is cleared. The root tag lets the
    // binding be looked up from the view later.
    this.edtTelephoneNumber.setTag(null);
    this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.boundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites pending bits with 0x4, which every mask in executeBindings includes, so no
        // update is skipped.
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

  // variable ids: 61 onNumberChange, 16 dataObject
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Unknown ids return false. Known ids cast the value, and a null value passes through as a
    // cleared variable.
    boolean variableSet = true;
    if (ralretia.tech.qrcode.BR.onNumberChange == variableId) {
      setOnNumberChange((androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) variable);
    }
    else if (ralretia.tech.qrcode.BR.dataObject == variableId) {
      setDataObject((ralretia.tech.qrcode.framework.presentation.create_code.epoxy.ObjectCreateCode) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setOnNumberChange(@Nullable androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged OnNumberChange) {
    this.mOnNumberChange = OnNumberChange;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(ralretia.tech.qrcode.BR.onNumberChange);
    super.requestRebind();
  }
  @Override
  public void setDataObject(@Nullable ralretia.tech.qrcode.framework.presentation.create_code.epoxy.ObjectCreateCode DataObject) {
    this.mDataObject = DataObject;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(ralretia.tech.qrcode.BR.dataObject);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copy and reset inside the lock so that bits set by a concurrent setter trigger a later
      // pass.
      mDirtyFlags = 0;
    }
    androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged onNumberChange = mOnNumberChange;
    ralretia.tech.qrcode.framework.presentation.create_code.epoxy.ObjectCreateCode dataObject = mDataObject;
    String dataObjectPhoneNumber = null;
    // Mask 0x6 is data (0x2) or full (0x4). For example, dirtyFlags 0x1 (listener only) gives 0x1
    // & 0x6 == 0, so the text is left as typed.
    if ((dirtyFlags & 0x6L) != 0) {
        if (dataObject != null) {
            dataObjectPhoneNumber = dataObject.getPhoneNumber();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtTelephoneNumber, dataObjectPhoneNumber);
      // Called after setText so it acts on the newly set number. A null data object passes null
      // here and to setText.
      ralretia.tech.qrcode.framework.presentation.create_code.epoxy.BindingAdapterKt.setSelectionToLast(this.edtTelephoneNumber, true, dataObjectPhoneNumber);
    }
    // Only a full invalidation restyles the field, using the wrapper view and phone icon.
    if ((dirtyFlags & 0x4L) != 0) {
      ralretia.tech.qrcode.framework.presentation.create_code.epoxy.BindingAdapterKt.changeBackground(this.edtTelephoneNumber, true, this.edtTelephoneWrapper, this.imvPhone);
    }
    // Mask 0x5 is listener (0x1) or full (0x4). Only the onTextChanged slot is filled.
    if ((dirtyFlags & 0x5L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtTelephoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, onNumberChange, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are registered, so there is never a field change to react to.
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): onNumberChange
      flag 1 (0x2L): dataObject
      flag 2 (0x4L): null
    flag mapping end*/
}
