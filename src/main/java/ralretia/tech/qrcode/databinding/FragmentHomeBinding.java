package ralretia.tech.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ralretia.tech.qrcode.R;

/**
 * Data binding for fragment_home. The layout declares no variables, so there are no setters; the
 * fields are the layout's views that have ids.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imvPremium;

  @NonNull
  public final FrameLayout layoutAds;

  @NonNull
  public final LinearLayout llCreateNew;

  @NonNull
  public final LinearLayout llFaq;

  @NonNull
  public final LinearLayout llFeeback;

  @NonNull
  public final LinearLayout llManageCode;

  @NonNull
  public final LinearLayout llScanByPhotoNew;

  @NonNull
  public final LinearLayout llScanCodeNew;

  @NonNull
  public final LinearLayout llSettings;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imvPremium, FrameLayout layoutAds, LinearLayout llCreateNew, LinearLayout llFaq,
      LinearLayout llFeeback, LinearLayout llManageCode, LinearLayout llScanByPhotoNew,
      LinearLayout llScanCodeNew, LinearLayout llSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvPremium = imvPremium;
    this.layoutAds = layoutAds;
    this.llCreateNew = llCreateNew;
    this.llFaq = llFaq;
    this.llFeeback = llFeeback;
    this.llManageCode = llManageCode;
    this.llScanByPhotoNew = llScanByPhotoNew;
    this.llScanCodeNew = llScanCodeNew;
    this.llSettings = llSettings;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; the deprecated overload below takes it explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the view is never attached; the caller adds the root itself.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
