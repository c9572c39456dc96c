/*
 * Gives typed access to the views of the email form layout and holds four bindable variables: the
 * data object and one text-change listener each for the subject, the address and the body. Every
 * setter is abstract, so a subclass decides how a new value reaches the views, while each getter
 * returns only the value last stored in its field, which is null until a setter stores one. All
 * six static factories end at the same layout resource, and the shorter overloads only supply the
 * library's default binding component before delegating.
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
import ralretia.tech.qrcode.framework.presentation.create_code.view_custom.ScrollViewCustom;

public abstract class LayoutGenEmailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clViewIcon;

  @NonNull
  public final TextView countText;

  @NonNull
  public final EditText edtBody;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final View edtSubjectLineWrapper;

  @NonNull
  public final EditText edtTitle;

  @NonNull
  public final TextView emailBodyTextView;

  @NonNull
  public final ImageView imvIcon;

  @NonNull
  public final ImageView imvMail;

  @NonNull
  public final ScrollViewCustom scrollViewWrapper;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView txvSubjectLine;

  @NonNull
  public final TextView txvTitle;

  /**
   * Source of the address, subject and body text; the subclass reads it when refreshing the three
   * edit fields, and a null object leaves those fields with null text.
   */
  @Bindable
  protected ObjectCreateCode mDataObject;

  /**
   * Listener for the subject field, kept apart from the other two so each field's watcher can be
   * replaced on its own.
   */
  @Bindable
  protected TextViewBindingAdapter.OnTextChanged mOnEmailSubjectChanged;

  @Bindable
  protected TextViewBindingAdapter.OnTextChanged mOnEmailChanged;

  @Bindable
  protected TextViewBindingAdapter.OnTextChanged mOnBodyChanged;

  /**
   * Stores each view exactly as passed; the view parameters come in field-name order, and
   * neighbours of the same type (the three EditText, the several TextView) would still compile if
   * swapped but would bind the wrong view.
   */
  protected LayoutGenEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clViewIcon, TextView countText, EditText edtBody, EditText edtEmail,
      View edtSubjectLineWrapper, EditText edtTitle, TextView emailBodyTextView, ImageView imvIcon,
      ImageView imvMail, ScrollViewCustom scrollViewWrapper, TextView tvName,
      TextView txvSubjectLine, TextView txvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clViewIcon = clViewIcon;
    this.countText = countText;
    this.edtBody = edtBody;
    this.edtEmail = edtEmail;
    this.edtSubjectLineWrapper = edtSubjectLineWrapper;
    this.edtTitle = edtTitle;
    this.emailBodyTextView = emailBodyTextView;
    this.imvIcon = imvIcon;
    this.imvMail = imvMail;
    this.scrollViewWrapper = scrollViewWrapper;
    this.tvName = tvName;
    this.txvSubjectLine = txvSubjectLine;
    this.txvTitle = txvTitle;
  }

  public abstract void setDataObject(@Nullable ObjectCreateCode dataObject);

  @Nullable
  public ObjectCreateCode getDataObject() {
    return mDataObject;
  }

  public abstract void setOnEmailSubjectChanged(@Nullable TextViewBindingAdapter.OnTextChanged OnEmailSubjectChanged);

  @Nullable
  public TextViewBindingAdapter.OnTextChanged getOnEmailSubjectChanged() {
    return mOnEmailSubjectChanged;
  }

  public abstract void setOnEmailChanged(@Nullable TextViewBindingAdapter.OnTextChanged OnEmailChanged);

  @Nullable
  public TextViewBindingAdapter.OnTextChanged getOnEmailChanged() {
    return mOnEmailChanged;
  }

  public abstract void setOnBodyChanged(@Nullable TextViewBindingAdapter.OnTextChanged OnBodyChanged);

  @Nullable
  public TextViewBindingAdapter.OnTextChanged getOnBodyChanged() {
    return mOnBodyChanged;
  }

  @NonNull
  public static LayoutGenEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the same layout as every other overload; with attachToRoot true the inflated view
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGenEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutGenEmailBinding>inflateInternal(inflater, R.layout.layout_gen_email, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGenEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGenEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root view's layout params are not resolved
    // against any container.
    return ViewDataBinding.<LayoutGenEmailBinding>inflateInternal(inflater, R.layout.layout_gen_email, null, false, component);
  }

  public static LayoutGenEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGenEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of layout_gen_email; the lookup itself is done by the base
    // class.
    return (LayoutGenEmailBinding)bind(component, view, R.layout.layout_gen_email);
  }
}
