/*
 * Declares the binding for the item_header_history layout: a time icon, a checkbox, and four
 * bindable values (a HeaderViewData, two Booleans for showing and checking the selector, and a
 * click listener). It also has static factories that inflate the layout or wrap an existing view.
 * All setters are abstract, so a concrete subclass must implement them and choose how each value
 * reaches the views. The getters only return the last stored value. Every factory passes the
 * item_header_history layout id, so the binding returned matches that layout.
 */
package ralretia.tech.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ralretia.tech.qrcode.R;
import ralretia.tech.qrcode.framework.presentation.history.viewdata.HeaderViewData;

public abstract class ItemHeaderHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imvTime;

  /**
   * The selection checkbox, exposed so callers can reach it directly.
   */
  @NonNull
  public final CheckBox rbSelect;

  /**
   * Holds a whole HeaderViewData object rather than separate fields; which of its parts are shown
   * depends on the subclass's bindings.
   */
  @Bindable
  protected HeaderViewData mHeader;

  /**
   * Boxed, so null is distinct from false.
   */
  @Bindable
  protected Boolean mIsShowSelect;

  /**
   * Stored separately from mIsShowSelect, so showing the selector and its checked state can change
   * independently.
   */
  @Bindable
  protected Boolean mIsSelect;

  @Bindable
  protected View.OnClickListener mClickSelect;

  /**
   * Both views arrive already resolved from the inflated hierarchy.
   */
  protected ItemHeaderHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imvTime, CheckBox rbSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvTime = imvTime;
    this.rbSelect = rbSelect;
  }

  public abstract void setHeader(@Nullable HeaderViewData header);

  @Nullable
  public HeaderViewData getHeader() {
    return mHeader;
  }

  public abstract void setIsShowSelect(@Nullable Boolean isShowSelect);

  @Nullable
  public Boolean getIsShowSelect() {
    return mIsShowSelect;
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
  public static ItemHeaderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.item_header_history, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemHeaderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHeaderHistoryBinding>inflateInternal(inflater, R.layout.item_header_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeaderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.item_header_history, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemHeaderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHeaderHistoryBinding>inflateInternal(inflater, R.layout.item_header_history, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating.
   */
  public static ItemHeaderHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemHeaderHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The item_header_history layout id selects which binding class the base bind builds, so the
    // cast relies on view having come from that layout.
    return (ItemHeaderHistoryBinding)bind(component, view, R.layout.item_header_history);
  }
}
