package ralretia.tech.qrcode;

import android.view.View;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import ralretia.tech.qrcode.business.domain.photo.PhotoModel;

/**
 * A builder interface for the select photo item model.
 */
@EpoxyBuildScope
public interface ItemSelectPhotoBindingModelBuilder {
  /**
   * Adds a callback to listen for when this model is bound to a view.
   */
  ItemSelectPhotoBindingModelBuilder onBind(OnModelBoundListener<ItemSelectPhotoBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Adds a callback to listen for when this model is unbound from a view.
   */
  ItemSelectPhotoBindingModelBuilder onUnbind(OnModelUnboundListener<ItemSelectPhotoBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Adds a callback that will be called when this model's visibility state changes.
   */
  ItemSelectPhotoBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemSelectPhotoBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Adds a callback that will be called when this model's visibility on screen changes.
   */
  ItemSelectPhotoBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemSelectPhotoBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Sets the photo the row layout binds to.
   */
  ItemSelectPhotoBindingModelBuilder photo(PhotoModel photo);

  /**
   * The listener is called with the model and holder. Null clears the click handler.
   */
  ItemSelectPhotoBindingModelBuilder pickImageQrCode(
      final OnModelClickListener<ItemSelectPhotoBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Plain View handler. Whichever pickImageQrCode overload is called last wins.
   */
  ItemSelectPhotoBindingModelBuilder pickImageQrCode(View.OnClickListener pickImageQrCode);

  /**
   * The id overloads all set the key Epoxy uses to match this model across updates. It must be
   * unique among the controller's models.
   */
  ItemSelectPhotoBindingModelBuilder id(long id);

  ItemSelectPhotoBindingModelBuilder id(Number... ids);

  ItemSelectPhotoBindingModelBuilder id(long id1, long id2);

  ItemSelectPhotoBindingModelBuilder id(CharSequence key);

  ItemSelectPhotoBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ItemSelectPhotoBindingModelBuilder id(CharSequence key, long id);

  /**
   * Overrides the model's default layout.
   */
  ItemSelectPhotoBindingModelBuilder layout(int layoutRes);

  ItemSelectPhotoBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
