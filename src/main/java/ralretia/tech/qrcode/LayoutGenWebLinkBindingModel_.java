/*
 * An Epoxy data-binding model that puts five values (type, dataObject, onSSIDChanged, isLink,
 * calback) and four lifecycle listeners into the layout_gen_web_link layout. Callers chain the
 * fluent setters, each of which calls onMutation before storing a value, and then register the
 * model with addTo. handlePreBind and handlePostBind then check that nothing changed after the
 * model was added or while it was being bound. setDataBindingVariables writes the values into the
 * layout's binding variables, either all of them or only those that differ from a previous model.
 * equals and hashCode compare type and isLink by value but the other object fields only by whether
 * they are null.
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

import ralretia.tech.qrcode.framework.presentation.create_code.epoxy.FeatureType;
import ralretia.tech.qrcode.framework.presentation.create_code.epoxy.ObjectCreateCode;
import ralretia.tech.qrcode.framework.presentation.create_code.epoxy.OnUrlChangeCallBack;

public class LayoutGenWebLinkBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, LayoutGenWebLinkBindingModelBuilder {
  /**
   * Called from handlePostBind after each bind; null means no bound callback is made. The other
   * three listener fields follow the same null-means-absent rule and take part in equals and
   * hashCode only through their null-ness.
   */
  private OnModelBoundListener<LayoutGenWebLinkBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<LayoutGenWebLinkBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<LayoutGenWebLinkBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<LayoutGenWebLinkBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Compared by value in equals, hashCode and the partial rebind, so a different type always
   * updates the view.
   */
  private FeatureType type;

  /**
   * Compared only by null-ness, so replacing one non-null dataObject with another counts as no
   * change to equals or to the partial rebind.
   */
  private ObjectCreateCode dataObject;

  private TextViewBindingAdapter.OnTextChanged onSSIDChanged;

  /**
   * Boxed so it can hold null, which reset sets and which the layout receives as is.
   */
  private Boolean isLink;

  private OnUrlChangeCallBack calback;

  @Override
  public void addTo(EpoxyController controller) {
    // Registers the model first, then records its state so later validation can detect mutations
    // made after adding.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder dataBinding, final int position) {
    // Runs before the view is bound and fails if a setter ran after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder dataBinding, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBinding, position);
    }
    // Placed after the listener so that a listener which changes the model is also caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public LayoutGenWebLinkBindingModel_ onBind(
      OnModelBoundListener<LayoutGenWebLinkBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // Each setter calls onMutation before assigning, so Epoxy can reject a change to a model that
    // has already been added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder dataBinding) {
    // Base unbind runs before the listener, so the listener sees the holder after the base class
    // has finished releasing it.
    super.unbind(dataBinding);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBinding);
    }
  }

  @Override
  public LayoutGenWebLinkBindingModel_ onUnbind(
      OnModelUnboundListener<LayoutGenWebLinkBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final DataBindingEpoxyModel.DataBindingHolder dataBinding) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBinding, visibilityState);
    }
    // The listener is notified before the base class handles the new state; the same order is used
    // in onVisibilityChanged.
    super.onVisibilityStateChanged(visibilityState, dataBinding);
  }

  @Override
  public LayoutGenWebLinkBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LayoutGenWebLinkBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final DataBindingEpoxyModel.DataBindingHolder dataBinding) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBinding, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBinding);
  }

  @Override
  public LayoutGenWebLinkBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LayoutGenWebLinkBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LayoutGenWebLinkBindingModel_ type(FeatureType type) {
    onMutation();
    this.type = type;
    return this;
  }

  public FeatureType type() {
    return type;
  }

  @Override
  public LayoutGenWebLinkBindingModel_ dataObject(ObjectCreateCode dataObject) {
    onMutation();
    this.dataObject = dataObject;
    return this;
  }

  public ObjectCreateCode dataObject() {
    return dataObject;
  }

  @Override
  public LayoutGenWebLinkBindingModel_ onSSIDChanged(TextViewBindingAdapter.OnTextChanged onSSIDChanged) {
    onMutation();
    this.onSSIDChanged = onSSIDChanged;
    return this;
  }

  public TextViewBindingAdapter.OnTextChanged onSSIDChanged() {
    return onSSIDChanged;
  }

  @Override
  public LayoutGenWebLinkBindingModel_ isLink(Boolean isLink) {
    onMutation();
    this.isLink = isLink;
    return this;
  }

  public Boolean isLink() {
    return isLink;
  }

  @Override
  public LayoutGenWebLinkBindingModel_ calback(OnUrlChangeCallBack calback) {
    onMutation();
    this.calback = calback;
    return this;
  }

  public OnUrlChangeCallBack calback() {
    return calback;
  }

  /**
   * The id, layout, span and visibility overrides only delegate to the base class and narrow the
   * return type so chained calls keep this model's setters.
   */
  @Override
  public LayoutGenWebLinkBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LayoutGenWebLinkBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LayoutGenWebLinkBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LayoutGenWebLinkBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LayoutGenWebLinkBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LayoutGenWebLinkBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LayoutGenWebLinkBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LayoutGenWebLinkBindingModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public LayoutGenWebLinkBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LayoutGenWebLinkBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LayoutGenWebLinkBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Used when layout(int) has not set another resource.
    return R.layout.layout_gen_web_link;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout declares no variable for that BR id, so each
    // missing variable fails fast with an exception instead of being skipped silently.
    if (!binding.setVariable(BR.type, type)) {
      throw new IllegalStateException("The attribute type was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.dataObject, dataObject)) {
      throw new IllegalStateException("The attribute dataObject was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.onSSIDChanged, onSSIDChanged)) {
      throw new IllegalStateException("The attribute onSSIDChanged was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.isLink, isLink)) {
      throw new IllegalStateException("The attribute isLink was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.calback, calback)) {
      throw new IllegalStateException("The attribute calback was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // Falls back to a full bind when there is no previous model of this class, for example a null
    // previousModel.
    if (!(previousModel instanceof LayoutGenWebLinkBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    LayoutGenWebLinkBindingModel_ that = (LayoutGenWebLinkBindingModel_) previousModel;
    // Only values that differ are written back. For example, if only isLink changes from true to
    // false, just BR.isLink is set again.
    if ((type != null ? !type.equals(that.type) : that.type != null)) {
      binding.setVariable(BR.type, type);
    }
    // Same null-only rule as equals: a previous non-null dataObject followed by a different
    // non-null one leaves the binding variable untouched.
    if ((dataObject == null) != (that.dataObject == null)) {
      binding.setVariable(BR.dataObject, dataObject);
    }
    if ((onSSIDChanged == null) != (that.onSSIDChanged == null)) {
      binding.setVariable(BR.onSSIDChanged, onSSIDChanged);
    }
    if ((isLink != null ? !isLink.equals(that.isLink) : that.isLink != null)) {
      binding.setVariable(BR.isLink, isLink);
    }
    if ((calback == null) != (that.calback == null)) {
      binding.setVariable(BR.calback, calback);
    }
  }

  @Override
  public LayoutGenWebLinkBindingModel_ reset() {
    // Clears every listener and attribute before the base reset, so a reused instance starts with
    // all values null.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    type = null;
    dataObject = null;
    onSSIDChanged = null;
    isLink = null;
    calback = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LayoutGenWebLinkBindingModel_)) {
      return false;
    }
    // Base-class equality must hold as well, then each field is checked in the same order that
    // hashCode combines them.
    if (!super.equals(o)) {
      return false;
    }
    LayoutGenWebLinkBindingModel_ that = (LayoutGenWebLinkBindingModel_) o;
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
    if ((type != null ? !type.equals(that.type) : that.type != null)) {
      return false;
    }
    if ((dataObject == null) != (that.dataObject == null)) {
      return false;
    }
    if ((onSSIDChanged == null) != (that.onSSIDChanged == null)) {
      return false;
    }
    if ((isLink != null ? !isLink.equals(that.isLink) : that.isLink != null)) {
      return false;
    }
    if ((calback == null) != (that.calback == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: fields compared by null-ness add 1 or 0, and type and isLink add their own
    // hash. With every field null and a base hash h, the result is h multiplied by 31 nine times.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (type != null ? type.hashCode() : 0);
    result = 31 * result + (dataObject != null ? 1 : 0);
    result = 31 * result + (onSSIDChanged != null ? 1 : 0);
    result = 31 * result + (isLink != null ? isLink.hashCode() : 0);
    result = 31 * result + (calback != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the five attributes followed by the base model's own string; the listeners are left
    // out.
    return "LayoutGenWebLinkBindingModel_{"
        + "type=" + type
        + ", dataObject=" + dataObject
        + ", onSSIDChanged=" + onSSIDChanged
        + ", isLink=" + isLink
        + ", calback=" + calback
        + "}"
        + super.toString();
  }
}
