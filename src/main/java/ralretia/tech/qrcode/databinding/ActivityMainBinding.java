/*
 * Holds typed references to the views of the activity_main layout so callers avoid manual view
 * lookups. inflate builds the view tree and hands it to bind, which checks that each required
 * child exists and either returns a binding or throws with the name of the first missing ID. The
 * root view itself doubles as the frameLayout field.
 */
package ralretia.tech.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ralretia.tech.qrcode.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final TextView tvTimeAds;

  private ActivityMainBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayout,
      @NonNull FragmentContainerView navHostFragment, @NonNull TextView tvTimeAds) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.navHostFragment = navHostFragment;
    this.tvTimeAds = tvTimeAds;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply layout params while
    // attaching stays under the attachToParent flag; when that flag is true the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id holds the view that was not found when the block is left early
    int id;
    missingId: {
      // The root is cast directly, so bind requires a FrameLayout root and otherwise fails with
      // ClassCastException before any child lookup.
      FrameLayout frameLayout = (FrameLayout) rootView;

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.tvTimeAds;
      TextView tvTimeAds = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeAds == null) {
        break missingId;
      }

      return new ActivityMainBinding((FrameLayout) rootView, frameLayout, navHostFragment,
          tvTimeAds);
    }
    // For example, if nav_host_fragment is absent, id still holds R.id.nav_host_fragment and its
    // resource name goes into the message; tvTimeAds is looked up only once that check passes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
