/*
 * Gives typed access to the fragment_select_image layout: back, more and premium icons, toolbar
 * views, an ad group, two EpoxyRecyclerView lists for folders and photos, the folder name and
 * several overlay views. The static inflate and bind methods resolve the layout through
 * ViewDataBinding, and the constructor keeps each view in a final field. Three bindable variables
 * are held: a SelectImageViewModel and two click listeners. Their setters are abstract, so a
 * concrete binding decides how a value is stored and rebound, while the getters only return the
 * fields.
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

import com.airbnb.epoxy.EpoxyRecyclerView;

import ralretia.tech.qrcode.R;
import ralretia.tech.qrcode.framework.presentation.create_code.select_image.SelectImageViewModel;

public abstract class FragmentSelectImageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout groupAds;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final ImageView imvMore;

  @NonNull
  public final ImageView imvPremium;

  @NonNull
  public final FrameLayout layoutAds;

  /**
   * Several toolbar and folder entries are plain View fields, so only View methods can be called
   * on them without a cast.
   */
  @NonNull
  public final View lineViewToolbar;

  /**
   * rvFolder and rvPhoto are separate lists; nothing in this file fills them.
   */
  @NonNull
  public final EpoxyRecyclerView rvFolder;

  @NonNull
  public final EpoxyRecyclerView rvPhoto;

  @NonNull
  public final TextView tvNameFolder;

  @NonNull
  public final FrameLayout viewGround;

  @NonNull
  public final View viewSelectFolder;

  @NonNull
  public final View viewShowFolder;

  @NonNull
  public final View viewToolbar;

  /**
   * Stays null until setViewModel runs, so any expression that reads it must cope with a missing
   * model.
   */
  @Bindable
  protected SelectImageViewModel mViewModel;

  /**
   * Stays null until setPickImageQrCode stores a listener.
   */
  @Bindable
  protected View.OnClickListener mPickImageQrCode;

  /**
   * Stays null until setClickNoCode stores a listener.
   */
  @Bindable
  protected View.OnClickListener mClickNoCode;

  protected FragmentSelectImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout groupAds, ImageView imvBack, ImageView imvMore, ImageView imvPremium,
      FrameLayout layoutAds, View lineViewToolbar, EpoxyRecyclerView rvFolder,
      EpoxyRecyclerView rvPhoto, TextView tvNameFolder, FrameLayout viewGround,
      View viewSelectFolder, View viewShowFolder, View viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupAds = groupAds;
    this.imvBack = imvBack;
    this.imvMore = imvMore;
    this.imvPremium = imvPremium;
    this.layoutAds = layoutAds;
    this.lineViewToolbar = lineViewToolbar;
    this.rvFolder = rvFolder;
    this.rvPhoto = rvPhoto;
    this.tvNameFolder = tvNameFolder;
    this.viewGround = viewGround;
    this.viewSelectFolder = viewSelectFolder;
    this.viewShowFolder = viewShowFolder;
    this.viewToolbar = viewToolbar;
  }

  /**
   * Implementations store the model and mark it for the next binding pass.
   */
  public abstract void setViewModel(@Nullable SelectImageViewModel viewModel);

  @Nullable
  public SelectImageViewModel getViewModel() {
    // Returns the last value given to setViewModel, possibly null; it starts no binding work.
    return mViewModel;
  }

  /**
   * Implementations store the listener for the next binding pass; null is accepted.
   */
  public abstract void setPickImageQrCode(@Nullable View.OnClickListener pickImageQrCode);

  @Nullable
  public View.OnClickListener getPickImageQrCode() {
    return mPickImageQrCode;
  }

  /**
   * Implementations store the listener for the next binding pass; null is accepted.
   */
  public abstract void setClickNoCode(@Nullable View.OnClickListener clickNoCode);

  @Nullable
  public View.OnClickListener getClickNoCode() {
    return mClickNoCode;
  }

  @NonNull
  public static FragmentSelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the inflated tree is added to it.
    return ViewDataBinding.<FragmentSelectImageBinding>inflateInternal(inflater, R.layout.fragment_select_image, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches, so the caller must place the returned root.
    return ViewDataBinding.<FragmentSelectImageBinding>inflateInternal(inflater, R.layout.fragment_select_image, null, false, component);
  }

  /**
   * Wraps an already inflated view using the default component.
   */
  public static FragmentSelectImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of fragment_select_image; a different layout does not
    // yield this type.
    return (FragmentSelectImageBinding)bind(component, view, R.layout.fragment_select_image);
  }
}
