/*
 * Describes one RecyclerView row for Epoxy that feeds an image URL string, a nullable Boolean flag
 * and a click listener into the data-binding variables of the header_view layout. Every setter
 * calls onMutation before it stores a value, and addTo together with the validate calls in
 * handlePreBind and handlePostBind lets Epoxy catch changes made after the model was added to a
 * controller. At bind time setDataBindingVariables pushes all three values, or only the changed
 * ones when the previous model for that row is of this same type. equals and hashCode compare the
 * values, but they compare listeners only by whether each one is set, so Epoxy's diffing sees a
 * swapped listener as no change.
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

public class HeaderViewBindingModel_ extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, HeaderViewBindingModelBuilder {
    /**
     * Optional lifecycle and visibility callbacks that the onBind, onUnbind and onVisibility
     * setters store. Each stays null until set, reset clears it, and equals and hashCode look only
     * at whether it is null.
     */
    private OnModelBoundListener<HeaderViewBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<HeaderViewBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<HeaderViewBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<HeaderViewBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Values copied into the layout's binding variables of the same names. They start as null and
     * are passed to the binding unchanged, null included.
     */
    private String imageUrl;
    private Boolean isShow;
    private View.OnClickListener pickImageListener;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Adds the model and records its current state, so the
        // validateStateHasNotChangedSinceAdded calls in the bind hooks can compare against it
        // later.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder object, final int position) {
        // Runs before the view is bound and throws with this message if any setter changed the
        // model after addTo.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final DataBindingHolder object, int position) {
        // The bound listener runs after the views are bound. The validation that follows it throws
        // if the listener itself mutated the model.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public HeaderViewBindingModel_ onBind(
            OnModelBoundListener<HeaderViewBindingModel_, DataBindingHolder> listener) {
        // Each setter calls onMutation first, which in Epoxy rejects changes to a model that a
        // controller has already taken; the new value is stored only after that check passes.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(DataBindingHolder object) {
        // The superclass unbinds before the unbound listener is told, so the listener sees the
        // holder after unbinding.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public HeaderViewBindingModel_ onUnbind(
            OnModelUnboundListener<HeaderViewBindingModel_, DataBindingHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, final DataBindingHolder object) {
        // The model's own listener is notified before the superclass handles the same visibility
        // state.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public HeaderViewBindingModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<HeaderViewBindingModel_, DataBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, final DataBindingHolder object) {
        // Gets the raw percentages and pixel sizes unchanged, then the superclass runs.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public HeaderViewBindingModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<HeaderViewBindingModel_, DataBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public HeaderViewBindingModel_ imageUrl(String imageUrl) {
        onMutation();
        this.imageUrl = imageUrl;
        return this;
    }

    /**
     * Getters return the stored value without side effects, so they are safe to call at any time,
     * including after the model is added.
     */
    public String imageUrl() {
        return imageUrl;
    }

    @Override
    public HeaderViewBindingModel_ isShow(Boolean isShow) {
        onMutation();
        this.isShow = isShow;
        return this;
    }

    public Boolean isShow() {
        return isShow;
    }

    @Override
    public HeaderViewBindingModel_ pickImageListener(
            final OnModelClickListener<HeaderViewBindingModel_, DataBindingHolder> listener) {
        onMutation();
        // A null listener clears the variable. Otherwise the model-aware listener is wrapped in a
        // View.OnClickListener, because that is the type the layout variable holds. The wrapper
        // passes this model and its holder to the callback on each click.
        if (listener == null) {
            this.pickImageListener = null;
        } else {
            this.pickImageListener = new WrappedEpoxyModelClickListener<>(listener);
        }
        return this;
    }

    @Override
    public HeaderViewBindingModel_ pickImageListener(View.OnClickListener pickImageListener) {
        // Stores a plain view listener as it is, replacing any wrapped listener set by the other
        // overload.
        onMutation();
        this.pickImageListener = pickImageListener;
        return this;
    }

    public View.OnClickListener pickImageListener() {
        return pickImageListener;
    }

    /**
     * The id, layout, span-size and show/hide overrides only narrow the return type to this class,
     * so chained calls keep the type-specific setters. The superclass does all the work.
     */
    @Override
    public HeaderViewBindingModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public HeaderViewBindingModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public HeaderViewBindingModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public HeaderViewBindingModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public HeaderViewBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public HeaderViewBindingModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    /**
     * Overrides getDefaultLayout for this model; with no call here, header_view is used.
     */
    @Override
    public HeaderViewBindingModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public HeaderViewBindingModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public HeaderViewBindingModel_ show() {
        super.show();
        return this;
    }

    @Override
    public HeaderViewBindingModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public HeaderViewBindingModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        if (!binding.setVariable(BR.imageUrl, imageUrl)) {
            throw new IllegalStateException("The attribute imageUrl was defined in your data binding model (" + "com.airbnb.epoxy.DataBindingEpoxyModel" + ") but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.isShow, isShow)) {
            throw new IllegalStateException("The attribute isShow was defined in your data binding model (" + "com.airbnb.epoxy.DataBindingEpoxyModel" + ") but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.pickImageListener, pickImageListener)) {
            throw new IllegalStateException("The attribute pickImageListener was defined in your data binding model (" + "com.airbnb.epoxy.DataBindingEpoxyModel" + ") but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        // With no previous model of this type there is nothing to diff against, so all three
        // variables are set in full.
        if (!(previousModel instanceof HeaderViewBindingModel_)) {
            setDataBindingVariables(binding);
            return;
        }
        HeaderViewBindingModel_ that = (HeaderViewBindingModel_) previousModel;
        // Only values that differ from the previous model are pushed. For example, "a" then "a" is
        // skipped, while null then "a" or "a" then null calls setVariable. Return values are not
        // checked on this path.
        if ((imageUrl != null) ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
            binding.setVariable(BR.imageUrl, imageUrl);
        }
        if ((isShow != null) ? !isShow.equals(that.isShow) : that.isShow != null) {
            binding.setVariable(BR.isShow, isShow);
        }
        // Listeners are compared only by whether they are set, the same way equals compares them.
        // A change from one non-null listener to another does not call setVariable here.
        if ((pickImageListener == null) != (that.pickImageListener == null)) {
            binding.setVariable(BR.pickImageListener, pickImageListener);
        }
    }

    @Override
    public HeaderViewBindingModel_ reset() {
        // Clears every callback and value, so a reused instance starts with no listeners and null
        // bindings before the superclass resets its own state.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        imageUrl = null;
        isShow = null;
        pickImageListener = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // super.equals first compares the base model's own state. After that, values are compared
        // with null-safe equals and listeners only by whether they are null.
        if (o == this) {
            return true;
        }
        if (!(o instanceof HeaderViewBindingModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        HeaderViewBindingModel_ that = (HeaderViewBindingModel_) o;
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
        if ((imageUrl != null) ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
            return false;
        }
        if ((isShow != null) ? !isShow.equals(that.isShow) : that.isShow != null) {
            return false;
        }
        if ((pickImageListener == null) != (that.pickImageListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Matches equals: each listener adds 1 or 0 depending on whether it is set, and each value
        // adds its own hash or 0. For example, a model with no listeners and every value null
        // multiplies the superclass hash by 31 seven times and adds nothing.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + ((imageUrl != null) ? imageUrl.hashCode() : 0);
        result = 31 * result + ((isShow != null) ? isShow.hashCode() : 0);
        result = 31 * result + (pickImageListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists the three bound values and then the superclass text. The four lifecycle and
        // visibility callbacks are left out.
        return "HeaderViewBindingModel_{"
                + "imageUrl=" + imageUrl
                + ", isShow=" + isShow
                + ", pickImageListener=" + pickImageListener
                + "}" + super.toString();
    }

    @Override
    protected int getDefaultLayout() {
        // Layout used whenever layout(int) has not set another one.
        return R.layout.header_view;
    }
}
