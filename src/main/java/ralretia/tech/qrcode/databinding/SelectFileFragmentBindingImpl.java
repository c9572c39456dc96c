/*
 * Binds the select-file layout by mapping its views into fields and turning changes in the view
 * model's three LiveData values and the clickNoCode listener into view updates. Each setter or
 * LiveData change ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the lock, reads only the view model values whose bits are set,
 * re-registers the LiveData observers, and pushes the results to views through binding adapters.
 * Bits 0 to 2 track the three LiveData values, bit 4 the listener, bit 5 the view model and bit 6
 * a full invalidation. Bit 6 is included in every mask that executeBindings tests.
 */
package ralretia.tech.qrcode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ralretia.tech.qrcode.R;

public class SelectFileFragmentBindingImpl extends SelectFileFragmentBinding  {

    /**
     * No included layouts are merged, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each listed view id to its slot in the bindings array, slots 7 to 15. Views that
        // carry binding expressions take slots 0 to 6 and are located by their layout tags
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewToolbar, 7);
        sViewsWithIds.put(R.id.imvPremium, 8);
        sViewsWithIds.put(R.id.lineViewToolbar, 9);
        sViewsWithIds.put(R.id.imvBack, 10);
        sViewsWithIds.put(R.id.viewSelectFolder, 11);
        sViewsWithIds.put(R.id.imvMore, 12);
        sViewsWithIds.put(R.id.rvPhoto, 13);
        sViewsWithIds.put(R.id.viewGround, 14);
        sViewsWithIds.put(R.id.layoutAds, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView4, mboundView5 and mboundView6 have no public field. All three are shown or hidden
     * together from isShowViewCheckCode, and mboundView6 also receives the clickNoCode listener.
     */
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView5;
    @NonNull
    private final android.widget.FrameLayout mboundView6;

    /**
     * 16 is the size of the bindings array, one more than the highest slot index, 15.
     */
    public SelectFileFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 is the number of observed LiveData fields, matching local ids 0, 1 and 2 in
     * onFieldChange. Each view comes from its slot; for example, imvBack comes from slot 10 as
     * registered in sViewsWithIds.
     */
    private SelectFileFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[15]
            , (android.view.View) bindings[9]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[3]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[14]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[7]
            );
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
        // Marks the root with this binding, so a later lookup on the same root view can find it.
        setRootTag(root);
        // Without this call the first executeBindings would have no bits set and no view would get
        // its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing is enough, because bit 6 alone passes every mask
                // test in executeBindings.
                mDirtyFlags = 0x40L;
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
        // 73: pickImageQrCode, 7: clickNoCode, 80: viewModel
        if (ralretia.tech.qrcode.BR.pickImageQrCode == variableId) {
            setPickImageQrCode((android.view.View.OnClickListener) variable);
        }
        else if (ralretia.tech.qrcode.BR.clickNoCode == variableId) {
            setClickNoCode((android.view.View.OnClickListener) variable);
        }
        else if (ralretia.tech.qrcode.BR.viewModel == variableId) {
            setViewModel((ralretia.tech.qrcode.framework.presentation.gallery.selectfile.SelectFileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPickImageQrCode(@Nullable android.view.View.OnClickListener PickImageQrCode) {
        this.mPickImageQrCode = PickImageQrCode;
    }
    /**
     * Bit 4 (0x10) is tested only by the 0x50 mask, so this re-applies the listener to mboundView6
     * without re-reading any view model value.
     */
    public void setClickNoCode(@Nullable android.view.View.OnClickListener ClickNoCode) {
        this.mClickNoCode = ClickNoCode;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(ralretia.tech.qrcode.BR.clickNoCode);
        super.requestRebind();
    }
    /**
     * Bit 5 (0x20) falls inside masks 0x61, 0x62 and 0x64. For example, 0x20 & 0x61 = 0x20, so all
     * three LiveData values are re-read and re-registered for the new model.
     */
    public void setViewModel(@Nullable ralretia.tech.qrcode.framework.presentation.gallery.selectfile.SelectFileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(ralretia.tech.qrcode.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    /**
     * A LiveData update arrives with fieldId BR._all. It sets bit 0, so only rvFolder and
     * viewShowFolder are rebound.
     */
    private boolean onChangeViewModelIsShowViewSelectFolder(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowViewSelectFolder, int fieldId) {
        // 0: any property changed
        if (fieldId == ralretia.tech.qrcode.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 leads only to tvNameFolder being updated.
     */
    private boolean onChangeViewModelPhotoFolderSelect(androidx.lifecycle.MutableLiveData<ralretia.tech.qrcode.business.domain.photo.PhotoFolder> ViewModelPhotoFolderSelect, int fieldId) {
        if (fieldId == ralretia.tech.qrcode.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 leads only to the three no-code views being updated.
     */
    private boolean onChangeViewModelIsShowViewCheckCode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowViewCheckCode, int fieldId) {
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
        // Copying and clearing under the lock means a setter called while binding is in progress
        // sets fresh bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickNoCode = mClickNoCode;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowViewCheckCode = null;
        java.lang.String viewModelPhotoFolderSelectGetValueName = null;
        java.lang.Boolean viewModelIsShowViewCheckCodeGetValue1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowViewSelectFolder = null;
        ralretia.tech.qrcode.framework.presentation.gallery.selectfile.SelectFileViewModel viewModel = mViewModel;
        boolean viewModelIsShowViewCheckCodeGetValue2 = false;
        boolean viewModelIsShowViewSelectFolderGetValue1 = false;
        java.lang.Boolean viewModelIsShowViewSelectFolderGetValue2 = null;
        androidx.lifecycle.MutableLiveData<ralretia.tech.qrcode.business.domain.photo.PhotoFolder> viewModelPhotoFolderSelect = null;
        ralretia.tech.qrcode.business.domain.photo.PhotoFolder viewModelPhotoFolderSelectGetValue1 = null;

        // 0x67 covers bits 0, 1, 2, 5 and 6, which are every case that needs view model data. When
        // only bit 4 (0x10) is set, all reads are skipped.
        if ((dirtyFlags & 0x67L) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isShowViewSelectFolder()
                        viewModelIsShowViewSelectFolder = viewModel.isShowViewSelectFolder();
                    }
                    // Runs even when the value is null, so an observer left on a previous view
                    // model's LiveData is dropped.
                    updateLiveDataRegistration(0, viewModelIsShowViewSelectFolder);


                    if (viewModelIsShowViewSelectFolder != null) {
                        // read viewModel.isShowViewSelectFolder().getValue()
                        viewModelIsShowViewSelectFolderGetValue2 = viewModelIsShowViewSelectFolder.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowViewSelectFolder().getValue())
                    viewModelIsShowViewSelectFolderGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowViewSelectFolderGetValue2);
            }
            if ((dirtyFlags & 0x62L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.getPhotoFolderSelect()
                        viewModelPhotoFolderSelect = viewModel.getPhotoFolderSelect();
                    }
                    updateLiveDataRegistration(1, viewModelPhotoFolderSelect);


                    if (viewModelPhotoFolderSelect != null) {
                        // read viewModel.getPhotoFolderSelect().getValue()
                        viewModelPhotoFolderSelectGetValue1 = viewModelPhotoFolderSelect.getValue();
                    }


                    // When no folder is selected, the name stays null and is passed to setText as
                    // null.
                    if (viewModelPhotoFolderSelectGetValue1 != null) {
                        // read viewModel.getPhotoFolderSelect().getValue().getName()
                        viewModelPhotoFolderSelectGetValueName = viewModelPhotoFolderSelectGetValue1.getName();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isShowViewCheckCode()
                        viewModelIsShowViewCheckCode = viewModel.isShowViewCheckCode();
                    }
                    updateLiveDataRegistration(2, viewModelIsShowViewCheckCode);


                    if (viewModelIsShowViewCheckCode != null) {
                        // read viewModel.isShowViewCheckCode().getValue()
                        viewModelIsShowViewCheckCodeGetValue1 = viewModelIsShowViewCheckCode.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowViewCheckCode().getValue())
                    viewModelIsShowViewCheckCodeGetValue2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowViewCheckCodeGetValue1);
            }
        }
        // All three views receive the same boolean, so they always change visibility together.
        if ((dirtyFlags & 0x64L) != 0) {

            ralretia.tech.qrcode.framework.presentation.gallery.selectfile.SelectFileBindingAdapterKt.isShowNoCode(this.mboundView4, viewModelIsShowViewCheckCodeGetValue2);
            ralretia.tech.qrcode.framework.presentation.gallery.selectfile.SelectFileBindingAdapterKt.isShowNoCode(this.mboundView5, viewModelIsShowViewCheckCodeGetValue2);
            ralretia.tech.qrcode.framework.presentation.gallery.selectfile.SelectFileBindingAdapterKt.isShowNoCode(this.mboundView6, viewModelIsShowViewCheckCodeGetValue2);
        }
        // 0x50 is bit 4 or bit 6. Replacing the view model alone leaves the listener untouched.
        if ((dirtyFlags & 0x50L) != 0) {

            this.mboundView6.setOnClickListener(clickNoCode);
        }
        // rvFolder and viewShowFolder receive the same unboxed flag through different adapters.
        if ((dirtyFlags & 0x61L) != 0) {

            ralretia.tech.qrcode.framework.presentation.gallery.selectfile.SelectFileBindingAdapterKt.isShowFolderView(this.rvFolder, viewModelIsShowViewSelectFolderGetValue1);
            ralretia.tech.qrcode.framework.presentation.gallery.selectfile.SelectFileBindingAdapterKt.isShowView(this.viewShowFolder, viewModelIsShowViewSelectFolderGetValue1);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameFolder, viewModelPhotoFolderSelectGetValueName);
        }
    }
    /**
     * The all-ones start value is overwritten with 0x40 by invalidateAll in the constructor before
     * any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isShowViewSelectFolder()
        flag 1 (0x2L): viewModel.photoFolderSelect
        flag 2 (0x4L): viewModel.isShowViewCheckCode()
        flag 4 (0x10L): clickNoCode
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
