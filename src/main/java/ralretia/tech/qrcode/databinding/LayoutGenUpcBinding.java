/*
 * Holds the view references and two bindable variables for layout_gen_upc, plus static factories
 * that inflate or bind that layout. The constructor fills each final view field once. The setters
 * are abstract, and a subclass such as LayoutGenUpcBindingImpl stores the value in the protected
 * field and schedules a rebind. The getters read those fields back. Each factory without a
 * component argument forwards DataBindingUtil.getDefaultComponent() to its deprecated overload.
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

import ralretia.tech.qrcode.R;
import ralretia.tech.qrcode.framework.presentation.create_code.epoxy.CheckNumberCallback;
import ralretia.tech.qrcode.framework.presentation.create_code.epoxy.ObjectCreateCode;

public abstract class LayoutGenUpcBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clViewIcon;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final ImageView imvIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView txvChooseUPCType;

  @NonNull
  public final TextView txvInputCode;

  @NonNull
  public final TextView txvLastNumber;

  @NonNull
  public final TextView txvUPCA;

  @NonNull
  public final TextView txvUPCE;

  /**
   * Written by the subclass setter and read during its binding pass; null until a value is set.
   */
  @Bindable
  protected ObjectCreateCode mDataObject;

  /**
   * Read together with mDataObject whenever the check-number handling is rebound.
   */
  @Bindable
  protected CheckNumberCallback mCallbackCheckNumber;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged; each view argument is stored in the
   * final field of the same name, so the views cannot be swapped later.
   */
  protected LayoutGenUpcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clViewIcon, EditText edtCode, ImageView imvIcon, TextView tvName,
      TextView txvChooseUPCType, TextView txvInputCode, TextView txvLastNumber, TextView txvUPCA,
      TextView txvUPCE) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clViewIcon = clViewIcon;
    this.edtCode = edtCode;
    this.imvIcon = imvIcon;
    this.tvName = tvName;
    this.txvChooseUPCType = txvChooseUPCType;
    this.txvInputCode = txvInputCode;
    this.txvLastNumber = txvLastNumber;
    this.txvUPCA = txvUPCA;
    this.txvUPCE = txvUPCE;
  }

  public abstract void setDataObject(@Nullable ObjectCreateCode dataObject);

  @Nullable
  public ObjectCreateCode getDataObject() {
    return mDataObject;
  }

  public abstract void setCallbackCheckNumber(@Nullable CheckNumberCallback callbackCheckNumber);

  @Nullable
  public CheckNumberCallback getCallbackCheckNumber() {
    return mCallbackCheckNumber;
  }

  @NonNull
  public static LayoutGenUpcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGenUpcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_gen_upc and returns its binding as this type; when
    // attachToRoot is false, root only supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<LayoutGenUpcBinding>inflateInternal(inflater, R.layout.layout_gen_upc, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGenUpcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGenUpcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<LayoutGenUpcBinding>inflateInternal(inflater, R.layout.layout_gen_upc, null, false, component);
  }

  public static LayoutGenUpcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGenUpcBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from layout_gen_upc; the result is cast to this binding
    // type.
    return (LayoutGenUpcBinding)bind(component, view, R.layout.layout_gen_upc);
  }
}
