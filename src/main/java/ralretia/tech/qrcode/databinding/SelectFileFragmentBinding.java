/*
 * Gives typed access to the views of the select_file_fragment layout and holds three bindable
 * variables: two click listeners and a SelectFileViewModel. The static inflate and bind methods
 * pass that layout resource to ViewDataBinding, which creates the concrete binding object for it.
 * The setters are abstract, so whether setting a variable updates any view is decided by the
 * subclass. The getters only return the stored fields. Callers first get an instance through
 * inflate or bind and then set the variables. The view references are fixed at construction.
 */
package ralretia.tech.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

import ralretia.tech.qrcode.R;
import ralretia.tech.qrcode.framework.presentation.gallery.selectfile.SelectFileViewModel;

public abstract class SelectFileFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final ImageView imvMore;

  @NonNull
  public final ImageView imvPremium;

  @NonNull
  public final FrameLayout layoutAds;

  @NonNull
  public final View lineViewToolbar;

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
   * Holds whatever was passed to setPickImageQrCode. Within this class it is read only by
   * getPickImageQrCode.
   */
  @Bindable
  protected View.OnClickListener mPickImageQrCode;

  @Bindable
  protected View.OnClickListener mClickNoCode;

  /**
   * Set through setViewModel. The subclass reads its LiveData values when it binds.
   */
  @Bindable
  protected SelectFileViewModel mViewModel;

  /**
   * Each view argument is assigned once to a final field. _localFieldCount tells ViewDataBinding
   * how many observable fields this binding tracks, so it can size its listener slots.
   */
  protected SelectFileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imvBack, ImageView imvMore, ImageView imvPremium, FrameLayout layoutAds,
      View lineViewToolbar, EpoxyRecyclerView rvFolder, EpoxyRecyclerView rvPhoto,
      TextView tvNameFolder, FrameLayout viewGround, View viewSelectFolder, View viewShowFolder,
      View viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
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
   * Declared abstract so the implementing binding can record a dirty bit and schedule a rebind, or
   * simply store the value.
   */
  public abstract void setPickImageQrCode(@Nullable View.OnClickListener pickImageQrCode);

  @Nullable
  public View.OnClickListener getPickImageQrCode() {
    return mPickImageQrCode;
  }

  public abstract void setClickNoCode(@Nullable View.OnClickListener clickNoCode);

  @Nullable
  public View.OnClickListener getClickNoCode() {
    return mClickNoCode;
  }

  public abstract void setViewModel(@Nullable SelectFileViewModel viewModel);

  @Nullable
  public SelectFileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true, the inflated layout is added
   * to root, which must then be non-null.
   */
  @NonNull
  public static SelectFileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller supply a specific component, such as one that provides custom binding adapters,
   * in place of the default.
   */
  @NonNull
  @Deprecated
  public static SelectFileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectFileFragmentBinding>inflateInternal(inflater, R.layout.select_file_fragment, root, attachToRoot, component);
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached to
   * anything.
   */
  @NonNull
  public static SelectFileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectFileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectFileFragmentBinding>inflateInternal(inflater, R.layout.select_file_fragment, null, false, component);
  }

  /**
   * Wraps an already inflated view, which must be the root of a select_file_fragment layout.
   */
  public static SelectFileFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectFileFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because ViewDataBinding resolves R.layout.select_file_fragment to a
    // subclass of this type.
    return (SelectFileFragmentBinding)bind(component, view, R.layout.select_file_fragment);
  }
}
