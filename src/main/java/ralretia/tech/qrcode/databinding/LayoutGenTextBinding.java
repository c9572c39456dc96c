/*
 * Defines the data-binding contract for the free-text form in layout_gen_text. It holds seven view
 * references, a bindable OnTextChangeCallBack and a data object. All inflate and bind factories
 * resolve through ViewDataBinding using R.layout.layout_gen_text. Callers set the two variables
 * through abstract setters that a subclass implements, and the getters return the stored values.
 */
package ralretia.tech.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ralretia.tech.qrcode.R;
import ralretia.tech.qrcode.framework.presentation.create_code.epoxy.ObjectCreateCode;
import ralretia.tech.qrcode.framework.presentation.create_code.epoxy.OnTextChangeCallBack;

public abstract class LayoutGenTextBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clViewIcon;

  /**
   * Typed as AppCompatEditText rather than the plain EditText used by the other form bindings, so
   * code holding this field gets the AppCompat type.
   */
  @NonNull
  public final AppCompatEditText edtText;

  @NonNull
  public final ImageView imvIcon;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPaste;

  @NonNull
  public final TextView tvText;

  /**
   * Uses the project's OnTextChangeCallBack type rather than the OnTextChanged listener that the
   * message and telephone bindings use.
   */
  @Bindable
  protected OnTextChangeCallBack mOnTextChangeCallback;

  @Bindable
  protected ObjectCreateCode mDataObject;

  /**
   * A subclass supplies the views in this exact order and type, together with its count of
   * observable fields.
   */
  protected LayoutGenTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clViewIcon, AppCompatEditText edtText, ImageView imvIcon, TextView tvCount,
      TextView tvName, TextView tvPaste, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clViewIcon = clViewIcon;
    this.edtText = edtText;
    this.imvIcon = imvIcon;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvPaste = tvPaste;
    this.tvText = tvText;
  }

  public abstract void setOnTextChangeCallback(@Nullable OnTextChangeCallBack OnTextChangeCallback
      );

  @Nullable
  public abstract void setDataObject(@Nullable ObjectCreateCode DataObject);

  @Nullable
  public ObjectCreateCode getDataObject() {
    return mDataObject;
  }

  @Nullable
  public OnTextChangeCallBack getOnTextChangeCallback() {
    return mOnTextChangeCallback;
  }

  @Deprecated
  @NonNull
  public static LayoutGenTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Caller-supplied component variant. The layout id determines what is inflated and which
    // binding type comes back.
    return ViewDataBinding.<LayoutGenTextBinding>inflateInternal(inflater, R.layout.layout_gen_text, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGenTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGenTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so layout placement is left to the caller.
    return ViewDataBinding.<LayoutGenTextBinding>inflateInternal(inflater, R.layout.layout_gen_text, null, false, component);
  }

  @NonNull
  public static LayoutGenTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGenTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view comes from layout_gen_text.
    return (LayoutGenTextBinding)bind(component, view, R.layout.layout_gen_text);
  }

  public static LayoutGenTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
