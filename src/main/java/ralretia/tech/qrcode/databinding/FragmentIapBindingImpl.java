/*
 * Turns changes in variables and LiveData into view updates through a 64-bit dirty mask. Each
 * setter stores its value, sets one bit and requests a rebind. The view model's two LiveData
 * fields set bits 0 and 1 through onFieldChange once they are registered. executeBindings takes
 * and clears the mask, then refreshes only the views whose inputs have a set bit, handing most of
 * the work to functions in IapBindingApdaterKt. Bit 10 is set by invalidateAll and is part of
 * every mask, so a full invalidation refreshes all views.
 */
package ralretia.tech.qrcode.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ralretia.tech.qrcode.R;

public class FragmentIapBindingImpl extends FragmentIapBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to the slots in the bindings array where mapBindings places them; the
        // constructor reads slots 17 to 24 as the base class's named views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imvBgIap, 17);
        sViewsWithIds.put(R.id.imvCancel, 18);
        sViewsWithIds.put(R.id.tvScannerApp, 19);
        sViewsWithIds.put(R.id.tvPremium, 20);
        sViewsWithIds.put(R.id.llDescription, 21);
        sViewsWithIds.put(R.id.tvGetItNow, 22);
        sViewsWithIds.put(R.id.tvRenewsAutomatically, 23);
        sViewsWithIds.put(R.id.tvTerm, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public FragmentIapBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 25 slots, which is the highest index used, 24, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentIapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count: slot 0 is iapViewModel.iap and slot 1 is
        // iapViewModel.iapSelect, the two ids onFieldChange switches on. llEnjoy is read from slot
        // 16 rather than through the id table.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            );
        // Each bound view's tag is cleared once the view has been captured, so the layout's
        // binding tags are not left on the views.
        this.llEnjoy.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root, so a later lookup on the same view can find it.
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind, so the views are filled before
        // any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 10 alone is enough because every mask in
                // executeBindings includes it.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a rebind is still pending, including bits from LiveData changes that
        // have not been applied yet.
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
        if (ralretia.tech.qrcode.BR.clickLifeTime == variableId) {
            setClickLifeTime((android.view.View.OnClickListener) variable);
        }
        else if (ralretia.tech.qrcode.BR.iapViewModel == variableId) {
            setIapViewModel((ralretia.tech.qrcode.framework.presentation.iap.IapViewModel) variable);
        }
        else if (ralretia.tech.qrcode.BR.clickMonth == variableId) {
            setClickMonth((android.view.View.OnClickListener) variable);
        }
        else if (ralretia.tech.qrcode.BR.idLifetime == variableId) {
            setIdLifetime((java.lang.String) variable);
        }
        else if (ralretia.tech.qrcode.BR.clickYearly == variableId) {
            setClickYearly((android.view.View.OnClickListener) variable);
        }
        else if (ralretia.tech.qrcode.BR.idYearly == variableId) {
            setIdYearly((java.lang.String) variable);
        }
        else if (ralretia.tech.qrcode.BR.idMonthly == variableId) {
            setIdMonthly((java.lang.String) variable);
        }
        else if (ralretia.tech.qrcode.BR.iapSelect == variableId) {
            setIapSelect((ralretia.tech.qrcode.framework.presentation.iap.IapVpnModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the field, set its bit under the lock, notify
     * property observers, then request a rebind. The bit is set before requestRebind so that the
     * scheduled executeBindings sees it.
     */
    public void setClickLifeTime(@Nullable android.view.View.OnClickListener ClickLifeTime) {
        this.mClickLifeTime = ClickLifeTime;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(ralretia.tech.qrcode.BR.clickLifeTime);
        super.requestRebind();
    }
    /**
     * Bit 3 makes executeBindings read both LiveData fields from the new model again and move the
     * observer registrations to them.
     */
    public void setIapViewModel(@Nullable ralretia.tech.qrcode.framework.presentation.iap.IapViewModel IapViewModel) {
        this.mIapViewModel = IapViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(ralretia.tech.qrcode.BR.iapViewModel);
        super.requestRebind();
    }
    public void setClickMonth(@Nullable android.view.View.OnClickListener ClickMonth) {
        this.mClickMonth = ClickMonth;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(ralretia.tech.qrcode.BR.clickMonth);
        super.requestRebind();
    }
    public void setIdLifetime(@Nullable java.lang.String IdLifetime) {
        this.mIdLifetime = IdLifetime;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(ralretia.tech.qrcode.BR.idLifetime);
        super.requestRebind();
    }
    public void setClickYearly(@Nullable android.view.View.OnClickListener ClickYearly) {
        this.mClickYearly = ClickYearly;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(ralretia.tech.qrcode.BR.clickYearly);
        super.requestRebind();
    }
    public void setIdYearly(@Nullable java.lang.String IdYearly) {
        this.mIdYearly = IdYearly;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(ralretia.tech.qrcode.BR.idYearly);
        super.requestRebind();
    }
    public void setIdMonthly(@Nullable java.lang.String IdMonthly) {
        this.mIdMonthly = IdMonthly;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(ralretia.tech.qrcode.BR.idMonthly);
        super.requestRebind();
    }
    /**
     * Bit 9 refreshes only the backgrounds and images of the three items; llEnjoy follows the view
     * model's iapSelect LiveData (bit 1), not this variable.
     */
    public void setIapSelect(@Nullable ralretia.tech.qrcode.framework.presentation.iap.IapVpnModel IapSelect) {
        this.mIapSelect = IapSelect;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(ralretia.tech.qrcode.BR.iapSelect);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIapViewModelIap((androidx.lifecycle.MutableLiveData<java.util.List<ralretia.tech.qrcode.framework.presentation.iap.IapVpnModel>>) object, fieldId);
            case 1 :
                return onChangeIapViewModelIapSelect((androidx.lifecycle.MutableLiveData<ralretia.tech.qrcode.framework.presentation.iap.IapVpnModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIapViewModelIap(androidx.lifecycle.MutableLiveData<java.util.List<ralretia.tech.qrcode.framework.presentation.iap.IapVpnModel>> IapViewModelIap, int fieldId) {
        // Only BR._all counts as a change here and sets bit 0; any other field id is ignored.
        if (fieldId == ralretia.tech.qrcode.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIapViewModelIapSelect(androidx.lifecycle.MutableLiveData<ralretia.tech.qrcode.framework.presentation.iap.IapVpnModel> IapViewModelIapSelect, int fieldId) {
        if (fieldId == ralretia.tech.qrcode.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a setter that runs during this pass
        // sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.util.List<ralretia.tech.qrcode.framework.presentation.iap.IapVpnModel>> iapViewModelIap = null;
        java.util.List<ralretia.tech.qrcode.framework.presentation.iap.IapVpnModel> iapViewModelIapValue = null;
        // Variables are copied into locals, so the whole pass uses one consistent set of values.
        android.view.View.OnClickListener clickLifeTime = mClickLifeTime;
        ralretia.tech.qrcode.framework.presentation.iap.IapViewModel iapViewModel = mIapViewModel;
        android.view.View.OnClickListener clickMonth = mClickMonth;
        java.lang.String idLifetime = mIdLifetime;
        android.view.View.OnClickListener clickYearly = mClickYearly;
        java.lang.String idYearly = mIdYearly;
        java.lang.String idMonthly = mIdMonthly;
        androidx.lifecycle.MutableLiveData<ralretia.tech.qrcode.framework.presentation.iap.IapVpnModel> iapViewModelIapSelect = null;
        ralretia.tech.qrcode.framework.presentation.iap.IapVpnModel iapViewModelIapSelectValue = null;
        ralretia.tech.qrcode.framework.presentation.iap.IapVpnModel iapSelect = mIapSelect;

        // 0x5ab covers every input that needs a value from the view model: bits 0, 1, 3, 5, 7, 8
        // and 10.
        if ((dirtyFlags & 0x5abL) != 0) {



                // 0x5a9 is the union of the title and description masks below. The plan list is
                // read again when the list, the model or any of the three ids changed, or on full
                // invalidation.
                if ((dirtyFlags & 0x5a9L) != 0) {
                        if(iapViewModel != null) {
                            // read iapViewModel.iap
                            iapViewModelIap = iapViewModel.getIap();
                        }
                    // Called even when the model or its LiveData is null; passing null drops the
                    // earlier registration in slot 0, so a replaced model stops driving this
                    // binding.
                    updateLiveDataRegistration(0, iapViewModelIap);


                        // The value stays null if the model or the LiveData is null or holds no
                        // value, and the adapter functions then receive null.
                        if(iapViewModelIap != null) {
                            // read iapViewModel.iap.getValue()
                            iapViewModelIapValue = iapViewModelIap.getValue();
                        }
                }

                // 0x40a means full invalidation, a new model (bit 3) or a change in its iapSelect
                // LiveData (bit 1).
                if ((dirtyFlags & 0x40aL) != 0) {
                        if(iapViewModel != null) {
                            // read iapViewModel.iapSelect
                            iapViewModelIapSelect = iapViewModel.getIapSelect();
                        }
                    updateLiveDataRegistration(1, iapViewModelIapSelect);

                        if(iapViewModelIapSelect != null) {
                            // read iapViewModel.iapSelect.getValue()
                            iapViewModelIapSelectValue = iapViewModelIapSelect.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0x40aL) != 0) {

            // Only llEnjoy depends on the LiveData selection.
            ralretia.tech.qrcode.framework.presentation.iap.IapBindingApdaterKt.showViewEnjoy(this.llEnjoy, iapViewModelIapSelectValue);
        }
        // Click listeners are reset only when their own variable bit or bit 10 is set; 0x410 is
        // clickMonth.
        if ((dirtyFlags & 0x410L) != 0) {

            this.mboundView1.setOnClickListener(clickMonth);
        }
        // 0x700: the idMonthly container's background and image depend on both iapSelect (bit 9)
        // and idMonthly (bit 8). Example: after only setIdMonthly, the mask is 0x100, which passes
        // here and at 0x509 and 0x500 but skips the blocks for the other two ids.
        if ((dirtyFlags & 0x700L) != 0) {

            ralretia.tech.qrcode.framework.presentation.iap.IapBindingApdaterKt.setBackgroundItemIap(this.mboundView1, iapSelect, idMonthly);
            ralretia.tech.qrcode.framework.presentation.iap.IapBindingApdaterKt.setImageItemIap(this.mboundView2, iapSelect, idMonthly);
        }
        // mboundView10 gets a sale price keyed by idYearly.
        if ((dirtyFlags & 0x480L) != 0) {

            ralretia.tech.qrcode.framework.presentation.iap.IapBindingApdaterKt.setPriceIapSale(this.mboundView10, idYearly);
        }
        if ((dirtyFlags & 0x404L) != 0) {

            this.mboundView11.setOnClickListener(clickLifeTime);
        }
        // 0x620: iapSelect (bit 9) and idLifetime (bit 5) drive the lifetime container and its
        // image.
        if ((dirtyFlags & 0x620L) != 0) {

            ralretia.tech.qrcode.framework.presentation.iap.IapBindingApdaterKt.setBackgroundItemIap(this.mboundView11, iapSelect, idLifetime);
            ralretia.tech.qrcode.framework.presentation.iap.IapBindingApdaterKt.setImageItemIap(this.mboundView12, iapSelect, idLifetime);
        }
        // 0x429: title and description need the plan list (bit 0) or a new model (bit 3), as well
        // as idLifetime (bit 5).
        if ((dirtyFlags & 0x429L) != 0) {

            ralretia.tech.qrcode.framework.presentation.iap.IapBindingApdaterKt.setTitleIap(this.mboundView13, iapViewModelIapValue, idLifetime);
            ralretia.tech.qrcode.framework.presentation.iap.IapBindingApdaterKt.setDescriptionIap(this.mboundView14, iapViewModelIapValue, idLifetime);
        }
        // The lifetime price uses setPriceInApp, while the prices keyed by idMonthly and idYearly
        // use setPriceIapSale.
        if ((dirtyFlags & 0x420L) != 0) {

            ralretia.tech.qrcode.framework.presentation.iap.IapBindingApdaterKt.setPriceInApp(this.mboundView15, idLifetime);
        }
        // 0x509: the same title and description pair, keyed by idMonthly (bit 8).
        if ((dirtyFlags & 0x509L) != 0) {

            ralretia.tech.qrcode.framework.presentation.iap.IapBindingApdaterKt.setTitleIap(this.mboundView3, iapViewModelIapValue, idMonthly);
            ralretia.tech.qrcode.framework.presentation.iap.IapBindingApdaterKt.setDescriptionIap(this.mboundView4, iapViewModelIapValue, idMonthly);
        }
        if ((dirtyFlags & 0x500L) != 0) {

            ralretia.tech.qrcode.framework.presentation.iap.IapBindingApdaterKt.setPriceIapSale(this.mboundView5, idMonthly);
        }
        if ((dirtyFlags & 0x440L) != 0) {

            this.mboundView6.setOnClickListener(clickYearly);
        }
        // 0x680: background and image for idYearly, from bits 9 and 7.
        if ((dirtyFlags & 0x680L) != 0) {

            ralretia.tech.qrcode.framework.presentation.iap.IapBindingApdaterKt.setBackgroundItemIap(this.mboundView6, iapSelect, idYearly);
            ralretia.tech.qrcode.framework.presentation.iap.IapBindingApdaterKt.setImageItemIap(this.mboundView7, iapSelect, idYearly);
        }
        // 0x489: title and description for idYearly, from bits 0, 3 and 7.
        if ((dirtyFlags & 0x489L) != 0) {

            ralretia.tech.qrcode.framework.presentation.iap.IapBindingApdaterKt.setTitleIap(this.mboundView8, iapViewModelIapValue, idYearly);
            ralretia.tech.qrcode.framework.presentation.iap.IapBindingApdaterKt.setDescriptionIap(this.mboundView9, iapViewModelIapValue, idYearly);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iapViewModel.iap
        flag 1 (0x2L): iapViewModel.iapSelect
        flag 2 (0x4L): clickLifeTime
        flag 3 (0x8L): iapViewModel
        flag 4 (0x10L): clickMonth
        flag 5 (0x20L): idLifetime
        flag 6 (0x40L): clickYearly
        flag 7 (0x80L): idYearly
        flag 8 (0x100L): idMonthly
        flag 9 (0x200L): iapSelect
        flag 10 (0x400L): null
    flag mapping end*/
}
