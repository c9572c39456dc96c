/*
 * Holds the views of layout_gen_web_link and five bindable variables: a FeatureType, an
 * ObjectCreateCode, an OnTextChanged listener, a Boolean and an OnUrlChangeCallBack. The
 * constructor stores each view once in a final field. The setters are abstract, so a subclass
 * decides how a new value is stored and rebound, while the getters return the protected fields
 * directly. The static inflate and bind methods create or attach the binding for this layout;
 * those without a component argument pass DataBindingUtil.getDefaultComponent().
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
import ralretia.tech.qrcode.framework.presentation.create_code.epoxy.FeatureType;
import ralretia.tech.qrcode.framework.presentation.create_code.epoxy.ObjectCreateCode;
import ralretia.tech.qrcode.framework.presentation.create_code.epoxy.OnUrlChangeCallBack;

public abstract class LayoutGenWebLinkBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clViewIcon;

  /**
   * Typed as a plain View, so no EditText methods are available through this field without a cast.
   */
  @NonNull
  public final View edtUserName;

  @NonNull
  public final EditText edtWebLink;

  @NonNull
  public final ImageView imvIcon;

  @NonNull
  public final ImageView imvSSID;

  @NonNull
  public final ImageView imvWeb;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvxCom;

  @NonNull
  public final TextView tvxHttp;

  @NonNull
  public final TextView tvxHttps;

  @NonNull
  public final TextView tvxWWW;

  @NonNull
  public final TextView txvSSID;

  @NonNull
  public final View vWrapTvx;

  /**
   * Null until a subclass setter stores a value, as is true of every bindable field here.
   */
  @Bindable
  protected FeatureType mType;

  @Bindable
  protected ObjectCreateCode mDataObject;

  /**
   * Same listener type that TextViewBindingAdapter.setTextWatcher accepts for per-change
   * callbacks.
   */
  @Bindable
  protected TextViewBindingAdapter.OnTextChanged mOnSSIDChanged;

  /**
   * A boxed Boolean, so it may be null as well as true or false; unboxing a null value throws
   * NullPointerException.
   */
  @Bindable
  protected Boolean mIsLink;

  @Bindable
  protected OnUrlChangeCallBack mCalback;

  /**
   * Takes fourteen views in this exact order after the local field count; a subclass must pass
   * them in the same order or the fields receive the wrong views.
   */
  protected LayoutGenWebLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clViewIcon, View edtUserName, EditText edtWebLink, ImageView imvIcon,
      ImageView imvSSID, ImageView imvWeb, TextView tvName, TextView tvText, TextView tvxCom,
      TextView tvxHttp, TextView tvxHttps, TextView tvxWWW, TextView txvSSID, View vWrapTvx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clViewIcon = clViewIcon;
    this.edtUserName = edtUserName;
    this.edtWebLink = edtWebLink;
    this.imvIcon = imvIcon;
    this.imvSSID = imvSSID;
    this.imvWeb = imvWeb;
    this.tvName = tvName;
    this.tvText = tvText;
    this.tvxCom = tvxCom;
    this.tvxHttp = tvxHttp;
    this.tvxHttps = tvxHttps;
    this.tvxWWW = tvxWWW;
    this.txvSSID = txvSSID;
    this.vWrapTvx = vWrapTvx;
  }

  public abstract void setType(@Nullable FeatureType type);

  @Nullable
  public FeatureType getType() {
    return mType;
  }

  public abstract void setDataObject(@Nullable ObjectCreateCode dataObject);

  @Nullable
  public ObjectCreateCode getDataObject() {
    return mDataObject;
  }

  public abstract void setOnSSIDChanged(@Nullable TextViewBindingAdapter.OnTextChanged onSSIDChanged);

  @Nullable
  public TextViewBindingAdapter.OnTextChanged getOnSSIDChanged() {
    return mOnSSIDChanged;
  }

  public abstract void setIsLink(@Nullable Boolean isLink);

  @Nullable
  public Boolean getIsLink() {
    return mIsLink;
  }

  public abstract void setCalback(@Nullable OnUrlChangeCallBack calback);

  @Nullable
  public OnUrlChangeCallBack getCalback() {
    return mCalback;
  }

  @NonNull
  public static LayoutGenWebLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGenWebLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<LayoutGenWebLinkBinding>inflateInternal(inflater, R.layout.layout_gen_web_link, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGenWebLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGenWebLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view itself.
    return ViewDataBinding.<LayoutGenWebLinkBinding>inflateInternal(inflater, R.layout.layout_gen_web_link, null, false, component);
  }

  public static LayoutGenWebLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGenWebLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from layout_gen_web_link; the result is cast to this binding
    // type.
    return (LayoutGenWebLinkBinding)bind(component, view, R.layout.layout_gen_web_link);
  }
}
