package ralretia.tech.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ralretia.tech.qrcode.R;

/**
 * Binding for dialog_wifi_setting: four text views and two click listener variables.
 */
public abstract class DialogWifiSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnGotoSetting;

  @NonNull
  public final TextView btnOK;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected android.view.View.OnClickListener mOnGotIt;

  @Bindable
  protected android.view.View.OnClickListener mOnGoToSetting;

  /**
   * The four TextView parameters share one type. Swapping their order still compiles but wires the
   * wrong views.
   */
  protected DialogWifiSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnGotoSetting, TextView btnOK, TextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGotoSetting = btnGotoSetting;
    this.btnOK = btnOK;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  /**
   * In the implementation each setter marks its dirty bit and requests a rebind; assigning the
   * field directly skips both.
   */
  public abstract void setOnGotIt(@Nullable android.view.View.OnClickListener onGotIt);

  public abstract void setOnGoToSetting(@Nullable android.view.View.OnClickListener onGoToSetting);

  /**
   * Returns the last listener set, or null if none has been set.
   */
  @Nullable
  public android.view.View.OnClickListener getOnGotIt() {
    return mOnGotIt;
  }

  @Nullable
  public android.view.View.OnClickListener getOnGoToSetting() {
    return mOnGoToSetting;
  }

  @NonNull
  public static DialogWifiSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers never need to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to pass the DataBindingComponent. The DataBindingUtil
   * class handles the call internally so it does not appear in the method signature, allowing it to be type safe.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static DialogWifiSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWifiSettingBinding>inflateInternal(inflater, R.layout.dialog_wifi_setting, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWifiSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to pass the DataBindingComponent. The DataBindingUtil
   * class handles the call internally so it does not appear in the method signature, allowing it to be type safe.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static DialogWifiSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWifiSettingBinding>inflateInternal(inflater, R.layout.dialog_wifi_setting, null, false, component);
  }

  public static DialogWifiSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to pass the DataBindingComponent. The DataBindingUtil
   * class handles the call internally so it does not appear in the method signature, allowing it to be type safe.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static DialogWifiSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_wifi_setting.
    return (DialogWifiSettingBinding)bind(component, view, R.layout.dialog_wifi_setting);
  }
}
