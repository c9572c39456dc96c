/*
 * Wraps the views of dialog_filter. Inflate builds the view tree and passes its root to bind,
 * which looks up the cancel icon, the filter list and the OK text by id and stops with an
 * exception when one is absent. The binding holds nothing but final references to those views, so
 * one binding belongs to one inflated tree.
 */
package ralretia.tech.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;

import ralretia.tech.qrcode.R;

/**
 * View binding for dialog_filter: the cancel icon, the OK button and the list of filters. Each
 * view is looked up once in bind and then kept as a final field.
 */
public final class DialogFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvCancel;

  @NonNull
  public final EpoxyRecyclerView rvFilter;

  @NonNull
  public final TextView tvOk;

  private DialogFilterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imvCancel,
      @NonNull EpoxyRecyclerView rvFilter, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.imvCancel = imvCancel;
    this.rvFilter = rvFilter;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is returned unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and added by hand below, so parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_filter, parent, false);
    // The view is attached only after a full inflate, so a failure in bind below comes after the
    // root is already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a missing view breaks out of the labelled block with id still
    // naming it. For example, with no rvFilter child the message ends in the resource name of
    // R.id.rvFilter.
    missingId: {
      id = R.id.imvCancel;
      // findChildViewById searches the root's descendants, not the root view itself.
      ImageView imvCancel = ViewBindings.findChildViewById(rootView, id);
      if (imvCancel == null) {
        break missingId;
      }

      id = R.id.rvFilter;
      EpoxyRecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogFilterBinding((ConstraintLayout) rootView, imvCancel, rvFilter, tvOk);
    }
    // getResourceName turns the int id into its package:type/entry text for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
