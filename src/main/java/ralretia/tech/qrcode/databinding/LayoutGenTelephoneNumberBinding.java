/*
 * Defines the data-binding contract for the single-number form in layout_gen_telephone_number. It
 * holds seven view references, a bindable data object and one text-change listener. The inflate
 * and bind factories all resolve through ViewDataBinding using that layout id. Callers then use
 * the two abstract setters, which a subclass implements to mark state dirty and request a rebind,
 * and the getters return what those setters stored.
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
import androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged;

import ralretia.tech.qrcode.R;
import ralretia.tech.qrcode.framework.presentation.create_code.epoxy.ObjectCreateCode;

public abstract class LayoutGenTelephoneNumberBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clViewIcon;

  @NonNull
  public final EditText edtTelephoneNumber;

  @NonNull
  public final View edtTelephoneWrapper;

  @NonNull
  public final ImageView imvIcon;

  @NonNull
  public final ImageView imvPhone;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView txvTelephoneNumber;

  /**
   * Stored by setOnNumberChange. LayoutGenTelephoneNumberBindingImpl installs it as the
   * on-text-changed handler of edtTelephoneNumber.
   */
  @Bindable
  protected OnTextChanged mOnNumberChange;

  @Bindable
  protected ObjectCreateCode mDataObject;

  /**
   * LayoutGenTelephoneNumberBindingImpl passes these views by position from its bindings array, so
   * their order and types must match the casts there.
   */
  protected LayoutGenTelephoneNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clViewIcon, EditText edtTelephoneNumber,
      View edtTelephoneWrapper, ImageView imvIcon, ImageView imvPhone, TextView tvName,
      TextView txvTelephoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clViewIcon = clViewIcon;
    this.edtTelephoneNumber = edtTelephoneNumber;
    this.edtTelephoneWrapper = edtTelephoneWrapper;
    this.imvIcon = imvIcon;
    this.imvPhone = imvPhone;
    this.tvName = tvName;
    this.txvTelephoneNumber = txvTelephoneNumber;
  }

  public abstract void setOnNumberChange(@Nullable OnTextChanged OnNumberChange);

  @Nullable
  public abstract void setDataObject(@Nullable ObjectCreateCode DataObject);

  @Nullable
  public ObjectCreateCode getDataObject() {
    return mDataObject;
  }

  @Nullable
  public OnTextChanged getOnNumberChange() {
    return mOnNumberChange;
  }

  /**
   * Caller-supplied component variant. The layout id selects both what is inflated and which
   * binding is returned.
   */
  @Deprecated
  @NonNull
  public static LayoutGenTelephoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGenTelephoneNumberBinding>inflateInternal(inflater, R.layout.layout_gen_telephone_number, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGenTelephoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGenTelephoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<LayoutGenTelephoneNumberBinding>inflateInternal(inflater, R.layout.layout_gen_telephone_number, null, false, component);
  }

  @NonNull
  public static LayoutGenTelephoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGenTelephoneNumberBinding bind(@NonNull View view, @Nullable Object component
      ) {
    // The cast holds only when the view was inflated from layout_gen_telephone_number.
    return (LayoutGenTelephoneNumberBinding)bind(component, view, R.layout.layout_gen_telephone_number);
  }

  /**
   * Preferred entry point when the view already exists.
   */
  public static LayoutGenTelephoneNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
