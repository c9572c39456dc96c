/*
 * Fills the six text rows of the contact detail layout from a ContactData. The public constructor
 * has mapBindings collect the root and the rows into a seven-slot array, keeps them, tags the root
 * and calls invalidateAll, so a first pass is queued. setCodeData and invalidateAll set bits in
 * mDirtyFlags under the object's lock and request a rebind. executeBindings later takes and clears
 * those bits and, when either is set, reads every contact field and rewrites all rows together.
 * Passing a ContactData to setCodeData is the only way the rows change.
 */
package ralretia.tech.qrcode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ralretia.tech.qrcode.R;

/**
 * Writes one bulleted "label: value" line per ContactData field through the infoTextWithFormat
 * adapter, which hides a line whose value is null or empty. No field of it is observed, so changes
 * inside the object show only after setCodeData is called again.
 */
public class DetailFragmentViewCodeContentContactBindingImpl extends DetailFragmentViewCodeContentContactBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each row's view id to its slot in the bindings array; the constructor reads the rows
     * back from those slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; every bound text view is found by its id, from slot 1 on.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvNameContact, 1);
        sViewsWithIds.put(R.id.tvCompany, 2);
        sViewsWithIds.put(R.id.tvPhone, 3);
        sViewsWithIds.put(R.id.tvEmail, 4);
        sViewsWithIds.put(R.id.tvWebsite, 5);
        sViewsWithIds.put(R.id.tvNoteContact, 6);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;
    /**
     * These fields hold the rows taken from slots 1 to 6; executeBindings writes to them on every
     * pass.
     */
    @NonNull
    private final android.widget.TextView tvNameContact;
    @NonNull
    private final android.widget.TextView tvCompany;
    @NonNull
    private final android.widget.TextView tvPhone;
    @NonNull
    private final android.widget.TextView tvEmail;
    @NonNull
    private final android.widget.TextView tvWebsite;
    @NonNull
    private final android.widget.TextView tvNoteContact;

    public DetailFragmentViewCodeContentContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DetailFragmentViewCodeContentContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing inside ContactData is observed, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNameContact = (android.widget.TextView) bindings[1];
        this.tvCompany = (android.widget.TextView) bindings[2];
        this.tvPhone = (android.widget.TextView) bindings[3];
        this.tvEmail = (android.widget.TextView) bindings[4];
        this.tvWebsite = (android.widget.TextView) bindings[5];
        this.tvNoteContact = (android.widget.TextView) bindings[6];
        // Stores this binding on the root view, so bind on the same view finds it.
        setRootTag(root);
        // Queues a pass before any codeData is set; with codeData still null, every value is null
        // and every row is hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 belongs to no variable. It still falls inside the 0x3 mask, so 0x2 & 0x3
                // = 2 starts a full pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags start with every bit set, so this reports pending work until the first
            // pass runs.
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
            setCodeData((ralretia.tech.qrcode.business.domain.ContactData) variable);
        }
        else {
            // Any other id returns false, telling the caller that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCodeData(@Nullable ralretia.tech.qrcode.business.domain.ContactData CodeData) {
        // Assigned before the flag is set, so the pass that the flag triggers reads the new
        // object.
        this.mCodeData = CodeData;
        synchronized(this) {
            // Flag 0 marks a new codeData; the rebind rewrites every row.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of the @Bindable codeData property that it changed.
        notifyPropertyChanged(ralretia.tech.qrcode.BR.codeData);
        // Only schedules executeBindings; the rows are written later, not during this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the bits and zeroing them under one lock means a setCodeData during a pass sets a
        // fresh bit and is handled by the next pass, not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps the whole pass on one object even if mCodeData is replaced meanwhile.
        ralretia.tech.qrcode.business.domain.ContactData codeData = mCodeData;
        java.lang.String codeDataNameContact = null;
        java.lang.String codeDataCompanyNotEmpty = null;
        java.lang.String codeDataPhone = null;
        java.lang.String codeDataEmail = null;
        java.lang.String codeDataWebsite = null;
        java.lang.String codeDataNoteContact = null;
        java.lang.String codeDataTitleNotEmpty = null;
        java.lang.String codeDataCompany = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null codeData every value below stays null, and every row is hidden.
                if (codeData != null) {
                    // read codeData.nameContact
                    codeDataNameContact = codeData.getNameContact();
                    // read codeData.companyNotEmpty
                    codeDataCompanyNotEmpty = codeData.getCompanyNotEmpty();
                    // read codeData.phone
                    codeDataPhone = codeData.getPhone();
                    // read codeData.email
                    codeDataEmail = codeData.getEmail();
                    // read codeData.website
                    codeDataWebsite = codeData.getWebsite();
                    // read codeData.noteContact
                    codeDataNoteContact = codeData.getNoteContact();
                    // read codeData.titleNotEmpty
                    codeDataTitleNotEmpty = codeData.getTitleNotEmpty();
                }

                // The company row joins companyNotEmpty and titleNotEmpty directly, with no
                // separator added here.
                codeDataCompany = codeData != null ? codeDataCompanyNotEmpty + codeDataTitleNotEmpty : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each row takes its label from string resources on every pass, paired with the field
            // value.
            ralretia.tech.qrcode.framework.presentation.codeview.BindingKt.infoTextWithFormat(this.tvNameContact, this.tvNameContact.getResources().getString(R.string.prefix_name), codeDataNameContact, false);
            ralretia.tech.qrcode.framework.presentation.codeview.BindingKt.infoTextWithFormat(this.tvCompany, this.tvCompany.getResources().getString(R.string.prefix_company), codeDataCompany, false);
            ralretia.tech.qrcode.framework.presentation.codeview.BindingKt.infoTextWithFormat(this.tvPhone, this.tvPhone.getResources().getString(R.string.prefix_tel), codeDataPhone, false);
            ralretia.tech.qrcode.framework.presentation.codeview.BindingKt.infoTextWithFormat(this.tvEmail, this.tvEmail.getResources().getString(R.string.prefix_email), codeDataEmail, false);
            // Only the website row passes true as the last argument of infoTextWithFormat.
            ralretia.tech.qrcode.framework.presentation.codeview.BindingKt.infoTextWithFormat(this.tvWebsite, this.tvWebsite.getResources().getString(R.string.prefix_link), codeDataWebsite, true);
            ralretia.tech.qrcode.framework.presentation.codeview.BindingKt.infoTextWithFormat(this.tvNoteContact, this.tvNoteContact.getResources().getString(R.string.prefix_other_note), codeDataNoteContact, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): codeData
        flag 1 (0x2L): null
    flag mapping end*/
}
