/*
 * Holds the views of the image-selection screen and pushes a SelectImageViewModel's state onto
 * them. Callers supply two click listeners and the view model through setVariable or the setters.
 * Setters and LiveData changes, the latter via onFieldChange, each set a bit in mDirtyFlags.
 * executeBindings later takes and clears those bits under the lock and reads only the view model
 * values whose bits are set. It then drives the visibility adapters, the folder name text and the
 * no-code click listener.
 */
package ralretia.tech.qrcode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ralretia.tech.qrcode.R;

public class FragmentSelectImageBindingImpl extends FragmentSelectImageBinding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with an id go to slots 7 to 16 of the bindings array. Slot 0 holds the root, and
        // slots 1 to 6 hold the six views that executeBindings writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewToolbar, 7);
        sViewsWithIds.put(R.id.imvPremium, 8);
        sViewsWithIds.put(R.id.lineViewToolbar, 9);
        sViewsWithIds.put(R.id.imvBack, 10);
        sViewsWithIds.put(R.id.viewSelectFolder, 11);
        sViewsWithIds.put(R.id.imvMore, 12);
        sViewsWithIds.put(R.id.rvPhoto, 13);
        sViewsWithIds.put(R.id.viewGround, 14);
        sViewsWithIds.put(R.id.groupAds, 15);
        sViewsWithIds.put(R.id.layoutAds, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView5;
    @NonNull
    private final android.widget.FrameLayout mboundView6;

    /**
     * 17 is the size of the bindings array, one slot for each index 0 to 16 used in the casts
     * below.
     */
    public FragmentSelectImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 passed to the parent is the number of observed local fields, matching the LiveData
     * slots 0, 1 and 2 handled in onFieldChange.
     */
    private FragmentSelectImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[16]
            , (android.view.View) bindings[9]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[3]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[14]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[7]
            );
        // Slot 0 is the layout's top ConstraintLayout. The views kept in private fields here and
        // below have their tags reset to null once captured.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.airbnb.lottie.LottieAnimationView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.rvFolder.setTag(null);
        this.tvNameFolder.setTag(null);
        this.viewShowFolder.setTag(null);
        // Marks the root view with this binding before the first pass is scheduled.
        setRootTag(root);
        // Forces the first full binding pass; without it no view would show view model state until
        // a setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the flag-6 bit. Since 0x40 is inside every mask tested in
                // executeBindings (0x67, 0x61, 0x62, 0x64, 0x50), one pass refreshes every bound
                // view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, whether it came from a setter, a LiveData
            // change or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids store nothing and return false. A value of the wrong type for a known id
        // fails the cast.
        boolean variableSet = true;
        if (ralretia.tech.qrcode.BR.pickImageQrCode == variableId) {
            setPickImageQrCode((android.view.View.OnClickListener) variable);
        }
        else if (ralretia.tech.qrcode.BR.clickNoCode == variableId) {
            setClickNoCode((android.view.View.OnClickListener) variable);
        }
        else if (ralretia.tech.qrcode.BR.viewModel == variableId) {
            setViewModel((ralretia.tech.qrcode.framework.presentation.create_code.select_image.SelectImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPickImageQrCode(@Nullable android.view.View.OnClickListener PickImageQrCode) {
        this.mPickImageQrCode = PickImageQrCode;
    }
    @Override
    public void setClickNoCode(@Nullable android.view.View.OnClickListener ClickNoCode) {
        this.mClickNoCode = ClickNoCode;
        synchronized(this) {
            // Bit 0x10 lies only in the 0x50 mask, so the next pass reattaches the listener to
            // mboundView6 and touches nothing else.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(ralretia.tech.qrcode.BR.clickNoCode);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ralretia.tech.qrcode.framework.presentation.create_code.select_image.SelectImageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 lies in the 0x61, 0x62 and 0x64 masks. A new view model therefore makes the
            // next pass reread all three LiveData and re-register them against the new instance.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(ralretia.tech.qrcode.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 is
        // isShowViewSelectFolder, 1 is photoFolderSelect and 2 is isShowViewCheckCode. Any other
        // id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowViewSelectFolder((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPhotoFolderSelect((androidx.lifecycle.MutableLiveData<ralretia.tech.qrcode.business.domain.photo.PhotoFolder>) object, fieldId);
            case 2 :
                return onChangeViewModelIsShowViewCheckCode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsShowViewSelectFolder(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowViewSelectFolder, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1. Returning true tells the parent that
        // a rebind is needed.
        if (fieldId == ralretia.tech.qrcode.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhotoFolderSelect(androidx.lifecycle.MutableLiveData<ralretia.tech.qrcode.business.domain.photo.PhotoFolder> ViewModelPhotoFolderSelect, int fieldId) {
        // Same rule for slot 1, marking bit 0x2.
        if (fieldId == ralretia.tech.qrcode.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowViewCheckCode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowViewCheckCode, int fieldId) {
        // Same rule for slot 2, marking bit 0x4.
        if (fieldId == ralretia.tech.qrcode.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A change that lands while views are
        // being written then sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickNoCode = mClickNoCode;
        ralretia.tech.qrcode.framework.presentation.create_code.select_image.SelectImageViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowViewSelectFolder = null;
        androidx.lifecycle.MutableLiveData<ralretia.tech.qrcode.business.domain.photo.PhotoFolder> viewModelPhotoFolderSelect = null;
        ralretia.tech.qrcode.business.domain.photo.PhotoFolder viewModelPhotoFolderSelectGetValue = null;
        java.lang.String viewModelPhotoFolderSelectGetValueGetName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowViewCheckCode = null;
        boolean viewModelIsShowViewCheckCodeGetValue = false;
        boolean viewModelIsShowViewSelectFolderViewModelIsShowViewSelectFolderGetValue = false;

        // 0x67 joins bits 0x1, 0x2, 0x4, 0x20 and 0x40. A change to clickNoCode alone (0x10) skips
        // every view model read.
        if ((dirtyFlags & 0x67L) != 0) {


                if ((dirtyFlags & 0x61L) != 0) {

                        // With a null view model this LiveData stays null, and safeUnbox turns the
                        // missing value into false.
                        if (viewModel != null) {
                            // read viewModel.isShowViewSelectFolder
                            viewModelIsShowViewSelectFolder = viewModel.isShowViewSelectFolder();
                        }
                        // Registered again on each such pass, so slot 0 follows the current view
                        // model's LiveData, and its changes come back through onFieldChange case
                        // 0.
                        updateLiveDataRegistration(0, viewModelIsShowViewSelectFolder);

                        // read viewModel.isShowViewSelectFolder.getValue()
                        viewModelIsShowViewSelectFolderViewModelIsShowViewSelectFolderGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowViewSelectFolder != null ? viewModelIsShowViewSelectFolder.getValue() : null);
                }
                if ((dirtyFlags & 0x62L) != 0) {

                        // A null view model, a null LiveData, a null folder or a null name all end
                        // as a null folder name.
                        if (viewModel != null) {
                            // read viewModel.photoFolderSelect
                            viewModelPhotoFolderSelect = viewModel.getPhotoFolderSelect();
                        }
                        // Slot 1 ties photoFolderSelect to onFieldChange case 1.
                        updateLiveDataRegistration(1, viewModelPhotoFolderSelect);

                        // read viewModel.photoFolderSelect.getValue()
                        viewModelPhotoFolderSelectGetValue = viewModelPhotoFolderSelect != null ? viewModelPhotoFolderSelect.getValue() : null;


                        // read viewModel.photoFolderSelect.getValue().getName()
                        viewModelPhotoFolderSelectGetValueGetName = viewModelPhotoFolderSelectGetValue != null ? viewModelPhotoFolderSelectGetValue.getName() : null;
                }
                if ((dirtyFlags & 0x64L) != 0) {

                        // A null view model or value again unboxes to false.
                        if (viewModel != null) {
                            // read viewModel.isShowViewCheckCode
                            viewModelIsShowViewCheckCode = viewModel.isShowViewCheckCode();
                        }
                        // Slot 2 ties isShowViewCheckCode to onFieldChange case 2.
                        updateLiveDataRegistration(2, viewModelIsShowViewCheckCode);

                        // read viewModel.isShowViewCheckCode.getValue()
                        viewModelIsShowViewCheckCodeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowViewCheckCode != null ? viewModelIsShowViewCheckCode.getValue() : null);
                }
        }
        // Example: isShowViewCheckCode changing to true sets bit 0x4, which passes this 0x64 test,
        // so all three no-code views receive true.
        if ((dirtyFlags & 0x64L) != 0) {

            ralretia.tech.qrcode.framework.presentation.gallery.selectfile.SelectFileBindingAdapterKt.isShowNoCode(this.mboundView4, viewModelIsShowViewCheckCodeGetValue);
            ralretia.tech.qrcode.framework.presentation.gallery.selectfile.SelectFileBindingAdapterKt.isShowNoCode(this.mboundView5, viewModelIsShowViewCheckCodeGetValue);
            ralretia.tech.qrcode.framework.presentation.gallery.selectfile.SelectFileBindingAdapterKt.isShowNoCode(this.mboundView6, viewModelIsShowViewCheckCodeGetValue);
        }
        // 0x50 combines bit 0x10 (clickNoCode) with bit 0x40 (invalidateAll).
        if ((dirtyFlags & 0x50L) != 0) {

            this.mboundView6.setOnClickListener(clickNoCode);
        }
        // The folder list and viewShowFolder both follow the same isShowViewSelectFolder value,
        // each through its own adapter.
        if ((dirtyFlags & 0x61L) != 0) {

            ralretia.tech.qrcode.framework.presentation.gallery.selectfile.SelectFileBindingAdapterKt.isShowFolderView(this.rvFolder, viewModelIsShowViewSelectFolderViewModelIsShowViewSelectFolderGetValue);
            ralretia.tech.qrcode.framework.presentation.gallery.selectfile.SelectFileBindingAdapterKt.isShowView(this.viewShowFolder, viewModelIsShowViewSelectFolderViewModelIsShowViewSelectFolderGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Runs on bit 0x2, 0x20 or 0x40. For example, a new folder posted to photoFolderSelect
            // sets only 0x2, so only this text is rewritten.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameFolder, viewModelPhotoFolderSelectGetValueGetName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isShowViewSelectFolder
        flag 1 (0x2L): viewModel.photoFolderSelect
        flag 2 (0x4L): viewModel.isShowViewCheckCode
        flag 4 (0x10L): clickNoCode
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
