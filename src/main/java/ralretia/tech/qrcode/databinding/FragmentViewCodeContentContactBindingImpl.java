/*
 * Fills the contact layout from a ContactData. setCodeData stores the value and sets bit 0x1;
 * executeBindings then reads the name, phone, email, company and title strings, shows each row
 * only when it has text, and writes the texts. Nothing is observed, so changes made to the fields
 * of the held ContactData reach the views only when setCodeData or invalidateAll runs again. The
 * title row combines company and title: company decides first, and the title getter runs only when
 * company is empty.
 */
package ralretia.tech.qrcode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ralretia.tech.qrcode.R;

public class FragmentViewCodeContentContactBindingImpl extends FragmentViewCodeContentContactBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids go to slots 9 to 11; slots 0 to 8 hold the root and the four row pairs,
        // which are not in this table.
        sViewsWithIds.put(R.id.imvIcon, 9);
        sViewsWithIds.put(R.id.tvTitle, 10);
        sViewsWithIds.put(R.id.viewLine, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout layoutNameContact;
    @NonNull
    private final android.widget.TextView textNameContact;
    @NonNull
    private final android.widget.LinearLayout layoutPhone;
    @NonNull
    private final android.widget.TextView textPhone;
    @NonNull
    private final android.widget.LinearLayout layoutEmail;
    @NonNull
    private final android.widget.TextView textEmail;
    @NonNull
    private final android.widget.LinearLayout layoutTitle;
    @NonNull
    private final android.widget.TextView textTitle;

    public FragmentViewCodeContentContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots cover indices 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentViewCodeContentContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: this binding watches no observable, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Each row is a LinearLayout at an odd slot with its TextView in the next slot: name at 1
        // and 2, phone at 3 and 4, email at 5 and 6, title at 7 and 8.
        this.layoutNameContact = (android.widget.LinearLayout) bindings[1];
        this.layoutNameContact.setTag(null);
        this.textNameContact = (android.widget.TextView) bindings[2];
        this.textNameContact.setTag(null);
        this.layoutPhone = (android.widget.LinearLayout) bindings[3];
        this.layoutPhone.setTag(null);
        this.textPhone = (android.widget.TextView) bindings[4];
        this.textPhone.setTag(null);
        this.layoutEmail = (android.widget.LinearLayout) bindings[5];
        this.layoutEmail.setTag(null);
        this.textEmail = (android.widget.TextView) bindings[6];
        this.textEmail.setTag(null);
        this.layoutTitle = (android.widget.LinearLayout) bindings[7];
        this.layoutTitle.setTag(null);
        this.textTitle = (android.widget.TextView) bindings[8];
        this.textTitle.setTag(null);
        // Links the root to this binding and schedules the first pass, replacing the all-ones
        // start value of mDirtyFlags with 0x2.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so the first pass and any later full invalidation
                // bind every row.
                mDirtyFlags = 0x2L;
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
        // Only codeData is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        // 13 is the binding id of the "codeData" variable
        if (ralretia.tech.qrcode.BR.codeData == variableId) {
            setCodeData((ralretia.tech.qrcode.business.domain.ContactData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCodeData(@Nullable ralretia.tech.qrcode.business.domain.ContactData CodeData) {
        // Stored before the bit is set, so the scheduled pass reads the new value.
        this.mCodeData = CodeData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ralretia.tech.qrcode.BR.codeData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock; bits set by a later setCodeData
        // schedule a new pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String codeDataNameContact = null;
        boolean codeDataIsPhoneNotEmpty = false;
        java.lang.String codeDataPhone = null;
        java.lang.String codeDataCompanyNotEmpty = null;
        ralretia.tech.qrcode.business.domain.ContactData codeData = mCodeData;
        boolean isCompanyNotEmpty = false;
        java.lang.String codeDataEmail = null;
        boolean codeDataIsNameContactNotEmpty = false;
        boolean codeDataIsEmailNotEmpty = false;
        java.lang.String codeDataTitleNotEmpty = null;
        java.lang.String codeDataCompany = null;
        java.lang.String codeDataCompanyNotEmptyCodeDataTitleNotEmpty = null;

        // Both bit 0x1 (new codeData) and bit 0x2 (full invalidation) rebuild every row.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null codeData every string stays null. The title row also hides, because
                // company is empty and the title getter is then skipped.
                if (codeData != null) {
                    // read codeData.company
                    codeDataCompany = codeData.getCompany();
                    // read codeData.email
                    codeDataEmail = codeData.getEmail();
                    // read codeData.companyNotEmpty
                    codeDataCompanyNotEmpty = codeData.getCompanyNotEmpty();
                    // read codeData.phone
                    codeDataPhone = codeData.getPhone();
                    // read codeData.nameContact
                    codeDataNameContact = codeData.getNameContact();
                    // read codeData.titleNotEmpty
                    codeDataTitleNotEmpty = codeData.getTitleNotEmpty();
                }


                // Each row's visibility flag is true exactly when its string is neither null nor
                // empty; a null codeData hides the name, phone and email rows.
                isCompanyNotEmpty = !android.text.TextUtils.isEmpty(codeDataCompany);
                codeDataIsEmailNotEmpty = !android.text.TextUtils.isEmpty(codeDataEmail);
                codeDataIsPhoneNotEmpty = !android.text.TextUtils.isEmpty(codeDataPhone);
                codeDataIsNameContactNotEmpty = !android.text.TextUtils.isEmpty(codeDataNameContact);
                // read (codeData.getCompanyNotEmpty()) + (codeData.getTitleNotEmpty())
                codeDataCompanyNotEmptyCodeDataTitleNotEmpty = (codeDataCompanyNotEmpty) + (codeDataTitleNotEmpty);
            // Flags 2 and 3 exist only within this pass; they record whether company was empty, so
            // the title is read only in that case.
            if((dirtyFlags & 0x3L) != 0) {
                // Example: company "Acme" sets 0x8 and the title is never read; company "" sets
                // 0x4, so the title getter runs below.
                if(isCompanyNotEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // the title is only read when there is no company
        boolean isCompanyNotEmptyCodeDataTitle = (dirtyFlags & 0x4L) != 0
                && !android.text.TextUtils.isEmpty(codeData != null ? codeData.getTitle() : null);
        // The title row shows when company is not empty, or when company is empty and the title is
        // not; it stays hidden if neither flag 0 nor flag 1 was set.
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: company "" with title "Engineer" gives flag 0x4 and a true title check, so
            // the row shows; company "" with title "" leaves it false and hides the row.
            if (isCompanyNotEmpty) {
                isCompanyNotEmptyCodeDataTitle = true;
            }
        }
        else {
            isCompanyNotEmptyCodeDataTitle = false;
        }
        // Each row's visibility and text are written together. TextViewBindingAdapter.setText
        // leaves a TextView untouched when its text is unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            ralretia.tech.qrcode.util.BindingAdapterKt.isVisible(this.layoutNameContact, codeDataIsNameContactNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNameContact, codeDataNameContact);
            ralretia.tech.qrcode.util.BindingAdapterKt.isVisible(this.layoutPhone, codeDataIsPhoneNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPhone, codeDataPhone);
            ralretia.tech.qrcode.util.BindingAdapterKt.isVisible(this.layoutEmail, codeDataIsEmailNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textEmail, codeDataEmail);
            ralretia.tech.qrcode.util.BindingAdapterKt.isVisible(this.layoutTitle, isCompanyNotEmptyCodeDataTitle);
            // The title text is companyNotEmpty followed by titleNotEmpty as one string, while its
            // visibility comes from the raw company and title values.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, codeDataCompanyNotEmptyCodeDataTitleNotEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): codeData
        flag 1 (0x2L): null
        flag 2 (0x4L): codeData.company is empty
        flag 3 (0x8L): codeData.company is not empty
    flag mapping end*/
}
