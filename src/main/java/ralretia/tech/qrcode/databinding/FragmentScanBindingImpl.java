/*
 * Keeps the scan screen's flashlight button, its container and the included camera-permission
 * layout in step with a ScanViewModel. Views are located once by mapBindings, using the include
 * and id tables from the static block, and passed to the parent constructor by slot index. setVm
 * and the LiveData callbacks set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits under a lock, re-registers observers on vm.flashOn and
 * vm.hasCameraPermission, and applies tint and visibility only to the parts whose bits are set.
 * The included binding is invalidated, rebound and given the lifecycle owner together with this
 * one.
 */
package ralretia.tech.qrcode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ralretia.tech.qrcode.R;

public class FragmentScanBindingImpl extends FragmentScanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are 17 slots in all; slot 0 holds layout_camera_permission as an include at slot
        // 3, so mapBindings builds that child binding too.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[]{"layout_camera_permission"}, new int[]{3}, new int[]{R.layout.layout_camera_permission});
        // Views with ids get fixed slots 4 through 16; slots 0, 1 and 2 are not listed here and
        // instead have their tags cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.decoratedBarcodeView, 4);
        sViewsWithIds.put(R.id.btnHome, 5);
        sViewsWithIds.put(R.id.ibSetting, 6);
        sViewsWithIds.put(R.id.lGallery, 7);
        sViewsWithIds.put(R.id.imvSuggestTorch, 8);
        sViewsWithIds.put(R.id.imvCamera, 9);
        sViewsWithIds.put(R.id.lTopToast, 10);
        sViewsWithIds.put(R.id.tvToastMode, 11);
        sViewsWithIds.put(R.id.labelZoom, 12);
        sViewsWithIds.put(R.id.btnMinus, 13);
        sViewsWithIds.put(R.id.sbZoom, 14);
        sViewsWithIds.put(R.id.btnPlus, 15);
        sViewsWithIds.put(R.id.layoutAds, 16);
    }
    /**
     * The root ConstraintLayout from slot 0, kept only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an array indexed by slot; the 17 must match the
        // size given to sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FragmentScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 observable local fields line up with onFieldChange cases 0 to 2. Each cast picks
        // its view by slot, for example lFlashLight from slot 1 and btnFlashlight from slot 2.
        super(bindingComponent, root, 3
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[15]
                , (com.journeyapps.barcodescanner.DecoratedBarcodeView) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.TextView) bindings[12]
                , (android.widget.FrameLayout) bindings[16]
                , (ralretia.tech.qrcode.databinding.LayoutCameraPermissionBinding) bindings[3]
                , (android.widget.SeekBar) bindings[14]
                , (android.widget.TextView) bindings[11]
        );
        this.btnFlashlight.setTag(null);
        this.lFlashLight.setTag(null);
        // Registers the included binding as a child of this one.
        setContainedBinding(this.layoutCameraPermission);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag ties root to this binding, and invalidateAll then forces the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x10 is flag 4, and every mask in executeBindings (0x1b, 0x19, 0x1a) contains
                // it, so this single bit makes all sections run. It is assigned rather than OR-ed
                // because a full pass covers every other bit.
                mDirtyFlags = 0x10L;
        }
        // The child is invalidated too, so it fully rebinds when executeBindingsOn runs.
        layoutCameraPermission.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending if any local bit is set or the included binding has pending work of
            // its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutCameraPermission.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable id is handled; any other id returns false and the value is ignored.
        if (ralretia.tech.qrcode.BR.vm == variableId) {
            setVm((ralretia.tech.qrcode.framework.presentation.scan.ScanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ralretia.tech.qrcode.framework.presentation.scan.ScanViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is in both 0x19 and 0x1a, so a new model causes both LiveData fields to be
            // read and registered again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(ralretia.tech.qrcode.BR.vm);
        // The rebind is only scheduled here, not run at once.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child receives the same lifecycle owner so it can observe LiveData over the same
        // lifetime.
        layoutCameraPermission.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index: 0 and 1 are the LiveData slots registered in
        // executeBindings, and 2 is the included binding. Returning true means the change dirtied
        // this binding.
        switch (localFieldId) {
            case 0 :
                return onChangeVmFlashOn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmHasCameraPermission((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeLayoutCameraPermission((ralretia.tech.qrcode.databinding.LayoutCameraPermissionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmFlashOn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmFlashOn, int fieldId) {
        // Only the catch-all field id sets flag 0; any other id returns false and schedules
        // nothing.
        if (fieldId == ralretia.tech.qrcode.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasCameraPermission(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmHasCameraPermission, int fieldId) {
        if (fieldId == ralretia.tech.qrcode.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCameraPermission(ralretia.tech.qrcode.databinding.LayoutCameraPermissionBinding LayoutCameraPermission, int fieldId) {
        if (fieldId == ralretia.tech.qrcode.BR._all) {
            synchronized(this) {
                    // Flag 2 (0x4) is in none of the masks in executeBindings, so it only makes
                    // hasPendingBindings report true. The child itself is refreshed through
                    // executeBindingsOn.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing under the lock means a change that arrives during the
            // pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxVmHasCameraPermissionGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmFlashOnGetValue = false;
        ralretia.tech.qrcode.framework.presentation.scan.ScanViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmFlashOn = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxBooleanVm = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmHasCameraPermission = null;

        // 0x1b covers flags 0, 1, 3 and 4. For example, after setVm the dirty value is 0x8, and
        // both 0x8 & 0x19 and 0x8 & 0x1a are nonzero, so both blocks below run.
        if ((dirtyFlags & 0x1bL) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {
                    if (vm != null) {
                        // read vm.flashOn
                        vmFlashOn = vm.getFlashOn();
                    }
                    // Runs even when vm is null, so slot 0 always follows the current model's
                    // LiveData or none at all.
                    updateLiveDataRegistration(0, vmFlashOn);
                }


                if ((dirtyFlags & 0x1aL) != 0) {
                    if (vm != null) {
                        // read vm.hasCameraPermission
                        vmHasCameraPermission = vm.getHasCameraPermission();
                    }
                    updateLiveDataRegistration(1, vmHasCameraPermission);


                    // A null LiveData or a null value leaves permission false, and after the
                    // negation the overlay flag becomes true.
                    if (vmHasCameraPermission != null) {
                        // read vm.hasCameraPermission.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxBooleanVm = androidx.databinding.ViewDataBinding.safeUnbox(vmHasCameraPermission.getValue());
                    }


                    // read !VmHasCameraPermission.getValue
                    androidxDatabindingViewDataBindingSafeUnboxVmHasCameraPermissionGetValue = !androidxDatabindingViewDataBindingSafeUnboxBooleanVm;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(!VmHasCameraPermission.getValue)
                    androidxDatabindingViewDataBindingSafeUnboxVmHasCameraPermissionGetValue = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxVmHasCameraPermissionGetValue);
                }
                // This check sits outside the 0x19 block. If only flag 1 is dirty, vmFlashOn stays
                // null and the value stays false, but the 0x19 check below then skips applying it.
                if (vmFlashOn != null) {
                    // read vm.flashOn.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxVmFlashOnGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmFlashOn.getValue());
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Each helper receives the unboxed flash state and two colours resolved from
            // resources; the helpers decide which colour they apply.
            ralretia.tech.qrcode.framework.presentation.scan.BindingKt.tintOn(this.btnFlashlight, androidxDatabindingViewDataBindingSafeUnboxVmFlashOnGetValue, getColorFromResource(btnFlashlight, R.color.new_primary), getColorFromResource(btnFlashlight, R.color.white));
            ralretia.tech.qrcode.framework.presentation.scan.BindingKt.backgroundTintOn(this.lFlashLight, androidxDatabindingViewDataBindingSafeUnboxVmFlashOnGetValue, getColorFromResource(lFlashLight, R.color.color_1_transparent10), getColorFromResource(lFlashLight, R.color.transparent));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // If getValue() returns null, safeUnbox gives false and the negation gives true, so
            // the value passed for the permission layout is true whenever permission is false or
            // unknown.
            ralretia.tech.qrcode.util.BindingAdapterKt.isVisible(this.layoutCameraPermission.getRoot(), androidxDatabindingViewDataBindingSafeUnboxVmHasCameraPermissionGetValue);
        }
        // The child is rebound after this binding's own views on every pass, even when none of the
        // local bits were set.
        executeBindingsOn(layoutCameraPermission);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.flashOn
        flag 1 (0x2L): vm.hasCameraPermission
        flag 2 (0x4L): layoutCameraPermission
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
