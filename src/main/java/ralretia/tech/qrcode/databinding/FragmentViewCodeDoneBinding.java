package ralretia.tech.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ralretia.tech.qrcode.R;

/**
 * Data binding for fragment_view_code_done. The layout declares no variables; the saved image is
 * loaded into imvCode by the fragment.
 */
public abstract class FragmentViewCodeDoneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnHome;

  @NonNull
  public final ImageView imvCode;

  @NonNull
  public final ImageView imvPremium;

  protected FragmentViewCodeDoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ImageView btnHome, ImageView imvCode, ImageView imvPremium) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnHome = btnHome;
    this.imvCode = imvCode;
    this.imvPremium = imvPremium;
  }

  @NonNull
  public static FragmentViewCodeDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; the deprecated overload below takes it explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewCodeDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentViewCodeDoneBinding>inflateInternal(inflater, R.layout.fragment_view_code_done, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentViewCodeDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewCodeDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the view is never attached; the caller adds the root itself.
    return ViewDataBinding.<FragmentViewCodeDoneBinding>inflateInternal(inflater, R.layout.fragment_view_code_done, null, false, component);
  }

  @NonNull
  public static FragmentViewCodeDoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewCodeDoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (FragmentViewCodeDoneBinding)bind(component, view, R.layout.fragment_view_code_done);
  }
}
