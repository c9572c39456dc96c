/*
 * Gives typed access to the views of the created-code screen and to its one bound view model.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with the
 * fragment_view_code_created layout id, and uses the default component unless the caller passes
 * one. The concrete binding that this lookup returns hands its views to the constructor, which
 * keeps each in a final field. The subclass fills mVm through setVm, and getVm only reads that
 * field.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ralretia.tech.qrcode.R;
import ralretia.tech.qrcode.framework.presentation.create_code.view_code_created.ViewCodeCreatedViewModel;

/**
 * Holds the views of fragment_view_code_created plus one bindable variable, vm, of type
 * ViewCodeCreatedViewModel.
 */
public abstract class FragmentViewCodeCreatedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnHome;

  @NonNull
  public final CardView imvCardScanImage;

  @NonNull
  public final ImageView imvPremium;

  @NonNull
  public final FrameLayout layoutAds;

  @NonNull
  public final LinearLayout llAddToPhoto;

  @NonNull
  public final LinearLayout llCreate;

  @NonNull
  public final LinearLayout llSaveCode;

  @NonNull
  public final LinearLayout llShare;

  /**
   * The last view model given to setVm. It stays null until one is set.
   */
  @Bindable
  protected ViewCodeCreatedViewModel mVm;

  /**
   * The base constructor runs first. Then each view is stored once and never reassigned.
   * _localFieldCount sizes the base class's table of observed fields for the subclass.
   */
  protected FragmentViewCodeCreatedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, ImageView btnHome, CardView imvCardScanImage,
      ImageView imvPremium, FrameLayout layoutAds, LinearLayout llAddToPhoto, LinearLayout llCreate,
      LinearLayout llSaveCode, LinearLayout llShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnHome = btnHome;
    this.imvCardScanImage = imvCardScanImage;
    this.imvPremium = imvPremium;
    this.layoutAds = layoutAds;
    this.llAddToPhoto = llAddToPhoto;
    this.llCreate = llCreate;
    this.llSaveCode = llSaveCode;
    this.llShare = llShare;
  }

  /**
   * Abstract, so the subclass decides when the views are refreshed from the new view model. The
   * annotation lets null through.
   */
  public abstract void setVm(@Nullable ViewCodeCreatedViewModel vm);

  @Nullable
  public ViewCodeCreatedViewModel getVm() {
    // Reads the field directly. It neither waits for nor forces a pending rebind, so the views may
    // still show an older model.
    return mVm;
  }

  @NonNull
  public static FragmentViewCodeCreatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; the deprecated overload below takes it explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewCodeCreatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds the layout in one step. When attachToRoot is false, the root is only used
    // for layout parameters and the view is not added to it.
    return ViewDataBinding.<FragmentViewCodeCreatedBinding>inflateInternal(inflater, R.layout.fragment_view_code_created, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentViewCodeCreatedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component through the deprecated overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewCodeCreatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the view is never attached; the caller adds the root itself.
    return ViewDataBinding.<FragmentViewCodeCreatedBinding>inflateInternal(inflater, R.layout.fragment_view_code_created, null, false, component);
  }

  @NonNull
  public static FragmentViewCodeCreatedBinding bind(@NonNull View view) {
    // Shares the cast check of the deprecated overload, with the default component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewCodeCreatedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (FragmentViewCodeCreatedBinding)bind(component, view, R.layout.fragment_view_code_created);
  }
}
