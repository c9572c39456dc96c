/*
 * Declares the chained setters for a HeaderViewBindingModel_ item: an image URL, a click listener
 * for picking an image and a show flag, plus the usual id, layout, span size and lifecycle
 * listener hooks. Every method returns the builder, so calls chain.
 */
package ralretia.tech.qrcode;

import android.view.View;

import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface HeaderViewBindingModelBuilder {

  HeaderViewBindingModelBuilder imageUrl(String imageUrl);

  /**
   * This overload gives the click handler the model, its holder, the clicked view and the adapter
   * position; the next one takes a plain View.OnClickListener.
   */
  HeaderViewBindingModelBuilder pickImageListener(OnModelClickListener<HeaderViewBindingModel_, DataBindingHolder> listener);

  HeaderViewBindingModelBuilder pickImageListener(View.OnClickListener clickListener);

  /**
   * Takes a boxed Boolean, so null can be passed as well as true or false.
   */
  HeaderViewBindingModelBuilder isShow(Boolean isShow);

  HeaderViewBindingModelBuilder id(long id);

  HeaderViewBindingModelBuilder id(long id1, long id2);

  HeaderViewBindingModelBuilder id(CharSequence key);

  HeaderViewBindingModelBuilder id(CharSequence key, long id);

  HeaderViewBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

  HeaderViewBindingModelBuilder id(Number... ids);

  /**
   * layout replaces the item's default layout resource.
   */
  HeaderViewBindingModelBuilder layout(int layoutRes);

  HeaderViewBindingModelBuilder onBind(
      OnModelBoundListener<HeaderViewBindingModel_, DataBindingHolder> listener);

  HeaderViewBindingModelBuilder onUnbind(
      OnModelUnboundListener<HeaderViewBindingModel_, DataBindingHolder> listener);

  /**
   * The visibility listener receives the visible percentages and pixel sizes;
   * onVisibilityStateChanged receives only a state code.
   */
  HeaderViewBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HeaderViewBindingModel_, DataBindingHolder> listener);

  HeaderViewBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HeaderViewBindingModel_, DataBindingHolder> listener);

  HeaderViewBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
