/*
 * Binds the layout_gen_upc views to an ObjectCreateCode and a CheckNumberCallback, and feeds two
 * text fields back into the data object. The two setters store a value, set a dirty bit and
 * request a rebind. executeBindings reads the bar code, check number, barcode type and maximum
 * code length. It then picks text colors and backgrounds for the UPC-A and UPC-E choices and hands
 * the views to BindingAdapterKt helpers. Text watchers installed on full rebinds call the two
 * inverse listeners, which copy edits in edtCode and txvLastNumber into the current data object.
 */
package ralretia.tech.qrcode.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import ralretia.tech.qrcode.R;

public class LayoutGenUpcBindingImpl extends LayoutGenUpcBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Five views found by id go into slots 5 to 9; slots 0 to 4 hold the tagged views that the
        // private constructor casts.
        sViewsWithIds.put(R.id.clViewIcon, 5);
        sViewsWithIds.put(R.id.imvIcon, 6);
        sViewsWithIds.put(R.id.tvName, 7);
        sViewsWithIds.put(R.id.txvChooseUPCType, 8);
        sViewsWithIds.put(R.id.txvInputCode, 9);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutGenUpcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the length of the bindings array, covering indexes 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private LayoutGenUpcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the super constructor's parameter order, not slot order: bindings[3]
        // becomes edtCode, bindings[4] becomes txvLastNumber, and bindings[1] and bindings[2]
        // become txvUPCA and txvUPCE.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.EditText) bindings[3]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.edtCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txvLastNumber.setTag(null);
        this.txvUPCA.setTag(null);
        this.txvUPCE.setTag(null);
        // Runs after the view fields are set, so the first pass scheduled by invalidateAll finds
        // every view in place.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies in the 0x5 and 0x7 masks as well as its own, so the next pass refreshes
            // every view, reruns handleCheckNumber and installs the text watchers again.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including bits added by a setter since the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than dataObject and callbackCheckNumber.
        boolean variableSet = true;
        if (ralretia.tech.qrcode.BR.dataObject == variableId) {
            setDataObject((ralretia.tech.qrcode.framework.presentation.create_code.epoxy.ObjectCreateCode) variable);
        } else if (ralretia.tech.qrcode.BR.callbackCheckNumber == variableId) {
            setCallbackCheckNumber((ralretia.tech.qrcode.framework.presentation.create_code.epoxy.CheckNumberCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDataObject(@Nullable ralretia.tech.qrcode.framework.presentation.create_code.epoxy.ObjectCreateCode DataObject) {
        this.mDataObject = DataObject;
        synchronized (this) {
            // 0x1 is in masks 0x5 and 0x7, so the view updates and handleCheckNumber rerun, but
            // the watcher setup does not.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ralretia.tech.qrcode.BR.dataObject);
        super.requestRebind();
    }

    public void setCallbackCheckNumber(@Nullable ralretia.tech.qrcode.framework.presentation.create_code.epoxy.CheckNumberCallback CallbackCheckNumber) {
        this.mCallbackCheckNumber = CallbackCheckNumber;
        synchronized (this) {
            // 0x2 is only in mask 0x7, so a new callback reruns handleCheckNumber alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ralretia.tech.qrcode.BR.callbackCheckNumber);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the setters' lock, so bits set during this pass cause
        // another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ralretia.tech.qrcode.framework.presentation.create_code.epoxy.ObjectCreateCode dataObject = mDataObject;
        java.lang.String dataObjectCheckNumber = null;
        com.google.zxing.BarcodeFormat dataObjectBarcodeType = null;
        boolean dataObjectBarcodeTypeIsUPCECodeJavaLangBooleanFalse = false;
        boolean dataObjectBarcodeTypeIsUPCACodeJavaLangBooleanFalse = false;
        java.lang.String dataObjectBarCode = null;
        int txvUPCARV = 0;
        int txvUPCERV = 0;
        android.graphics.drawable.Drawable txvUPCEbgBlueBorder10AndroidBaseDrawableAndroidBaseDrawableBgBlueColor10 = null;
        int maxNumberOfCodeInt = 0;
        android.graphics.drawable.Drawable txvUPCAbgBlueBorder10AndroidBaseDrawableAndroidBaseDrawableBgBlueColor10 = null;
        ralretia.tech.qrcode.framework.presentation.create_code.epoxy.CheckNumberCallback callbackCheckNumber = mCallbackCheckNumber;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {

                // With a null data object every read keeps its default: null strings, a null
                // barcode type and a maximum length of 0.
                if (dataObject != null) {
                    // read dataObject.checkNumber
                    dataObjectCheckNumber = dataObject.getCheckNumber();
                    // read dataObject.barcodeType
                    dataObjectBarcodeType = dataObject.getBarcodeType();
                    // read dataObject.maxNumberOfCode
                    maxNumberOfCodeInt = dataObject.getMaxNumberOfCode();
                    // read dataObject.barCode
                    dataObjectBarCode = dataObject.getBarCode();
                }


                // read dataObject.barcodeType == com.google.zxing.BarcodeFormat.UPC_E
                dataObjectBarcodeTypeIsUPCECodeJavaLangBooleanFalse = (dataObjectBarcodeType) == (com.google.zxing.BarcodeFormat.UPC_E);
                // read dataObject.barcodeType == com.google.zxing.BarcodeFormat.UPC_A
                dataObjectBarcodeTypeIsUPCACodeJavaLangBooleanFalse = (dataObjectBarcodeType) == (com.google.zxing.BarcodeFormat.UPC_A);
                // Both booleans compare the type by identity with the zxing enum constants, so a
                // null type makes both false. These branches mark the UPC-E choice by setting
                // 0x100 and 0x400, or 0x80 and 0x200, on the local copy only; mDirtyFlags is not
                // changed.
                if((dirtyFlags & 0x5L) != 0) {
                    if(dataObjectBarcodeTypeIsUPCECodeJavaLangBooleanFalse) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }
                // Same marking for UPC-A, using 0x10 and 0x40 when it is the chosen type and 0x8
                // and 0x20 otherwise.
                if((dirtyFlags & 0x5L) != 0) {
                    if(dataObjectBarcodeTypeIsUPCACodeJavaLangBooleanFalse) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }


                // read dataObject.barcodeType == com.google.zxing.BarcodeFormat.UPC_E ? @color/white : @color/new_primary
                txvUPCERV = ((dataObjectBarcodeTypeIsUPCECodeJavaLangBooleanFalse) ? (getColorFromResource(txvUPCE, R.color.white)) : (getColorFromResource(txvUPCE, R.color.new_primary)));
                // read dataObject.barcodeType == com.google.zxing.BarcodeFormat.UPC_A ? @color/white : @color/new_primary
                txvUPCARV = ((dataObjectBarcodeTypeIsUPCACodeJavaLangBooleanFalse) ? (getColorFromResource(txvUPCA, R.color.white)) : (getColorFromResource(txvUPCA, R.color.new_primary)));

                // read dataObject.barcodeType == com.google.zxing.BarcodeFormat.UPC_E ? @drawable/bg_blue_color_10 : @drawable/bg_blue_border_10
                txvUPCEbgBlueBorder10AndroidBaseDrawableAndroidBaseDrawableBgBlueColor10 = ((dataObjectBarcodeTypeIsUPCECodeJavaLangBooleanFalse) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(txvUPCE.getContext(), R.drawable.bg_blue_color_10)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(txvUPCE.getContext(), R.drawable.bg_blue_border_10)));
                // read dataObject.barcodeType == com.google.zxing.BarcodeFormat.UPC_A ? @drawable/bg_blue_color_10 : @drawable/bg_blue_border_10
                txvUPCAbgBlueBorder10AndroidBaseDrawableAndroidBaseDrawableBgBlueColor10 = ((dataObjectBarcodeTypeIsUPCACodeJavaLangBooleanFalse) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(txvUPCA.getContext(), R.drawable.bg_blue_color_10)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(txvUPCA.getContext(), R.drawable.bg_blue_border_10)));
            }
        }
        // The selected type gets white text on bg_blue_color_10 and the other gets new_primary
        // text on bg_blue_border_10. Example: type UPC_E gives txvUPCE white on the filled
        // drawable and txvUPCA new_primary on the bordered one; a null type or any other format
        // gives both buttons the new_primary bordered look.
        if ((dirtyFlags & 0x5L) != 0) {

            // The limit is set before the text. TextView.setText runs the view's input filters, so
            // with this order the new length limit already applies to the bar code being set.
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.edtCode, maxNumberOfCodeInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtCode, dataObjectBarCode);
            // Places the cursor after the bar code just set, using the same string.
            ralretia.tech.qrcode.framework.presentation.create_code.epoxy.BindingAdapterKt.setSelectionToLast(this.edtCode, true, dataObjectBarCode);
            // Shows the data object's check number; with no data object it receives null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvLastNumber, dataObjectCheckNumber);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.txvUPCA, txvUPCAbgBlueBorder10AndroidBaseDrawableAndroidBaseDrawableBgBlueColor10);
            this.txvUPCA.setTextColor(txvUPCARV);
            // handleCodeType runs once for each type button, each time with the other button
            // second, plus edtCode and the possibly null data object.
            ralretia.tech.qrcode.framework.presentation.create_code.epoxy.BindingAdapterKt.handleCodeType(this.txvUPCA, this.txvUPCE, this.edtCode, dataObject);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.txvUPCE, txvUPCEbgBlueBorder10AndroidBaseDrawableAndroidBaseDrawableBgBlueColor10);
            this.txvUPCE.setTextColor(txvUPCERV);
            ralretia.tech.qrcode.framework.presentation.create_code.epoxy.BindingAdapterKt.handleCodeType(this.txvUPCE, this.txvUPCA, this.edtCode, dataObject);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Also reruns when only the callback changes, because 0x2 lies inside 0x7; both the
            // data object and the callback may be null.
            ralretia.tech.qrcode.framework.presentation.create_code.epoxy.BindingAdapterKt.handleCheckNumber(this.edtCode, this.txvLastNumber, dataObject, callbackCheckNumber);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Installed only on full rebinds; after each change to edtCode's text the watcher
            // calls edtCodeandroidTextAttrChanged, which writes that text into the data object.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtCodeandroidTextAttrChanged);
            // Runs only on full rebinds, like the watcher setup around it.
            ralretia.tech.qrcode.framework.presentation.create_code.epoxy.BindingAdapterKt.changeBackground(this.edtCode, true, null, null);
            // txvLastNumber gets its own watcher, feeding txvLastNumberandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txvLastNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txvLastNumberandroidTextAttrChanged);
        }
    }
    // callback impls
    private InverseBindingListener edtCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Called by the watcher installed in executeBindings whenever edtCode's text changes.
        @Override
        public void onChange() {
            // Inverse of dataObject.barCode
            //         is dataObject.setBarCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtCode);
            // localize variables for thread safety
            // dataObject != null
            boolean dataObjectJavaLangObjectNull = false;
            // dataObject
            ralretia.tech.qrcode.framework.presentation.create_code.epoxy.ObjectCreateCode dataObject = mDataObject;



            // mDataObject is read when the edit happens, not when the watcher was installed, so
            // the edit goes to the current data object; with none set the edit is dropped.
            dataObjectJavaLangObjectNull = (dataObject) != (null);
            if (dataObjectJavaLangObjectNull) {




                // This listener sets no dirty bit, so this write does not by itself schedule a
                // rebind of the views.
                dataObject.setBarCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for txvLastNumber, registered through the second setTextWatcher call.
     */
    private InverseBindingListener txvLastNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of dataObject.checkNumber
            //         is dataObject.setCheckNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txvLastNumber);
            // localize variables for thread safety
            // dataObject != null
            boolean dataObjectJavaLangObjectNull = false;
            // dataObject
            ralretia.tech.qrcode.framework.presentation.create_code.epoxy.ObjectCreateCode dataObject = mDataObject;


            // With no data object set, the text change is not stored anywhere.
            dataObjectJavaLangObjectNull = (dataObject) != (null);
            if (dataObjectJavaLangObjectNull) {




                // The current text of txvLastNumber replaces the data object's check number.
                dataObject.setCheckNumber(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
