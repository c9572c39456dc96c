/*
 * Binds a ProductData to the product layout's three rows, each a LinearLayout holding a TextView.
 * setCodeData and invalidateAll each set a dirty bit and ask for a rebind. executeBindings later
 * takes and clears those bits under the object lock, reads productId, typeProduct and
 * countryCharacter once, and sets each row's visibility and text. Both bits fall inside the 0x3
 * mask, so either path rewrites all three rows, and with no data every row is hidden and its text
 * set to null.
 */
package ralretia.tech.qrcode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ralretia.tech.qrcode.R;

/**
 * Fills the product rows from a ProductData. Each row shows only when its value is not null. No
 * field of it is observed, so changes inside the object show only after setCodeData is called
 * again.
 */
public class FragmentViewCodeContentProductBindingImpl extends FragmentViewCodeContentProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; every bound view is found by its id, from slot 1 on.
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers here are the indexes the private constructor casts from; each row takes
        // the odd slot and its TextView the even slot after it.
        sViewsWithIds.put(R.id.layoutProductId, 1);
        sViewsWithIds.put(R.id.textProductId, 2);
        sViewsWithIds.put(R.id.layoutTypeProduct, 3);
        sViewsWithIds.put(R.id.textTypeProduct, 4);
        sViewsWithIds.put(R.id.layoutCountryCharacter, 5);
        sViewsWithIds.put(R.id.textCountryCharacter, 6);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;
    @NonNull
    private final android.widget.LinearLayout layoutProductId;
    @NonNull
    private final android.widget.TextView textProductId;
    @NonNull
    private final android.widget.LinearLayout layoutTypeProduct;
    @NonNull
    private final android.widget.TextView textTypeProduct;
    @NonNull
    private final android.widget.LinearLayout layoutCountryCharacter;
    @NonNull
    private final android.widget.TextView textCountryCharacter;

    public FragmentViewCodeContentProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the views mapBindings found, by slot, from the public constructor.
     */
    private FragmentViewCodeContentProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields: ProductData is read on each rebind, never watched.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        this.layoutProductId = (android.widget.LinearLayout) bindings[1];
        this.textProductId = (android.widget.TextView) bindings[2];
        this.layoutTypeProduct = (android.widget.LinearLayout) bindings[3];
        this.textTypeProduct = (android.widget.TextView) bindings[4];
        this.layoutCountryCharacter = (android.widget.LinearLayout) bindings[5];
        this.textCountryCharacter = (android.widget.TextView) bindings[6];
        // The root's tag is cleared first so setRootTag can store this binding on it, which lets
        // bind() on the same view find it again.
        setRootTag(root);
        // Construction ends with a pending full rebind, so the rows are filled, and hidden when
        // there is no data, even if setCodeData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending codeData bit is dropped, but the 0x3 mask
                // still covers bit 1 and every row is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any set bit, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the binding id of the "codeData" variable
        if (ralretia.tech.qrcode.BR.codeData == variableId) {
            setCodeData((ralretia.tech.qrcode.business.domain.ProductData) variable);
        }
        else {
            // Any other variable id is ignored, and false reports that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCodeData(@Nullable ralretia.tech.qrcode.business.domain.ProductData CodeData) {
        // The field is written before the flag is set, so the rebind that follows reads this
        // value.
        this.mCodeData = CodeData;
        synchronized(this) {
            // Flag 0 marks a new codeData; the rebind rewrites every row.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ralretia.tech.qrcode.BR.codeData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a setCodeData arriving
            // mid-bind sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so all three rows come from the same object.
        ralretia.tech.qrcode.business.domain.ProductData codeData = mCodeData;
        java.lang.String codeDataProductId = null;
        java.lang.String codeDataTypeProduct = null;
        java.lang.String codeDataCountryCharacter = null;
        boolean codeDataIsProductIdNotEmpty = false;
        boolean codeDataIsTypeProductNotEmpty = false;
        boolean codeDataIsCountryCharacterNotEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {

                if (codeData != null) {
                    // read codeData.productId
                    codeDataProductId = codeData.getProductId();
                    // read codeData.typeProduct
                    codeDataTypeProduct = codeData.getTypeProduct();
                    // read codeData.countryCharacter
                    codeDataCountryCharacter = codeData.getCountryCharacter();
                }

                // Example: a productId of "" gives true, so that row shows with empty text, while
                // a countryCharacter of "" gives false two lines below and hides that row.
                codeDataIsProductIdNotEmpty = codeDataProductId != null;
                codeDataIsTypeProductNotEmpty = codeDataTypeProduct != null;
                // Unlike the two checks above, this one also needs a non-empty string to show the
                // country row.
                codeDataIsCountryCharacterNotEmpty = codeDataCountryCharacter != null && !codeDataCountryCharacter.isEmpty();
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility goes through the app's isVisible adapter with the computed flag; each
            // TextView gets the raw value, null included.
            ralretia.tech.qrcode.util.BindingAdapterKt.isVisible(this.layoutProductId, codeDataIsProductIdNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textProductId, codeDataProductId);
            ralretia.tech.qrcode.util.BindingAdapterKt.isVisible(this.layoutTypeProduct, codeDataIsTypeProductNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTypeProduct, codeDataTypeProduct);
            ralretia.tech.qrcode.util.BindingAdapterKt.isVisible(this.layoutCountryCharacter, codeDataIsCountryCharacterNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCountryCharacter, codeDataCountryCharacter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): codeData
        flag 1 (0x2L): null
    flag mapping end*/
}
