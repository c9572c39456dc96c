/*
 * Binds the layout_no_code view tree: inflate builds it and hands the root to bind, which looks up
 * the icon and background children and wraps them in this holder. The root ConstraintLayout serves
 * as both rootView and group.
 */
package ralretia.tech.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ralretia.tech.qrcode.R;

public final class LayoutNoCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout group;

  @NonNull
  public final ImageView imvIcon;

  @NonNull
  public final View viewBackground;

  private LayoutNoCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout group, @NonNull ImageView imvIcon, @NonNull View viewBackground) {
    this.rootView = rootView;
    this.group = group;
    this.imvIcon = imvIcon;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then adds the root itself; passing attachToParent true with a
   * null parent fails at addView with NullPointerException.
   */
  @NonNull
  public static LayoutNoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_no_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoCodeBinding bind(@NonNull View rootView) {
    // The root is cast without a check, so a root that is not a ConstraintLayout throws
    // ClassCastException.
    ConstraintLayout group = (ConstraintLayout) rootView;

    // id is set before each lookup, so on failure it names the view that was not found. Example:
    // if imvIcon exists but viewBackground does not, the message carries the resource name of
    // R.id.viewBackground.
    int id;
    missingId: {
      id = R.id.imvIcon;
      ImageView imvIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvIcon == null) {
        break missingId;
      }

      id = R.id.viewBackground;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      return new LayoutNoCodeBinding((ConstraintLayout) rootView, group, imvIcon, viewBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
