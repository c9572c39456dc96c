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
import ralretia.tech.qrcode.business.domain.UrlData;

/**
 * Base type for the web link content layout of the view-code screen; it holds the bound UrlData and
 * exposes no views.
 */
public abstract class FragmentViewCodeContentWebLinkBinding extends ViewDataBinding {
  /**
   * Assigned by the subclass's setCodeData; null until set.
   */
  @Bindable
  protected UrlData mCodeData;

  protected FragmentViewCodeContentWebLinkBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCodeData(@Nullable UrlData codeData);

  @Nullable
  public UrlData getCodeData() {
    return mCodeData;
  }

  @NonNull
  public static FragmentViewCodeContentWebLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; the deprecated overload below takes it explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewCodeContentWebLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentViewCodeContentWebLinkBinding>inflateInternal(inflater, R.layout.fragment_view_code_content_web_link, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentViewCodeContentWebLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewCodeContentWebLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the view is never attached; the caller adds the root itself.
    return ViewDataBinding.<FragmentViewCodeContentWebLinkBinding>inflateInternal(inflater, R.layout.fragment_view_code_content_web_link, null, false, component);
  }

  @NonNull
  public static FragmentViewCodeContentWebLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewCodeContentWebLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (FragmentViewCodeContentWebLinkBinding)bind(component, view, R.layout.fragment_view_code_content_web_link);
  }
}
