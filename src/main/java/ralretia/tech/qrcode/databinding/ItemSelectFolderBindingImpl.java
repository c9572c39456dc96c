/*
 * Implements the folder picker item binding. The constructor maps three views, clears the tags of
 * the root and the text view, and schedules a full bind. setFolder and setPickFolder each store
 * their value, set bit 0x1 or 0x2 and request a rebind. executeBindings snapshots and clears the
 * bits, then applies the listener to the root and the folder name to the text view; bit 0x4 from
 * invalidateAll forces both.
 */
package ralretia.tech.qrcode.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ralretia.tech.qrcode.R;

public class ItemSelectFolderBindingImpl extends ItemSelectFolderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // imvFolder has no binding expression, so mapBindings finds it by this id and stores it at
    // index 2, which the constructor passes to the base class.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imvFolder, 2);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;

  public ItemSelectFolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Index 0 is the root layout, 1 the text view showing the folder name, and 2 the folder image.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemSelectFolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (ralretia.tech.qrcode.BR.folder == variableId) {
      // A value of another type fails the cast with ClassCastException. Unknown ids return false.
      setFolder((ralretia.tech.qrcode.business.domain.photo.PhotoFolder) variable);
    }
    else if (ralretia.tech.qrcode.BR.pickFolder == variableId) {
      setPickFolder((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFolder(@Nullable ralretia.tech.qrcode.business.domain.photo.PhotoFolder Folder) {
    this.mFolder = Folder;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(ralretia.tech.qrcode.BR.folder);
    super.requestRebind();
  }
  @Override
  public void setPickFolder(@Nullable android.view.View.OnClickListener PickFolder) {
    this.mPickFolder = PickFolder;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(ralretia.tech.qrcode.BR.pickFolder);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ralretia.tech.qrcode.business.domain.photo.PhotoFolder folder = mFolder;
    android.view.View.OnClickListener pickFolder = mPickFolder;
    java.lang.String folderName = null;
    // 0x5 covers the folder bit and the full-refresh bit. A null folder leaves folderName null,
    // and that null is still handed to setText below.
    if ((dirtyFlags & 0x5L) != 0) {

      if (folder != null) {
        // read folder.name
        folderName = folder.getName();
      }
    }
    // 0x6 covers the listener bit and the full-refresh bit. A null listener is set as well, which
    // clears any earlier one.
    if ((dirtyFlags & 0x6L) != 0) {

      this.mboundView0.setOnClickListener(pickFolder);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, folderName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): folder
      flag 1 (0x2L): pickFolder
      flag 2 (0x4L): null
    flag mapping end*/
}
