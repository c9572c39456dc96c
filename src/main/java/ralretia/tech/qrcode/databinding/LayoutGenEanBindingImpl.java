/*
 * Binds the EAN entry form in both directions: edtCode shows the code under a length limit and
 * txvLastNumber the check number, both read from an ObjectCreateCode, and two inverse listeners
 * write user edits back into that object. The EAN-13 and EAN-8 labels are styled as selected or
 * unselected from the barcode type, and helper adapters receive both labels, the code field, the
 * data object and a check-number callback. Bit 0x1 marks dataObject, 0x2 the callback and 0x4 a
 * full invalidation; executeBindings consumes them in one locked swap.
 */
package ralretia.tech.qrcode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ralretia.tech.qrcode.R;

public class LayoutGenEanBindingImpl extends LayoutGenEanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Id-only views take slots 5 to 9; slots 1 to 4 are the bound views located by tag.
        sViewsWithIds.put(R.id.clViewIcon, 5);
        sViewsWithIds.put(R.id.imvIcon, 6);
        sViewsWithIds.put(R.id.tvName, 7);
        sViewsWithIds.put(R.id.txvChooseEAN, 8);
        sViewsWithIds.put(R.id.txvInputCode, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
        private androidx.databinding.InverseBindingListener edtCodeTextChangedListener = new androidx.databinding.InverseBindingListener() {
            // Runs from the watcher installed on edtCode in executeBindings. It reads mDataObject
            // when the text changes, so it follows dataObject replacements without being
            // reinstalled; with no dataObject the typed code is dropped.
            @Override
            public void onChange() {
                // Inverse of edtCode.text
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtCode);
                // localize variables for thread safety
                // dataObject
                ralretia.tech.qrcode.framework.presentation.create_code.epoxy.ObjectCreateCode dataObject = mDataObject;
                // dataObject != null
                boolean dataObjectJavaLangObjectNull = false;

                dataObjectJavaLangObjectNull = (dataObject) != (null);
                if (dataObjectJavaLangObjectNull) {
                    dataObject.setBarCode(((java.lang.String) callbackArg_0));
                }
            }
        };
        /**
         * Same write-back for txvLastNumber into checkNumber. Because setText in executeBindings
         * also fires this watcher, a check number shown there is copied back into the object.
         */
        private androidx.databinding.InverseBindingListener txvLastNumberTextChangedListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of txvLastNumber.text
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txvLastNumber);
                // localize variables for thread safety
                // dataObject
                ralretia.tech.qrcode.framework.presentation.create_code.epoxy.ObjectCreateCode dataObject = mDataObject;
                // dataObject != null
                boolean dataObjectJavaLangObjectNull = false;

                dataObjectJavaLangObjectNull = (dataObject) != (null);
                if (dataObjectJavaLangObjectNull) {
                    dataObject.setCheckNumber(((java.lang.String) callbackArg_0));
                }
            }
        };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataObject
        flag 1 (0x2L): callbackCheckNumber
        flag 2 (0x4L): null
    flag mapping end*/

    public LayoutGenEanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 array slots, indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutGenEanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, 1 and 2 the EAN-13 and EAN-8 labels, 3 the code field and 4 the
        // check-number view; a layout change that moves a view must be mirrored here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        // The tags only served mapBindings; they are cleared once the views are held in fields.
        this.edtCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txvEAN13.setTag(null);
        this.txvEAN8.setTag(null);
        this.txvLastNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit; every mask in executeBindings (0x5, 0x7, 0x4)
                // includes it, so one pass with 0x4 updates everything and installs the watchers.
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
        // Returns false for ids this layout does not declare; a value of the wrong type fails at
        // the cast.
        if (ralretia.tech.qrcode.BR.dataObject == variableId) {
            setDataObject((ralretia.tech.qrcode.framework.presentation.create_code.epoxy.ObjectCreateCode) variable);
        }
        else if (ralretia.tech.qrcode.BR.callbackCheckNumber == variableId) {
            setCallbackCheckNumber((ralretia.tech.qrcode.framework.presentation.create_code.epoxy.CheckNumberCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDataObject(@Nullable ralretia.tech.qrcode.framework.presentation.create_code.epoxy.ObjectCreateCode DataObject) {
        this.mDataObject = DataObject;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ralretia.tech.qrcode.BR.dataObject);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is only in mask 0x7, so a new callback alone reruns handleCheckNumber and nothing
     * else: flags 0x2 give 0x2 & 0x7 nonzero but 0x2 & 0x5 zero.
     */
    public void setCallbackCheckNumber(@Nullable ralretia.tech.qrcode.framework.presentation.create_code.epoxy.CheckNumberCallback CallbackCheckNumber) {
        this.mCallbackCheckNumber = CallbackCheckNumber;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ralretia.tech.qrcode.BR.callbackCheckNumber);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, as the constructor passes 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The swap happens under the lock so bits set by setters during the pass are kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ralretia.tech.qrcode.framework.presentation.create_code.epoxy.ObjectCreateCode dataObject = mDataObject;
        ralretia.tech.qrcode.framework.presentation.create_code.epoxy.CheckNumberCallback callbackCheckNumber = mCallbackCheckNumber;
        // read dataObject.maxNumberOfCode
        int dataObjectMaxNumberOfCode = 0;
        // read dataObject.barCode
        java.lang.String dataObjectBarCode = null;
        // read dataObject.checkNumber
        java.lang.String dataObjectCheckNumber = null;
        // read dataObject.barcodeType
        com.google.zxing.BarcodeFormat dataObjectBarcodeType = null;
        // read dataObject.barcodeType == com.google.zxing.BarcodeFormat.EAN_13
        boolean dataObjectBarcodeTypeEanE13 = false;
        // read dataObject.barcodeType == com.google.zxing.BarcodeFormat.EAN_8
        boolean dataObjectBarcodeTypeEanE8 = false;
        // text colors and backgrounds of the EAN-13 and EAN-8 choices
        int txvEAN13TextColor = 0;
        int txvEAN8TextColor = 0;
        android.graphics.drawable.Drawable txvEAN13Background = null;
        android.graphics.drawable.Drawable txvEAN8Background = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                // With no dataObject the type stays null, so both comparisons are false, both
                // labels get the unselected style, the code and check number are null and 0 is
                // passed as the max length.
                if (dataObject != null) {
                    // read dataObject.barcodeType
                    dataObjectBarcodeType = dataObject.getBarcodeType();
                    // read dataObject.maxNumberOfCode
                    dataObjectMaxNumberOfCode = dataObject.getMaxNumberOfCode();
                    // read dataObject.barCode
                    dataObjectBarCode = dataObject.getBarCode();
                    // read dataObject.checkNumber
                    dataObjectCheckNumber = dataObject.getCheckNumber();
                }

                // read dataObject.barcodeType == com.google.zxing.BarcodeFormat.EAN_13
                dataObjectBarcodeTypeEanE13 = (dataObjectBarcodeType) == (com.google.zxing.BarcodeFormat.EAN_13);
                // read dataObject.barcodeType == com.google.zxing.BarcodeFormat.EAN_8
                dataObjectBarcodeTypeEanE8 = (dataObjectBarcodeType) == (com.google.zxing.BarcodeFormat.EAN_8);
            if((dirtyFlags & 0x5L) != 0) {
                if(dataObjectBarcodeTypeEanE13) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(dataObjectBarcodeTypeEanE8) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
                // Example: type EAN_13 gives txvEAN13 white text on bg_blue_color_10 and txvEAN8
                // new_primary text on bg_blue_border_10; a type that is neither EAN_13 nor EAN_8
                // leaves both on the bordered style.
                txvEAN13TextColor = dataObjectBarcodeTypeEanE13 ? getColorFromResource(this.txvEAN13, R.color.white) : getColorFromResource(this.txvEAN13, R.color.new_primary);
                txvEAN13Background = dataObjectBarcodeTypeEanE13 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.txvEAN13.getContext(), R.drawable.bg_blue_color_10) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.txvEAN13.getContext(), R.drawable.bg_blue_border_10);
                txvEAN8TextColor = dataObjectBarcodeTypeEanE8 ? getColorFromResource(this.txvEAN8, R.color.white) : getColorFromResource(this.txvEAN8, R.color.new_primary);
                txvEAN8Background = dataObjectBarcodeTypeEanE8 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.txvEAN8.getContext(), R.drawable.bg_blue_color_10) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.txvEAN8.getContext(), R.drawable.bg_blue_border_10);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The length limit is set before the text, so the new limit is already among the
            // field's filters when setText passes the code through them.
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.edtCode, dataObjectMaxNumberOfCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtCode, dataObjectBarCode);
            // Runs after setText so it sees the code just written.
            ralretia.tech.qrcode.framework.presentation.create_code.epoxy.BindingAdapterKt.setSelectionToLast(this.edtCode, true, dataObjectBarCode);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.txvEAN13, txvEAN13Background);
            this.txvEAN13.setTextColor(txvEAN13TextColor);
            // Each call passes the label being bound first and the other label second, with
            // edtCode and the current dataObject, after that label's background and color are
            // applied.
            ralretia.tech.qrcode.framework.presentation.create_code.epoxy.BindingAdapterKt.handleCodeType(this.txvEAN13, txvEAN8, edtCode, dataObject);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.txvEAN8, txvEAN8Background);
            this.txvEAN8.setTextColor(txvEAN8TextColor);
            ralretia.tech.qrcode.framework.presentation.create_code.epoxy.BindingAdapterKt.handleCodeType(this.txvEAN8, txvEAN13, edtCode, dataObject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvLastNumber, dataObjectCheckNumber);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs whenever dataObject, the callback or a full invalidation is dirty, and can
            // receive a null dataObject or a null callback.
            ralretia.tech.qrcode.framework.presentation.create_code.epoxy.BindingAdapterKt.handleCheckNumber(this.edtCode, this.txvLastNumber, dataObject, callbackCheckNumber);
        }
        // Only on a full invalidation: the inverse listeners read mDataObject when text changes,
        // so installing the watchers once is enough, and changeBackground is applied to the code
        // field once.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtCodeTextChangedListener);
            ralretia.tech.qrcode.framework.presentation.create_code.epoxy.BindingAdapterKt.changeBackground(this.edtCode, true, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txvLastNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txvLastNumberTextChangedListener);
        }
    }
}
