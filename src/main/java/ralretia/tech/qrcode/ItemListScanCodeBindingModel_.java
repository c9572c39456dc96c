/*
 * Holds one scan-code list row's state and pushes it into a data-binding layout for an Epoxy
 * controller. The data and listener setters call onMutation before storing a value, and they
 * return this for chaining. addTo snapshots the state, and handlePreBind and handlePostBind check
 * that it did not change after being added or during the bind. On bind, setDataBindingVariables
 * writes codedata, isFavorite and three click handlers into the layout. It writes all of them, or
 * only those that differ when given the previous model of this type. equals and hashCode judge
 * listeners only by whether they are set, which decides when a row counts as changed.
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

import ralretia.tech.qrcode.business.domain.CodeData;

public class ItemListScanCodeBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ItemListScanCodeBindingModelBuilder {
  /**
   * Lifecycle hooks set through onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged. Each stays null until set, and the matching callback skips it while it is
   * null.
   */
  private OnModelBoundListener<ItemListScanCodeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ItemListScanCodeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ItemListScanCodeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ItemListScanCodeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Row data sent to the layout. It is compared with equals both when diffing bindings and in
   * equals.
   */
  private CodeData codedata;

  private Boolean isFavorite;

  /**
   * Click handlers are stored only as View.OnClickListener. Model-aware listeners are wrapped into
   * this type on the way in, so the layout always receives one kind.
   */
  private View.OnClickListener clickOptionMore;

  private View.OnClickListener clickViewDetail;

  private View.OnClickListener clickFavorite;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder object,
      final int position) {

    // Fails if a setter changed the model between addTo and binding, because the controller's diff
    // would no longer match what is drawn.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // The bound listener runs before the check below, so a listener that mutates the model is
    // caught by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }

    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ItemListScanCodeBindingModel_ onBind(
      OnModelBoundListener<ItemListScanCodeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // onMutation comes before every assignment so that Epoxy can reject changes to a model that is
    // already added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    // The base unbind runs first, so the listener sees the holder after it has been unbound.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ItemListScanCodeBindingModel_ onUnbind(
      OnModelUnboundListener<ItemListScanCodeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final DataBindingEpoxyModel.DataBindingHolder object) {
    // The listener is told before the base class handles the state change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ItemListScanCodeBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemListScanCodeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final DataBindingEpoxyModel.DataBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ItemListScanCodeBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemListScanCodeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ItemListScanCodeBindingModel_ codedata(CodeData codedata) {
    onMutation();
    this.codedata = codedata;
    return this;
  }

  public CodeData codedata() {
    return codedata;
  }

  @Override
  public ItemListScanCodeBindingModel_ isFavorite(Boolean isFavorite) {
    onMutation();
    this.isFavorite = isFavorite;
    return this;
  }

  public Boolean isFavorite() {
    return isFavorite;
  }

  @Override
  public ItemListScanCodeBindingModel_ clickOptionMore(
      OnModelClickListener<ItemListScanCodeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> clickOptionMore) {
    // Null clears the handler. Otherwise the model-aware listener is wrapped so it can be stored
    // as a View.OnClickListener and still receive this model and the holder when clicked.
    onMutation();
    if (clickOptionMore == null) {
      this.clickOptionMore = null;
    } else {
      this.clickOptionMore = new WrappedEpoxyModelClickListener<>(clickOptionMore);
    }
    return this;
  }

  @Override
  public ItemListScanCodeBindingModel_ clickOptionMore(View.OnClickListener clickOptionMore) {
    // Stores the plain listener as is and replaces any wrapped listener set through the other
    // overload.
    onMutation();
    this.clickOptionMore = clickOptionMore;
    return this;
  }

  public View.OnClickListener clickOptionMore() {
    return clickOptionMore;
  }

  @Override
  public ItemListScanCodeBindingModel_ clickViewDetail(
      OnModelClickListener<ItemListScanCodeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> clickViewDetail) {
    onMutation();
    if (clickViewDetail == null) {
      this.clickViewDetail = null;
    } else {
      this.clickViewDetail = new WrappedEpoxyModelClickListener<>(clickViewDetail);
    }
    return this;
  }

  @Override
  public ItemListScanCodeBindingModel_ clickViewDetail(View.OnClickListener clickViewDetail) {
    onMutation();
    this.clickViewDetail = clickViewDetail;
    return this;
  }

  public View.OnClickListener clickViewDetail() {
    return clickViewDetail;
  }

  @Override
  public ItemListScanCodeBindingModel_ clickFavorite(
      OnModelClickListener<ItemListScanCodeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> clickFavorite) {
    onMutation();
    if (clickFavorite == null) {
      this.clickFavorite = null;
    } else {
      this.clickFavorite = new WrappedEpoxyModelClickListener<>(clickFavorite);
    }
    return this;
  }

  @Override
  public ItemListScanCodeBindingModel_ clickFavorite(View.OnClickListener clickFavorite) {
    onMutation();
    this.clickFavorite = clickFavorite;
    return this;
  }

  public View.OnClickListener clickFavorite() {
    return clickFavorite;
  }

  @Override
  public ItemListScanCodeBindingModel_ id(long id) {
    // The id, layout, span and visibility overrides only delegate to the base class. They return
    // this so that chained calls keep this model's type and setters.
    super.id(id);
    return this;
  }

  @Override
  public ItemListScanCodeBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ItemListScanCodeBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ItemListScanCodeBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ItemListScanCodeBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ItemListScanCodeBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ItemListScanCodeBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ItemListScanCodeBindingModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ItemListScanCodeBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ItemListScanCodeBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ItemListScanCodeBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout declares no variable by that name. Each miss
    // becomes an IllegalStateException, so a layout and model that disagree fail on a full bind
    // instead of leaving a view unfilled.
    if (!binding.setVariable(BR.codedata, codedata)) {
      throw new IllegalStateException("The attribute codedata was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.isFavorite, isFavorite)) {
      throw new IllegalStateException("The attribute isFavorite was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.clickOptionMore, clickOptionMore)) {
      throw new IllegalStateException("The attribute clickOptionMore was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.clickViewDetail, clickViewDetail)) {
      throw new IllegalStateException("The attribute clickViewDetail was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.clickFavorite, clickFavorite)) {
      throw new IllegalStateException("The attribute clickFavorite was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare against, so every variable is set
    // as in the full bind.
    if (!(previousModel instanceof ItemListScanCodeBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    ItemListScanCodeBindingModel_ that = (ItemListScanCodeBindingModel_) previousModel;
    // Only variables whose state differs from the previous model are set again. The click
    // listeners differ only when one side is null and the other is not.
    if (codedata != null ? !codedata.equals(that.codedata) : that.codedata != null) {
      // Unlike the full bind, this path ignores the result of setVariable.
      binding.setVariable(BR.codedata, codedata);
    }
    if (isFavorite != null ? !isFavorite.equals(that.isFavorite) : that.isFavorite != null) {
      // Both null counts as unchanged. Null to TRUE, or TRUE to FALSE, triggers a new setVariable.
      binding.setVariable(BR.isFavorite, isFavorite);
    }
    if ((clickOptionMore == null) != (that.clickOptionMore == null)) {
      binding.setVariable(BR.clickOptionMore, clickOptionMore);
    }
    if ((clickViewDetail == null) != (that.clickViewDetail == null)) {
      binding.setVariable(BR.clickViewDetail, clickViewDetail);
    }
    if ((clickFavorite == null) != (that.clickFavorite == null)) {
      binding.setVariable(BR.clickFavorite, clickFavorite);
    }
  }

  @Override
  public ItemListScanCodeBindingModel_ reset() {
    // Clears every field to null, so a reused model shows no data and fires no listener until it
    // is set again. It then lets the base class reset its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    codedata = null;
    isFavorite = null;
    clickOptionMore = null;
    clickViewDetail = null;
    clickFavorite = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Returns early when comparing with itself. Otherwise the type and the base-class state must
    // match before any field is compared.
    if (o == this) return true;
    if (!(o instanceof ItemListScanCodeBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ItemListScanCodeBindingModel_ that = (ItemListScanCodeBindingModel_) o;
    // Listeners count only by whether they are set, never by identity or content.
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
    // codedata uses its own equals, so two distinct but equal CodeData objects do not mark the row
    // as changed.
    if (codedata != null ? !codedata.equals(that.codedata) : that.codedata != null) {
      return false;
    }
    // isFavorite is also compared by value.
    if (isFavorite != null ? !isFavorite.equals(that.isFavorite) : that.isFavorite != null) {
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
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals so that equal models always hash alike. Listeners and codedata add 1 if set
    // and 0 if not, so rows with different codedata can share a hash while equals still separates
    // them. isFavorite uses Boolean.hashCode, where TRUE gives 1231 and FALSE gives 1237. Two
    // models that differ only there differ by 6 at that step, and by 6·31³ = 178746 in the result.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (codedata != null ? 1 : 0);
    result = 31 * result + (isFavorite != null ? isFavorite.hashCode() : 0);
    result = 31 * result + (clickOptionMore != null ? 1 : 0);
    result = 31 * result + (clickViewDetail != null ? 1 : 0);
    result = 31 * result + (clickFavorite != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the row data and click handlers, then appends the base description. The lifecycle
    // listeners are left out.
    return "ItemListScanCodeBindingModel_{"
        + "codedata=" + codedata
        + ", isFavorite=" + isFavorite
        + ", clickOptionMore=" + clickOptionMore
        + ", clickViewDetail=" + clickViewDetail
        + ", clickFavorite=" + clickFavorite
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when layout() was not called. This layout must declare all five variables set in
    // setDataBindingVariables, or a full bind throws.
    return R.layout.item_list_scan_code;
  }
}
