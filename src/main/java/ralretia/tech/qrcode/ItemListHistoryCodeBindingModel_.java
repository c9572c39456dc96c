/*
 * Describes one row of a scanned-code history list for Epoxy, bound through Android data binding
 * to R.layout.item_list_history_code. Callers chain the setters to fill in a CodeData, three
 * Boolean flags and five click or long-click listeners. Each setter calls onMutation first, so
 * Epoxy can detect edits made after the model was added to a controller. On bind, the stored
 * values are pushed into the layout's variables: all of them on a full bind, or only the changed
 * ones when a previous model is given. equals and hashCode decide whether Epoxy treats a row as
 * changed, and they look only at whether each listener is set.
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
import com.airbnb.epoxy.OnModelLongClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import ralretia.tech.qrcode.business.domain.CodeData;

/**
 * Implementing ItemListHistoryCodeBindingModelBuilder lets callers chain the setters, and every
 * setter returns this concrete type so the chain never loses access to the row-specific methods.
 */
public class ItemListHistoryCodeBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ItemListHistoryCodeBindingModelBuilder {
  /**
   * These four lifecycle callbacks stay null unless a caller sets them, and each invoking method
   * checks for null first. Nulling them is the only way to turn one off, and reset does this.
   */
  private OnModelBoundListener<ItemListHistoryCodeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ItemListHistoryCodeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ItemListHistoryCodeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ItemListHistoryCodeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Pushed into the layout as the codedata variable. It is the only field whose equality, not just
   * its nullness, decides both equals and partial rebinding.
   */
  private CodeData codedata;
  /**
   * The flags are boxed Booleans, so null is a third state separate from false. Null reaches the
   * layout variable unchanged, and equals and hashCode treat it as different from both true and
   * false.
   */
  private Boolean isFavorite;
  private Boolean isSelect;
  /**
   * Each click field holds either a listener passed in directly or a
   * WrappedEpoxyModelClickListener built from a model-aware listener. The setter called last wins,
   * because both overloads assign the same field.
   */
  private View.OnClickListener clickOptionMore;
  private View.OnClickListener clickViewDetail;
  private View.OnClickListener clickFavorite;
  private View.OnClickListener clickSelect;
  private View.OnLongClickListener longClickSelect;
  private Boolean isShowSelect;

  @Override
  public void addTo(EpoxyController controller) {
    // Registration in the controller happens first. addWithDebugValidation then records this
    // model's state so the later checks in handlePreBind and handlePostBind have a baseline to
    // compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
    // If a setter ran between adding and binding, the state recorded at add time no longer matches
    // and this check reports it with the given message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // The bound listener runs after the layout variables have been set, so it sees a fully bound
    // holder.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // A second check runs after the bound listener, so a listener that mutates the model during
    // binding is caught too.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ItemListHistoryCodeBindingModel_ onBind(
      OnModelBoundListener<ItemListHistoryCodeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // onMutation has to come before the assignment, so any change is checked against the add-time
    // state before the field is touched.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    // The base unbind runs before the caller's unbound listener, so that listener is notified
    // after the base cleanup has already happened.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ItemListHistoryCodeBindingModel_ onUnbind(
      OnModelUnboundListener<ItemListHistoryCodeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final DataBindingEpoxyModel.DataBindingHolder object) {
    // The caller's listener is notified before the base class handles the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ItemListHistoryCodeBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemListHistoryCodeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final DataBindingEpoxyModel.DataBindingHolder object) {
    // This follows the same order as the state callback: the listener first, then super with the
    // same percentages and pixel sizes.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ItemListHistoryCodeBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemListHistoryCodeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ItemListHistoryCodeBindingModel_ codedata(CodeData codedata) {
    onMutation();
    this.codedata = codedata;
    return this;
  }

  public CodeData codedata() {
    return this.codedata;
  }

  @Override
  public ItemListHistoryCodeBindingModel_ isFavorite(Boolean isFavorite) {
    onMutation();
    this.isFavorite = isFavorite;
    return this;
  }

  public Boolean isFavorite() {
    return this.isFavorite;
  }

  @Override
  public ItemListHistoryCodeBindingModel_ isSelect(Boolean isSelect) {
    onMutation();
    this.isSelect = isSelect;
    return this;
  }

  public Boolean isSelect() {
    return this.isSelect;
  }

  /**
   * This overload takes a listener that receives the model and holder. It wraps it in
   * WrappedEpoxyModelClickListener so the layout still gets a plain View.OnClickListener, and it
   * stores null as null rather than wrapping it.
   */
  @Override
  public ItemListHistoryCodeBindingModel_ clickOptionMore(
      OnModelClickListener<ItemListHistoryCodeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> clickOptionMore) {
    onMutation();
    if (clickOptionMore == null) {
      this.clickOptionMore = null;
    } else {
      this.clickOptionMore = new WrappedEpoxyModelClickListener<>(clickOptionMore);
    }
    return this;
  }

  /**
   * Passing null here clears any earlier listener, whether it came in through this overload or the
   * wrapped one.
   */
  @Override
  public ItemListHistoryCodeBindingModel_ clickOptionMore(View.OnClickListener clickOptionMore) {
    onMutation();
    this.clickOptionMore = clickOptionMore;
    return this;
  }

  public View.OnClickListener clickOptionMore() {
    return this.clickOptionMore;
  }

  @Override
  public ItemListHistoryCodeBindingModel_ clickViewDetail(
      OnModelClickListener<ItemListHistoryCodeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> clickViewDetail) {
    onMutation();
    if (clickViewDetail == null) {
      this.clickViewDetail = null;
    } else {
      this.clickViewDetail = new WrappedEpoxyModelClickListener<>(clickViewDetail);
    }
    return this;
  }

  @Override
  public ItemListHistoryCodeBindingModel_ clickViewDetail(View.OnClickListener clickViewDetail) {
    onMutation();
    this.clickViewDetail = clickViewDetail;
    return this;
  }

  public View.OnClickListener clickViewDetail() {
    return this.clickViewDetail;
  }

  @Override
  public ItemListHistoryCodeBindingModel_ clickFavorite(
      OnModelClickListener<ItemListHistoryCodeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> clickFavorite) {
    onMutation();
    if (clickFavorite == null) {
      this.clickFavorite = null;
    } else {
      this.clickFavorite = new WrappedEpoxyModelClickListener<>(clickFavorite);
    }
    return this;
  }

  @Override
  public ItemListHistoryCodeBindingModel_ clickFavorite(View.OnClickListener clickFavorite) {
    onMutation();
    this.clickFavorite = clickFavorite;
    return this;
  }

  public View.OnClickListener clickFavorite() {
    return this.clickFavorite;
  }

  @Override
  public ItemListHistoryCodeBindingModel_ clickSelect(
      OnModelClickListener<ItemListHistoryCodeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> clickSelect) {
    onMutation();
    if (clickSelect == null) {
      this.clickSelect = null;
    } else {
      this.clickSelect = new WrappedEpoxyModelClickListener<>(clickSelect);
    }
    return this;
  }

  @Override
  public ItemListHistoryCodeBindingModel_ clickSelect(View.OnClickListener clickSelect) {
    onMutation();
    this.clickSelect = clickSelect;
    return this;
  }

  public View.OnClickListener clickSelect() {
    return this.clickSelect;
  }

  /**
   * The long-click variant uses the same wrapper class, which also acts as a
   * View.OnLongClickListener for the layout.
   */
  @Override
  public ItemListHistoryCodeBindingModel_ longClickSelect(
      OnModelLongClickListener<ItemListHistoryCodeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> longClickSelect) {
    onMutation();
    if (longClickSelect == null) {
      this.longClickSelect = null;
    } else {
      this.longClickSelect = new WrappedEpoxyModelClickListener<>(longClickSelect);
    }
    return this;
  }

  @Override
  public ItemListHistoryCodeBindingModel_ longClickSelect(
      View.OnLongClickListener longClickSelect) {
    onMutation();
    this.longClickSelect = longClickSelect;
    return this;
  }

  public View.OnLongClickListener longClickSelect() {
    return this.longClickSelect;
  }

  /**
   * isShowSelect is boxed like the other flags and takes part in equals and partial rebinding by
   * value.
   */
  @Override
  public ItemListHistoryCodeBindingModel_ isShowSelect(Boolean isShowSelect) {
    onMutation();
    this.isShowSelect = isShowSelect;
    return this;
  }

  public Boolean isShowSelect() {
    return this.isShowSelect;
  }

  @Override
  public ItemListHistoryCodeBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ItemListHistoryCodeBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ItemListHistoryCodeBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ItemListHistoryCodeBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ItemListHistoryCodeBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ItemListHistoryCodeBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ItemListHistoryCodeBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ItemListHistoryCodeBindingModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ItemListHistoryCodeBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ItemListHistoryCodeBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ItemListHistoryCodeBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // ViewDataBinding.setVariable returns false when the layout declares no variable with that id.
    // Throwing here means a renamed or removed layout variable fails on the first bind instead of
    // leaving the row silently unbound.
    if (!binding.setVariable(BR.codedata, codedata)) {
      throw new IllegalStateException("The attribute codedata was defined in your data binding "
          + "model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.isFavorite, isFavorite)) {
      throw new IllegalStateException("The attribute isFavorite was defined in your data binding "
          + "model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.isSelect, isSelect)) {
      throw new IllegalStateException("The attribute isSelect was defined in your data binding "
          + "model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.clickOptionMore, clickOptionMore)) {
      throw new IllegalStateException("The attribute clickOptionMore was defined in your data binding "
          + "model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.clickViewDetail, clickViewDetail)) {
      throw new IllegalStateException("The attribute clickViewDetail was defined in your data binding "
          + "model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.clickFavorite, clickFavorite)) {
      throw new IllegalStateException("The attribute clickFavorite was defined in your data binding "
          + "model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.clickSelect, clickSelect)) {
      throw new IllegalStateException("The attribute clickSelect was defined in your data binding "
          + "model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.longClickSelect, longClickSelect)) {
      throw new IllegalStateException("The attribute longClickSelect was defined in your data binding "
          + "model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.isShowSelect, isShowSelect)) {
      throw new IllegalStateException("The attribute isShowSelect was defined in your data binding "
          + "model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another type, or a null one, gives nothing to compare against, so the
    // code falls back to the full bind with its checks for missing variables.
    if (!(previousModel instanceof ItemListHistoryCodeBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    ItemListHistoryCodeBindingModel_ that = (ItemListHistoryCodeBindingModel_) previousModel;
    // codedata is compared with equals, and every listener only by nullness.
    if (codedata != null ? !codedata.equals(that.codedata) : that.codedata != null) {
      binding.setVariable(BR.codedata, codedata);
    }
    // Boolean.equals compares by value, so two separate Boolean.TRUE references count as equal.
    // Going from null to false does count as a change and is pushed.
    if (isFavorite != null ? !isFavorite.equals(that.isFavorite) : that.isFavorite != null) {
      binding.setVariable(BR.isFavorite, isFavorite);
    }
    if (isSelect != null ? !isSelect.equals(that.isSelect) : that.isSelect != null) {
      binding.setVariable(BR.isSelect, isSelect);
    }
    // A listener is pushed only when it switches between set and unset. If both the old and new
    // models have non-null listeners, the binding keeps the instance it already holds.
    if ((clickOptionMore == null) != (that.clickOptionMore == null)) {
      binding.setVariable(BR.clickOptionMore, clickOptionMore);
    }
    if ((clickViewDetail == null) != (that.clickViewDetail == null)) {
      binding.setVariable(BR.clickViewDetail, clickViewDetail);
    }
    if ((clickFavorite == null) != (that.clickFavorite == null)) {
      binding.setVariable(BR.clickFavorite, clickFavorite);
    }
    if ((clickSelect == null) != (that.clickSelect == null)) {
      binding.setVariable(BR.clickSelect, clickSelect);
    }
    if ((longClickSelect == null) != (that.longClickSelect == null)) {
      binding.setVariable(BR.longClickSelect, longClickSelect);
    }
    // Like the other flags, this is compared by value, and a null on either side counts as
    // different from false.
    if (isShowSelect != null ? !isShowSelect.equals(that.isShowSelect) : that.isShowSelect != null) {
      binding.setVariable(BR.isShowSelect, isShowSelect);
    }
  }

  @Override
  public ItemListHistoryCodeBindingModel_ reset() {
    // Every field is cleared before super.reset, so a reused model keeps no callbacks or row data
    // from its earlier use.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    codedata = null;
    isFavorite = null;
    isSelect = null;
    clickOptionMore = null;
    clickViewDetail = null;
    clickFavorite = null;
    clickSelect = null;
    longClickSelect = null;
    isShowSelect = null;
    // The base reset runs last and clears the state it owns itself, such as the id and visibility.
    super.reset();
    return this;
  }

  /**
   * Equality drives Epoxy's diffing. Listeners count only by whether they are null, so two models
   * that differ only in listener identity compare equal and the row is not treated as changed.
   * codedata is compared with equals.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ItemListHistoryCodeBindingModel_)) {
      return false;
    }
    // super.equals compares the base state, such as the id and layout, before any field here is
    // checked, so rows with different ids are never equal.
    if (!super.equals(o)) {
      return false;
    }
    ItemListHistoryCodeBindingModel_ that = (ItemListHistoryCodeBindingModel_) o;
    // Only the presence of the lifecycle callbacks matters. A model with a bound listener and one
    // without it compare unequal, even if every other field matches.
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
    // CodeData equality is delegated to its equals method. If that method is identity-based, two
    // instances holding the same code still count as a change.
    if (codedata != null ? !codedata.equals(that.codedata) : that.codedata != null) {
      return false;
    }
    if (isFavorite != null ? !isFavorite.equals(that.isFavorite) : that.isFavorite != null) {
      return false;
    }
    if (isSelect != null ? !isSelect.equals(that.isSelect) : that.isSelect != null) {
      return false;
    }
    if ((clickOptionMore == null) != (that.clickOptionMore == null)) {
      return false;
    }
    if ((clickViewDetail == null) != (that.clickViewDetail == null)) {
      return false;
    }
    if ((clickFavorite == null) != (that.clickFavorite == null)) {
      return false;
    }
    if ((clickSelect == null) != (that.clickSelect == null)) {
      return false;
    }
    if ((longClickSelect == null) != (that.longClickSelect == null)) {
      return false;
    }
    if (isShowSelect != null ? !isShowSelect.equals(that.isShowSelect) : that.isShowSelect != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (codedata != null ? 1 : 0);
    result = 31 * result + (isFavorite != null ? isFavorite.hashCode() : 0);
    result = 31 * result + (isSelect != null ? isSelect.hashCode() : 0);
    result = 31 * result + (clickOptionMore != null ? 1 : 0);
    result = 31 * result + (clickViewDetail != null ? 1 : 0);
    result = 31 * result + (clickFavorite != null ? 1 : 0);
    result = 31 * result + (clickSelect != null ? 1 : 0);
    result = 31 * result + (longClickSelect != null ? 1 : 0);
    result = 31 * result + (isShowSelect != null ? isShowSelect.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ItemListHistoryCodeBindingModel_{"
        + "codedata=" + codedata
        + ", isFavorite=" + isFavorite
        + ", isSelect=" + isSelect
        + ", clickOptionMore=" + clickOptionMore
        + ", clickViewDetail=" + clickViewDetail
        + ", clickFavorite=" + clickFavorite
        + ", clickSelect=" + clickSelect
        + ", longClickSelect=" + longClickSelect
        + ", isShowSelect=" + isShowSelect
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_list_history_code;
  }
}
