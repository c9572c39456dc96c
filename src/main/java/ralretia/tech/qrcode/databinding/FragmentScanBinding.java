/*
 * Gives typed access to the fragment_scan layout: the barcode scanner view, flashlight and zoom
 * controls, gallery and toast rows, an ad container and an included camera-permission layout. The
 * static inflate and bind methods resolve the layout through ViewDataBinding, and the constructor
 * keeps every view in a final field. One bindable variable, a ScanViewModel, lives in mVm. setVm
 * is abstract, so a concrete binding decides how a new model is recorded and rebound, while getVm
 * only reads the field.
 */
package ralretia.tech.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import ralretia.tech.qrcode.R;
import ralretia.tech.qrcode.framework.presentation.scan.ScanViewModel;

public abstract class FragmentScanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnFlashlight;

  @NonNull
  public final ImageView btnHome;

  @NonNull
  public final TextView btnMinus;

  @NonNull
  public final TextView btnPlus;

  @NonNull
  public final DecoratedBarcodeView decoratedBarcodeView;

  @NonNull
  public final ImageView ibSetting;

  @NonNull
  public final ImageView imvCamera;

  @NonNull
  public final ImageView imvSuggestTorch;

  @NonNull
  public final ConstraintLayout lFlashLight;

  @NonNull
  public final LinearLayout lGallery;

  @NonNull
  public final LinearLayout lTopToast;

  @NonNull
  public final TextView labelZoom;

  @NonNull
  public final FrameLayout layoutAds;

  /**
   * The included layout comes back as its own binding rather than a plain view, so its fields and
   * root are reached through it.
   */
  @NonNull
  public final LayoutCameraPermissionBinding layoutCameraPermission;

  @NonNull
  public final SeekBar sbZoom;

  @NonNull
  public final TextView tvToastMode;

  /**
   * Stays null until setVm runs, so anything reading it must handle a missing model.
   */
  @Bindable
  protected ScanViewModel mVm;

  protected FragmentScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnFlashlight, ImageView btnHome, TextView btnMinus, TextView btnPlus,
      DecoratedBarcodeView decoratedBarcodeView, ImageView ibSetting, ImageView imvCamera,
      ImageView imvSuggestTorch, ConstraintLayout lFlashLight, LinearLayout lGallery,
      LinearLayout lTopToast, TextView labelZoom, FrameLayout layoutAds,
      LayoutCameraPermissionBinding layoutCameraPermission, SeekBar sbZoom, TextView tvToastMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFlashlight = btnFlashlight;
    this.btnHome = btnHome;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.decoratedBarcodeView = decoratedBarcodeView;
    this.ibSetting = ibSetting;
    this.imvCamera = imvCamera;
    this.imvSuggestTorch = imvSuggestTorch;
    this.lFlashLight = lFlashLight;
    this.lGallery = lGallery;
    this.lTopToast = lTopToast;
    this.labelZoom = labelZoom;
    this.layoutAds = layoutAds;
    this.layoutCameraPermission = layoutCameraPermission;
    this.sbZoom = sbZoom;
    this.tvToastMode = tvToastMode;
  }

  /**
   * Implementations store the model and mark the binding dirty so its observed values are read
   * again on the next pass.
   */
  public abstract void setVm(@Nullable ScanViewModel Vm);

  @Nullable
  public ScanViewModel getVm() {
    // Returns whatever setVm last stored, possibly null; reading it starts no binding work.
    return mVm;
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which resource is inflated; root may be null, and attachToRoot controls
    // whether the tree is added to it.
    return ViewDataBinding.<FragmentScanBinding>inflateInternal(inflater, R.layout.fragment_scan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches, so the returned root must be added to a
    // container by the caller.
    return ViewDataBinding.<FragmentScanBinding>inflateInternal(inflater, R.layout.fragment_scan, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component.
   */
  public static FragmentScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of fragment_scan; a different layout does not yield this
    // type.
    return (FragmentScanBinding)bind(component, view, R.layout.fragment_scan);
  }
}
