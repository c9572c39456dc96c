/*
 * Declares the chainable builder contract for an Epoxy data-binding model of the EAN generation
 * layout. Each method returns the builder, so one chain can set the model's identity, layout
 * resource, data object and check-number callback. It can also attach lifecycle and visibility
 * listeners typed to LayoutGenEanBindingModel_ and its DataBindingHolder.
 */
package ralretia.tech.qrcode;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import ralretia.tech.qrcode.framework.presentation.create_code.epoxy.CheckNumberCallback;
import ralretia.tech.qrcode.framework.presentation.create_code.epoxy.ObjectCreateCode;

/**
 * A Builder interface to ensure that all the setters in a model are also available in its builder.
 */
@EpoxyBuildScope
public interface LayoutGenEanBindingModelBuilder {
  /**
   * Epoxy compares models by id when diffing, so each model in one list needs a stable id that no
   * other model shares.
   */
  LayoutGenEanBindingModelBuilder id(long id);

  LayoutGenEanBindingModelBuilder id(long id1, long id2);

  LayoutGenEanBindingModelBuilder id(CharSequence key);

  LayoutGenEanBindingModelBuilder id(CharSequence key, long id);

  /**
   * Several keys are combined into a single id, so the same key sequence yields the same id.
   */
  LayoutGenEanBindingModelBuilder id(CharSequence key1, CharSequence... otherKeys);

  LayoutGenEanBindingModelBuilder id(Number... ids);

  LayoutGenEanBindingModelBuilder layout(int layoutRes);

  LayoutGenEanBindingModelBuilder dataObject(ObjectCreateCode dataObject);

  LayoutGenEanBindingModelBuilder callbackCheckNumber(CheckNumberCallback callbackCheckNumber);

  /**
   * The listener receives the concrete generated model together with the holder it was bound to.
   */
  LayoutGenEanBindingModelBuilder onBind(
      OnModelBoundListener<LayoutGenEanBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  LayoutGenEanBindingModelBuilder onUnbind(
      OnModelUnboundListener<LayoutGenEanBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  LayoutGenEanBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LayoutGenEanBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  LayoutGenEanBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LayoutGenEanBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * The override only matters when the model is shown in a grid that spans columns.
   */
  LayoutGenEanBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
