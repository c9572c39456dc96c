/*
 * Holds typed references to the create-code screen's views, including an Epoxy recycler view and a
 * plain view, with no bindable variables. Each inflate overload routes to inflateInternal with
 * R.layout.fragment_create_code, and the bind overloads wrap a view that is already inflated.
 * Overloads without a component fill in DataBindingUtil's default component. A subclass supplies
 * the actual views from its mapped bindings.
 */
package ralretia.tech.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

import ralretia.tech.qrcode.R;

public abstract class FragmentCreateCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView imvPremium;

  @NonNull
  public final ImageView imvScan;

  @NonNull
  public final FrameLayout layoutAds;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final View view;

  /**
   * Each view is stored unchanged into a final field, so the references stay fixed for the life of
   * the binding.
   */
  protected FragmentCreateCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, ImageView imvPremium, ImageView imvScan, FrameLayout layoutAds,
      EpoxyRecyclerView recyclerView, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.imvPremium = imvPremium;
    this.imvScan = imvScan;
    this.layoutAds = layoutAds;
    this.recyclerView = recyclerView;
    this.view = view;
  }

  @NonNull
  public static FragmentCreateCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, keeping the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<FragmentCreateCodeBinding>inflateInternal(inflater, R.layout.fragment_create_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the detached overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns an unattached root view.
    return ViewDataBinding.<FragmentCreateCodeBinding>inflateInternal(inflater, R.layout.fragment_create_code, null, false, component);
  }

  public static FragmentCreateCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout id; the cast assumes the view came from
    // fragment_create_code.
    return (FragmentCreateCodeBinding)bind(component, view, R.layout.fragment_create_code);
  }
}
