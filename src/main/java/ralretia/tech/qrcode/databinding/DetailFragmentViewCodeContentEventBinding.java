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
import ralretia.tech.qrcode.business.domain.EventData;

/**
 * Base type for the event content layout of the code-detail screen; it holds the bound EventData
 * and exposes no views.
 */
public abstract class DetailFragmentViewCodeContentEventBinding extends ViewDataBinding {
  /**
   * Assigned by the subclass's setCodeData; null until set.
   */
  @Bindable
  protected EventData mCodeData;

  protected DetailFragmentViewCodeContentEventBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCodeData(@Nullable EventData codeData);

  @Nullable
  public EventData getCodeData() {
    return mCodeData;
  }

  @NonNull
  public static DetailFragmentViewCodeContentEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; the deprecated overload below takes it explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailFragmentViewCodeContentEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailFragmentViewCodeContentEventBinding>inflateInternal(inflater, R.layout.detail_fragment_view_code_content_event, root, attachToRoot, component);
  }

  @NonNull
  public static DetailFragmentViewCodeContentEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailFragmentViewCodeContentEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the view is never attached; the caller adds the root itself.
    return ViewDataBinding.<DetailFragmentViewCodeContentEventBinding>inflateInternal(inflater, R.layout.detail_fragment_view_code_content_event, null, false, component);
  }

  @NonNull
  public static DetailFragmentViewCodeContentEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailFragmentViewCodeContentEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (DetailFragmentViewCodeContentEventBinding)bind(component, view, R.layout.detail_fragment_view_code_content_event);
  }
}
