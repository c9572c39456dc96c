package ralretia.tech.qrcode;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import ralretia.tech.qrcode.framework.presentation.create_code.epoxy.AllDayCallBack;
import ralretia.tech.qrcode.framework.presentation.create_code.epoxy.ObjectCreateCode;
import ralretia.tech.qrcode.framework.presentation.create_code.epoxy.OnDateChosenCallBack;

/**
 * A type safe builder for model LayoutGenEventBindingModel_.
 */
@EpoxyBuildScope
public interface LayoutGenEventBindingModelBuilder {
  /**
   * Set a callBack attribute
   * @param callBack 
   */
  LayoutGenEventBindingModelBuilder callBack(AllDayCallBack callBack);

  /**
   * Set an onDateStartCallback attribute
   * @param onDateChosenCallBack 
   */
  LayoutGenEventBindingModelBuilder onDateStartCallback(
      OnDateChosenCallBack onDateChosenCallBack);

  /**
   * Set an onDateEndCallback attribute
   * @param onDateEndCallBack 
   */
  LayoutGenEventBindingModelBuilder onDateEndCallback(
      OnDateChosenCallBack onDateEndCallBack);

  /**
   * Set an onLocationChange attribute
   * @param locationChange 
   */
  LayoutGenEventBindingModelBuilder onLocationChange(
      TextViewBindingAdapter.OnTextChanged locationChange);

  /**
   * Set an onDescriptionChange attribute
   * @param descriptionChange 
   */
  LayoutGenEventBindingModelBuilder onDescriptionChange(
      TextViewBindingAdapter.OnTextChanged descriptionChange);

  /**
   * Set an onEventNameChange attribute
   * @param eventNameChange 
   */
  LayoutGenEventBindingModelBuilder onEventNameChange(
      TextViewBindingAdapter.OnTextChanged eventNameChange);

  /**
   * Set a dataObject attribute
   * @param dataObject 
   */
  LayoutGenEventBindingModelBuilder dataObject(ObjectCreateCode dataObject);

  /**
   * Set a stringEndDate attribute
   * @param stringEndDate 
   */
  LayoutGenEventBindingModelBuilder stringEndDate(String stringEndDate);

  /**
   * Set a stringStartDate attribute
   * @param stringStartDate 
   */
  LayoutGenEventBindingModelBuilder stringStartDate(String stringStartDate);

  /**
   * Set a stringEndTime attribute
   * @param stringEndTime 
   */
  LayoutGenEventBindingModelBuilder stringEndTime(String stringEndTime);

  /**
   * Set a stringStartTime attribute
   * @param stringStartTime 
   */
  LayoutGenEventBindingModelBuilder stringStartTime(String stringStartTime);

  /**
   * Each id overload sets the model's identity, which Epoxy uses to match models across builds. It
   * should be stable and unique among the models of one build. Every setter returns the builder so
   * calls can be chained.
   */
  LayoutGenEventBindingModelBuilder id(long id);

  LayoutGenEventBindingModelBuilder id(long id1, long id2);

  LayoutGenEventBindingModelBuilder id(CharSequence key);

  /**
   * The text key and the number are combined into one identity. This allows several models that
   * share the same key.
   */
  LayoutGenEventBindingModelBuilder id(CharSequence key1, long key2);

  LayoutGenEventBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

  LayoutGenEventBindingModelBuilder id(Number... ids);

  /**
   * Replaces the default layout resource of the generated model.
   */
  LayoutGenEventBindingModelBuilder layout(int layoutRes);

  /**
   * The callback decides how many grid spans this model takes.
   */
  LayoutGenEventBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The listener is typed to the generated event model and its data-binding holder, so it receives
   * the concrete model without a cast.
   */
  LayoutGenEventBindingModelBuilder onBind(
      OnModelBoundListener<LayoutGenEventBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  LayoutGenEventBindingModelBuilder onUnbind(
      OnModelUnboundListener<LayoutGenEventBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Visibility callbacks only fire when a visibility tracker is attached to the RecyclerView that
   * shows the model.
   */
  LayoutGenEventBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LayoutGenEventBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * This receives the visible height and width as percentages and as sizes. Like the other
   * listeners, it only fires with a visibility tracker attached.
   */
  LayoutGenEventBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LayoutGenEventBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);
}
