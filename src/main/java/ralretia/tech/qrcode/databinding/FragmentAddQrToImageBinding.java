package ralretia.tech.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaopo.flying.sticker.StickerView;

import ralretia.tech.qrcode.R;

/**
 * Binding for fragment_add_qr_to_image. It holds nine views as final fields and declares no
 * variables, so it adds no binding logic of its own.
 */
public abstract class FragmentAddQrToImageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ibBack;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imvPremium;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final FrameLayout layoutAds;

  @NonNull
  public final StickerView stickerView;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvSave;

  /**
   * Parameters follow the field order. Three are ImageViews and two are TextViews, so swapping
   * within either group compiles and silently wires the wrong views.
   */
  protected FragmentAddQrToImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTop, ImageView ibBack, ImageView imgBackground, ImageView imvPremium,
      RelativeLayout layout, FrameLayout layoutAds, StickerView stickerView, TextView tvChoose,
      TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.ibBack = ibBack;
    this.imgBackground = imgBackground;
    this.imvPremium = imvPremium;
    this.layout = layout;
    this.layoutAds = layoutAds;
    this.stickerView = stickerView;
    this.tvChoose = tvChoose;
    this.tvSave = tvSave;
  }

  @NonNull
  public static FragmentAddQrToImageBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentAddQrToImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddQrToImageBinding>inflateInternal(inflater, R.layout.fragment_add_qr_to_image, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddQrToImageBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is used here as well.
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
  public static FragmentAddQrToImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the root gets no layout params from a parent.
    return ViewDataBinding.<FragmentAddQrToImageBinding>inflateInternal(inflater, R.layout.fragment_add_qr_to_image, null, false, component);
  }

  public static FragmentAddQrToImageBinding bind(@NonNull View view) {
    // The default component is used here as well.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to pass the DataBindingComponent. The DataBindingUtil
   * class handles the call internally so it does not appear in the method signature, allowing it to be type safe.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentAddQrToImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_add_qr_to_image.
    return (FragmentAddQrToImageBinding)bind(component, view, R.layout.fragment_add_qr_to_image);
  }
}
