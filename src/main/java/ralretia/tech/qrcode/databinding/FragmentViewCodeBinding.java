/*
 * Abstract holder for the eighteen views of R.layout.fragment_view_code and for one bindable
 * ViewCodeViewModel. A subclass receives the views through the constructor and implements setVm,
 * which decides how a new model reaches the views. getVm just returns the stored model. The static
 * inflate and bind methods build or attach an instance through ViewDataBinding, using the default
 * component or a given one.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import ralretia.tech.qrcode.R;
import ralretia.tech.qrcode.framework.presentation.codeview.ViewCodeViewModel;

public abstract class FragmentViewCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnHome;

  @NonNull
  public final LinearLayout clContent;

  @NonNull
  public final CardView imvCardScanImage;

  @NonNull
  public final ImageView imvOp1;

  @NonNull
  public final ImageView imvOp2;

  @NonNull
  public final ImageView imvPremium;

  @NonNull
  public final RoundedImageView imvScanImage;

  @NonNull
  public final ConstraintLayout lToolbar;

  @NonNull
  public final FrameLayout layoutAds;

  @NonNull
  public final LinearLayout llOp1;

  @NonNull
  public final LinearLayout llOp2;

  @NonNull
  public final LinearLayout llOp3;

  @NonNull
  public final LinearLayout llOp4;

  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final TextView quangCaoHere;

  @NonNull
  public final TextView tvOp1;

  @NonNull
  public final TextView tvOp2;

  @Bindable
  protected ViewCodeViewModel mVm;

  /**
   * Views arrive in field-name order; the subclass chooses _localFieldCount for the fields it
   * observes.
   */
  protected FragmentViewCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ImageView btnHome, LinearLayout clContent, CardView imvCardScanImage,
      ImageView imvOp1, ImageView imvOp2, ImageView imvPremium, RoundedImageView imvScanImage,
      ConstraintLayout lToolbar, FrameLayout layoutAds, LinearLayout llOp1, LinearLayout llOp2,
      LinearLayout llOp3, LinearLayout llOp4, LinearLayout llOption, TextView quangCaoHere,
      TextView tvOp1, TextView tvOp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnHome = btnHome;
    this.clContent = clContent;
    this.imvCardScanImage = imvCardScanImage;
    this.imvOp1 = imvOp1;
    this.imvOp2 = imvOp2;
    this.imvPremium = imvPremium;
    this.imvScanImage = imvScanImage;
    this.lToolbar = lToolbar;
    this.layoutAds = layoutAds;
    this.llOp1 = llOp1;
    this.llOp2 = llOp2;
    this.llOp3 = llOp3;
    this.llOp4 = llOp4;
    this.llOption = llOption;
    this.quangCaoHere = quangCaoHere;
    this.tvOp1 = tvOp1;
    this.tvOp2 = tvOp2;
  }

  /**
   * Abstract, so each concrete binding decides what storing a new model triggers.
   */
  public abstract void setVm(@Nullable ViewCodeViewModel vm);

  /**
   * Returns null until setVm has stored a model.
   */
  @Nullable
  public ViewCodeViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default component. With attachToRoot true the inflated layout is added to root.
   */
  @NonNull
  public static FragmentViewCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component. It and the single-argument form below both call inflateInternal
   * with R.layout.fragment_view_code.
   */
  @NonNull
  @Deprecated
  public static FragmentViewCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentViewCodeBinding>inflateInternal(inflater, R.layout.fragment_view_code, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent.
   */
  @NonNull
  public static FragmentViewCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentViewCodeBinding>inflateInternal(inflater, R.layout.fragment_view_code, null, false, component);
  }

  /**
   * Attaches to a view that already holds this layout.
   */
  public static FragmentViewCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentViewCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the parent's general binding to this type.
    return (FragmentViewCodeBinding)bind(component, view, R.layout.fragment_view_code);
  }
}
