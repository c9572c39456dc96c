/*
 * Declares the typed view fields and bindable variables of the Wi-Fi form layout, layout_gen_wifi,
 * together with the static inflate and bind entry points that build it. The three variables,
 * dataObject and two OnTextChanged callbacks, are protected fields read through plain getters.
 * Their setters are abstract, so the implementing class decides how a change is marked dirty and
 * rebound. Every inflate overload ends in inflateInternal with this layout, while bind attaches to
 * a view that is already inflated.
 */
package ralretia.tech.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ralretia.tech.qrcode.R;
import ralretia.tech.qrcode.framework.presentation.create_code.epoxy.ObjectCreateCode;

public abstract class LayoutGenWifiBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clViewIcon;
    @NonNull
    public final View edtPasswordWrapper;
    @NonNull
    public final View edtSSIDWrapper;
    @NonNull
    public final ImageView imvIcon;
    @NonNull
    public final ImageView imvPassword;
    @NonNull
    public final ImageView imvSSID;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView txvPassword;
    @NonNull
    public final TextView txvSSID;
    @Bindable
    protected TextViewBindingAdapter.OnTextChanged mOnSSIDChanged;
    @Bindable
    protected ObjectCreateCode mDataObject;
    @Bindable
    protected TextViewBindingAdapter.OnTextChanged mOnPasswordChanged;

    /**
     * The subclass passes in the views it located; _localFieldCount is the number of observable
     * fields it watches.
     */
    protected LayoutGenWifiBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ConstraintLayout clViewIcon, View edtPasswordWrapper, View edtSSIDWrapper,
                                   ImageView imvIcon, ImageView imvPassword, ImageView imvSSID,
                                   TextView tvName, TextView txvPassword, TextView txvSSID) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clViewIcon = clViewIcon;
        this.edtPasswordWrapper = edtPasswordWrapper;
        this.edtSSIDWrapper = edtSSIDWrapper;
        this.imvIcon = imvIcon;
        this.imvPassword = imvPassword;
        this.imvSSID = imvSSID;
        this.tvName = tvName;
        this.txvPassword = txvPassword;
        this.txvSSID = txvSSID;
    }

    /**
     * An implementation must store the value and schedule a rebind; the getter below only returns
     * the stored field.
     */
    public abstract void setOnSSIDChanged(@Nullable TextViewBindingAdapter.OnTextChanged OnSSIDChanged);

    @Nullable
    public TextViewBindingAdapter.OnTextChanged getOnSSIDChanged() {
        return mOnSSIDChanged;
    }

    @Nullable
    public ObjectCreateCode getDataObject() {
        return mDataObject;
    }

    public abstract void setDataObject(@Nullable ObjectCreateCode DataObject);

    @Nullable
    public TextViewBindingAdapter.OnTextChanged getOnPasswordChanged() {
        return mOnPasswordChanged;
    }

    public abstract void setOnPasswordChanged(@Nullable TextViewBindingAdapter.OnTextChanged OnPasswordChanged);

    @NonNull
    public static LayoutGenWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutGenWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed, so the returned binding is always for layout_gen_wifi.
        return ViewDataBinding.<LayoutGenWifiBinding>inflateInternal(inflater, R.layout.layout_gen_wifi, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutGenWifiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutGenWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutGenWifiBinding>inflateInternal(inflater, R.layout.layout_gen_wifi, null, false, component);
    }

    /**
     * For a view already inflated from layout_gen_wifi; the lookup is keyed on that layout id.
     */
    public static LayoutGenWifiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutGenWifiBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutGenWifiBinding) bind(component, view, R.layout.layout_gen_wifi);
    }
}
