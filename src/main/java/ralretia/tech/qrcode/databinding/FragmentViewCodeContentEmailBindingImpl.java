/*
 * Fills the email layout from an EmailData. setCodeData stores the value and sets bit 0x1;
 * executeBindings then reads the recipient, subject and body, shows each row only when its text is
 * non-empty, and writes the texts. No observable is watched, so later changes inside the held
 * EmailData reach the views only when setCodeData or invalidateAll runs again.
 */
package ralretia.tech.qrcode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ralretia.tech.qrcode.R;

public class FragmentViewCodeContentEmailBindingImpl extends FragmentViewCodeContentEmailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids take slots 7 to 9; slots 0 to 6 hold the root and three row pairs, which
        // are not in this table.
        sViewsWithIds.put(R.id.imvIcon, 7);
        sViewsWithIds.put(R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.viewLine, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout layoutMailTo;
    @NonNull
    private final android.widget.TextView textMailTo;
    @NonNull
    private final android.widget.LinearLayout layoutSubject;
    @NonNull
    private final android.widget.TextView textSubject;
    @NonNull
    private final android.widget.LinearLayout layoutBody;
    @NonNull
    private final android.widget.TextView textBody;

    public FragmentViewCodeContentEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots cover indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentViewCodeContentEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Each row is a LinearLayout at an odd slot with its TextView next: recipient at 1 and 2,
        // subject at 3 and 4, body at 5 and 6.
        this.layoutMailTo = (android.widget.LinearLayout) bindings[1];
        this.layoutMailTo.setTag(null);
        this.textMailTo = (android.widget.TextView) bindings[2];
        this.textMailTo.setTag(null);
        this.layoutSubject = (android.widget.LinearLayout) bindings[3];
        this.layoutSubject.setTag(null);
        this.textSubject = (android.widget.TextView) bindings[4];
        this.textSubject.setTag(null);
        this.layoutBody = (android.widget.LinearLayout) bindings[5];
        this.layoutBody.setTag(null);
        this.textBody = (android.widget.TextView) bindings[6];
        this.textBody.setTag(null);
        // Links the root to this binding and schedules the first pass; 0x2 replaces the all-ones
        // start value of mDirtyFlags.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is inside the 0x3 mask, so a full invalidation rebinds all three rows.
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
        // Any id other than codeData returns false and leaves the binding unchanged.
        boolean variableSet = true;
        // 13 is the binding id of the "codeData" variable
        if (ralretia.tech.qrcode.BR.codeData == variableId) {
            setCodeData((ralretia.tech.qrcode.business.domain.EmailData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCodeData(@Nullable ralretia.tech.qrcode.business.domain.EmailData CodeData) {
        // Stored before the dirty bit is set, so the scheduled pass reads the new value.
        this.mCodeData = CodeData;
        synchronized(this) {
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
        // The flags are copied and cleared under the lock, so bits set during the pass are kept
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean codeDataIsBodyNotEmpty = false;
        boolean codeDataIsSubjectNotEmpty = false;
        boolean codeDataIsEmailNotEmpty = false;
        ralretia.tech.qrcode.business.domain.EmailData codeData = mCodeData;
        java.lang.String codeDataSubject = null;
        java.lang.String codeDataMailTo = null;
        java.lang.String codeDataBody = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Each getter is called once per pass, and its result feeds both the row's
                // visibility and its text.
                if (codeData != null) {
                    // read codeData.subject
                    codeDataSubject = codeData.getSubject();
                    // read codeData.mailTo
                    codeDataMailTo = codeData.getMailTo();
                    // read codeData.body
                    codeDataBody = codeData.getBody();
                }


                // Each row's visibility flag is true exactly when its string is non-empty; a null
                // codeData hides all three rows and sets their texts to null.
                codeDataIsSubjectNotEmpty = !android.text.TextUtils.isEmpty(codeDataSubject);
                // The recipient row's flag comes from mailTo. For example, mailTo "" with subject
                // "Hi" hides the recipient row and shows the subject row.
                codeDataIsEmailNotEmpty = !android.text.TextUtils.isEmpty(codeDataMailTo);
                codeDataIsBodyNotEmpty = !android.text.TextUtils.isEmpty(codeDataBody);
        }
        // Same mask as above: any dirty bit rewrites every row's visibility and text.
        if ((dirtyFlags & 0x3L) != 0) {

            ralretia.tech.qrcode.util.BindingAdapterKt.isVisible(this.layoutMailTo, codeDataIsEmailNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMailTo, codeDataMailTo);
            ralretia.tech.qrcode.util.BindingAdapterKt.isVisible(this.layoutSubject, codeDataIsSubjectNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSubject, codeDataSubject);
            ralretia.tech.qrcode.util.BindingAdapterKt.isVisible(this.layoutBody, codeDataIsBodyNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textBody, codeDataBody);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): codeData
        flag 1 (0x2L): null
    flag mapping end*/
}
