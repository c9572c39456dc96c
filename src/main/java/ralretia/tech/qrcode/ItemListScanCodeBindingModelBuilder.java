/*
 * Declares the chainable setter contract for one scan-code list row. It covers identity and layout
 * settings, lifecycle listeners, the row's data and its click handlers. Every method returns the
 * builder itself, so calls chain. ItemListScanCodeBindingModel_ implements each method and narrows
 * the return to its own type.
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

import ralretia.tech.qrcode.business.domain.CodeData;

@EpoxyBuildScope
public interface ItemListScanCodeBindingModelBuilder {

    /**
     * Identity overloads. Each one ends in Epoxy's id handling in the implementing model, and
     * Epoxy uses that id to tell rows apart when a list is diffed.
     */
    ItemListScanCodeBindingModelBuilder id(long id);

    ItemListScanCodeBindingModelBuilder id(long id1, long id2);

    ItemListScanCodeBindingModelBuilder id(CharSequence key);

    ItemListScanCodeBindingModelBuilder id(CharSequence key, long id);

    /**
     * One key plus any number of further keys are folded into a single id, so rows need not agree
     * on one key format.
     */
    ItemListScanCodeBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

    ItemListScanCodeBindingModelBuilder id(Number... ids);

    ItemListScanCodeBindingModelBuilder layout(int layoutRes);

    ItemListScanCodeBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    ItemListScanCodeBindingModelBuilder onBind(OnModelBoundListener<ItemListScanCodeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    ItemListScanCodeBindingModelBuilder onUnbind(OnModelUnboundListener<ItemListScanCodeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    ItemListScanCodeBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ItemListScanCodeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    ItemListScanCodeBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ItemListScanCodeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    /**
     * codedata and isFavorite become the layout variables of the same names. isFavorite is a boxed
     * Boolean, so null is accepted and passed to the layout as null.
     */
    ItemListScanCodeBindingModelBuilder codedata(CodeData codedata);

    ItemListScanCodeBindingModelBuilder isFavorite(Boolean isFavorite);

    /**
     * Each click handler has two overloads that fill one slot. This overload takes a listener that
     * also receives the model and holder; the next takes a plain View.OnClickListener. Whichever
     * is called last wins.
     */
    ItemListScanCodeBindingModelBuilder clickOptionMore(OnModelClickListener<ItemListScanCodeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> clickOptionMore);

    ItemListScanCodeBindingModelBuilder clickOptionMore(View.OnClickListener clickOptionMore);

    ItemListScanCodeBindingModelBuilder clickViewDetail(OnModelClickListener<ItemListScanCodeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> clickViewDetail);

    ItemListScanCodeBindingModelBuilder clickViewDetail(View.OnClickListener clickViewDetail);

    ItemListScanCodeBindingModelBuilder clickFavorite(OnModelClickListener<ItemListScanCodeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> clickFavorite);

    ItemListScanCodeBindingModelBuilder clickFavorite(View.OnClickListener clickFavorite);

}
