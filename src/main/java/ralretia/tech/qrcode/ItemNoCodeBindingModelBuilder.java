/*
 * Declares the chainable setter contract for ItemNoCodeBindingModel_. It holds only identity
 * overloads, layout, span size and the four lifecycle listeners, and each returns the builder so
 * calls chain. Unlike the scan-code row builder, it declares no data variables or click handlers.
 */
package ralretia.tech.qrcode;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface ItemNoCodeBindingModelBuilder {

    /**
     * Id overloads give the row its identity for list diffing. The overloads that take keys fold
     * them into one id.
     */
    ItemNoCodeBindingModelBuilder id(long id);

    ItemNoCodeBindingModelBuilder id(long id1, long id2);

    ItemNoCodeBindingModelBuilder id(CharSequence key);

    ItemNoCodeBindingModelBuilder id(CharSequence key, long id);

    ItemNoCodeBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

    ItemNoCodeBindingModelBuilder id(Number... ids);

    ItemNoCodeBindingModelBuilder layout(int layoutRes);

    ItemNoCodeBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Lifecycle hooks receive the model typed as ItemNoCodeBindingModel_ together with its
     * data-binding holder.
     */
    ItemNoCodeBindingModelBuilder onBind(OnModelBoundListener<ItemNoCodeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    ItemNoCodeBindingModelBuilder onUnbind(OnModelUnboundListener<ItemNoCodeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    ItemNoCodeBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ItemNoCodeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    ItemNoCodeBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ItemNoCodeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

}
