package ralretia.tech.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ralretia.tech.qrcode.R;
import ralretia.tech.qrcode.business.domain.WifiData;

/**
 * Base type for the Wi-Fi content layout of the view-code screen; it holds the bound WifiData and
 * exposes no views.
 */
public abstract class FragmentViewCodeContentWifiBinding extends ViewDataBinding {
  /**
   * Assigned by the subclass's setCodeData; null until set.
   */
  @Bindable
  protected WifiData mCodeData;

  protected FragmentViewCodeContentWifiBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCodeData(@Nullable WifiData codeData);

  @Nullable
  public WifiData getCodeData() {
    return mCodeData;
  }

  @NonNull
  public static FragmentViewCodeContentWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; the deprecated overload below takes it explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewCodeContentWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentViewCodeContentWifiBinding>inflateInternal(inflater, R.layout.fragment_view_code_content_wifi, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentViewCodeContentWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewCodeContentWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the view is never attached; the caller adds the root itself.
    return ViewDataBinding.<FragmentViewCodeContentWifiBinding>inflateInternal(inflater, R.layout.fragment_view_code_content_wifi, null, false, component);
  }

  @NonNull
  public static FragmentViewCodeContentWifiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewCodeContentWifiBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (FragmentViewCodeContentWifiBinding)bind(component, view, R.layout.fragment_view_code_content_wifi);
  }
}
