/*
 * Defines the data-binding contract for the SMS form in layout_gen_message. It holds typed
 * references to its ten views and three bindable variables: a data object plus a number listener
 * and a body listener. Every inflate and bind factory passes R.layout.layout_gen_message to
 * ViewDataBinding, so callers get the binding for that layout. They then set variables through the
 * abstract setters, which a subclass must implement to record what changed and schedule a rebind.
 * The getters only read back the protected fields those setters store.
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

public abstract class LayoutGenMessageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clViewIcon;

  @NonNull
  public final TextView countText;

  @NonNull
  public final EditText edtPhoneNumber;

  @NonNull
  public final View edtPhoneNumberWrapper;

  /**
   * Typed as a TextView, while the editable SMS body field is txvSmsBody below.
   * LayoutGenMessageBindingImpl casts its bindings array to these exact types, so changing a type
   * here means changing the cast there too.
   */
  @NonNull
  public final TextView edtSmsBody;

  @NonNull
  public final ImageView imvIcon;

  @NonNull
  public final ImageView imvPhone;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView txvPhoneNumber;

  @NonNull
  public final EditText txvSmsBody;

  /**
   * Stored by setOnSmsNumberChanged. LayoutGenMessageBindingImpl attaches it as the
   * on-text-changed handler of edtPhoneNumber during executeBindings.
   */
  @Bindable
  protected OnTextChanged mOnSmsNumberChanged;

  @Bindable
  protected ObjectCreateCode mDataObject;

  @Bindable
  protected OnTextChanged mOnSmsBodyChanged;

  /**
   * Arguments must arrive in this order because LayoutGenMessageBindingImpl passes them by
   * position from its bindings array. _localFieldCount is the number of observable fields watched,
   * and the Impl passes 0.
   */
  protected LayoutGenMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clViewIcon, TextView countText, EditText edtPhoneNumber,
      View edtPhoneNumberWrapper, TextView edtSmsBody, ImageView imvIcon, ImageView imvPhone,
      TextView tvName, TextView txvPhoneNumber, EditText txvSmsBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clViewIcon = clViewIcon;
    this.countText = countText;
    this.edtPhoneNumber = edtPhoneNumber;
    this.edtPhoneNumberWrapper = edtPhoneNumberWrapper;
    this.edtSmsBody = edtSmsBody;
    this.imvIcon = imvIcon;
    this.imvPhone = imvPhone;
    this.tvName = tvName;
    this.txvPhoneNumber = txvPhoneNumber;
    this.txvSmsBody = txvSmsBody;
  }

  public abstract void setOnSmsNumberChanged(@Nullable OnTextChanged OnSmsNumberChanged);

  @Nullable
  public abstract void setDataObject(@Nullable ObjectCreateCode DataObject);

  public abstract void setOnSmsBodyChanged(@Nullable OnTextChanged OnSmsBodyChanged);

  @Nullable
  public ObjectCreateCode getDataObject() {
    return mDataObject;
  }

  @Nullable
  public OnTextChanged getOnSmsNumberChanged() {
    return mOnSmsNumberChanged;
  }

  @Nullable
  public OnTextChanged getOnSmsBodyChanged() {
    return mOnSmsBodyChanged;
  }

  /**
   * Lets the caller supply the binding component. The layout id tells ViewDataBinding which layout
   * to inflate and which binding type to return.
   */
  @Deprecated
  @NonNull
  public static LayoutGenMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGenMessageBinding>inflateInternal(inflater, R.layout.layout_gen_message, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGenMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGenMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<LayoutGenMessageBinding>inflateInternal(inflater, R.layout.layout_gen_message, null, false, component);
  }

  @NonNull
  public static LayoutGenMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGenMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_gen_message, because bind resolves the
    // binding by that layout id.
    return (LayoutGenMessageBinding)bind(component, view, R.layout.layout_gen_message);
  }

  public static LayoutGenMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
