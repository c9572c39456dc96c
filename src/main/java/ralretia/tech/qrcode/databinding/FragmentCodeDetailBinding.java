/*
 * Declares the typed view fields and the bindable view-model slot for the code detail layout, plus
 * static factories. Each inflate overload ends in inflateInternal with
 * R.layout.fragment_code_detail, either attached to a parent or detached. The bind overloads wrap
 * a view that is already inflated. Overloads without a component fill in DataBindingUtil's default
 * component. A subclass supplies the views from its mapped bindings array and implements setVm,
 * which stores into mVm, the field that getVm reads back.
 */
package ralretia.tech.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ralretia.tech.qrcode.R;
import ralretia.tech.qrcode.framework.presentation.codedetail.CodeDetailViewModel;

public abstract class FragmentCodeDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnSavePhoto;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final LinearLayout clContent;

  @NonNull
  public final FrameLayout lBitmap;

  @NonNull
  public final FrameLayout lBitmapQR;

  @NonNull
  public final FrameLayout lCode;

  @NonNull
  public final LinearLayout lToolbar;

  @NonNull
  public final FrameLayout layoutAds;

  /**
   * This is protected so the subclass setter can write it; it stays null until setVm is called.
   */
  @Bindable
  protected CodeDetailViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable slots to track. Each view argument
   * is stored unchanged into a final field, so the references cannot change after construction.
   */
  protected FragmentCodeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ImageView btnSavePhoto, ImageView btnShare, LinearLayout clContent,
      FrameLayout lBitmap, FrameLayout lBitmapQR, FrameLayout lCode, LinearLayout lToolbar,
      FrameLayout layoutAds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnSavePhoto = btnSavePhoto;
    this.btnShare = btnShare;
    this.clContent = clContent;
    this.lBitmap = lBitmap;
    this.lBitmapQR = lBitmapQR;
    this.lCode = lCode;
    this.lToolbar = lToolbar;
    this.layoutAds = layoutAds;
  }

  public abstract void setVm(@Nullable CodeDetailViewModel vm);

  @Nullable
  public CodeDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCodeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCodeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the inflated root view is
    // returned unattached.
    return ViewDataBinding.<FragmentCodeDetailBinding>inflateInternal(inflater, R.layout.fragment_code_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCodeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCodeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a detached root view that has no parent layout params.
    return ViewDataBinding.<FragmentCodeDetailBinding>inflateInternal(inflater, R.layout.fragment_code_detail, null, false, component);
  }

  public static FragmentCodeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCodeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout id; the cast assumes the view was inflated from
    // fragment_code_detail.
    return (FragmentCodeDetailBinding)bind(component, view, R.layout.fragment_code_detail);
  }
}
