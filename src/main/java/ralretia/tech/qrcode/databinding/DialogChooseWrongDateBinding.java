package ralretia.tech.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ralretia.tech.qrcode.R;

/**
 * View binding for dialog_choose_wrong_date. Only the "got it" button has an id; it is looked up
 * once in bind and then kept as a final field.
 */
public final class DialogChooseWrongDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txvGotIt;

  private DialogChooseWrongDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txvGotIt) {
    this.rootView = rootView;
    this.txvGotIt = txvGotIt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseWrongDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseWrongDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and added by hand below, so parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_choose_wrong_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseWrongDateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txvGotIt;
      TextView txvGotIt = ViewBindings.findChildViewById(rootView, id);
      if (txvGotIt == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout or this cast throws ClassCastException.
      return new DialogChooseWrongDateBinding((ConstraintLayout) rootView, txvGotIt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
