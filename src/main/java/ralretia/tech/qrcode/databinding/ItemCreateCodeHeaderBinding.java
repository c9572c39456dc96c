/*
 * Declares the binding for the item_create_code_header layout: an icon view, a plain view2, two
 * bindable values (label text and image resource id) and static factories that inflate the layout
 * or wrap an existing view. The setters are abstract, so how a value reaches the views is left to
 * a concrete subclass. The getters return only the last stored value. Every factory uses the
 * item_create_code_header layout id, so the binding returned matches that layout.
 */
package ralretia.tech.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ralretia.tech.qrcode.R;

public abstract class ItemCreateCodeHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icType;

  /**
   * Typed as plain View, so callers get only View methods for it.
   */
  @NonNull
  public final View view2;

  @Bindable
  protected String mNameFeature;

  /**
   * Boxed, so null can be stored separately from 0.
   */
  @Bindable
  protected Integer mImgRes;

  /**
   * Both views arrive already resolved from the inflated hierarchy.
   */
  protected ItemCreateCodeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icType, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icType = icType;
    this.view2 = view2;
  }

  public abstract void setNameFeature(@Nullable String nameFeature);

  @Nullable
  public String getNameFeature() {
    return mNameFeature;
  }

  public abstract void setImgRes(@Nullable Integer imgRes);

  @Nullable
  public Integer getImgRes() {
    return mImgRes;
  }

  @NonNull
  public static ItemCreateCodeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.item_create_code_header, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemCreateCodeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCreateCodeHeaderBinding>inflateInternal(inflater, R.layout.item_create_code_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreateCodeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.item_create_code_header, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemCreateCodeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCreateCodeHeaderBinding>inflateInternal(inflater, R.layout.item_create_code_header, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one.
   */
  public static ItemCreateCodeHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemCreateCodeHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from item_create_code_header, because this
    // layout id selects the binding class that is built.
    return (ItemCreateCodeHeaderBinding)bind(component, view, R.layout.item_create_code_header);
  }
}
