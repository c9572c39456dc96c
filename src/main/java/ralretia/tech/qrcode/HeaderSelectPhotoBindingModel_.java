/*
 * Describes one list item that shows a date string through the header_select_photo layout using
 * Android data binding. Setters record the date and the optional bound, unbound and visibility
 * listeners, each calling onMutation first. After addTo registers the model with a controller, the
 * pre- and post-bind hooks check that this state has not changed. Binding either pushes the date
 * into the layout outright or, when the old model is of the same type, only when the date differs.
 * equals and hashCode count listeners by presence alone, so equality rests on the date and
 * base-class state.
 */
package ralretia.tech.qrcode;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class HeaderSelectPhotoBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder>, HeaderSelectPhotoBindingModelBuilder {
  /**
   * Listener fields stay null until set; each callback below checks for null before calling.
   */
  private OnModelBoundListener<HeaderSelectPhotoBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<HeaderSelectPhotoBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<HeaderSelectPhotoBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<HeaderSelectPhotoBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Date text for the layout; null is allowed and is passed through as null.
   */
  private String date;


  @Override
  public HeaderSelectPhotoBindingModel_ date(String date) {
    // onMutation comes before the write so the base class can reject edits to a model already
    // added to a controller when debug validation is on.
    onMutation();
    this.date = date;
    return this;
  }

  /**
   * Plain getter with no mutation check.
   */
  public String date() {
    return date;
  }

  /**
   * Each id overload forwards to the base class and only narrows the return type, so chains keep
   * this class's setters.
   */
  @Override
  public HeaderSelectPhotoBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HeaderSelectPhotoBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HeaderSelectPhotoBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HeaderSelectPhotoBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HeaderSelectPhotoBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public HeaderSelectPhotoBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public HeaderSelectPhotoBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HeaderSelectPhotoBindingModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * show, show(boolean) and hide likewise only forward and return this.
   */
  @Override
  public HeaderSelectPhotoBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HeaderSelectPhotoBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HeaderSelectPhotoBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout has no date variable, which turns a model and
    // layout mismatch into an IllegalStateException on a full bind instead of a blank header.
    if (!binding.setVariable(BR.date, date)) {
      throw new IllegalStateException("The attribute date was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another type, or null, gives no values to compare against, so every
    // variable is set.
    if (!(previousModel instanceof HeaderSelectPhotoBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    HeaderSelectPhotoBindingModel_ that = (HeaderSelectPhotoBindingModel_) previousModel;
    // The null-safe test skips the write when both dates are null or equal, e.g. old "Today" and
    // new "Today"; old null and new "Today" does write. Unlike the full bind, this path ignores
    // setVariable's result.
    if ((date == null) != (that.date == null) || (date != null && !date.equals(that.date))) {
      binding.setVariable(BR.date, date);
    }
  }

  @Override
  public void addTo(EpoxyController controller) {
    // After the base class adds the model, addWithDebugValidation records its state when debug
    // validation is on, so later hooks can detect changes made after adding.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder object,
      final int position) {
    // Runs before binding and fails if the model's state differs from when it was added; position
    // identifies the item in the message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingHolder object, int position) {
    // The bound listener runs before the second check, so a listener that edits this model during
    // bind is caught by it.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public HeaderSelectPhotoBindingModel_ onBind(
      OnModelBoundListener<HeaderSelectPhotoBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingHolder object) {
    // The unbound listener is told only after the base class's unbind has finished.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public HeaderSelectPhotoBindingModel_ onUnbind(
      OnModelUnboundListener<HeaderSelectPhotoBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final DataBindingHolder object) {
    // Here the listener runs first and the base handler after, the reverse of unbind;
    // onVisibilityChanged below keeps the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public HeaderSelectPhotoBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HeaderSelectPhotoBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final DataBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public HeaderSelectPhotoBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HeaderSelectPhotoBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HeaderSelectPhotoBindingModel_ reset() {
    // Clears every listener and the date to their initial null before the base reset.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.date = null;
    super.reset();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout was set through layout(int).
    return R.layout.header_select_photo;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof HeaderSelectPhotoBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    HeaderSelectPhotoBindingModel_ that = (HeaderSelectPhotoBindingModel_) o;
    // Listeners compare only by whether they are set, so two models holding different listener
    // instances still compare equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Dates compare with null safety: two nulls are equal, null against a value is not.
    if (date != null ? !date.equals(that.date) : that.date != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 or 0, then the date's hash. With only the bound
    // listener set and a null date, the base hash h becomes 31^4·(31h+1) in wrapping int
    // arithmetic.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (date != null ? date.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the date, followed by the base class's own text.
    return "HeaderSelectPhotoBindingModel_{"
        + "date=" + date
        + "}"
        + super.toString();
  }
}
