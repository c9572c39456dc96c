/*
 * Declares typed fields for the views of the layout_gen_contact layout and eight bindable
 * variables: an import click listener, six text-change callbacks (name, phone number, company,
 * position, email, note) and an ObjectCreateCode data object. The view fields are final and set
 * once by the constructor, which a subclass calls after mapping the layout. Each variable pairs an
 * abstract setter with a getter that returns its protected field, so the subclass decides how
 * values reach the views. The static inflate and bind overloads delegate to ViewDataBinding with
 * the same layout id.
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
public abstract class LayoutGenContactBinding extends ViewDataBinding {
  /**
   * Declared as a ConstraintLayout, so the view with this id in the layout has to be one for this
   * typed final field to hold it.
   */
  @NonNull
  public final ConstraintLayout btnImportFromDirect;

  @NonNull
  public final ConstraintLayout clViewIcon;

  /**
   * Despite the Wrapper suffix this field is an EditText, unlike edtFullNameWrapper and
   * edtPhoneNumberWrapper, which are plain Views.
   */
  @NonNull
  public final EditText edtCompanyWrapper;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtFullName;

  /**
   * Typed only as View, so it offers no EditText methods. The editable name field is edtFullName.
   */
  @NonNull
  public final View edtFullNameWrapper;

  @NonNull
  public final EditText edtNote;

  @NonNull
  public final EditText edtPhoneNumber;

  /**
   * Also a plain View. The editable phone field is edtPhoneNumber.
   */
  @NonNull
  public final View edtPhoneNumberWrapper;

  @NonNull
  public final EditText edtPosition;

  @NonNull
  public final ImageView imvIcon;

  @NonNull
  public final ImageView imvName;

  @NonNull
  public final ImageView imvPhone;

  @NonNull
  public final ImageView imvPhoneNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvxFullName;

  @NonNull
  public final TextView txvCompany;

  @NonNull
  public final TextView txvEmail;

  @NonNull
  public final TextView txvNote;

  @NonNull
  public final TextView txvPhoneNumber;

  @NonNull
  public final TextView txvPosition;

  /**
   * Listener for the import control. It is set through setImportFromDirect and may be null.
   */
  @Bindable
  protected View.OnClickListener mImportFromDirect;

  /**
   * Each On...Changed field stores one text-change callback. All six share the OnTextChanged type,
   * so passing a callback to the wrong setter still compiles.
   */
  @Bindable
  protected TextViewBindingAdapter.OnTextChanged mOnNameChanged;

  @Bindable
  protected TextViewBindingAdapter.OnTextChanged mOnPhoneNumberChanged;

  @Bindable
  protected TextViewBindingAdapter.OnTextChanged mOnCompanyChanged;

  @Bindable
  protected TextViewBindingAdapter.OnTextChanged mOnPositionChanged;

  @Bindable
  protected TextViewBindingAdapter.OnTextChanged mOnEmailChanged;

  @Bindable
  protected TextViewBindingAdapter.OnTextChanged mOnNoteChanged;

  /**
   * Data object a subclass reads when binding. It is null until assigned.
   */
  @Bindable
  protected ObjectCreateCode mDataObject;

  /**
   * Takes every view in one call, in field order. Several arguments share the EditText, ImageView
   * and TextView types, so a swapped pair still compiles. _localFieldCount goes to
   * ViewDataBinding, which sizes its tracking of observed fields from it.
   */
  protected LayoutGenContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnImportFromDirect, ConstraintLayout clViewIcon,
      EditText edtCompanyWrapper, EditText edtEmail, EditText edtFullName,
      View edtFullNameWrapper, EditText edtNote, EditText edtPhoneNumber,
      View edtPhoneNumberWrapper, EditText edtPosition, ImageView imvIcon, ImageView imvName,
      ImageView imvPhone, ImageView imvPhoneNumber, TextView tvName, TextView tvxFullName,
      TextView txvCompany, TextView txvEmail, TextView txvNote, TextView txvPhoneNumber,
      TextView txvPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnImportFromDirect = btnImportFromDirect;
    this.clViewIcon = clViewIcon;
    this.edtCompanyWrapper = edtCompanyWrapper;
    this.edtEmail = edtEmail;
    this.edtFullName = edtFullName;
    this.edtFullNameWrapper = edtFullNameWrapper;
    this.edtNote = edtNote;
    this.edtPhoneNumber = edtPhoneNumber;
    this.edtPhoneNumberWrapper = edtPhoneNumberWrapper;
    this.edtPosition = edtPosition;
    this.imvIcon = imvIcon;
    this.imvName = imvName;
    this.imvPhone = imvPhone;
    this.imvPhoneNumber = imvPhoneNumber;
    this.tvName = tvName;
    this.tvxFullName = tvxFullName;
    this.txvCompany = txvCompany;
    this.txvEmail = txvEmail;
    this.txvNote = txvNote;
    this.txvPhoneNumber = txvPhoneNumber;
    this.txvPosition = txvPosition;
  }

  /**
   * Abstract, so storing the listener and updating the views are left to the subclass. The getter
   * below only returns mImportFromDirect.
   */
  public abstract void setImportFromDirect(@Nullable View.OnClickListener importFromDirect);

  @Nullable
  public View.OnClickListener getImportFromDirect() {
    return mImportFromDirect;
  }

  /**
   * The annotation allows null here, as for every other callback setter.
   */
  public abstract void setOnNameChanged(@Nullable TextViewBindingAdapter.OnTextChanged onNameChanged);

  @Nullable
  public TextViewBindingAdapter.OnTextChanged getOnNameChanged() {
    return mOnNameChanged;
  }

  /**
   * The phone callback is a separate variable from the name callback, so each field can be wired
   * independently.
   */
  public abstract void setOnPhoneNumberChanged(@Nullable TextViewBindingAdapter.OnTextChanged onPhoneNumberChanged);

  @Nullable
  public TextViewBindingAdapter.OnTextChanged getOnPhoneNumberChanged() {
    return mOnPhoneNumberChanged;
  }

  public abstract void setOnCompanyChanged(@Nullable TextViewBindingAdapter.OnTextChanged onCompanyChanged);

  @Nullable
  public TextViewBindingAdapter.OnTextChanged getOnCompanyChanged() {
    return mOnCompanyChanged;
  }

  public abstract void setOnPositionChanged(@Nullable TextViewBindingAdapter.OnTextChanged onPositionChanged);

  @Nullable
  public TextViewBindingAdapter.OnTextChanged getOnPositionChanged() {
    return mOnPositionChanged;
  }

  public abstract void setOnEmailChanged(@Nullable TextViewBindingAdapter.OnTextChanged onEmailChanged);

  @Nullable
  public TextViewBindingAdapter.OnTextChanged getOnEmailChanged() {
    return mOnEmailChanged;
  }

  public abstract void setOnNoteChanged(@Nullable TextViewBindingAdapter.OnTextChanged onNoteChanged);

  @Nullable
  public TextViewBindingAdapter.OnTextChanged getOnNoteChanged() {
    return mOnNoteChanged;
  }

  /**
   * getDataObject returns whatever the subclass stored in mDataObject, or null before any
   * assignment.
   */
  public abstract void setDataObject(@Nullable ObjectCreateCode dataObject);

  @Nullable
  public ObjectCreateCode getDataObject() {
    return mDataObject;
  }

  @NonNull
  public static LayoutGenContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component. The deprecated overload with an explicit
    // component does the actual work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGenContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_gen_contact, attaches it to root only when attachToRoot is
    // true, and returns the library's binding, cast to this type.
    return ViewDataBinding.<LayoutGenContactBinding>inflateInternal(inflater, R.layout.layout_gen_contact, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGenContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGenContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutGenContactBinding>inflateInternal(inflater, R.layout.layout_gen_contact, null, false, component);
  }

  @NonNull
  public static LayoutGenContactBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGenContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the binding class, and the result is cast back to this
    // base type.
    return (LayoutGenContactBinding)bind(component, view, R.layout.layout_gen_contact);
  }
}
// @formatter:on
