/*
 * Binds the code detail layout to a CodeDetailViewModel whose codeData live data drives the
 * screen. setVm and changes to codeData set bits in mDirtyFlags and request a rebind.
 * executeBindings then reads vm.codeData's current value, decides whether a bitmap can be made
 * from it, and pushes that result into button alpha and clickability, two image adapters, a text
 * visibility adapter and a scroll-content adapter. The bits are 0x1 for a codeData change, 0x2 for
 * a new vm and 0x4 for invalidateAll, and every update is gated on mask 0x7.
 */
package ralretia.tech.qrcode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ralretia.tech.qrcode.R;
import ralretia.tech.qrcode.framework.presentation.codedetail.CodeDetailViewModel;

public class FragmentCodeDetailBindingImpl extends FragmentCodeDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 7 to 12 belong to views that have ids. Slots 0 to 6 hold the root and the views
        // with expressions, so 13 slots are mapped.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lToolbar, 7);
        sViewsWithIds.put(R.id.btnBack, 8);
        sViewsWithIds.put(R.id.lCode, 9);
        sViewsWithIds.put(R.id.lBitmap, 10);
        sViewsWithIds.put(R.id.clContent, 11);
        sViewsWithIds.put(R.id.layoutAds, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ScrollView mboundView6;

    private long mDirtyFlags = -1L;
    public FragmentCodeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentCodeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observable slot 0 for vm.codeData, which
        // updateLiveDataRegistration(0, ...) fills. Slots 1, 2 and 4 arrive through the parent as
        // btnSavePhoto, btnShare and lBitmapQR.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[12]
            );
        // Views that carry expressions have their tags cleared after mapping. Slots 3, 5 and 6 are
        // kept only in private fields.
        this.btnSavePhoto.setTag(null);
        this.btnShare.setTag(null);
        this.lBitmapQR.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ScrollView) bindings[6];
        this.mboundView6.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the invalidate-all bit; it falls inside the 0x7 mask, so every expression is
            // re-evaluated.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false so the caller knows the variable was not consumed.
        boolean variableSet = true;
        // 81 is the generated BR id of the "vm" variable
        if (ralretia.tech.qrcode.BR.vm == variableId) {
            setVm((CodeDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable CodeDetailViewModel Vm) {
        // mVm is written before the dirty bit, so the rebind that follows reads the new model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // This notifies observers of this binding's own vm property, then schedules the rebind
        // that applies the change.
        notifyPropertyChanged(ralretia.tech.qrcode.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Observable slot 0 is vm.codeData, so changes to it are routed here.
                return onChangeVmCodeData((androidx.lifecycle.MutableLiveData<ralretia.tech.qrcode.business.domain.CodeData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCodeData(androidx.lifecycle.MutableLiveData<ralretia.tech.qrcode.business.domain.CodeData> VmCodeData, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; any other id leaves the flags untouched
        // and returns false.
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
        // The flags are copied and reset under the lock, so a change that arrives mid-run sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ralretia.tech.qrcode.framework.presentation.codedetail.CodeDetailViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<ralretia.tech.qrcode.business.domain.CodeData> vmCodeData = null;
        boolean vmCodeDataGetValueGenBitmapIsViewQR = false;
        float btnSavePhotoAndroidAlphaBtnSavePhotoAndroidAlphaAndroidAlphaFloatJavaLangObjectNullF10Float05 = 0f;
        boolean vmCodeDataGetValueJavaLangObjectNull = false;
        ralretia.tech.qrcode.business.domain.CodeData codeDataGetValue = null;
        ralretia.tech.qrcode.business.domain.CodeData vmCodeDataGetValue = null;
        boolean vmCodeDataGetValueGenBitmapIsViewTEXT = false;
        boolean vmCodeDataGetValueGenBitmapBooleanViewQR = false;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null vm leaves vmCodeData null, and that carries through to a null value and
                // the dimmed state.
                if (vm != null) {
                    // read vm.codeData
                    vmCodeData = vm.getCodeData();
                }
                // Passing null here drops the previous registration, so replacing or clearing vm
                // stops observing the old live data.
                updateLiveDataRegistration(0, vmCodeData);


                if (vmCodeData != null) {
                    // read vm.codeData.getValue()
                    vmCodeDataGetValue = vmCodeData.getValue();
                }


                // read vm.codeData.getValue() == null
                vmCodeDataGetValueJavaLangObjectNull = vmCodeDataGetValue == null;
            if((dirtyFlags & 0x7L) != 0) {
                // This records the branch taken in the local flag copy only: 0x10 when the value
                // is null, 0x8 otherwise.
                if(vmCodeDataGetValueJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read vm.codeData.getValue() == null ? true : vm.codeData.getValue().genBitmapFromCodeData() == null
                vmCodeDataGetValueGenBitmapIsViewQR = (vmCodeDataGetValueJavaLangObjectNull) ? true : (((vmCodeDataGetValue) != null) ? vmCodeDataGetValue.genBitmapFromCodeData() : null) == null;
            if((dirtyFlags & 0x7L) != 0) {
                // The bitmap result is recorded the same way: 0x40 when there is no bitmap, 0x20
                // when there is one.
                if(vmCodeDataGetValueGenBitmapIsViewQR) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // For example, a value whose genBitmapFromCodeData returns a bitmap gives alpha 1.0,
            // clickable buttons and a hidden text view. A null value or a null bitmap gives alpha
            // 0.5, unclickable buttons and a visible text view.
            if((dirtyFlags & 0x7L) != 0) {

                    // no bitmap: buttons are dimmed to 0.5f, otherwise fully opaque
                    btnSavePhotoAndroidAlphaBtnSavePhotoAndroidAlphaAndroidAlphaFloatJavaLangObjectNullF10Float05 = ((vmCodeDataGetValueGenBitmapIsViewQR) ? 0.5f : 1.0f);
                    // read !(vmCodeDataGetValueGenBitmapIsViewQR)
                    vmCodeDataGetValueGenBitmapBooleanViewQR = !vmCodeDataGetValueGenBitmapIsViewQR;
                    // no bitmap: the text view is shown
                    vmCodeDataGetValueGenBitmapIsViewTEXT = (vmCodeDataGetValueGenBitmapIsViewQR) ? true : false;
                    // read vm.codeData.getValue()
                    codeDataGetValue = vmCodeDataGetValue;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // setAlpha is applied only on build SDK 11 or higher; on older builds the buttons keep
            // the layout's alpha.
            if (getBuildSdkInt() >= 11) {
                this.btnSavePhoto.setAlpha(btnSavePhotoAndroidAlphaBtnSavePhotoAndroidAlphaAndroidAlphaFloatJavaLangObjectNullF10Float05);
                this.btnShare.setAlpha(btnSavePhotoAndroidAlphaBtnSavePhotoAndroidAlphaAndroidAlphaFloatJavaLangObjectNullF10Float05);
            }
            // Both buttons take clicks only when a bitmap could be produced.
            this.btnSavePhoto.setClickable(vmCodeDataGetValueGenBitmapBooleanViewQR);
            this.btnShare.setClickable(vmCodeDataGetValueGenBitmapBooleanViewQR);
            // The QR frame and the image in slot 3 receive the same value, which is null when vm
            // or its value is null.
            ralretia.tech.qrcode.util.BindingAdapterKt.imageGenCodeData(this.lBitmapQR, codeDataGetValue);
            ralretia.tech.qrcode.util.BindingAdapterKt.imageGenCodeData(this.mboundView3, codeDataGetValue);
            // The text view in slot 5 is shown exactly when no bitmap was produced.
            ralretia.tech.qrcode.util.BindingAdapterKt.isVisible(this.mboundView5, vmCodeDataGetValueGenBitmapIsViewTEXT);
            ralretia.tech.qrcode.framework.presentation.codedetail.BindingKt.contentCodeDetailDataScrollView(this.mboundView6, codeDataGetValue);
        }
    }
}
