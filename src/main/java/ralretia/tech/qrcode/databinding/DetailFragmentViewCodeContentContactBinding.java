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
import ralretia.tech.qrcode.business.domain.ContactData;

/**
 * Base type for the contact content layout of the code-detail screen; it holds the bound
 * ContactData and exposes no views.
 */
public abstract class DetailFragmentViewCodeContentContactBinding extends ViewDataBinding {
  /**
   * Assigned by the subclass's setCodeData; null until set.
   */
  @Bindable
  protected ContactData mCodeData;

  protected DetailFragmentViewCodeContentContactBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCodeData(@Nullable ContactData codeData);

  @Nullable
  public ContactData getCodeData() {
    return mCodeData;
  }

  @NonNull
  public static DetailFragmentViewCodeContentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; the deprecated overload below takes it explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailFragmentViewCodeContentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailFragmentViewCodeContentContactBinding>inflateInternal(inflater, R.layout.detail_fragment_view_code_content_contact, root, attachToRoot, component);
  }

  @NonNull
  public static DetailFragmentViewCodeContentContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailFragmentViewCodeContentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the view is never attached; the caller adds the root itself.
    return ViewDataBinding.<DetailFragmentViewCodeContentContactBinding>inflateInternal(inflater, R.layout.detail_fragment_view_code_content_contact, null, false, component);
  }

  @NonNull
  public static DetailFragmentViewCodeContentContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailFragmentViewCodeContentContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (DetailFragmentViewCodeContentContactBinding)bind(component, view, R.layout.detail_fragment_view_code_content_contact);
  }
}
