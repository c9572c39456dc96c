/*
 * Implements the photo picker item binding. The constructor maps two views, clears their tags and
 * schedules a full bind. setPhoto and setPickImageQrCode store their value, set bit 0x1 or 0x2 and
 * request a rebind. executeBindings takes and clears the bits under the lock, reads the photo's
 * path and hands it to imageUrlItem, and sets the click listener on the avatar; bit 0x4 from
 * invalidateAll forces both.
 */
package ralretia.tech.qrcode.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemSelectPhotoBindingImpl extends ItemSelectPhotoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemSelectPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Index 0 is the root layout and index 1 the avatar. No id-only lookups are needed, since
    // sViewsWithIds is null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemSelectPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
        );
    this.imvAvatar.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the full-refresh bit is kept, and it is contained in both masks below, so after
        // invalidateAll both the image and the listener are reapplied.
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
    if (ralretia.tech.qrcode.BR.photo == variableId) {
      setPhoto((ralretia.tech.qrcode.business.domain.photo.PhotoModel) variable);
    }
    else if (ralretia.tech.qrcode.BR.pickImageQrCode == variableId) {
      setPickImageQrCode((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPhoto(@Nullable ralretia.tech.qrcode.business.domain.photo.PhotoModel Photo) {
    this.mPhoto = Photo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(ralretia.tech.qrcode.BR.photo);
    super.requestRebind();
  }
  @Override
  public void setPickImageQrCode(@Nullable android.view.View.OnClickListener PickImageQrCode) {
    this.mPickImageQrCode = PickImageQrCode;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(ralretia.tech.qrcode.BR.pickImageQrCode);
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
      // Clearing inside the same lock keeps a setter called during binding from losing its bit.
      mDirtyFlags = 0;
    }
    ralretia.tech.qrcode.business.domain.photo.PhotoModel photo = mPhoto;
    java.lang.String photoPath = null;
    android.view.View.OnClickListener pickImageQrCode = mPickImageQrCode;

    // 0x5 is the photo bit plus the full-refresh bit. With a null photo, photoPath stays null and
    // imageUrlItem still receives it.
    if ((dirtyFlags & 0x5L) != 0) {

      if (photo != null) {
        // read photo.path
        photoPath = photo.getPath();
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {

      ralretia.tech.qrcode.framework.presentation.gallery.selectfile.SelectFileBindingAdapterKt.imageUrlItem(this.imvAvatar, photoPath);
    }
    // 0x6 pairs the listener bit with the full-refresh bit. After only setPhoto the flags are 0x1,
    // and 0x1 & 0x6 is 0, so the listener is left as it is.
    if ((dirtyFlags & 0x6L) != 0) {

      this.imvAvatar.setOnClickListener(pickImageQrCode);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): photo
      flag 1 (0x2L): pickImageQrCode
      flag 2 (0x4L): null
    flag mapping end*/
}
