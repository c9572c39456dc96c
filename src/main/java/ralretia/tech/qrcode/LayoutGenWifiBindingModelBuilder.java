/*
 * A builder interface listing the chainable setters for the Wi-Fi layout model
 * LayoutGenWifiBindingModel_: ids, layout, four lifecycle listeners, dataObject, and two
 * text-change callbacks. Every method returns the builder, so one expression can configure a whole
 * model.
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
public interface LayoutGenWifiBindingModelBuilder {

  LayoutGenWifiBindingModelBuilder id(long id);

  LayoutGenWifiBindingModelBuilder id(long id1, long id2);

  LayoutGenWifiBindingModelBuilder id(CharSequence key);

  LayoutGenWifiBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

  LayoutGenWifiBindingModelBuilder id(CharSequence key, long id);

  /**
   * The id overloads all set the same model id from different kinds of keys, so only the last one
   * called takes effect.
   */
  LayoutGenWifiBindingModelBuilder id(Number... ids);

  LayoutGenWifiBindingModelBuilder layout(int layoutRes);

  /**
   * The listener types are tied to LayoutGenWifiBindingModel_ and its DataBindingHolder, so a
   * callback receives the model type it was registered on.
   */
  LayoutGenWifiBindingModelBuilder onBind(OnModelBoundListener<LayoutGenWifiBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  LayoutGenWifiBindingModelBuilder onUnbind(OnModelUnboundListener<LayoutGenWifiBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  LayoutGenWifiBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LayoutGenWifiBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  LayoutGenWifiBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LayoutGenWifiBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  LayoutGenWifiBindingModelBuilder dataObject(ObjectCreateCode dataObject);

  /**
   * The SSID field and the password field each take their own callback, so one callback is never
   * shared between the two.
   */
  LayoutGenWifiBindingModelBuilder onSSIDChanged(TextViewBindingAdapter.OnTextChanged onSSIDChanged);

  LayoutGenWifiBindingModelBuilder onPasswordChanged(TextViewBindingAdapter.OnTextChanged onPasswordChanged);

  LayoutGenWifiBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
