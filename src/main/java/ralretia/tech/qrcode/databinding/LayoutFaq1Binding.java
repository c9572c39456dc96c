/*
 * Binds the four LinearLayout children of the layout_faq_1 layout so callers get typed fields
 * instead of repeated id lookups. Both inflate overloads inflate the layout and pass the root to
 * bind. bind looks up each child by id and throws with the first missing id; otherwise it builds a
 * holder whose fields never change. getRoot returns the inflated LinearLayout root.
 */
package ralretia.tech.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ralretia.tech.qrcode.R;

// @formatter:off
@SuppressWarnings("deprecation")
public final class LayoutFaq1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lGallery;

  @NonNull
  public final LinearLayout lGenCode;

  @NonNull
  public final LinearLayout lHistory;

  @NonNull
  public final LinearLayout lSetting;

  /**
   * Private, so every instance comes from bind, which has already checked that all four children
   * exist.
   */
  private LayoutFaq1Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout lGallery,
      @NonNull LinearLayout lGenCode, @NonNull LinearLayout lHistory,
      @NonNull LinearLayout lSetting) {
    this.rootView = rootView;
    this.lGallery = lGallery;
    this.lGenCode = lGenCode;
    this.lHistory = lHistory;
    this.lSetting = lSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFaq1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFaq1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it; attaching happens
    // separately below. When attachToParent is true, a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.layout_faq_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id before searching, so a break leaves id naming the view that was not found.
   * Lookups run in field order: if lGenCode and lSetting are both absent, the error names
   * lGenCode. The final cast requires rootView itself to be a LinearLayout.
   */
  @NonNull
  public static LayoutFaq1Binding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    missingId: {
      id = R.id.lGallery;
      LinearLayout lGallery = ViewBindings.findChildViewById(rootView, id);
      if (lGallery == null) {
        break missingId;
      }

      id = R.id.lGenCode;
      LinearLayout lGenCode = ViewBindings.findChildViewById(rootView, id);
      if (lGenCode == null) {
        break missingId;
      }

      id = R.id.lHistory;
      LinearLayout lHistory = ViewBindings.findChildViewById(rootView, id);
      if (lHistory == null) {
        break missingId;
      }

      id = R.id.lSetting;
      LinearLayout lSetting = ViewBindings.findChildViewById(rootView, id);
      if (lSetting == null) {
        break missingId;
      }

      return new LayoutFaq1Binding((LinearLayout) rootView, lGallery, lGenCode, lHistory, lSetting);
    }
    // getResourceName gives the full package:type/entry form, so a missing lHistory produces a
    // message ending in id/lHistory.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
// @formatter:on
