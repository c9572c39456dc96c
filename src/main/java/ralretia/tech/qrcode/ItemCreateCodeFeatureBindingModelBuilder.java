/*
 * Declares the chainable setters for the create-code feature row model: ids, layout, bind and
 * visibility callbacks, span sizing, and three bound values, which are an image resource Integer,
 * a feature name and a click listener. Each method returns this builder so that calls chain.
 * Callback types name ItemCreateCodeFeatureBindingModel_ and its DataBindingHolder, so a listener
 * gets the concrete model.
 */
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

/**
 * A builder interface to generate {@link ItemCreateCodeFeatureBindingModel_} object.
 */
@EpoxyBuildScope
public interface ItemCreateCodeFeatureBindingModelBuilder {

    /**
     * The id overloads take one or two longs, one or more char sequences, a key with a long, or
     * any count of numbers. Each form derives a single model id.
     */
    ItemCreateCodeFeatureBindingModelBuilder id(long id);

    ItemCreateCodeFeatureBindingModelBuilder id(long id1, long id2);

    ItemCreateCodeFeatureBindingModelBuilder id(CharSequence key);

    ItemCreateCodeFeatureBindingModelBuilder id(CharSequence key, long id);

    ItemCreateCodeFeatureBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

    ItemCreateCodeFeatureBindingModelBuilder id(Number... ids);

    ItemCreateCodeFeatureBindingModelBuilder layout(int layoutRes);

    /**
     * The callbacks take the concrete model and its holder, so a listener can read the model's
     * bound values.
     */
    ItemCreateCodeFeatureBindingModelBuilder onBind(
            OnModelBoundListener<ItemCreateCodeFeatureBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    ItemCreateCodeFeatureBindingModelBuilder onUnbind(
            OnModelUnboundListener<ItemCreateCodeFeatureBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    ItemCreateCodeFeatureBindingModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ItemCreateCodeFeatureBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    ItemCreateCodeFeatureBindingModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ItemCreateCodeFeatureBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    ItemCreateCodeFeatureBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

    /**
     * Boxed Integer, so null can be passed here as well as a resource id.
     */
    ItemCreateCodeFeatureBindingModelBuilder imgRes(Integer imgRes);

    ItemCreateCodeFeatureBindingModelBuilder nameFeature(String nameFeature);

    /**
     * One overload takes a listener that gets the model and holder on each click. The other takes
     * a plain view listener.
     */
    ItemCreateCodeFeatureBindingModelBuilder onFeatureClick(
            OnModelClickListener<ItemCreateCodeFeatureBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onFeatureClick);
    ItemCreateCodeFeatureBindingModelBuilder onFeatureClick(View.OnClickListener onFeatureClick);
}
