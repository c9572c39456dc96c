/*
 * Concrete binding for the history fragment layout that shows or hides the filter icon, filter
 * text and filter backdrop according to the view model's isShowSelectItem LiveData. setViewModel
 * sets bit 0x2, a LiveData change reported through onFieldChange sets bit 0x1, and invalidateAll
 * sets 0x4. Any of these makes executeBindings re-read the LiveData, re-register it as observed
 * field 0, and pass its negated value to setShowViewFilter for all three views. The recycler view
 * is captured for the base class but never bound here.
 */
package ralretia.tech.qrcode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ralretia.tech.qrcode.R;

public class ItemHistoryFragmentBindingImpl extends ItemHistoryFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // rvHistory has no binding expression, so it is looked up by id into slot 4 and handed to
        // the base class.
        sViewsWithIds.put(R.id.rvHistory, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemHistoryFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHistoryFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0, which holds the isShowSelectItem
        // LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.imvFilter.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvFilter.setTag(null);
        this.viewFilter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside mask 0x7, so a full invalidation re-evaluates the filter
                // visibility.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (ralretia.tech.qrcode.BR.viewModel == variableId) {
            setViewModel((ralretia.tech.qrcode.framework.presentation.history.item.ItemHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ralretia.tech.qrcode.framework.presentation.history.item.ItemHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings fetch isShowSelectItem from the new view
            // model and switch observation to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ralretia.tech.qrcode.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object  object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field; it is the LiveData registered in
                // executeBindings.
                return onChangeViewModelIsShowSelectItem((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsShowSelectItem(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowSelectItem, int fieldId) {
        switch (fieldId) {
            // Returning true tells the base class the binding is dirty and a rebind should be
            // scheduled.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ralretia.tech.qrcode.framework.presentation.history.item.ItemHistoryViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsShowSelectItemGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowSelectItem = null;
        boolean viewModelIsShowSelectItemGetValueBooleanViewVISIBLEViewGONE = false;

        // Mask 0x7 covers all three bits, so a new view model, a new LiveData value or a full
        // invalidation all lead to the same re-read.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isShowSelectItem
                    viewModelIsShowSelectItem = viewModel.isShowSelectItem();
                }
                // This moves observation to the current LiveData and drops the previous one; when
                // the view model is null, the LiveData is null and slot 0 is emptied.
                updateLiveDataRegistration(0, viewModelIsShowSelectItem);


                // With no LiveData or no value yet, the value stays null, and safeUnbox then turns
                // it into false.
                if (viewModelIsShowSelectItem != null) {
                    // read viewModel.isShowSelectItem.getValue()
                    viewModelIsShowSelectItemGetValue = viewModelIsShowSelectItem.getValue();
                }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowSelectItem.getValue())
                viewModelIsShowSelectItemGetValueBooleanViewVISIBLEViewGONE = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowSelectItemGetValue);
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // All three views get the same negated flag. For example, isShowSelectItem true passes
            // false, while null or false passes true.
            ralretia.tech.qrcode.framework.presentation.history.item.ItemHistoryBindingAdapterKt.setShowViewFilter(this.imvFilter, viewModelIsShowSelectItemGetValueBooleanViewVISIBLEViewGONE);
            ralretia.tech.qrcode.framework.presentation.history.item.ItemHistoryBindingAdapterKt.setShowViewFilter(this.tvFilter, viewModelIsShowSelectItemGetValueBooleanViewVISIBLEViewGONE);
            ralretia.tech.qrcode.framework.presentation.history.item.ItemHistoryBindingAdapterKt.setShowViewFilter(this.viewFilter, viewModelIsShowSelectItemGetValueBooleanViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isShowSelectItem
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
      flag mapping end*/
}
