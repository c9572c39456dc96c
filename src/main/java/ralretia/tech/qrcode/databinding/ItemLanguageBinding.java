/*
 * Abstract binding base for the item_language layout. It exposes a check icon, a RoundedImageView
 * flag and a language TextView, plus four bindable values: language text, flag resource, checked
 * state and a click listener. Getters return the stored fields, while the setters are abstract so
 * that ItemLanguageBindingImpl can mark the change and schedule a rebind. The static inflate and
 * bind overloads forward to ViewDataBinding with R.layout.item_language and the default component.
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

import com.makeramen.roundedimageview.RoundedImageView;

import ralretia.tech.qrcode.R;

public abstract class ItemLanguageBinding extends ViewDataBinding {

    public final ImageView imvCheck;
    public final RoundedImageView imvFlag;
    public final TextView tvLanguage;

    /**
     * All four bindable fields stay null until their setter runs.
     */
    @Bindable
    protected String mLang;
    /**
     * Boxed Integer, so "no flag" can be expressed as null.
     */
    @Bindable
    protected Integer mFlagRes;
    @Bindable
    protected Boolean mIsChecked;
    @Bindable
    protected View.OnClickListener mOnCheckPress;

    /**
     * The subclass passes 0 here, so no observable fields are tracked.
     */
    protected ItemLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imvCheck, RoundedImageView imvFlag, TextView tvLanguage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imvCheck = imvCheck;
        this.imvFlag = imvFlag;
        this.tvLanguage = tvLanguage;
    }

    /**
     * Writing mLang directly would skip the dirty bit and rebind that the implementation's setter
     * performs.
     */
    public abstract void setLang(@Nullable java.lang.String Lang);

    @Nullable
    public java.lang.String getLang() {
        return mLang;
    }

    public abstract void setFlagRes(@Nullable java.lang.Integer FlagRes);

    @Nullable
    public java.lang.Integer getFlagRes() {
        return mFlagRes;
    }

    /**
     * A null value is treated as unchecked by the implementation.
     */
    public abstract void setIsChecked(@Nullable java.lang.Boolean IsChecked);

    @Nullable
    public java.lang.Boolean getIsChecked() {
        return mIsChecked;
    }

    public abstract void setOnCheckPress(@Nullable android.view.View.OnClickListener OnCheckPress);

    @Nullable
    public android.view.View.OnClickListener getOnCheckPress() {
        return mOnCheckPress;
    }

    @NonNull
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated row is added to root.
        return ViewDataBinding.<ItemLanguageBinding>inflateInternal(inflater, R.layout.item_language, root, attachToRoot, component);
    }
    @NonNull
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The row is inflated without a parent and is not attached.
        return ViewDataBinding.<ItemLanguageBinding>inflateInternal(inflater, R.layout.item_language, null, false, component);
    }
    @NonNull
    public static ItemLanguageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLanguageBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_language layout for the result to be this binding
        // type.
        return (ItemLanguageBinding)bind(component, view, R.layout.item_language);
    }
}
