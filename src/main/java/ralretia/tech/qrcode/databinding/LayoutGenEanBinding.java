/*
 * Declares the views and the two bindable variables of the EAN layout and offers static factories
 * that inflate R.layout.layout_gen_ean or bind an existing view through DataBindingUtil. The
 * variable setters are abstract, so a subclass decides how a new value reaches the views, while
 * the getters only return the stored fields.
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

import ralretia.tech.qrcode.R;
import ralretia.tech.qrcode.framework.presentation.create_code.epoxy.CheckNumberCallback;
import ralretia.tech.qrcode.framework.presentation.create_code.epoxy.ObjectCreateCode;

public abstract class LayoutGenEanBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clViewIcon;
    @NonNull
    public final EditText edtCode;
    @NonNull
    public final ImageView imvIcon;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView txvChooseEAN;
    @NonNull
    public final TextView txvEAN13;
    @NonNull
    public final TextView txvEAN8;
    @NonNull
    public final TextView txvInputCode;
    @NonNull
    public final TextView txvLastNumber;
    /**
     * Protected so the subclass setter can store into it and its binding pass can read it.
     */
    @Bindable
    protected CheckNumberCallback mCallbackCheckNumber;
    @Bindable
    protected ObjectCreateCode mDataObject;
    /**
     * Receives views the subclass has already looked up; the third argument is the number of
     * observable fields the base tracks.
     */
    protected LayoutGenEanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clViewIcon
        , EditText edtCode
        , ImageView imvIcon
        , TextView tvName
        , TextView txvChooseEAN
        , TextView txvEAN13
        , TextView txvEAN8
        , TextView txvInputCode
        , TextView txvLastNumber
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clViewIcon = clViewIcon;
        this.edtCode = edtCode;
        this.imvIcon = imvIcon;
        this.tvName = tvName;
        this.txvChooseEAN = txvChooseEAN;
        this.txvEAN13 = txvEAN13;
        this.txvEAN8 = txvEAN8;
        this.txvInputCode = txvInputCode;
        this.txvLastNumber = txvLastNumber;
    }
    /**
     * The implementing subclass records the value, marks it dirty and schedules a rebind, so the
     * views change later, not during this call.
     */
    public abstract void setCallbackCheckNumber(@Nullable CheckNumberCallback CallbackCheckNumber);
    @Nullable
    public CheckNumberCallback getCallbackCheckNumber() {
        return mCallbackCheckNumber;
    }
    public abstract void setDataObject(@Nullable ObjectCreateCode DataObject);
    @Nullable
    public ObjectCreateCode getDataObject() {
        return mDataObject;
    }
    @NonNull
    public static LayoutGenEanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; attachToRoot true adds the inflated view to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutGenEanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutGenEanBinding>inflateInternal(inflater, R.layout.layout_gen_ean, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutGenEanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutGenEanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated view is returned unattached.
        return ViewDataBinding.<LayoutGenEanBinding>inflateInternal(inflater, R.layout.layout_gen_ean, null, false, component);
    }
    @NonNull
    public static LayoutGenEanBinding bind(@NonNull View view) {
        // Wraps a view already inflated from layout_gen_ean; the cast assumes bind returns a
        // binding for that layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutGenEanBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutGenEanBinding)bind(component, view, R.layout.layout_gen_ean);
    }
}
