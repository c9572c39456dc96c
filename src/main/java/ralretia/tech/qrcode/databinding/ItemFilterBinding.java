/*
 * Declares the binding for the item_filter layout: one public checkbox, three bindable values
 * (filter name, selected state, click listener) and static factories that inflate the layout or
 * wrap an existing view. The setters are abstract, so how each value reaches the checkbox is
 * decided by a concrete subclass. The getters only return what was last stored. Every factory
 * passes the item_filter layout id, which ties the returned binding to that layout.
 */
package ralretia.tech.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ralretia.tech.qrcode.R;

public abstract class ItemFilterBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox rbSelect;

  @Bindable
  protected String mNameFilter;

  /**
   * Boxed Boolean, so null can be stored separately from false.
   */
  @Bindable
  protected Boolean mIsSelect;

  @Bindable
  protected View.OnClickListener mClickSelect;

  /**
   * The checkbox arrives already resolved from the inflated hierarchy.
   */
  protected ItemFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox rbSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbSelect = rbSelect;
  }

  public abstract void setNameFilter(@Nullable String nameFilter);

  @Nullable
  public String getNameFilter() {
    return mNameFilter;
  }

  public abstract void setIsSelect(@Nullable Boolean isSelect);

  @Nullable
  public Boolean getIsSelect() {
    return mIsSelect;
  }

  public abstract void setClickSelect(@Nullable OnClickListener clickSelect);

  @Nullable
  public OnClickListener getClickSelect() {
    return mClickSelect;
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.item_filter, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFilterBinding>inflateInternal(inflater, R.layout.item_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.item_filter, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFilterBinding>inflateInternal(inflater, R.layout.item_filter, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_filter; no new views are made.
   */
  public static ItemFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the item_filter id selects which binding class the base bind
    // builds.
    return (ItemFilterBinding)bind(component, view, R.layout.item_filter);
  }
}
