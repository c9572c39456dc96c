/*
 * Drives the history screen's delete mode from a HistoryViewModel. The isShowDelete LiveData
 * switches which toolbar views are visible and is passed to the pager's userInputEnabled adapter.
 * The countCode LiveData sets the selection-count text and feeds setAlphaAndClick for the delete
 * and share texts. Changes come through setViewModel or through LiveData observers registered in
 * executeBindings; either path ORs a bit into mDirtyFlags and leads to a rebind. executeBindings
 * takes and clears the mask, re-reads and re-registers only the LiveData whose groups are dirty,
 * then applies the adapters grouped by the same masks.
 */
package ralretia.tech.qrcode.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import ralretia.tech.qrcode.R;
import ralretia.tech.qrcode.framework.presentation.history.HistoryViewModel;
import ralretia.tech.qrcode.framework.presentation.history.item.ItemHistoryBindingAdapterKt;
import ralretia.tech.qrcode.util.BindingAdapterKt;

public class HistoryFragmentBindingImpl extends HistoryFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression get fixed slots 10 to 13, so mapBindings
        // can place them; slots 0 to 9 hold the tagged views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewToolbar, 10);
        sViewsWithIds.put(R.id.lineViewToolbar, 11);
        sViewsWithIds.put(R.id.tbHistory, 12);
        sViewsWithIds.put(R.id.layoutAds, 13);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView2;

    public HistoryFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the 10 tagged views plus the 4 id-only views registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private HistoryFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 observes isShowDelete and slot 1 observes countCode, matching
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (FrameLayout) bindings[13]
            , (View) bindings[11]
            , (TabLayout) bindings[12]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (View) bindings[8]
            , (View) bindings[7]
            , (View) bindings[10]
            , (ViewPager) bindings[9]
            );
        // Removes the tags mapBindings used to find these views; only the root keeps one, set by
        // setRootTag.
        this.imvBack.setTag(null);
        this.imvCancel.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvDelete.setTag(null);
        this.tvSelectDelete.setTag(null);
        this.tvShare.setTag(null);
        this.viewDisableClickTabCreated.setTag(null);
        this.viewDisableClickTabScan.setTag(null);
        this.vpHistory.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the refresh bit and lies in both 0xd and 0xe, so the first pass evaluates
                // both groups and, with no model set, applies the defaults false and 0.
                mDirtyFlags = 0x8L;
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
        // Only BR.viewModel is accepted; any other id returns false.
        if (ralretia.tech.qrcode.BR.viewModel == variableId) {
            setViewModel((HistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable HistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks a new model; because it lies in 0xd and 0xe, both LiveData are fetched
            // again from the new model and the observers move to them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(ralretia.tech.qrcode.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The unchecked casts rely on slots 0 and 1 being registered only with these
                // LiveData types in executeBindings.
                return onChangeViewModelIsShowDelete((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCountCode((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsShowDelete(MutableLiveData<Boolean> ViewModelIsShowDelete, int fieldId) {
        // Only a BR._all notification marks slot 0 dirty with bit 0x1; returning true lets the
        // base class schedule the rebind.
        if (fieldId == ralretia.tech.qrcode.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountCode(MutableLiveData<Integer> ViewModelCountCode, int fieldId) {
        // Same rule for slot 1, using bit 0x2.
        if (fieldId == ralretia.tech.qrcode.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a LiveData change during this pass sets a new bit and
            // causes another pass.
            mDirtyFlags = 0;
        }
        HistoryViewModel viewModel = mViewModel;
        // These defaults stand when the model or a LiveData is null: isShowDelete false, count 0,
        // and both tab checks false.
        MutableLiveData<Boolean> viewModelIsShowDelete = null;
        int viewModelPositionTab = 0;
        Integer viewModelCountCodeGetValue = null;
        int viewModelCountCodeValue = 0;
        boolean viewModelIsShowDeleteGetValue = false;
        MutableLiveData<Integer> viewModelCountCode = null;
        boolean notViewModelIsShowDelete = false;
        boolean viewModelPositionTabTab0 = false;
        boolean viewModelPositionTabTab1 = false;
        boolean viewModelCountCode0 = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is the isShowDelete, model and refresh bits together; any of them means
            // isShowDelete must be read again.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowDelete
                        viewModelIsShowDelete = viewModel.isShowDelete();
                    }
                    // Runs even with null, so a LiveData from an earlier model is dropped from
                    // slot 0.
                    updateLiveDataRegistration(0, viewModelIsShowDelete);


                    // safeUnbox turns a null value into false, so an unset LiveData counts as
                    // delete mode off.
                    if (viewModelIsShowDelete != null) {
                        // read viewModel.isShowDelete.getValue()
                        viewModelIsShowDeleteGetValue = ViewDataBinding.safeUnbox(viewModelIsShowDelete.getValue());
                    }


                    // Bits 0x10 to 0x80 record which branch the value took. Example: true sets
                    // 0x20 | 0x80, so the 0xa0 check below matches and positionTab is read; false
                    // sets 0x10 | 0x40, 0xa0 misses, and both tab checks stay false.
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelIsShowDeleteGetValue) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                    }
                    // read !viewModel.isShowDelete.getValue()
                    notViewModelIsShowDelete = !viewModelIsShowDeleteGetValue;
                }
            // 0xe is the countCode, model and refresh bits together.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countCode
                        viewModelCountCode = viewModel.getCountCode();
                    }
                    updateLiveDataRegistration(1, viewModelCountCode);


                    // A null LiveData or a null value leaves the count at 0 after unboxing, so
                    // viewModelCountCode0 becomes true.
                    if (viewModelCountCode != null) {
                        // read viewModel.countCode.getValue()
                        viewModelCountCodeGetValue = viewModelCountCode.getValue();
                    }


                    // read viewModel.countCode.getValue() ?? 0
                    viewModelCountCodeValue = ViewDataBinding.safeUnbox(viewModelCountCodeGetValue);
                    // read (viewModel.countCode.getValue() ?? 0) == 0
                    viewModelCountCode0 = (viewModelCountCodeValue == 0);
                }

            // positionTab is read through a plain getter, not LiveData, so a tab change alone
            // triggers no rebind; the new tab is only seen on a later pass that reads isShowDelete
            // again while it is true.
            if ((dirtyFlags & 0xa0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.positionTab
                        viewModelPositionTab = viewModel.getPositionTab();
                    }


                    // read viewModel.positionTab == 0
                    viewModelPositionTabTab0 = (viewModelPositionTab == 0);
                    // read viewModel.positionTab == 1
                    viewModelPositionTabTab1 = (viewModelPositionTab == 1);
                }
        }
        // When isShowDelete is true, cancel, delete, select-delete and share become visible and
        // back and the slot-2 text are hidden; when it is false the reverse holds. The created-tab
        // view shows only on tab 0 and the scan-tab view only on tab 1.
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapterKt.isVisible(this.imvBack, notViewModelIsShowDelete);
            BindingAdapterKt.isVisible(this.imvCancel, viewModelIsShowDeleteGetValue);
            BindingAdapterKt.isVisible(this.mboundView2, notViewModelIsShowDelete);
            BindingAdapterKt.isVisible(this.tvDelete, viewModelIsShowDeleteGetValue);
            BindingAdapterKt.isVisible(this.tvSelectDelete, viewModelIsShowDeleteGetValue);
            BindingAdapterKt.isVisible(this.tvShare, viewModelIsShowDeleteGetValue);
            BindingAdapterKt.isVisible(this.viewDisableClickTabCreated, viewModelIsShowDeleteGetValue && viewModelPositionTabTab0);
            BindingAdapterKt.isVisible(this.viewDisableClickTabScan, viewModelIsShowDeleteGetValue && viewModelPositionTabTab1);
            ItemHistoryBindingAdapterKt.userInputEnabled(this.vpHistory, viewModelIsShowDeleteGetValue);
        }
        // Example: a count of 3 passes false to setAlphaAndClick for delete and share and 3 to
        // setTextCount; a null count passes true and 0.
        if ((dirtyFlags & 0xeL) != 0) {
            ItemHistoryBindingAdapterKt.setAlphaAndClick(this.tvDelete, viewModelCountCode0);
            ItemHistoryBindingAdapterKt.setTextCount(this.tvSelectDelete, viewModelCountCodeValue);
            ItemHistoryBindingAdapterKt.setAlphaAndClick(this.tvShare, viewModelCountCode0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isShowDelete
        flag 1 (0x2L): viewModel.countCode
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.isShowDelete.getValue() is false, positionTab == 0 not read
        flag 5 (0x20L): viewModel.isShowDelete.getValue() is true, positionTab == 0 read
        flag 6 (0x40L): viewModel.isShowDelete.getValue() is false, positionTab == 1 not read
        flag 7 (0x80L): viewModel.isShowDelete.getValue() is true, positionTab == 1 read
    flag mapping end*/
}
