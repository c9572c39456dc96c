/*
 * Describes one folder row in an Epoxy list that uses data binding: it holds a PhotoFolder and a
 * click handler, writes both into the item_select_folder layout's binding variables, and passes
 * bind, unbind and visibility events on to optional listeners. Every setter calls onMutation
 * before writing a field, and the pre-bind and post-bind hooks check that nothing changed after
 * the model was added to a controller, so all setup must happen before addTo. Equality and hashing
 * compare the folder by value but the listeners only by whether they are set, and the partial
 * rebind in setDataBindingVariables follows the same rule.
 */
package ralretia.tech.qrcode;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import ralretia.tech.qrcode.business.domain.photo.PhotoFolder;

/**
 * Setters return this typed as the concrete class so calls can be chained, and all of them feed
 * the equality used to diff models between builds.
 */
public class ItemSelectFolderBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ItemSelectFolderBindingModelBuilder {
  /**
   * Optional callback run after each bind; null means none, and reset clears it like the other
   * three listener fields.
   */
  private OnModelBoundListener<ItemSelectFolderBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ItemSelectFolderBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ItemSelectFolderBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ItemSelectFolderBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Folder shown in the row; compared with equals, so two models holding equal folders count as
   * unchanged.
   */
  private PhotoFolder folder;

  /**
   * Click handler bound to the layout's pickFolder variable; only whether it is null takes part in
   * equality and in partial rebinds.
   */
  private View.OnClickListener pickFolder;

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo attaches the model first; addWithDebugValidation then records its state so
    // later hooks can detect changes made after adding.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder object,
      final int position) {
    // Throws if a setter ran between addTo and this bind, since the controller's diff was worked
    // out from the earlier state.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Register a listener that will be called when this model is bound to a view.
   * <p>
   * You may clear the listener by setting a null value, or by calling {@link #reset()}
   */
  @Override
  public ItemSelectFolderBindingModel_ onBind(
      OnModelBoundListener<ItemSelectFolderBindingModel_, DataBindingHolder> listener) {
    // onMutation lets the base class reject changes made after the model was added to a
    // controller, which is why it runs before the field is written.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void handlePostBind(final DataBindingHolder object, int position) {
    // The listener runs before the check below, so a listener that changes this model during bind
    // makes the check throw for this position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(DataBindingHolder object) {
    // The base unbind runs first, so the listener is called after the base class has finished with
    // the holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Register a listener that will be called when this model is unbound from a view.
   * <p>
   * You may clear the listener by setting a null value, or by calling {@link #reset()}
   */
  @Override
  public ItemSelectFolderBindingModel_ onUnbind(
      OnModelUnboundListener<ItemSelectFolderBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final DataBindingHolder object) {
    // The listener is told of the new state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Register a listener that will be called when the visibility state of this model has changed.
   * <p>
   * You may clear the listener by setting a null value, or by calling {@link #reset()}
   */
  @Override
  public ItemSelectFolderBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemSelectFolderBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @SuppressWarnings({"unchecked", "UnusedParameters"})
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final DataBindingHolder object) {
    // Same order as the state callback: the listener first, then the base class.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Register a listener that will be called when the visibility of this model has changed.
   * <p>
   * You may clear the listener by setting a null value, or by calling {@link #reset()}
   */
  @Override
  public ItemSelectFolderBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemSelectFolderBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ItemSelectFolderBindingModel_ folder(PhotoFolder folder) {
    onMutation();
    this.folder = folder;
    return this;
  }

  public PhotoFolder folder() {
    return folder;
  }

  @Override
  public ItemSelectFolderBindingModel_ pickFolder(
      final OnModelClickListener<ItemSelectFolderBindingModel_, DataBindingHolder> listener) {
    onMutation();
    // A null listener clears the handler; otherwise the model-level listener is wrapped so it can
    // be stored as a plain View.OnClickListener.
    if (listener == null) {
      this.pickFolder = null;
    } else {
      this.pickFolder = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public ItemSelectFolderBindingModel_ pickFolder(View.OnClickListener pickFolder) {
    onMutation();
    // Setting a plain View.OnClickListener replaces any wrapped listener set by the other
    // overload.
    this.pickFolder = pickFolder;
    return this;
  }

  public View.OnClickListener pickFolder() {
    return pickFolder;
  }

  /**
   * Each id and layout overload only forwards to the base class and returns this with the narrower
   * type for chaining.
   */
  @Override
  public ItemSelectFolderBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ItemSelectFolderBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ItemSelectFolderBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ItemSelectFolderBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ItemSelectFolderBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ItemSelectFolderBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ItemSelectFolderBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ItemSelectFolderBindingModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * show, show(boolean) and hide forward to the base class; the visibility flag they set is part
   * of the base state that super.equals compares.
   */
  @Override
  public ItemSelectFolderBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ItemSelectFolderBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ItemSelectFolderBindingModel_ hide() {
    super.hide();
    return this;
  }

  // 20 and 71 are the data binding variable ids of "folder" and "pickFolder"
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout declares no variable of that id, which is turned
    // into an exception so a layout mismatch fails at the first full bind.
    if (!binding.setVariable(BR.folder, folder)) {
      throw new IllegalStateException("The attribute folder was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.pickFolder, pickFolder)) {
      throw new IllegalStateException("The attribute pickFolder was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // Without a previous model of this class there is nothing to compare against, so every
    // variable is set in full.
    if (!(previousModel instanceof ItemSelectFolderBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    ItemSelectFolderBindingModel_ that = (ItemSelectFolderBindingModel_) previousModel;
    // The folder is written again only when null-ness differs or the values are unequal; e.g.
    // previous null and current non-null gives true != false, so it is rebound.
    if ((folder == null) != (that.folder == null) || (folder != null && !folder.equals(that.folder))) {
      binding.setVariable(BR.folder, folder);
    }
    // Only a switch between set and unset rewrites the click handler here; two different non-null
    // handlers count as the same.
    if ((pickFolder == null) != (that.pickFolder == null)) {
      binding.setVariable(BR.pickFolder, pickFolder);
    }
  }

  @Override
  public ItemSelectFolderBindingModel_ reset() {
    // Clears all six fields of this class, then the base state, leaving a blank model that can be
    // filled again.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    folder = null;
    pickFolder = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ItemSelectFolderBindingModel_)) return false;
    // The base-class state is compared before any field of this class.
    if (!super.equals(o)) return false;
    ItemSelectFolderBindingModel_ that = (ItemSelectFolderBindingModel_) o;
    // Listeners count only by presence, matching hashCode, which adds 1 or 0 for each.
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
    // Same folder rule as the partial rebind, so models that are equal here never need the folder
    // rewritten.
    if ((folder == null) != (that.folder == null) || (folder != null && !folder.equals(that.folder))) {
      return false;
    }
    if ((pickFolder == null) != (that.pickFolder == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each field folds in as 31 * result + part; e.g. from a base hash of 0 with only the bound
    // listener set, the steps give 1, 31, 961, 29791, 923521 and 28629151.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (folder != null ? folder.hashCode() : 0);
    result = 31 * result + (pickFolder != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only folder and pickFolder are printed, followed by the base class's text; the listeners are
    // left out.
    return "ItemSelectFolderBindingModel_{"
        + "folder=" + folder
        + ", pickFolder=" + pickFolder
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout(...) call has chosen another layout.
    return R.layout.item_select_folder;
  }
}
