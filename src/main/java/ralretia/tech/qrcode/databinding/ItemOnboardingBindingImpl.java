/*
 * Implements the onboarding item binding with a dirty-bit scheme. Each setter stores its string,
 * ORs its own bit into mDirtyFlags, notifies listeners and requests a rebind. executeBindings
 * later takes and clears the bits under the lock and refreshes only the views whose bits are set:
 * the path goes to loadImage, content to tvTitle and description to tvDescription. Bit 0x8, set by
 * invalidateAll, is part of every mask, so a full invalidate refreshes all three views.
 */
package ralretia.tech.qrcode.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemOnboardingBindingImpl extends ItemOnboardingBinding {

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

  public ItemOnboardingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects four views. The private constructor reads index 0 as the root layout, 1
    // as the image, 2 as the title and 3 as the description.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemOnboardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.imgOnboarding.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvDescription.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting value of mDirtyFlags with the full-refresh bit and queues the
    // first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so only the full-refresh bit remains; that is enough because
        // every mask in executeBindings contains it.
        mDirtyFlags = 0x8L;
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
    // Returns false for an unknown id. A value that is not a String fails the cast with
    // ClassCastException.
    if (ralretia.tech.qrcode.BR.pathImage == variableId) {
      setPathImage((java.lang.String) variable);
    }
    else if (ralretia.tech.qrcode.BR.content == variableId) {
      setContent((java.lang.String) variable);
    }
    else if (ralretia.tech.qrcode.BR.description == variableId) {
      setDescription((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPathImage(@Nullable java.lang.String PathImage) {
    this.mPathImage = PathImage;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(ralretia.tech.qrcode.BR.pathImage);
    super.requestRebind();
  }
  @Override
  public void setContent(@Nullable java.lang.String Content) {
    this.mContent = Content;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(ralretia.tech.qrcode.BR.content);
    super.requestRebind();
  }
  @Override
  public void setDescription(@Nullable java.lang.String Description) {
    this.mDescription = Description;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(ralretia.tech.qrcode.BR.description);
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
    // Copying and clearing inside one lock means a setter that runs during binding sets fresh bits
    // for the next pass instead of having them wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String pathImage = mPathImage;
    java.lang.String content = mContent;
    java.lang.String description = mDescription;
    // 0x9 is the path bit plus the full-refresh bit. After only setContent the flags are 0x2: 0x2
    // & 0x9 is 0, so the image is skipped, while 0x2 & 0xa is 2, so the title is set.
    if ((dirtyFlags & 0x9L) != 0) {

      ralretia.tech.qrcode.util.BindingAdapterKt.loadImage(this.imgOnboarding, pathImage, null, null, null, null, null, null, null);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, description);
    }
    if ((dirtyFlags & 0xaL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, content);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): pathImage
      flag 1 (0x2L): content
      flag 2 (0x4L): description
      flag 3 (0x8L): null
    flag mapping end*/
}
