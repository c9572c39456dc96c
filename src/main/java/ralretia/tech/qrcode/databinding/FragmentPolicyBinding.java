/*
 * Binds the fragment_policy layout to typed view fields so callers can reach its OK button,
 * checkbox, image and two text views without looking them up. The static inflate and bind methods
 * hand the layout id to ViewDataBinding, and the constructor stores each resolved view in its
 * final field. The shorter overloads pass DataBindingUtil's default component, and the deprecated
 * ones take it as an argument. No bindable variables are declared, so the binding only carries
 * view references.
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

public abstract class FragmentPolicyBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOK;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView imv;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  protected FragmentPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnOK, CheckBox checkBox, ImageView imv, TextView tvDesc, TextView tvTitle) {
    // _localFieldCount tells ViewDataBinding how many observable slots to reserve for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOK = btnOK;
    this.checkBox = checkBox;
    this.imv = imv;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the inflated tree is added to root or only
    // uses it for layout parameters.
    return ViewDataBinding.<FragmentPolicyBinding>inflateInternal(inflater, R.layout.fragment_policy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<FragmentPolicyBinding>inflateInternal(inflater, R.layout.fragment_policy, null, false, component);
  }

  public static FragmentPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view by the fragment_policy layout id; the cast assumes the view
    // really is that layout's root.
    return (FragmentPolicyBinding)bind(component, view, R.layout.fragment_policy);
  }
}
