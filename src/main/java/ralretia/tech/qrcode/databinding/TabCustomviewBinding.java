/*
 * Wraps the tab_customview layout, whose root is a RelativeLayout holding two TextViews, tabSelect
 * and tabUnSelect. inflate builds the view tree and hands it to bind. bind looks up both children
 * by id and throws a NullPointerException naming the first id it cannot find.
 */
package ralretia.tech.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ralretia.tech.qrcode.R;

public final class TabCustomviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tabSelect;

  @NonNull
  public final TextView tabUnSelect;

  private TabCustomviewBinding(@NonNull RelativeLayout rootView, @NonNull TextView tabSelect,
      @NonNull TextView tabUnSelect) {
    this.rootView = rootView;
    this.tabSelect = tabSelect;
    this.tabUnSelect = tabUnSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabCustomviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to LayoutInflater so that parent supplies only layout params, then adds the view
   * itself. When attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static TabCustomviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_customview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabCustomviewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before its null check, so after a break id names the missing view. If
    // tabSelect is found but tabUnSelect is not, the message names tabUnSelect.
    missingId: {
      id = R.id.tabSelect;
      TextView tabSelect = ViewBindings.findChildViewById(rootView, id);
      if (tabSelect == null) {
        break missingId;
      }

      id = R.id.tabUnSelect;
      TextView tabUnSelect = ViewBindings.findChildViewById(rootView, id);
      if (tabUnSelect == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new TabCustomviewBinding((RelativeLayout) rootView, tabSelect, tabUnSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
