/*
 * Declares the binding for the disclaimer layout. It holds the title and message text views, the
 * OK text view, the cancel image and the not-show-again checkbox. It declares no bindable
 * variables, so this class offers no setters for content. Each static helper inflates or binds
 * R.layout.layout_disclaim through ViewDataBinding, and the overloads without a component pass
 * DataBindingUtil's default one.
 */
package ralretia.tech.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ralretia.tech.qrcode.R;

public abstract class LayoutDisclaimBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOK;

  @NonNull
  public final CheckBox chkNotShowAgain;

  @NonNull
  public final ImageView imvCancel;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  /**
   * The five views arrive already cast from the subclass's mapping in the order listed, and each
   * is stored in a public final field.
   */
  protected LayoutDisclaimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnOK, CheckBox chkNotShowAgain, ImageView imvCancel, TextView tvMsg,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOK = btnOK;
    this.chkNotShowAgain = chkNotShowAgain;
    this.imvCancel = imvCancel;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutDisclaimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDisclaimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDisclaimBinding>inflateInternal(inflater, R.layout.layout_disclaim, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDisclaimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDisclaimBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the returned root to a
    // container.
    return ViewDataBinding.<LayoutDisclaimBinding>inflateInternal(inflater, R.layout.layout_disclaim, null, false, component);
  }

  public static LayoutDisclaimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDisclaimBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDisclaimBinding)bind(component, view, R.layout.layout_disclaim);
  }
}
