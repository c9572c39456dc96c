package ralretia.tech.qrcode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ralretia.tech.qrcode.R;

/**
 * Binds the crop screen to a CropFileViewModel. Only the scan button takes a bound value, enabled
 * while viewModel.isFileCrop is true; clickScanImage is stored but feeds no view.
 */
public class CropFileFragmentBindingImpl extends CropFileFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the views of the base class are found by id, from slot 1 on.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cropImageView, 1);
        sViewsWithIds.put(R.id.groupAds, 2);
        sViewsWithIds.put(R.id.imvBack, 3);
        sViewsWithIds.put(R.id.imvMore, 4);
        sViewsWithIds.put(R.id.layoutAds, 5);
        sViewsWithIds.put(R.id.lineViewToolbar, 6);
        sViewsWithIds.put(R.id.tvCodeCount, 7);
        sViewsWithIds.put(R.id.tvCodeInformation, 8);
        sViewsWithIds.put(R.id.tvGuide, 9);
        sViewsWithIds.put(R.id.tvNoCode, 10);
        sViewsWithIds.put(R.id.tvScanImage, 11);
        sViewsWithIds.put(R.id.viewBgShowInformation, 12);
        sViewsWithIds.put(R.id.viewShowStatus, 13);
        sViewsWithIds.put(R.id.viewToolbar, 14);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;

    public CropFileFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, slots 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private CropFileFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is the viewModel.isFileCrop LiveData that executeBindings
        // registers.
        super(bindingComponent, root, 1
            , (com.theartofdev.edmodo.cropper.CropImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough because the block in executeBindings tests the whole 0x7
                // mask.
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
        // 80 is the binding id of "viewModel" and 9 that of "clickScanImage"
        if (ralretia.tech.qrcode.BR.viewModel == variableId) {
            setViewModel((ralretia.tech.qrcode.framework.presentation.gallery.cropfile.CropFileViewModel) variable);
        }
        else if (ralretia.tech.qrcode.BR.clickScanImage == variableId) {
            setClickScanImage((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ralretia.tech.qrcode.framework.presentation.gallery.cropfile.CropFileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 marks a new viewModel, so the next pass observes that model's isFileCrop.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ralretia.tech.qrcode.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setClickScanImage(@Nullable android.view.View.OnClickListener ClickScanImage) {
        // No expression reads clickScanImage, so it is only stored and no rebind is requested.
        this.mClickScanImage = ClickScanImage;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFileCrop((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsFileCrop(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsFileCrop, int fieldId) {
        // fieldId 0 means the LiveData value changed; returning true schedules a rebind.
        if (fieldId == ralretia.tech.qrcode.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        ralretia.tech.qrcode.framework.presentation.gallery.cropfile.CropFileViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsFileCrop = null;
        java.lang.Boolean viewModelIsFileCropGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsFileCropGetValue = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isFileCrop
                    viewModelIsFileCrop = viewModel.isFileCrop();
                }
                // Runs even when viewModelIsFileCrop is null, so the LiveData of a replaced model
                // stops being observed.
                updateLiveDataRegistration(0, viewModelIsFileCrop);


                if (viewModelIsFileCrop != null) {
                    // read viewModel.isFileCrop.getValue()
                    viewModelIsFileCropGetValue = viewModelIsFileCrop.getValue();
                }


                // A null or unset value unboxes to false, so the scan button starts disabled.
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsFileCropGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFileCropGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ralretia.tech.qrcode.framework.presentation.gallery.cropfile.CropFileBindingAdapterKt.setClickScanFile(this.tvScanImage, androidxDatabindingViewDataBindingSafeUnboxViewModelIsFileCropGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isFileCrop
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
