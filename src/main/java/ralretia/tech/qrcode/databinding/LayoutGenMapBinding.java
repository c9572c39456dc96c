/*
 * Declares the map-location form binding: it holds final references to the icon, title, latitude
 * and longitude labels and fields, plus four bindable variables, and leaves their setters to a
 * subclass such as LayoutGenMapBindingImpl. Static inflate overloads inflate layout_gen_map
 * through ViewDataBinding.inflateInternal, and bind attaches to a view already inflated from that
 * layout. The overloads without a component parameter use DataBindingUtil's default component.
 */
package ralretia.tech.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ralretia.tech.qrcode.framework.presentation.create_code.epoxy.InitMapInterface;
import ralretia.tech.qrcode.framework.presentation.create_code.epoxy.ObjectCreateCode;

public abstract class LayoutGenMapBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ConstraintLayout clViewIcon;
    @NonNull
    public final EditText edtLatitude;
    @NonNull
    public final EditText edtLongitude;
    @NonNull
    public final ImageView imvIcon;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView txvLatitude;
    @NonNull
    public final TextView txvLongitude;
    // variables
    @Bindable
    protected InitMapInterface mInitMap;
    @Bindable
    protected ObjectCreateCode mDataObject;
    @Bindable
    protected TextViewBindingAdapter.OnTextChanged mOnLatChanged;
    @Bindable
    protected TextViewBindingAdapter.OnTextChanged mOnLongChanged;

    /**
     * Stores the view references the subclass unpacks from its bindings array; _localFieldCount is
     * the number of observable fields the subclass tracks.
     */
    protected LayoutGenMapBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout clViewIcon
            , EditText edtLatitude
            , EditText edtLongitude
            , ImageView imvIcon
            , TextView tvName
            , TextView txvLatitude
            , TextView txvLongitude
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clViewIcon = clViewIcon;
        this.edtLatitude = edtLatitude;
        this.edtLongitude = edtLongitude;
        this.imvIcon = imvIcon;
        this.tvName = tvName;
        this.txvLatitude = txvLatitude;
        this.txvLongitude = txvLongitude;
    }

    /**
     * Left abstract so the subclass decides whether a change marks the binding dirty; the getter
     * below only returns the stored field.
     */
    public abstract void setInitMap(@Nullable InitMapInterface InitMap);

    @Nullable
    public InitMapInterface getInitMap() {
        return mInitMap;
    }

    public abstract void setDataObject(@Nullable ObjectCreateCode DataObject);

    @Nullable
    public ObjectCreateCode getDataObject() {
        return mDataObject;
    }

    public abstract void setOnLatChanged(@Nullable TextViewBindingAdapter.OnTextChanged OnLatChanged);

    @Nullable
    public TextViewBindingAdapter.OnTextChanged getOnLatChanged() {
        return mOnLatChanged;
    }

    public abstract void setOnLongChanged(@Nullable TextViewBindingAdapter.OnTextChanged OnLongChanged);

    @Nullable
    public TextViewBindingAdapter.OnTextChanged getOnLongChanged() {
        return mOnLongChanged;
    }

    /**
     * Uses the default component and delegates to the component-taking overload, which inflates
     * under root and attaches only if attachToRoot is true.
     */
    @NonNull
    public static LayoutGenMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutGenMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, ralretia.tech.qrcode.R.layout.layout_gen_map, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller adds the root view to a
     * container itself.
     */
    @NonNull
    public static LayoutGenMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutGenMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, ralretia.tech.qrcode.R.layout.layout_gen_map, null, false, component);
    }

    /**
     * Wraps a view already inflated from layout_gen_map, using the default component.
     */
    @NonNull
    public static LayoutGenMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutGenMapBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutGenMapBinding) bind(component, view, ralretia.tech.qrcode.R.layout.layout_gen_map);
    }
}
