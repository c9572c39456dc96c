/*
 * Abstract holder for the views of R.layout.fragment_setting: a toolbar with a back button, a
 * scroll view of switches, camera and version texts, and six ConstraintLayout buttons. The static
 * inflate and bind methods build or attach an instance through ViewDataBinding, and the concrete
 * subclass hands each view to the constructor. No bindable variables are declared, so callers work
 * with the public view fields directly.
 */
package ralretia.tech.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.suke.widget.SwitchButton;

import ralretia.tech.qrcode.R;

public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout btnCMP;

  @NonNull
  public final ImageView btnChooseCamera;

  @NonNull
  public final ConstraintLayout btnFAQ;

  @NonNull
  public final ConstraintLayout btnPrivacy;

  @NonNull
  public final ConstraintLayout btnRateApp;

  @NonNull
  public final ConstraintLayout btnReportBug;

  @NonNull
  public final ConstraintLayout btnShareApp;

  @NonNull
  public final RelativeLayout lToolbar;

  /**
   * This LinearLayout field is separate from the View passed as _root; FragmentSettingBindingImpl
   * fills it from slot 0, the layout's top view.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SwitchButton swAutoFocus;

  @NonNull
  public final SwitchButton swAutoOpenWeb;

  @NonNull
  public final SwitchButton swPlaySound;

  @NonNull
  public final SwitchButton swUseChromeTab;

  @NonNull
  public final SwitchButton swVibrate;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvVersion;

  /**
   * Views arrive ordered by field name, not by layout position. _localFieldCount is the number of
   * observed fields, which FragmentSettingBindingImpl gives as 0.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ConstraintLayout btnCMP, ImageView btnChooseCamera,
      ConstraintLayout btnFAQ, ConstraintLayout btnPrivacy, ConstraintLayout btnRateApp,
      ConstraintLayout btnReportBug, ConstraintLayout btnShareApp, RelativeLayout lToolbar,
      LinearLayout root, ScrollView scrollView, SwitchButton swAutoFocus, SwitchButton swAutoOpenWeb,
      SwitchButton swPlaySound, SwitchButton swUseChromeTab, SwitchButton swVibrate,
      TextView tvCamera, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnCMP = btnCMP;
    this.btnChooseCamera = btnChooseCamera;
    this.btnFAQ = btnFAQ;
    this.btnPrivacy = btnPrivacy;
    this.btnRateApp = btnRateApp;
    this.btnReportBug = btnReportBug;
    this.btnShareApp = btnShareApp;
    this.lToolbar = lToolbar;
    this.root = root;
    this.scrollView = scrollView;
    this.swAutoFocus = swAutoFocus;
    this.swAutoOpenWeb = swAutoOpenWeb;
    this.swPlaySound = swPlaySound;
    this.swUseChromeTab = swUseChromeTab;
    this.swVibrate = swVibrate;
    this.tvCamera = tvCamera;
    this.tvVersion = tvVersion;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated layout is added to
   * root.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component. This and the two-argument form below are where every inflate call
   * reaches inflateInternal with R.layout.fragment_setting.
   */
  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  /**
   * For a layout with no parent yet: it goes on with a null root and no attaching.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  /**
   * Binds a view that already holds this layout instead of inflating a new one.
   */
  public static FragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The parent's bind returns a general binding, hence the cast to this type.
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
