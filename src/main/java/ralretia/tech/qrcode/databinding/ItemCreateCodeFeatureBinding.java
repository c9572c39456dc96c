/*
 * Declares the binding for the item_create_code_feature layout: one public image view, three
 * bindable values (label text, click listener, image resource id) and static factories that
 * inflate the layout or wrap a view already inflated from it. The setters are abstract, so a
 * concrete subclass decides how a stored value reaches the views. The getters only return the last
 * stored value, null included. Every factory ends in a ViewDataBinding helper given this same
 * layout id, so the object returned matches that layout.
 */
package ralretia.tech.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ralretia.tech.qrcode.R;

public abstract class ItemCreateCodeFeatureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView2;

  @Bindable
  protected String mNameFeature;

  @Bindable
  protected View.OnClickListener mOnFeatureClick;

  /**
   * Boxed, so null can be stored separately from 0; the subclass decides what null draws.
   */
  @Bindable
  protected Integer mImgRes;

  /**
   * localFieldCount tells the base class how many observable fields it watches. The image view
   * arrives already found in the inflated hierarchy.
   */
  protected ItemCreateCodeFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView2 = imageView2;
  }

  public abstract void setNameFeature(@Nullable String nameFeature);

  @Nullable
  public String getNameFeature() {
    return mNameFeature;
  }

  public abstract void setOnFeatureClick(@Nullable OnClickListener onFeatureClick);

  @Nullable
  public OnClickListener getOnFeatureClick() {
    return mOnFeatureClick;
  }

  public abstract void setImgRes(@Nullable Integer imgRes);

  @Nullable
  public Integer getImgRes() {
    return mImgRes;
  }

  @NonNull
  public static ItemCreateCodeFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.item_create_code_feature, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemCreateCodeFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCreateCodeFeatureBinding>inflateInternal(inflater, R.layout.item_create_code_feature, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreateCodeFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.item_create_code_feature, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemCreateCodeFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCreateCodeFeatureBinding>inflateInternal(inflater, R.layout.item_create_code_feature, null, false, component);
  }

  /**
   * Creates no new views; it wraps a view that must already exist.
   */
  public static ItemCreateCodeFeatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemCreateCodeFeatureBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here decides which binding class is built, so the cast relies on view
    // having been inflated from item_create_code_feature.
    return (ItemCreateCodeFeatureBinding)bind(component, view, R.layout.item_create_code_feature);
  }
}
