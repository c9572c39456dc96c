/*
 * An Epoxy list item that binds the layout_gen_message data-binding layout and passes it an
 * ObjectCreateCode object and two text-change callbacks, one for the SMS number and one for the
 * SMS body. The chained setters store values and call onMutation. The controller adds the model
 * through addTo, and each bind then runs handlePreBind, setDataBindingVariables and handlePostBind
 * in that order. The optional bound, unbound and visibility listeners stored here are called
 * before the base class does its own work. equals, hashCode and the partial rebind look only at
 * whether each field is null, never at its value.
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

public class LayoutGenMessageBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, LayoutGenMessageBindingModelBuilder {
  private OnModelBoundListener<LayoutGenMessageBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<LayoutGenMessageBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<LayoutGenMessageBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<LayoutGenMessageBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Only whether this is null counts in equals, hashCode and the partial rebind, so two models
   * holding different non-null objects compare equal.
   */
  private ObjectCreateCode dataObject;

  private TextViewBindingAdapter.OnTextChanged onSmsNumberChanged;

  private TextViewBindingAdapter.OnTextChanged onSmsBodyChanged;


  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model with the controller together with the state snapshot that
    // validateStateHasNotChangedSinceAdded later checks in handlePreBind and handlePostBind.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder object,
      final int position) {
    // Throws if the model's state differs from the snapshot taken when it was added. Because
    // hashCode reflects only null-ness, replacing one non-null dataObject with another passes this
    // check.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingHolder object, int position) {
    // Every listener here is optional, and a null field means no callback.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Runs after the bound listener, so a listener that changes a field from set to null, or the
    // reverse, makes this check fail.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public LayoutGenMessageBindingModel_ onBind(
      OnModelBoundListener<LayoutGenMessageBindingModel_, DataBindingHolder> listener) {
    // Every setter calls onMutation before writing, so the base class can flag a change made while
    // the model is not open to edits.
    onMutation();
    onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public LayoutGenMessageBindingModel_ onUnbind(
      OnModelUnboundListener<LayoutGenMessageBindingModel_, DataBindingHolder> listener) {
    onMutation();
    onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final DataBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    // The visibility listener sees the new state before the base class handles it, and the same
    // order applies to onVisibilityChanged below.
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LayoutGenMessageBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LayoutGenMessageBindingModel_, DataBindingHolder> listener) {
    onMutation();
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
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
  public LayoutGenMessageBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LayoutGenMessageBindingModel_, DataBindingHolder> listener) {
    onMutation();
    onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LayoutGenMessageBindingModel_ dataObject(ObjectCreateCode dataObject) {
    onMutation();
    this.dataObject = dataObject;
    return this;
  }

  public ObjectCreateCode dataObject() {
    return dataObject;
  }

  @Override
  public LayoutGenMessageBindingModel_ onSmsNumberChanged(TextViewBindingAdapter.OnTextChanged onSmsNumberChanged) {
    onMutation();
    this.onSmsNumberChanged = onSmsNumberChanged;
    return this;
  }

  public TextViewBindingAdapter.OnTextChanged onSmsNumberChanged() {
    return onSmsNumberChanged;
  }

  @Override
  public LayoutGenMessageBindingModel_ onSmsBodyChanged(TextViewBindingAdapter.OnTextChanged onSmsBodyChanged) {
    onMutation();
    this.onSmsBodyChanged = onSmsBodyChanged;
    return this;
  }

  public TextViewBindingAdapter.OnTextChanged onSmsBodyChanged() {
    return onSmsBodyChanged;
  }

  /**
   * Each of these overrides delegates to the base setter and returns this as the concrete type, so
   * a chain can go on to dataObject or the SMS callbacks.
   */
  @Override
  public LayoutGenMessageBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LayoutGenMessageBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LayoutGenMessageBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LayoutGenMessageBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LayoutGenMessageBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LayoutGenMessageBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LayoutGenMessageBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LayoutGenMessageBindingModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public LayoutGenMessageBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LayoutGenMessageBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LayoutGenMessageBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout has no variable with that id. Each of the three
    // variables must exist, or the bind stops with IllegalStateException.
    if (!binding.setVariable(BR.dataObject, dataObject)) {
      throw new IllegalStateException("The attribute dataObject was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.onSmsNumberChanged, onSmsNumberChanged)) {
      throw new IllegalStateException("The attribute onSmsNumberChanged was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.onSmsBodyChanged, onSmsBodyChanged)) {
      throw new IllegalStateException("The attribute onSmsBodyChanged was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  @SuppressWarnings({"unchecked"})
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A full bind happens when there is no previous model of this class to diff against, for
    // example on a first bind or when a view is reused from another model type.
    if (!(previousModel instanceof LayoutGenMessageBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    LayoutGenMessageBindingModel_ that = (LayoutGenMessageBindingModel_) previousModel;
    // A variable is rebound only when it changes between null and non-null. For example, previous
    // null and current A rebinds, while previous A and current B skips the call.
    if ((dataObject == null) != (that.dataObject == null)) {
      binding.setVariable(BR.dataObject, dataObject);
    }
    if ((onSmsNumberChanged == null) != (that.onSmsNumberChanged == null)) {
      binding.setVariable(BR.onSmsNumberChanged, onSmsNumberChanged);
    }
    if ((onSmsBodyChanged == null) != (that.onSmsBodyChanged == null)) {
      binding.setVariable(BR.onSmsBodyChanged, onSmsBodyChanged);
    }
  }

  @Override
  public LayoutGenMessageBindingModel_ reset() {
    // Clears the listeners and the three data fields before the base reset, leaving the model as
    // if newly constructed.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    dataObject = null;
    onSmsNumberChanged = null;
    onSmsBodyChanged = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LayoutGenMessageBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LayoutGenMessageBindingModel_ that = (LayoutGenMessageBindingModel_) o;
    // Comparing presence instead of identity keeps equals consistent with hashCode, which also
    // counts only null-ness.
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
    if ((dataObject == null) != (that.dataObject == null)) {
      return false;
    }
    if ((onSmsNumberChanged == null) != (that.onSmsNumberChanged == null)) {
      return false;
    }
    if ((onSmsBodyChanged == null) != (that.onSmsBodyChanged == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each field adds 1 if set and 0 if not, folded with 31. With all listeners null and only
    // dataObject set, the last three steps give ((r*31+1)*31+0)*31+0, where r =
    // super.hashCode()*31^4.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (dataObject != null ? 1 : 0);
    result = 31 * result + (onSmsNumberChanged != null ? 1 : 0);
    result = 31 * result + (onSmsBodyChanged != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the three data fields appear before the base description, and the listeners are left
    // out.
    return "LayoutGenMessageBindingModel_{"
        + "dataObject=" + dataObject + ", "
        + "onSmsNumberChanged=" + onSmsNumberChanged + ", "
        + "onSmsBodyChanged=" + onSmsBodyChanged
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used as the layout resource unless layout(int) sets another one.
    return R.layout.layout_gen_message;
  }
}
