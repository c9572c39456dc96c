/*
 * Declares the binding for the scan list row layout. It exposes five child views as final fields
 * and five bindable values: the code record, a favorite flag and three click listeners. The
 * setters are abstract and implemented by ItemListScanCodeBindingImpl, which stores each value and
 * schedules the view update, while the getters return the stored field. The static inflate and
 * bind overloads all resolve R.layout.item_list_scan_code through ViewDataBinding.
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

import ralretia.tech.qrcode.R;
import ralretia.tech.qrcode.business.domain.CodeData;

public abstract class ItemListScanCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imvLike;

  @NonNull
  public final ImageView imvMess;

  @NonNull
  public final ImageView imvOption;

  @NonNull
  public final TextView tvCodeType;

  @NonNull
  public final TextView tvDescription;

  /**
   * These fields hold the values last passed to the setters, which can be ahead of what the views
   * show until the pending bindings run.
   */
  @Bindable
  protected CodeData mCodedata;

  @Bindable
  protected Boolean mIsFavorite;

  @Bindable
  protected View.OnClickListener mClickOptionMore;

  @Bindable
  protected View.OnClickListener mClickViewDetail;

  @Bindable
  protected View.OnClickListener mClickFavorite;

  /**
   * Receives views already resolved from the inflated layout; the subclass passes 0 for
   * _localFieldCount since nothing observable is watched.
   */
  protected ItemListScanCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imvLike, ImageView imvMess, ImageView imvOption, TextView tvCodeType,
      TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvLike = imvLike;
    this.imvMess = imvMess;
    this.imvOption = imvOption;
    this.tvCodeType = tvCodeType;
    this.tvDescription = tvDescription;
  }

  /**
   * Null is accepted, and the subclass then sends a title resource of 0 and a null record to the
   * text helpers.
   */
  public abstract void setCodedata(@Nullable CodeData codedata);

  @Nullable
  public CodeData getCodedata() {
    return mCodedata;
  }

  /**
   * A null flag is treated as false when the icon is updated.
   */
  public abstract void setIsFavorite(@Nullable Boolean isFavorite);

  @Nullable
  public Boolean getIsFavorite() {
    return mIsFavorite;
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

  /**
   * With a parent, the row can take its layout params from it; attachToRoot decides whether the
   * row is added right away.
   */
  @NonNull
  public static ItemListScanCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same inflation, but with an explicit binding component in place of the default one.
   */
  @NonNull
  @Deprecated
  public static ItemListScanCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListScanCodeBinding>inflateInternal(inflater, R.layout.item_list_scan_code, root, attachToRoot, component);
  }

  /**
   * No parent and no attach, so the root view has no parent layout params yet.
   */
  @NonNull
  public static ItemListScanCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListScanCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListScanCodeBinding>inflateInternal(inflater, R.layout.item_list_scan_code, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_list_scan_code; the cast in the component overload
   * assumes that layout.
   */
  public static ItemListScanCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListScanCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemListScanCodeBinding)bind(component, view, R.layout.item_list_scan_code);
  }
}
