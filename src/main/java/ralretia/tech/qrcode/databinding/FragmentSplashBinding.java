/*
 * Abstract holder for the five views of R.layout.fragment_splash, among them an ad container and a
 * ProgressCustom loading bar. The static inflate and bind methods create or attach instances
 * through ViewDataBinding, and a subclass supplies the views to the constructor. No bindable
 * variables are declared, so callers use the public fields directly.
 */
package ralretia.tech.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ralretia.tech.qrcode.R;
import ralretia.tech.qrcode.util.ProgressCustom;

public abstract class FragmentSplashBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIconApp;

  @NonNull
  public final ImageView imgSplash;

  @NonNull
  public final LinearLayout layoutAds;

  @NonNull
  public final LinearLayout llReset;

  @NonNull
  public final ProgressCustom pbLoading;

  /**
   * Views are taken in field-name order; _localFieldCount goes to the parent unchanged.
   */
  protected FragmentSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIconApp, ImageView imgSplash, LinearLayout layoutAds, LinearLayout llReset,
      ProgressCustom pbLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIconApp = imgIconApp;
    this.imgSplash = imgSplash;
    this.layoutAds = layoutAds;
    this.llReset = llReset;
    this.pbLoading = pbLoading;
  }

  /**
   * Uses the default component. attachToRoot decides whether the inflated layout joins root.
   */
  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form that does the inflation for the overload above, using
   * R.layout.fragment_splash.
   */
  @NonNull
  @Deprecated
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, R.layout.fragment_splash, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, R.layout.fragment_splash, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout rather than inflating one.
   */
  public static FragmentSplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSplashBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding returned by the parent.
    return (FragmentSplashBinding)bind(component, view, R.layout.fragment_splash);
  }
}
