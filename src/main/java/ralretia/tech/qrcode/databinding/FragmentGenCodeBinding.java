/*
 * Holds typed references to the views of the fragment_gen_code layout: a ConstraintLayout root
 * plus backButton, createButton, latLongSpace, layoutAds, map (a FragmentContainerView),
 * mapWrapper (a CardView), an EpoxyRecyclerView and viewToolbar. Callers get an instance through
 * inflate, which builds the tree, or through bind, which wraps an existing tree. Both paths end in
 * bind, which looks up every required child before it calls the private constructor, so every
 * public field is non-null once an instance exists.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;

import ralretia.tech.qrcode.R;

public final class FragmentGenCodeBinding implements ViewBinding {
  /**
   * Top of the tree; bind casts the view it is given to ConstraintLayout, so the layout's root
   * must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView createButton;

  @NonNull
  public final View latLongSpace;

  @NonNull
  public final FrameLayout layoutAds;

  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final CardView mapWrapper;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final View viewToolbar;

  private FragmentGenCodeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton,
      @NonNull TextView createButton, @NonNull View latLongSpace,
      @NonNull FrameLayout layoutAds, @NonNull FragmentContainerView map,
      @NonNull CardView mapWrapper, @NonNull EpoxyRecyclerView recyclerView,
      @NonNull View viewToolbar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.createButton = createButton;
    this.latLongSpace = latLongSpace;
    this.layoutAds = layoutAds;
    this.map = map;
    this.mapWrapper = mapWrapper;
    this.recyclerView = recyclerView;
    this.viewToolbar = viewToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params that a parent would supply are not applied, and the returned
    // root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below, so bind
    // always gets the layout's own root rather than the parent. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_gen_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenCodeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so when any check breaks out of this block, id still names
    // the view that was not found.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.createButton;
      TextView createButton = ViewBindings.findChildViewById(rootView, id);
      if (createButton == null) {
        break missingId;
      }

      id = R.id.latLongSpace;
      View latLongSpace = ViewBindings.findChildViewById(rootView, id);
      if (latLongSpace == null) {
        break missingId;
      }

      id = R.id.layoutAds;
      FrameLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.map;
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.mapWrapper;
      CardView mapWrapper = ViewBindings.findChildViewById(rootView, id);
      if (mapWrapper == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.viewToolbar;
      View viewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbar == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view.
      return new FragmentGenCodeBinding((ConstraintLayout) rootView, backButton, createButton,
          latLongSpace, layoutAds, map, mapWrapper, recyclerView, viewToolbar);
    }
    // Example: if createButton is absent, id still holds R.id.createButton here, and the exception
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
