/*
 * Declares the data-binding class for the crop_file_fragment layout, exposing fixed references to
 * that layout's views plus two bindable variables, a CropFileViewModel and a scan-image click
 * listener. The setters are abstract, so a concrete subclass decides how new values reach the
 * views, while the getters just return the stored fields. Every inflate and bind entry point ends
 * in ViewDataBinding's inflateInternal or bind with this layout's ID, using DataBindingUtil's
 * default component unless the caller passes one.
 */
package ralretia.tech.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.theartofdev.edmodo.cropper.CropImageView;

import ralretia.tech.qrcode.R;
import ralretia.tech.qrcode.framework.presentation.gallery.cropfile.CropFileViewModel;

public abstract class CropFileFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final LinearLayout groupAds;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final ImageView imvMore;

  @NonNull
  public final FrameLayout layoutAds;

  @NonNull
  public final View lineViewToolbar;

  @NonNull
  public final TextView tvCodeCount;

  @NonNull
  public final TextView tvCodeInformation;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvNoCode;

  @NonNull
  public final TextView tvScanImage;

  @NonNull
  public final View viewBgShowInformation;

  @NonNull
  public final View viewShowStatus;

  @NonNull
  public final View viewToolbar;

  @Bindable
  protected CropFileViewModel mViewModel;

  /**
   * Backing value for getClickScanImage; null means no listener is currently stored.
   */
  @Bindable
  protected View.OnClickListener mClickScanImage;

  protected CropFileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CropImageView cropImageView, LinearLayout groupAds, ImageView imvBack, ImageView imvMore,
      FrameLayout layoutAds, View lineViewToolbar, TextView tvCodeCount, TextView tvCodeInformation,
      TextView tvGuide, TextView tvNoCode, TextView tvScanImage, View viewBgShowInformation,
      View viewShowStatus, View viewToolbar) {
    // The component and local field count go straight to ViewDataBinding; the view arguments are
    // then kept in final fields, so each keeps referring to the same view for the binding's
    // lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.cropImageView = cropImageView;
    this.groupAds = groupAds;
    this.imvBack = imvBack;
    this.imvMore = imvMore;
    this.layoutAds = layoutAds;
    this.lineViewToolbar = lineViewToolbar;
    this.tvCodeCount = tvCodeCount;
    this.tvCodeInformation = tvCodeInformation;
    this.tvGuide = tvGuide;
    this.tvNoCode = tvNoCode;
    this.tvScanImage = tvScanImage;
    this.viewBgShowInformation = viewBgShowInformation;
    this.viewShowStatus = viewShowStatus;
    this.viewToolbar = viewToolbar;
  }

  /**
   * Left to the concrete subclass; this class only provides the matching getter.
   */
  public abstract void setViewModel(@Nullable CropFileViewModel viewModel);

  @Nullable
  public CropFileViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClickScanImage(@Nullable View.OnClickListener clickScanImage);

  @Nullable
  public View.OnClickListener getClickScanImage() {
    return mClickScanImage;
  }

  @NonNull
  public static CropFileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not supply one; the four-argument
    // overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CropFileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing this layout's ID makes inflateInternal inflate crop_file_fragment and return the
    // binding typed as this class.
    return ViewDataBinding.<CropFileFragmentBinding>inflateInternal(inflater, R.layout.crop_file_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CropFileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attachment, using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CropFileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no container layout params and is not
    // attached.
    return ViewDataBinding.<CropFileFragmentBinding>inflateInternal(inflater, R.layout.crop_file_fragment, null, false, component);
  }

  @NonNull
  public static CropFileFragmentBinding bind(@NonNull View view) {
    // Binds a view already inflated from crop_file_fragment, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CropFileFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells data binding which binding type to create for the view; the result is
    // then cast to this class.
    return (CropFileFragmentBinding)bind(component, view, R.layout.crop_file_fragment);
  }
}
