/*
 * Declares typed view fields and two bindable variables for the layout_gen_code_128 layout: a
 * text-change callback for the code field and an ObjectCreateCode data object. The setters are
 * abstract, so a subclass decides how each value reaches the views and when bindings run again.
 * The getters return the protected fields. Every static inflate and bind overload delegates to
 * ViewDataBinding with the same layout id.
 */
package ralretia.tech.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ralretia.tech.qrcode.R;
import ralretia.tech.qrcode.framework.presentation.create_code.epoxy.ObjectCreateCode;

// @formatter:off
public abstract class LayoutGenCode128Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clViewIcon;

  @NonNull
  public final TextView countText;

  @NonNull
  public final EditText edtCode128;

  @NonNull
  public final ImageView imvIcon;

  @NonNull
  public final TextView tvName;

  /**
   * Stores the callback a subclass setter receives. It may be null.
   */
  @Bindable
  protected TextViewBindingAdapter.OnTextChanged mOnCodeChanged;

  /**
   * Data object whose barcode a subclass reads when binding. It is null until set.
   */
  @Bindable
  protected ObjectCreateCode mDataObject;

  /**
   * Called by a subclass after it has mapped the layout's views. _localFieldCount goes to
   * ViewDataBinding, which sizes its tracking of observed fields from it.
   */
  protected LayoutGenCode128Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clViewIcon, TextView countText, EditText edtCode128, ImageView imvIcon,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clViewIcon = clViewIcon;
    this.countText = countText;
    this.edtCode128 = edtCode128;
    this.imvIcon = imvIcon;
    this.tvName = tvName;
  }

  /**
   * Abstract, so storing the callback and rebinding are left to the subclass. The getter below
   * only returns mOnCodeChanged.
   */
  public abstract void setOnCodeChanged(@Nullable TextViewBindingAdapter.OnTextChanged onCodeChanged);

  @Nullable
  public TextViewBindingAdapter.OnTextChanged getOnCodeChanged() {
    return mOnCodeChanged;
  }

  public abstract void setDataObject(@Nullable ObjectCreateCode dataObject);

  @Nullable
  public ObjectCreateCode getDataObject() {
    return mDataObject;
  }

  /**
   * Fills in DataBindingUtil's default component and delegates to the four-argument form.
   */
  @NonNull
  public static LayoutGenCode128Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGenCode128Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true, and
    // returns the binding the library builds for it.
    return ViewDataBinding.<LayoutGenCode128Binding>inflateInternal(inflater, R.layout.layout_gen_code_128, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGenCode128Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is detached and gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGenCode128Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutGenCode128Binding>inflateInternal(inflater, R.layout.layout_gen_code_128, null, false, component);
  }

  @NonNull
  public static LayoutGenCode128Binding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGenCode128Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for view, so the result is cast
    // back to this type.
    return (LayoutGenCode128Binding)bind(component, view, R.layout.layout_gen_code_128);
  }
}
// @formatter:on
