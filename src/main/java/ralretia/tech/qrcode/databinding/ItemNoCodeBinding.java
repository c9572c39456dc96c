/*
 * Declares the binding for the item_no_code layout, which has no bindable values and exposes only
 * imvNoCode. The inflate and bind overloads all end in ViewDataBinding with that layout id, giving
 * typed access to the image view with no update logic.
 */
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

public abstract class ItemNoCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imvNoCode;

  /**
   * Stores the view passed in; with no bindable values, there are no setters to implement.
   */
  protected ItemNoCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imvNoCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvNoCode = imvNoCode;
  }

  /**
   * A parent supplies layout params, and attachToRoot decides whether the view is added at once.
   */
  @NonNull
  public static ItemNoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNoCodeBinding>inflateInternal(inflater, R.layout.item_no_code, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach.
   */
  @NonNull
  public static ItemNoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNoCodeBinding>inflateInternal(inflater, R.layout.item_no_code, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_no_code; the cast in the component overload assumes
   * that layout.
   */
  public static ItemNoCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNoCodeBinding)bind(component, view, R.layout.item_no_code);
  }
}
