/*
 * Declares the chained setters a caller uses to configure a HeaderSelectPhotoBindingModel_ item:
 * its date text, id, layout, span size and lifecycle listeners. Every method returns the builder,
 * so calls can be strung together.
 */
package ralretia.tech.qrcode;

import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface HeaderSelectPhotoBindingModelBuilder {

  /**
   * The string given here is what the model later binds to the layout's date variable.
   */
  HeaderSelectPhotoBindingModelBuilder date(String date);

  /**
   * Each id overload hands its arguments to the base model's id, so one call per item is enough.
   */
  HeaderSelectPhotoBindingModelBuilder id(long id);

  HeaderSelectPhotoBindingModelBuilder id(long id1, long id2);

  HeaderSelectPhotoBindingModelBuilder id(CharSequence key);

  HeaderSelectPhotoBindingModelBuilder id(CharSequence key, long id);

  HeaderSelectPhotoBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

  HeaderSelectPhotoBindingModelBuilder id(Number... ids);

  HeaderSelectPhotoBindingModelBuilder layout(int layoutRes);

  /**
   * Bound, unbound and visibility listeners receive the concrete model type along with its
   * DataBindingHolder.
   */
  HeaderSelectPhotoBindingModelBuilder onBind(
      OnModelBoundListener<HeaderSelectPhotoBindingModel_, DataBindingHolder> listener);

  HeaderSelectPhotoBindingModelBuilder onUnbind(
      OnModelUnboundListener<HeaderSelectPhotoBindingModel_, DataBindingHolder> listener);

  HeaderSelectPhotoBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HeaderSelectPhotoBindingModel_, DataBindingHolder> listener);

  HeaderSelectPhotoBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HeaderSelectPhotoBindingModel_, DataBindingHolder> listener);

  /**
   * The span size callback lets a grid give this header a width other than one column.
   */
  HeaderSelectPhotoBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
