/*
 * Declares the binding type for the email content layout. It holds the icon, title and divider
 * views found by id, keeps the EmailData to show in mCodeData, and offers static inflate and bind
 * methods that all use the fragment_view_code_content_email layout. The implementation supplies
 * setCodeData, which stores the value and schedules a rebind.
 */
package ralretia.tech.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ralretia.tech.qrcode.R;
import ralretia.tech.qrcode.business.domain.EmailData;

public abstract class FragmentViewCodeContentEmailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imvIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  @Bindable
  protected EmailData mCodeData;

  /**
   * The view arguments become public final fields; _localFieldCount tells the base class how many
   * observables the implementation watches.
   */
  protected FragmentViewCodeContentEmailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imvIcon, TextView tvTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvIcon = imvIcon;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  public abstract void setCodeData(@Nullable EmailData codeData);

  @Nullable
  public EmailData getCodeData() {
    // Returns the last value passed to setCodeData, or null if none has been set.
    return mCodeData;
  }

  @NonNull
  public static FragmentViewCodeContentEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component, DataBindingUtil's default component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentViewCodeContentEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, adds it to root when attachToRoot is true, and returns
    // its binding as this type.
    return ViewDataBinding.<FragmentViewCodeContentEmailBinding>inflateInternal(inflater, R.layout.fragment_view_code_content_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentViewCodeContentEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentViewCodeContentEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller places the returned root view.
    return ViewDataBinding.<FragmentViewCodeContentEmailBinding>inflateInternal(inflater, R.layout.fragment_view_code_content_email, null, false, component);
  }

  public static FragmentViewCodeContentEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentViewCodeContentEmailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast relies on the view coming from that
    // layout.
    return (FragmentViewCodeContentEmailBinding)bind(component, view, R.layout.fragment_view_code_content_email);
  }
}
