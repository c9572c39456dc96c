/*
 * Defines the binding for the history list row layout. It exposes six child views as final fields
 * and holds nine bindable values: the code record, the favorite, selection and select-mode flags,
 * and five click or long-click listeners. The setters are abstract, so
 * ItemListHistoryCodeBindingImpl stores each value and schedules the view update, while the
 * getters here just return the stored field. Every static inflate and bind overload ends in
 * ViewDataBinding with R.layout.item_list_history_code.
 */
package ralretia.tech.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ralretia.tech.qrcode.R;
import ralretia.tech.qrcode.business.domain.CodeData;

/**
 * Callers work with this abstract type; ItemListHistoryCodeBindingImpl supplies the setters and
 * the code that writes values into the views.
 */
public abstract class ItemListHistoryCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imvLike;

  @NonNull
  public final ImageView imvMess;

  @NonNull
  public final ImageView imvOption;

  @NonNull
  public final CheckBox rbSelect;

  @NonNull
  public final TextView tvCodeType;

  @NonNull
  public final TextView tvDescription;

  /**
   * These fields hold whatever was last passed to the setters. A getter can return a new value
   * before the views show it, because the views change only when the pending bindings run.
   */
  @Bindable
  protected CodeData mCodedata;

  @Bindable
  protected Boolean mIsFavorite;

  @Bindable
  protected Boolean mIsSelect;

  @Bindable
  protected View.OnClickListener mClickOptionMore;

  @Bindable
  protected View.OnClickListener mClickViewDetail;

  @Bindable
  protected View.OnClickListener mClickFavorite;

  @Bindable
  protected View.OnClickListener mClickSelect;

  @Bindable
  protected View.OnLongClickListener mLongClickSelect;

  @Bindable
  protected Boolean mIsShowSelect;

  /**
   * The views arrive already resolved from the inflated layout. _localFieldCount is the number of
   * observable objects the binding would watch, and the subclass passes 0.
   */
  protected ItemListHistoryCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imvLike, ImageView imvMess, ImageView imvOption, CheckBox rbSelect,
      TextView tvCodeType, TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvLike = imvLike;
    this.imvMess = imvMess;
    this.imvOption = imvOption;
    this.rbSelect = rbSelect;
    this.tvCodeType = tvCodeType;
    this.tvDescription = tvDescription;
  }

  /**
   * Null is accepted, and the subclass hands null straight to the code-data binding helpers.
   */
  public abstract void setCodedata(@Nullable CodeData codedata);

  @Nullable
  public CodeData getCodedata() {
    return mCodedata;
  }

  /**
   * A null flag is treated as false when the views are updated.
   */
  public abstract void setIsFavorite(@Nullable Boolean isFavorite);

  @Nullable
  public Boolean getIsFavorite() {
    return mIsFavorite;
  }

  public abstract void setIsSelect(@Nullable Boolean isSelect);

  @Nullable
  public Boolean getIsSelect() {
    return mIsSelect;
  }

  public abstract void setClickOptionMore(@Nullable View.OnClickListener clickOptionMore);

  @Nullable
  public View.OnClickListener getClickOptionMore() {
    return mClickOptionMore;
  }

  public abstract void setClickViewDetail(@Nullable View.OnClickListener clickViewDetail);

  @Nullable
  public View.OnClickListener getClickViewDetail() {
    return mClickViewDetail;
  }

  public abstract void setClickFavorite(@Nullable View.OnClickListener clickFavorite);

  @Nullable
  public View.OnClickListener getClickFavorite() {
    return mClickFavorite;
  }

  public abstract void setClickSelect(@Nullable View.OnClickListener clickSelect);

  @Nullable
  public View.OnClickListener getClickSelect() {
    return mClickSelect;
  }

  public abstract void setLongClickSelect(@Nullable View.OnLongClickListener longClickSelect);

  @Nullable
  public View.OnLongClickListener getLongClickSelect() {
    return mLongClickSelect;
  }

  public abstract void setIsShowSelect(@Nullable Boolean isShowSelect);

  @Nullable
  public Boolean getIsShowSelect() {
    return mIsShowSelect;
  }

  /**
   * Passing a parent lets the row take its layout params from that parent. attachToRoot decides
   * whether the row is added to the parent right away.
   */
  @NonNull
  public static ItemListHistoryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same inflation, but with an explicit binding component in place of the default one.
   */
  @NonNull
  @Deprecated
  public static ItemListHistoryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListHistoryCodeBinding>inflateInternal(inflater, R.layout.item_list_history_code, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view has no parent layout params
   * until it is added somewhere.
   */
  @NonNull
  public static ItemListHistoryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListHistoryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListHistoryCodeBinding>inflateInternal(inflater, R.layout.item_list_history_code, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_list_history_code instead of inflating a new one.
   */
  public static ItemListHistoryCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListHistoryCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ItemListHistoryCodeBinding)bind(component, view, R.layout.item_list_history_code);
  }
}
