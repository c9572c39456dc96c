/*
 * Abstract binding base for the item_history_fragment layout. It holds the filter icon, filter
 * text, filter backdrop view and an EpoxyRecyclerView, plus the bindable view model. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with this layout id,
 * using DataBindingUtil's default component unless one is given. ItemHistoryFragmentBindingImpl
 * supplies setViewModel and the wiring from view model to views.
 */
package ralretia.tech.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

import ralretia.tech.qrcode.R;
import ralretia.tech.qrcode.framework.presentation.history.item.ItemHistoryViewModel;

public abstract class ItemHistoryFragmentBinding extends ViewDataBinding {

    public final ImageView imvFilter;
    public final EpoxyRecyclerView rvHistory;
    public final TextView tvFilter;
    public final View viewFilter;

    /**
     * Written only through the subclass's setViewModel; getViewModel returns null until that has
     * been called.
     */
    @Bindable
    protected ItemHistoryViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve; the subclass
     * passes 1.
     */
    protected ItemHistoryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imvFilter, EpoxyRecyclerView rvHistory, TextView tvFilter, View viewFilter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imvFilter = imvFilter;
        this.rvHistory = rvHistory;
        this.tvFilter = tvFilter;
        this.viewFilter = viewFilter;
    }

    public abstract void setViewModel(@Nullable ItemHistoryViewModel viewModel);

    @Nullable
    public ItemHistoryViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload fills in the default component, so callers do not need one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ItemHistoryFragmentBinding>inflateInternal(inflater, R.layout.item_history_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static ItemHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // somewhere.
        return ViewDataBinding.<ItemHistoryFragmentBinding>inflateInternal(inflater, R.layout.item_history_fragment, null, false, component);
    }
    @NonNull
    public static ItemHistoryFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHistoryFragmentBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view must be the root of an item_history_fragment layout for the result to be this
        // binding type.
        return (ItemHistoryFragmentBinding)bind(component, view, R.layout.item_history_fragment);
    }
}
