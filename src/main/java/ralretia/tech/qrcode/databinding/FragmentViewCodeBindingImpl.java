/*
 * Connects the view-code screen's layout to a ViewCodeViewModel. setVm stores the model and sets a
 * dirty bit; executeBindings then reads the model's codeData LiveData, watches it as local field
 * 0, and passes its path, scan flag and whole value to the scan image and the scroll view. Changes
 * reach the views by one route: a setter or a LiveData update sets a bit in mDirtyFlags, and
 * requestRebind schedules a pass. executeBindings takes and clears those bits under the object
 * lock before it touches any view. Any set bit reruns all three adapters, so no view is updated on
 * its own.
 */
package ralretia.tech.qrcode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ralretia.tech.qrcode.R;

public class FragmentViewCodeBindingImpl extends FragmentViewCodeBinding {

    /**
     * No layouts are included, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout view id to its slot in the bindings array. Slots 0 to 2 are not in this
        // table; they hold the root, the scroll view and the rounded scan image.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lToolbar, 3);
        sViewsWithIds.put(R.id.btnBack, 4);
        sViewsWithIds.put(R.id.imvPremium, 5);
        sViewsWithIds.put(R.id.btnHome, 6);
        sViewsWithIds.put(R.id.quang_cao_here, 7);
        sViewsWithIds.put(R.id.clContent, 8);
        sViewsWithIds.put(R.id.llOption, 9);
        sViewsWithIds.put(R.id.llOp1, 10);
        sViewsWithIds.put(R.id.imvOp1, 11);
        sViewsWithIds.put(R.id.tvOp1, 12);
        sViewsWithIds.put(R.id.llOp2, 13);
        sViewsWithIds.put(R.id.imvOp2, 14);
        sViewsWithIds.put(R.id.tvOp2, 15);
        sViewsWithIds.put(R.id.llOp3, 16);
        sViewsWithIds.put(R.id.llOp4, 17);
        sViewsWithIds.put(R.id.imvCardScanImage, 18);
        sViewsWithIds.put(R.id.layoutAds, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ScrollView scrollView;

    public FragmentViewCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the size of the bindings array, one slot for each index 0 to 19 used below; a view
        // added to this table needs a slot inside that count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentViewCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; only codeData, at local field 0, is
        // watched. The casts follow the base constructor's parameter order, so each one must pick
        // the slot of the view it names.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            );
        // Clearing each view's tag removes the marker that mapBindings used to find it.
        this.imvScanImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[1];
        this.scrollView.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll then schedules the
        // first full pass and replaces the all-ones start value of mDirtyFlags with 0x4.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because a full rebind covers the other bits;
                // 0x4 lies inside the 0x7 mask that executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from the moment any change sets a bit until the executeBindings pass that clears
        // it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id other than vm returns false and changes nothing.
        boolean variableSet = true;
        // 81 is the binding id of the "vm" variable
        if (ralretia.tech.qrcode.BR.vm == variableId) {
            // The cast throws ClassCastException for an object that is not a ViewCodeViewModel;
            // null passes through.
            setVm((ralretia.tech.qrcode.framework.presentation.codeview.ViewCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ralretia.tech.qrcode.framework.presentation.codeview.ViewCodeViewModel Vm) {
        // The field is written before the bit is set, so the pass that the bit triggers sees the
        // new model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners on this binding are told that vm changed, and then a pass is scheduled.
        notifyPropertyChanged(ralretia.tech.qrcode.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the codeData LiveData registered in executeBindings; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCodeData((androidx.lifecycle.MutableLiveData<ralretia.tech.qrcode.business.domain.CodeData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCodeData(androidx.lifecycle.MutableLiveData<ralretia.tech.qrcode.business.domain.CodeData> VmCodeData, int fieldId) {
        // Field id 0 is a change of the LiveData's value. It sets bit 0x1 and returns true, which
        // makes the base class schedule a rebind; other ids leave the flags unchanged.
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
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCodeDataPathCode = null;
        ralretia.tech.qrcode.framework.presentation.codeview.ViewCodeViewModel vm = mVm;
        boolean vmCodeDataIsCodeScan = false;
        androidx.lifecycle.MutableLiveData<ralretia.tech.qrcode.business.domain.CodeData> vmCodeData = null;
        ralretia.tech.qrcode.business.domain.CodeData vmCodeDataValue = null;

        // 0x7 covers all three bits, so a new vm, a new codeData value or invalidateAll each
        // re-read the whole chain.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null vm, codeData, its value and the path stay null and the scan flag
                // stays false.
                if (vm != null) {
                    // read vm.codeData
                    vmCodeData = vm.getCodeData();
                }
                // This runs on every pass, even with null, so the watched LiveData always belongs
                // to the current vm. Passing null stops watching the old one; a new one is
                // observed at local field 0.
                updateLiveDataRegistration(0, vmCodeData);


                if (vmCodeData != null) {
                    // read vm.codeData.getValue()
                    vmCodeDataValue = vmCodeData.getValue();
                }


                // The path and the scan flag are read only from a non-null value; otherwise the
                // adapters receive null and false.
                if (vmCodeDataValue != null) {
                    // read vm.codeData.getValue().isCodeScan()
                    vmCodeDataIsCodeScan = vmCodeDataValue.isCodeScan();
                    // read vm.codeData.getValue().getPathCode()
                    vmCodeDataPathCode = vmCodeDataValue.getPathCode();
                }
        }
        // Same mask as above, so all three views are updated together whenever any dirty bit is
        // set.
        if ((dirtyFlags & 0x7L) != 0) {

            // The image adapter gets the path. scaleTypeByCode gets both the value and its scan
            // flag, and the scroll view gets the whole CodeData.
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
