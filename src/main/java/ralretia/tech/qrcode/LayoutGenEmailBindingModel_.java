/*
 * Epoxy list model that binds an email-entry layout through Android data binding, passing one data
 * object and three text-change callbacks into the layout's variables. A controller builds it with
 * chained setters, each of which calls onMutation before storing its value, and then adds it with
 * addTo. Epoxy's bind path runs handlePreBind before binding and handlePostBind after it. When a
 * previous model of this class is supplied, only the variables that differ under equals' rules are
 * pushed to the binding. equals and hashCode decide what Epoxy's diff sees as a change, and reset
 * clears every field.
 */
package ralretia.tech.qrcode;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import ralretia.tech.qrcode.framework.presentation.create_code.epoxy.ObjectCreateCode;

/**
 * Every setter and id/layout overload returns this class rather than the base type, so chained
 * calls keep access to the email-specific setters and satisfy the builder interface.
 */
public class LayoutGenEmailBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, LayoutGenEmailBindingModelBuilder {
  /**
   * The four lifecycle listeners are optional. Each hook checks for null before calling, and
   * equals and hashCode only look at whether each one is set.
   */
  private OnModelBoundListener<LayoutGenEmailBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<LayoutGenEmailBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<LayoutGenEmailBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<LayoutGenEmailBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Sent to the layout as the dataObject variable. It is the only field that equals compares by
   * value.
   */
  private ObjectCreateCode dataObject;

  /**
   * This callback and the two below are handed to the layout variables as they are. The model
   * itself never calls them.
   */
  private TextViewBindingAdapter.OnTextChanged onEmailChanged;

  private TextViewBindingAdapter.OnTextChanged onEmailSubjectChanged;

  private TextViewBindingAdapter.OnTextChanged onBodyChanged;

  public LayoutGenEmailBindingModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo registers the model first. addWithDebugValidation then records its state so that
    // the later validateStateHasNotChangedSinceAdded calls can compare against it.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder object, final int position) {
    // Throws with the given message if the model's state differs from what was recorded when it
    // was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingHolder object, int position) {
    // The bound listener runs before the check below, so a listener that mutates the model during
    // binding is reported by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public LayoutGenEmailBindingModel_ onBind(
      OnModelBoundListener<LayoutGenEmailBindingModel_, DataBindingHolder> listener) {
    // onMutation runs before the field is assigned, so Epoxy can reject a change to an
    // already-added model while the old value is still in place. The same order is used in every
    // setter.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingHolder object) {
    // Base unbinding happens first, and the unbound listener is told afterwards. For visibility
    // events the order is reversed: the listener runs before super.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public LayoutGenEmailBindingModel_ onUnbind(
      OnModelUnboundListener<LayoutGenEmailBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final DataBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LayoutGenEmailBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LayoutGenEmailBindingModel_, DataBindingHolder> listener) {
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
  public LayoutGenEmailBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LayoutGenEmailBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LayoutGenEmailBindingModel_ dataObject(ObjectCreateCode dataObject) {
    onMutation();
    this.dataObject = dataObject;
    return this;
  }

  /**
   * Plain getter. Unlike the setter, it does not call onMutation, so it is safe to call on a model
   * that has been added.
   */
  public ObjectCreateCode dataObject() {
    return dataObject;
  }

  @Override
  public LayoutGenEmailBindingModel_ onEmailChanged(TextViewBindingAdapter.OnTextChanged onEmailChanged) {
    onMutation();
    this.onEmailChanged = onEmailChanged;
    return this;
  }

  public TextViewBindingAdapter.OnTextChanged onEmailChanged() {
    return onEmailChanged;
  }

  @Override
  public LayoutGenEmailBindingModel_ onEmailSubjectChanged(TextViewBindingAdapter.OnTextChanged onEmailSubjectChanged) {
    onMutation();
    this.onEmailSubjectChanged = onEmailSubjectChanged;
    return this;
  }

  public TextViewBindingAdapter.OnTextChanged onEmailSubjectChanged() {
    return onEmailSubjectChanged;
  }

  @Override
  public LayoutGenEmailBindingModel_ onBodyChanged(TextViewBindingAdapter.OnTextChanged onBodyChanged) {
    onMutation();
    this.onBodyChanged = onBodyChanged;
    return this;
  }

  public TextViewBindingAdapter.OnTextChanged onBodyChanged() {
    return onBodyChanged;
  }

  /**
   * The six id overloads only delegate to EpoxyModel and narrow the return type. The id itself is
   * kept and hashed by the base class.
   */
  @Override
  public LayoutGenEmailBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LayoutGenEmailBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LayoutGenEmailBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LayoutGenEmailBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LayoutGenEmailBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LayoutGenEmailBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Overrides the resource returned by getDefaultLayout. The replacement layout must still declare
   * all four data variables, or the full bind throws.
   */
  @Override
  public LayoutGenEmailBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LayoutGenEmailBindingModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public LayoutGenEmailBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LayoutGenEmailBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LayoutGenEmailBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout has no variable for that BR id. Each such miss
    // throws an IllegalStateException naming the attribute, checking in this order: dataObject,
    // onEmailChanged, onEmailSubjectChanged, onBodyChanged. The first missing variable stops the
    // bind.
    if (!binding.setVariable(BR.dataObject, dataObject)) {
      throw new IllegalStateException("The attribute dataObject was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.onEmailChanged, onEmailChanged)) {
      throw new IllegalStateException("The attribute onEmailChanged was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.onEmailSubjectChanged, onEmailSubjectChanged)) {
      throw new IllegalStateException("The attribute onEmailSubjectChanged was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.onBodyChanged, onBodyChanged)) {
      throw new IllegalStateException("The attribute onBodyChanged was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    // Without a previous model of this exact class, for example on a first bind or when the view
    // last held another model type, every variable is set through the full path.
    if (!(previousModel instanceof LayoutGenEmailBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    // From here on, a failed setVariable is ignored rather than thrown. A missing variable would
    // already have been caught by an earlier full bind of this class.
    LayoutGenEmailBindingModel_ that = (LayoutGenEmailBindingModel_) previousModel;
    // This matches equals. The data object is re-sent when it differs by value. For the callbacks
    // only a switch between null and non-null counts as a change, so replacing one non-null
    // callback with another is not re-sent on this path.
    if ((dataObject != null ? !dataObject.equals(that.dataObject) : that.dataObject != null)) {
      binding.setVariable(BR.dataObject, dataObject);
    }
    if ((onEmailChanged == null) != (that.onEmailChanged == null)) {
      binding.setVariable(BR.onEmailChanged, onEmailChanged);
    }
    if ((onEmailSubjectChanged == null) != (that.onEmailSubjectChanged == null)) {
      binding.setVariable(BR.onEmailSubjectChanged, onEmailSubjectChanged);
    }
    if ((onBodyChanged == null) != (that.onBodyChanged == null)) {
      binding.setVariable(BR.onBodyChanged, onBodyChanged);
    }
  }

  @Override
  public LayoutGenEmailBindingModel_ reset() {
    // All eight fields of this class are nulled before super.reset(), so a reset model carries no
    // listeners, data object or text callbacks.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.dataObject = null;
    this.onEmailChanged = null;
    this.onEmailSubjectChanged = null;
    this.onBodyChanged = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Same instance returns true at once. Otherwise the other object must be this class and must
    // pass the base comparison, which covers state such as id and layout, before any field here is
    // checked.
    if (this == o) return true;
    if (!(o instanceof LayoutGenEmailBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LayoutGenEmailBindingModel_ that = (LayoutGenEmailBindingModel_) o;
    // The data object is compared by value. For listeners and callbacks equality looks only at
    // whether each is null. Two models holding different non-null callbacks compare equal, and so
    // Epoxy's diff does not rebind them.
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
    // Null-safe value check: both null counts as equal, and exactly one null counts as different.
    // Otherwise ObjectCreateCode.equals decides.
    if ((dataObject != null ? !dataObject.equals(that.dataObject) : that.dataObject != null)) {
      return false;
    }
    if ((onEmailChanged == null) != (that.onEmailChanged == null)) {
      return false;
    }
    if ((onEmailSubjectChanged == null) != (that.onEmailSubjectChanged == null)) {
      return false;
    }
    if ((onBodyChanged == null) != (that.onBodyChanged == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each field adds 0 or 1 at its own power of 31. With only onBodyChanged set, result =
    // super.hashCode() * 31^8 + 1. Models that are equal still get the same hash.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // dataObject adds only 1 or 0 here, never its own hash. Two models with unequal non-null data
    // objects can therefore share a hash, which is still consistent with equals.
    result = 31 * result + (dataObject != null ? 1 : 0);
    result = 31 * result + (onEmailChanged != null ? 1 : 0);
    result = 31 * result + (onEmailSubjectChanged != null ? 1 : 0);
    result = 31 * result + (onBodyChanged != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the data object and the three text callbacks, followed by the base class's string.
    // The four lifecycle listeners are left out.
    return "LayoutGenEmailBindingModel_{" +
        "dataObject=" + dataObject +
        ", onEmailChanged=" + onEmailChanged +
        ", onEmailSubjectChanged=" + onEmailSubjectChanged +
        ", onBodyChanged=" + onBodyChanged +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when layout(int) was never called. It points at the layout_gen_email resource, which
    // must declare all four variables that setDataBindingVariables sets.
    return R.layout.layout_gen_email;
  }
}
