/*
 * Binds the history_fragment layout to a HistoryViewModel and exposes its twelve views as final
 * fields, among them the toolbar controls, the action texts, the tab layout, two tab-related views
 * and the ViewPager. The constructor only stores the views that the concrete subclass pulls out of
 * the inflated hierarchy. What they show is decided by the subclass once setViewModel runs.
 * Overloads without a component pass DataBindingUtil's default component on to the ones that call
 * inflateInternal or bind with R.layout.history_fragment.
 */
package ralretia.tech.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import ralretia.tech.qrcode.R;
import ralretia.tech.qrcode.framework.presentation.history.HistoryViewModel;

public abstract class HistoryFragmentBinding extends ViewDataBinding {
  /**
   * The model the subclass reads its LiveData from; getViewModel returns it whether or not a bind
   * pass has used it yet.
   */
  @Bindable
  protected HistoryViewModel mViewModel;

  public final ImageView imvBack;

  public final ImageView imvCancel;

  public final FrameLayout layoutAds;

  /**
   * lineViewToolbar, viewToolbar, tbHistory and layoutAds are found only by id; the subclass binds
   * no values to them, so they are left for direct use.
   */
  public final View lineViewToolbar;

  public final TabLayout tbHistory;

  public final TextView tvDelete;

  public final TextView tvSelectDelete;

  public final TextView tvShare;

  public final View viewDisableClickTabCreated;

  public final View viewDisableClickTabScan;

  public final View viewToolbar;

  public final ViewPager vpHistory;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks;
   * HistoryFragmentBindingImpl passes 2, for isShowDelete and countCode.
   */
  protected HistoryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imvBack, ImageView imvCancel, FrameLayout layoutAds, View lineViewToolbar,
      TabLayout tbHistory, TextView tvDelete, TextView tvSelectDelete, TextView tvShare,
      View viewDisableClickTabCreated, View viewDisableClickTabScan, View viewToolbar,
      ViewPager vpHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvBack = imvBack;
    this.imvCancel = imvCancel;
    this.layoutAds = layoutAds;
    this.lineViewToolbar = lineViewToolbar;
    this.tbHistory = tbHistory;
    this.tvDelete = tvDelete;
    this.tvSelectDelete = tvSelectDelete;
    this.tvShare = tvShare;
    this.viewDisableClickTabCreated = viewDisableClickTabCreated;
    this.viewDisableClickTabScan = viewDisableClickTabScan;
    this.viewToolbar = viewToolbar;
    this.vpHistory = vpHistory;
  }

  public abstract void setViewModel(HistoryViewModel viewModel);

  public HistoryViewModel getViewModel() {
    return mViewModel;
  }

  public static HistoryFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HistoryFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<HistoryFragmentBinding>inflateInternal(inflater, R.layout.history_fragment, root, attachToRoot, component);
  }

  public static HistoryFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HistoryFragmentBinding inflate(LayoutInflater inflater, Object component) {
    // The null parent and false attachToRoot leave the root detached; the caller must attach it.
    return ViewDataBinding.<HistoryFragmentBinding>inflateInternal(inflater, R.layout.history_fragment, null, false, component);
  }

  public static HistoryFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HistoryFragmentBinding bind(View view, Object component) {
    // The cast relies on the binding for R.layout.history_fragment being a HistoryFragmentBinding.
    return (HistoryFragmentBinding)bind(component, view, R.layout.history_fragment);
  }
}
