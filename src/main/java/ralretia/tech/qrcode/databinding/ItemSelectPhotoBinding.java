/*
 * Declares the binding for the photo picker item. It exposes the rounded avatar image view and two
 * bindable variables: a PhotoModel whose path the subclass loads into that view, and a click
 * listener it attaches to the same view. Setters are abstract so the subclass can flag each change
 * for the next rebind, while getters return the last value set, or null. The static helpers
 * inflate or bind R.layout.item_select_photo through ViewDataBinding, using DataBindingUtil's
 * default component when none is given.
 */
package ralretia.tech.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import ralretia.tech.qrcode.R;
import ralretia.tech.qrcode.business.domain.photo.PhotoModel;

public abstract class ItemSelectPhotoBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView imvAvatar;

  @Bindable
  protected PhotoModel mPhoto;

  /**
   * Set on imvAvatar itself, so only taps on the image reach it, not taps on the rest of the root
   * layout.
   */
  @Bindable
  protected View.OnClickListener mPickImageQrCode;

  protected ItemSelectPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView imvAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvAvatar = imvAvatar;
  }

  public abstract void setPhoto(@Nullable PhotoModel photo);

  @Nullable
  public PhotoModel getPhoto() {
    return mPhoto;
  }

  public abstract void setPickImageQrCode(@Nullable View.OnClickListener pickImageQrCode);

  @Nullable
  public View.OnClickListener getPickImageQrCode() {
    return mPickImageQrCode;
  }

  @NonNull
  public static ItemSelectPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectPhotoBinding>inflateInternal(inflater, R.layout.item_select_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectPhotoBinding>inflateInternal(inflater, R.layout.item_select_photo, null, false, component);
  }

  public static ItemSelectPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind to this type. The view is expected to be the root
    // of item_select_photo.
    return (ItemSelectPhotoBinding)bind(component, view, R.layout.item_select_photo);
  }
}
