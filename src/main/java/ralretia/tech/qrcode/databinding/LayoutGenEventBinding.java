/*
 * Gives typed access to the views of the event form layout and holds eleven bindable variables:
 * the data object, four strings for start and end date and time, an all-day callback, three
 * text-change listeners for name, location and description, and separate date callbacks for start
 * and end. Setters are abstract so a subclass applies each value to the views, and getters return
 * the stored field, null until a setter stores one. The six static factories all resolve to the
 * layout_gen_event resource, the shorter overloads supplying the default binding component.
 */
package ralretia.tech.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import ralretia.tech.qrcode.framework.presentation.create_code.epoxy.AllDayCallBack;
import ralretia.tech.qrcode.framework.presentation.create_code.epoxy.ObjectCreateCode;
import ralretia.tech.qrcode.framework.presentation.create_code.epoxy.OnDateChosenCallBack;

/**
 * Abstract: a concrete subclass must supply all eleven setters, while the views arrive already
 * located through the constructor.
 */
public abstract class LayoutGenEventBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout allDayView;

  @NonNull
  public final ConstraintLayout clViewIcon;

  @NonNull
  public final View descriptionWrapper;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final EditText edtDescription;

  /**
   * Declared as TextView rather than EditText, like the other start and end date and time fields,
   * so code holding these fields gets only the TextView API.
   */
  @NonNull
  public final TextView edtEndDate;

  /**
   * The only wrapper typed as FrameLayout; the other wrappers are plain View.
   */
  @NonNull
  public final FrameLayout edtEndDateWrapper;

  @NonNull
  public final TextView edtEndTime;

  @NonNull
  public final View edtEventNameWrapper;

  @NonNull
  public final View edtLocationWrapper;

  @NonNull
  public final TextView edtStartDate;

  @NonNull
  public final View edtStartDateWrapper;

  @NonNull
  public final TextView edtStartTime;

  @NonNull
  public final ImageView iconTimeEnd;

  @NonNull
  public final ImageView imvEvent;

  @NonNull
  public final ImageView imvIcon;

  @NonNull
  public final ImageView imvLocation;

  @NonNull
  public final ImageView imvRadio;

  @NonNull
  public final ImageView imvTimeStart;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView txvDescription;

  @NonNull
  public final TextView txvEndDate;

  @NonNull
  public final TextView txvEventName;

  @NonNull
  public final TextView txvLocation;

  @NonNull
  public final TextView txvStartDate;

  @Bindable
  protected ObjectCreateCode mDataObject;

  /**
   * The date and time strings are bindable apart from the data object, so each can be replaced
   * without setting a new data object.
   */
  @Bindable
  protected String mStringStartDate;

  @Bindable
  protected String mStringEndDate;

  @Bindable
  protected String mStringStartTime;

  @Bindable
  protected String mStringEndTime;

  @Bindable
  protected AllDayCallBack mCallBack;

  /**
   * Same listener type as the email form's text watchers; each of the three has its own setter, so
   * one field's listener can change without resetting the others.
   */
  @Bindable
  protected TextViewBindingAdapter.OnTextChanged mOnEventNameChange;

  @Bindable
  protected TextViewBindingAdapter.OnTextChanged mOnLocationChange;

  @Bindable
  protected TextViewBindingAdapter.OnTextChanged mOnDescriptionChange;

  /**
   * Start and end have separate callback fields of the same type, so one can be replaced without
   * touching the other.
   */
  @Bindable
  protected OnDateChosenCallBack mOnDateStartCallback;

  @Bindable
  protected OnDateChosenCallBack mOnDateEndCallback;

  /**
   * Parameters follow field declaration order; the six ImageView parameters from iconTimeEnd to
   * imvTimeStart sit side by side, so swapping any two still compiles but binds the wrong view.
   */
  protected LayoutGenEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout allDayView, ConstraintLayout clViewIcon, View descriptionWrapper,
      EditText editText2, EditText edtDescription, TextView edtEndDate,
      FrameLayout edtEndDateWrapper, TextView edtEndTime, View edtEventNameWrapper,
      View edtLocationWrapper, TextView edtStartDate, View edtStartDateWrapper,
      TextView edtStartTime, ImageView iconTimeEnd, ImageView imvEvent, ImageView imvIcon,
      ImageView imvLocation, ImageView imvRadio, ImageView imvTimeStart, TextView tvName,
      TextView txvDescription, TextView txvEndDate, TextView txvEventName, TextView txvLocation,
      TextView txvStartDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allDayView = allDayView;
    this.clViewIcon = clViewIcon;
    this.descriptionWrapper = descriptionWrapper;
    this.editText2 = editText2;
    this.edtDescription = edtDescription;
    this.edtEndDate = edtEndDate;
    this.edtEndDateWrapper = edtEndDateWrapper;
    this.edtEndTime = edtEndTime;
    this.edtEventNameWrapper = edtEventNameWrapper;
    this.edtLocationWrapper = edtLocationWrapper;
    this.edtStartDate = edtStartDate;
    this.edtStartDateWrapper = edtStartDateWrapper;
    this.edtStartTime = edtStartTime;
    this.iconTimeEnd = iconTimeEnd;
    this.imvEvent = imvEvent;
    this.imvIcon = imvIcon;
    this.imvLocation = imvLocation;
    this.imvRadio = imvRadio;
    this.imvTimeStart = imvTimeStart;
    this.tvName = tvName;
    this.txvDescription = txvDescription;
    this.txvEndDate = txvEndDate;
    this.txvEventName = txvEventName;
    this.txvLocation = txvLocation;
    this.txvStartDate = txvStartDate;
  }

  /**
   * Abstract, so this class never writes mDataObject itself; the getter returns whatever a
   * subclass setter stored.
   */
  public abstract void setDataObject(@Nullable ObjectCreateCode dataObject);

  @Nullable
  public ObjectCreateCode getDataObject() {
    return mDataObject;
  }

  public abstract void setStringStartDate(@Nullable String stringStartDate);

  @Nullable
  public String getStringStartDate() {
    return mStringStartDate;
  }

  public abstract void setStringEndDate(@Nullable String stringEndDate);

  @Nullable
  public String getStringEndDate() {
    return mStringEndDate;
  }

  public abstract void setStringStartTime(@Nullable String stringStartTime);

  @Nullable
  public String getStringStartTime() {
    return mStringStartTime;
  }

  public abstract void setStringEndTime(@Nullable String stringEndTime);

  @Nullable
  public String getStringEndTime() {
    return mStringEndTime;
  }

  /**
   * mCallBack is written only through a subclass's setter, so getCallBack returns null until one
   * is called.
   */
  public abstract void setCallBack(@Nullable AllDayCallBack callBack);

  @Nullable
  public AllDayCallBack getCallBack() {
    return mCallBack;
  }

  public abstract void setOnEventNameChange(@Nullable TextViewBindingAdapter.OnTextChanged OnEventNameChange);

  @Nullable
  public TextViewBindingAdapter.OnTextChanged getOnEventNameChange() {
    return mOnEventNameChange;
  }

  public abstract void setOnLocationChange(@Nullable TextViewBindingAdapter.OnTextChanged OnLocationChange);

  @Nullable
  public TextViewBindingAdapter.OnTextChanged getOnLocationChange() {
    return mOnLocationChange;
  }

  public abstract void setOnDescriptionChange(@Nullable TextViewBindingAdapter.OnTextChanged OnDescriptionChange);

  @Nullable
  public TextViewBindingAdapter.OnTextChanged getOnDescriptionChange() {
    return mOnDescriptionChange;
  }

  public abstract void setOnDateStartCallback(@Nullable OnDateChosenCallBack OnDateStartCallback);

  @Nullable
  public OnDateChosenCallBack getOnDateStartCallback() {
    return mOnDateStartCallback;
  }

  public abstract void setOnDateEndCallback(@Nullable OnDateChosenCallBack OnDateEndCallback);

  @Nullable
  public OnDateChosenCallBack getOnDateEndCallback() {
    return mOnDateEndCallback;
  }

  @NonNull
  public static LayoutGenEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGenEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutGenEventBinding>inflateInternal(inflater, R.layout.layout_gen_event, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGenEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the deprecated overload, passing the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGenEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root's layout params are not resolved against a container.
    return ViewDataBinding.<LayoutGenEventBinding>inflateInternal(inflater, R.layout.layout_gen_event, null, false, component);
  }

  public static LayoutGenEventBinding bind(@NonNull View view) {
    // Delegates with the default component to the deprecated overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGenEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of layout_gen_event.
    return (LayoutGenEventBinding)bind(component, view, R.layout.layout_gen_event);
  }
}
