/*
 * Binds layout_gen_message: it copies the data object's SMS number and body into two edit fields
 * and installs the two text-change listeners. Each setter stores its variable and sets one bit in
 * mDirtyFlags under the instance lock. It then notifies property observers and requests a rebind.
 * executeBindings later takes and clears those bits in one step and runs only the groups whose
 * bits are set. Bit 0x8 comes only from invalidateAll or the all-ones starting value, so the
 * counter and background adapters run on the first bind or a full invalidation, not on each data
 * change.
 */
package ralretia.tech.qrcode.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ralretia.tech.qrcode.R;

public class LayoutGenMessageBindingImpl extends LayoutGenMessageBinding  {

  /**
   * No included sub-layouts, so mapBindings has nothing to nest.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slots 4 to 10 of the bindings array. Slot 0 is the root, and slots 1 to 3
    // (edtPhoneNumber, txvSmsBody, countText) are found by their binding tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clViewIcon, 4);
    sViewsWithIds.put(R.id.imvIcon, 5);
    sViewsWithIds.put(R.id.tvName, 6);
    sViewsWithIds.put(R.id.txvPhoneNumber, 7);
    sViewsWithIds.put(R.id.edtPhoneNumberWrapper, 8);
    sViewsWithIds.put(R.id.imvPhone, 9);
    sViewsWithIds.put(R.id.edtSmsBody, 10);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

  public LayoutGenMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the array size covering slots 0 to 10. If a view is added to the layout, both this
    // count and the slot table above must grow.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private LayoutGenMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 local fields because no observable objects are watched, which is why onFieldChange
    // can simply return false.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.EditText) bindings[1]
        , (android.view.View) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.EditText) bindings[2]
        );
    // The tags were needed only to locate these views during mapBindings, so they are cleared once
    // the references are held. setRootTag lets the binding be recovered from the root later.
    this.countText.setTag(null);
    this.edtPhoneNumber.setTag(null);
    this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.boundView0.setTag(null);
    this.txvSmsBody.setTag(null);
    setRootTag(root);
    // Marks everything dirty and schedules the first full bind, so a new binding shows its data
    // without any setter being called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, so any pending bits are replaced by 0x8 alone. This loses
        // nothing, because every mask in executeBindings includes 0x8 (0xa, 0x9 and 0xc each do).
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // No child bindings exist, so the local flags alone decide whether work is pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  // variable ids: 67 onSmsNumberChanged, 16 dataObject, 66 onSmsBodyChanged
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for an id this layout does not declare, so a caller setting variables
    // generically can tell it was ignored. A value of the wrong type throws ClassCastException at
    // the casts below.
    boolean variableSet = true;
    if (ralretia.tech.qrcode.BR.onSmsNumberChanged == variableId) {
      setOnSmsNumberChanged((androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) variable);
    }
    else if (ralretia.tech.qrcode.BR.dataObject == variableId) {
      setDataObject((ralretia.tech.qrcode.framework.presentation.create_code.epoxy.ObjectCreateCode) variable);
    }
    else if (ralretia.tech.qrcode.BR.onSmsBodyChanged == variableId) {
      setOnSmsBodyChanged((androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setOnSmsNumberChanged(@Nullable androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged OnSmsNumberChanged) {
    this.mOnSmsNumberChanged = OnSmsNumberChanged;
    synchronized(this) {
        // Only bit 0x1 is set, so the next pass re-installs the number watcher without touching
        // the field text.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(ralretia.tech.qrcode.BR.onSmsNumberChanged);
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
  public void setOnSmsBodyChanged(@Nullable androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged OnSmsBodyChanged) {
    this.mOnSmsBodyChanged = OnSmsBodyChanged;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(ralretia.tech.qrcode.BR.onSmsBodyChanged);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock: a setter that runs during this pass sets fresh bits and
      // schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged onSmsNumberChanged = mOnSmsNumberChanged;
    ralretia.tech.qrcode.framework.presentation.create_code.epoxy.ObjectCreateCode dataObject = mDataObject;
    androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged onSmsBodyChanged = mOnSmsBodyChanged;
    String dataObjectSmsNumber = null;
    String dataObjectSmsBody = null;
    // Mask 0xa is 0x2 (data) or 0x8 (full). After setDataObject, dirtyFlags is 0x2 and 0x2 & 0xa
    // is 0x2, so both strings are read. A null dataObject leaves them null, and the setText calls
    // below then clear both fields.
    if ((dirtyFlags & 0xaL) != 0) {
        if (dataObject != null) {
            dataObjectSmsNumber = dataObject.getSmsNumber();
            dataObjectSmsBody = dataObject.getSmsBody();
        }
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // Links the counter label to the txvSmsBody edit field, passing null for the third argument.
      ralretia.tech.qrcode.framework.presentation.create_code.epoxy.BindingAdapterKt.countText(this.countText, this.txvSmsBody, null
      );
      ralretia.tech.qrcode.framework.presentation.create_code.epoxy.BindingAdapterKt.changeBackground(this.edtPhoneNumber, true, this.edtPhoneNumberWrapper, this.imvPhone);
      // The body field gets the same background adapter, but with null wrapper and icon because it
      // has neither.
      ralretia.tech.qrcode.framework.presentation.create_code.epoxy.BindingAdapterKt.changeBackground(this.txvSmsBody, true, (android.view.View) null, (android.widget.ImageView) null);
    }
    if ((dirtyFlags & 0xaL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPhoneNumber, dataObjectSmsNumber);
        // Runs after setText so the selection applies to the text just set.
        ralretia.tech.qrcode.framework.presentation.create_code.epoxy.BindingAdapterKt.setSelectionToLast(this.edtPhoneNumber, true, dataObjectSmsNumber);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvSmsBody, dataObjectSmsBody);
    }
    // Mask 0x9 is the number-listener bit 0x1 plus the full bit. A changed body listener or data
    // object alone does not replace this watcher.
    if ((dirtyFlags & 0x9L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPhoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, onSmsNumberChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
    }
    // Mask 0xc is the body-listener bit 0x4 plus the full bit. Only onTextChanged is supplied, and
    // the other watcher slots stay null.
    if ((dirtyFlags & 0xcL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txvSmsBody, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, onSmsBodyChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields there is nothing to observe, so no change ever triggers a rebind
    // through this path.
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): onSmsNumberChanged
      flag 1 (0x2L): dataObject
      flag 2 (0x4L): onSmsBodyChanged
      flag 3 (0x8L): null
    flag mapping end*/
}
