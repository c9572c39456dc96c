/*
 * Wraps the layout_faq_2 layout, whose only bound view is its LinearLayout root. inflate inflates
 * the layout without attaching it and passes the root to bind. bind checks for null and casts the
 * root, and getRoot returns it.
 */
package ralretia.tech.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ralretia.tech.qrcode.R;

// @formatter:off
@SuppressWarnings("deprecation")
public final class LayoutFaq2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutFaq2Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFaq2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFaq2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with params taken from parent. The root is added afterwards only if
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_faq_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFaq2Binding bind(@NonNull View rootView) {
    // The annotation does not stop a null at run time, so this explicit check raises the error. A
    // root that is not a LinearLayout fails at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutFaq2Binding((LinearLayout) rootView);
  }
}
// @formatter:on
