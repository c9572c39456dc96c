/*
 * Declares the typed view references and the bindable variables for the fragment_iap layout. Eight
 * protected fields hold the variable values. The setters are abstract and the getters only return
 * these fields, so writing a variable goes through the concrete subclass, which records what
 * changed and schedules a rebind. The static inflate and bind overloads all route to the data
 * binding library's inflateInternal or bind with R.layout.fragment_iap, using the default binding
 * component unless one is passed explicitly.
 */
package ralretia.tech.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ralretia.tech.qrcode.R;
import ralretia.tech.qrcode.framework.presentation.iap.IapViewModel;
import ralretia.tech.qrcode.framework.presentation.iap.IapVpnModel;

public abstract class FragmentIapBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imvBgIap;

  @NonNull
  public final ImageView imvCancel;

  @NonNull
  public final LinearLayout llDescription;

  @NonNull
  public final LinearLayout llEnjoy;

  @NonNull
  public final TextView tvGetItNow;

  @NonNull
  public final TextView tvPremium;

  @NonNull
  public final TextView tvRenewsAutomatically;

  @NonNull
  public final TextView tvScannerApp;

  @NonNull
  public final TextView tvTerm;

  /**
   * The subclass attaches this listener to the container that holds the idLifetime item during a
   * rebind.
   */
  @Bindable
  protected View.OnClickListener mClickLifeTime;

  /**
   * View model whose iap and iapSelect LiveData fields the subclass reads and observes.
   */
  @Bindable
  protected IapViewModel mIapViewModel;

  @Bindable
  protected View.OnClickListener mClickMonth;

  /**
   * The three id strings are passed, together with the plan list or the selection, to the adapter
   * functions that fill each item's title, description, price, background and image.
   */
  @Bindable
  protected String mIdLifetime;

  @Bindable
  protected View.OnClickListener mClickYearly;

  @Bindable
  protected String mIdYearly;

  @Bindable
  protected String mIdMonthly;

  /**
   * Selection held as a plain variable and compared with each id to pick backgrounds and images;
   * it is separate from the view model's iapSelect LiveData.
   */
  @Bindable
  protected IapVpnModel mIapSelect;

  /**
   * The local field count goes to the base class, which sizes its observer slots by it; the
   * subclass passes 2 for its two LiveData fields.
   */
  protected FragmentIapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imvBgIap, ImageView imvCancel, LinearLayout llDescription, LinearLayout llEnjoy,
      TextView tvGetItNow, TextView tvPremium, TextView tvRenewsAutomatically,
      TextView tvScannerApp, TextView tvTerm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvBgIap = imvBgIap;
    this.imvCancel = imvCancel;
    this.llDescription = llDescription;
    this.llEnjoy = llEnjoy;
    this.tvGetItNow = tvGetItNow;
    this.tvPremium = tvPremium;
    this.tvRenewsAutomatically = tvRenewsAutomatically;
    this.tvScannerApp = tvScannerApp;
    this.tvTerm = tvTerm;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind, so views change at the
   * next rebind rather than inside the call.
   */
  public abstract void setClickLifeTime(@Nullable View.OnClickListener ClickLifeTime);

  @Nullable
  public View.OnClickListener getClickLifeTime() {
    return mClickLifeTime;
  }

  public abstract void setIapViewModel(@Nullable IapViewModel IapViewModel);

  @Nullable
  public IapViewModel getIapViewModel() {
    return mIapViewModel;
  }

  public abstract void setClickMonth(@Nullable View.OnClickListener ClickMonth);

  @Nullable
  public View.OnClickListener getClickMonth() {
    return mClickMonth;
  }

  public abstract void setIdLifetime(@Nullable String IdLifetime);

  @Nullable
  public String getIdLifetime() {
    return mIdLifetime;
  }

  public abstract void setClickYearly(@Nullable View.OnClickListener ClickYearly);

  @Nullable
  public View.OnClickListener getClickYearly() {
    return mClickYearly;
  }

  public abstract void setIdYearly(@Nullable String IdYearly);

  @Nullable
  public String getIdYearly() {
    return mIdYearly;
  }

  public abstract void setIdMonthly(@Nullable String IdMonthly);

  @Nullable
  public String getIdMonthly() {
    return mIdMonthly;
  }

  public abstract void setIapSelect(@Nullable IapVpnModel IapSelect);

  @Nullable
  public IapVpnModel getIapSelect() {
    return mIapSelect;
  }

  @NonNull
  public static FragmentIapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment, so the returned binding's root is detached.
    return ViewDataBinding.<FragmentIapBinding>inflateInternal(inflater, R.layout.fragment_iap, null, false, component);
  }

  @NonNull
  public static FragmentIapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIapBinding>inflateInternal(inflater, R.layout.fragment_iap, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIapBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a fragment_iap tree, and the library's result is cast
    // to this type.
    return (FragmentIapBinding)bind(component, view, R.layout.fragment_iap);
  }
}
