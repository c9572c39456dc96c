/*
 * A view model set through setVm raises bit 0x2 and requests a rebind. Each executeBindings pass
 * reads vm.getCodeData() and registers that LiveData as local field 0. From then on, a change to
 * its value comes in through onFieldChange and onChangeVmCodeData, which raise bit 0x1 and return
 * true so another pass runs. Each pass reads the LiveData's current value and passes its path and
 * isCodeScan result to the code image, and the whole value to the scroll view. A null vm, LiveData
 * or value gives null, false and null.
 */
package ralretia.tech.qrcode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ralretia.tech.qrcode.R;

/**
 * Binds the created-code screen to a ViewCodeCreatedViewModel. Only the code image and the scroll
 * view take bound values; the views of the base class are just looked up by id.
 */
public class FragmentViewCodeCreatedBindingImpl extends FragmentViewCodeCreatedBinding {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; every view, bound or not, is found by its id, from slot 1 on.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 9 go to the base class through super; only slots 10 and 11 are kept as fields
        // here.
        sViewsWithIds.put(R.id.btnBack, 1);
        sViewsWithIds.put(R.id.btnHome, 2);
        sViewsWithIds.put(R.id.imvCardScanImage, 3);
        sViewsWithIds.put(R.id.imvPremium, 4);
        sViewsWithIds.put(R.id.layoutAds, 5);
        sViewsWithIds.put(R.id.llAddToPhoto, 6);
        sViewsWithIds.put(R.id.llCreate, 7);
        sViewsWithIds.put(R.id.llSaveCode, 8);
        sViewsWithIds.put(R.id.llShare, 9);
        sViewsWithIds.put(R.id.imvScanImage, 10);
        sViewsWithIds.put(R.id.scrollView, 11);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;
    @NonNull
    private final android.widget.ImageView imvScanImage;
    @NonNull
    private final android.widget.ScrollView scrollView;

    public FragmentViewCodeCreatedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, slots 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentViewCodeCreatedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is watched: the vm.codeData LiveData, registered in executeBindings as
        // field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        this.imvScanImage = (android.widget.ImageView) bindings[10];
        this.scrollView = (android.widget.ScrollView) bindings[11];
        setRootTag(root);
        // Runs a first pass with only bit 0x4, which fills the views even when no vm is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough because every block in executeBindings tests the whole 0x7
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
        // Returns false for any id other than vm, so the caller knows this layout has no such
        // variable.
        boolean variableSet = true;
        // 81 is the binding id of the "vm" variable
        if (ralretia.tech.qrcode.BR.vm == variableId) {
            setVm((ralretia.tech.qrcode.framework.presentation.create_code.view_code_created.ViewCodeCreatedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ralretia.tech.qrcode.framework.presentation.create_code.view_code_created.ViewCodeCreatedViewModel Vm) {
        // Bit 0x2 makes the next pass read vm.getCodeData() again and register the LiveData it
        // returns.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ralretia.tech.qrcode.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only field registered, so any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCodeData((androidx.lifecycle.MutableLiveData<ralretia.tech.qrcode.business.domain.CodeData>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true, which lets the base class schedule a rebind;
     * any other id changes nothing.
     */
    private boolean onChangeVmCodeData(androidx.lifecycle.MutableLiveData<ralretia.tech.qrcode.business.domain.CodeData> VmCodeData, int fieldId) {
        switch (fieldId) {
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
        // The bits are copied and cleared in one locked step, so a LiveData change during the pass
        // sets a new bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCodeDataPathCode = null;
        ralretia.tech.qrcode.framework.presentation.create_code.view_code_created.ViewCodeCreatedViewModel vm = mVm;
        boolean vmCodeDataIsCodeScan = false;
        androidx.lifecycle.MutableLiveData<ralretia.tech.qrcode.business.domain.CodeData> vmCodeData = null;
        ralretia.tech.qrcode.business.domain.CodeData vmCodeDataValue = null;

        // Any of the three bits reruns the whole read chain from vm down to the CodeData value.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.codeData
                    vmCodeData = vm.getCodeData();
                }
                // This is called even when vmCodeData is null, which drops the watch on any
                // earlier LiveData after the vm is replaced or cleared; a non-null LiveData is
                // watched from now on.
                updateLiveDataRegistration(0, vmCodeData);


                // getValue can return null before the LiveData holds a value, and then both reads
                // below are skipped.
                if (vmCodeData != null) {
                    // read vm.codeData.getValue()
                    vmCodeDataValue = vmCodeData.getValue();
                }


                // With no value, the path stays null and the scan flag stays false.
                if (vmCodeDataValue != null) {
                    // read vm.codeData.getValue().isCodeScan()
                    vmCodeDataIsCodeScan = vmCodeDataValue.isCodeScan();
                    // read vm.codeData.getValue().getPathCode()
                    vmCodeDataPathCode = vmCodeDataValue.getPathCode();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The image gets its source first and then its scale type, from the same value and
            // flag; the scroll view is set last.
            ralretia.tech.qrcode.util.BindingAdapterKt.imageUrl(this.imvScanImage, vmCodeDataPathCode);
            ralretia.tech.qrcode.util.BindingAdapterKt.scaleTypeByCode(this.imvScanImage, vmCodeDataValue, vmCodeDataIsCodeScan);
            ralretia.tech.qrcode.framework.presentation.codeview.BindingKt.contentCodeDataScrollView(this.scrollView, vmCodeDataValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.codeData
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
