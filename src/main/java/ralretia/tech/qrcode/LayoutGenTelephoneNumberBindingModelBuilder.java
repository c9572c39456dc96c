/*
 * Chainable setter contract for the telephone-number form item. Each method returns the builder,
 * so calls can be strung together, and the listener types are tied to
 * LayoutGenTelephoneNumberBindingModel_ and its data-binding holder. @EpoxyBuildScope marks a DSL
 * scope, which stops nested Kotlin builder lambdas from calling an outer builder's setters through
 * an implicit receiver.
 */
package ralretia.tech.qrcode;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import ralretia.tech.qrcode.framework.presentation.create_code.epoxy.ObjectCreateCode;

@EpoxyBuildScope
public interface LayoutGenTelephoneNumberBindingModelBuilder {

  LayoutGenTelephoneNumberBindingModelBuilder dataObject(ObjectCreateCode dataObject);

  /**
   * An OnTextChanged receives the changed text along with the TextWatcher start, before and count
   * values.
   */
  LayoutGenTelephoneNumberBindingModelBuilder onNumberChange(
      TextViewBindingAdapter.OnTextChanged onNumberChange);

  LayoutGenTelephoneNumberBindingModelBuilder id(long id);

  LayoutGenTelephoneNumberBindingModelBuilder id(long id1, long id2);

  LayoutGenTelephoneNumberBindingModelBuilder id(CharSequence key);

  LayoutGenTelephoneNumberBindingModelBuilder id(CharSequence key,
      long id);

  LayoutGenTelephoneNumberBindingModelBuilder id(CharSequence key,
      CharSequence... otherKeys);

  /**
   * Each id overload turns numbers or strings into a single model id. Models in one controller
   * need distinct ids for diffing.
   */
  LayoutGenTelephoneNumberBindingModelBuilder id(Number... ids);

  LayoutGenTelephoneNumberBindingModelBuilder layout(int layoutRes);

  LayoutGenTelephoneNumberBindingModelBuilder onBind(
      OnModelBoundListener<LayoutGenTelephoneNumberBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  LayoutGenTelephoneNumberBindingModelBuilder onUnbind(
      OnModelUnboundListener<LayoutGenTelephoneNumberBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  LayoutGenTelephoneNumberBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LayoutGenTelephoneNumberBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  LayoutGenTelephoneNumberBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LayoutGenTelephoneNumberBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Lets a grid give this item a custom span count instead of the default.
   */
  LayoutGenTelephoneNumberBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
