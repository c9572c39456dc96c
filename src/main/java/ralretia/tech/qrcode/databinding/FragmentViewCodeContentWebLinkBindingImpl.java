package ralretia.tech.qrcode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ralretia.tech.qrcode.R;

/**
 * Fills the web link rows from a UrlData. Each row shows only when its value is not null. No field
 * of it is observed, so changes inside the object show only after setCodeData is called again. The
 * icon and title follow the link's site, and the link is previewed in the web view.
 */
public class FragmentViewCodeContentWebLinkBindingImpl extends FragmentViewCodeContentWebLinkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; every bound view is found by its id, from slot 1 on.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imvIcon, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.layoutLinkUrl, 3);
        sViewsWithIds.put(R.id.textLinkUrl, 4);
        sViewsWithIds.put(R.id.webView, 5);
        sViewsWithIds.put(R.id.layoutProgress, 6);
        sViewsWithIds.put(R.id.layoutNoResult, 7);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;
    @NonNull
    private final android.widget.ImageView imvIcon;
    @NonNull
    private final android.widget.TextView tvTitle;
    @NonNull
    private final android.widget.LinearLayout layoutLinkUrl;
    @NonNull
    private final android.widget.TextView textLinkUrl;
    @NonNull
    private final android.webkit.WebView webView;
    @NonNull
    private final android.view.ViewGroup layoutProgress;
    @NonNull
    private final android.view.ViewGroup layoutNoResult;

    public FragmentViewCodeContentWebLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentViewCodeContentWebLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields: UrlData is read on each rebind, never watched.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        this.imvIcon = (android.widget.ImageView) bindings[1];
        this.tvTitle = (android.widget.TextView) bindings[2];
        this.layoutLinkUrl = (android.widget.LinearLayout) bindings[3];
        this.textLinkUrl = (android.widget.TextView) bindings[4];
        this.webView = (android.webkit.WebView) bindings[5];
        this.layoutProgress = (android.view.ViewGroup) bindings[6];
        this.layoutNoResult = (android.view.ViewGroup) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 alone forces a full pass, since both blocks test the 0x3 mask.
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
        boolean variableSet = true;
        // 13 is the binding id of the "codeData" variable
        if (ralretia.tech.qrcode.BR.codeData == variableId) {
            setCodeData((ralretia.tech.qrcode.business.domain.UrlData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCodeData(@Nullable ralretia.tech.qrcode.business.domain.UrlData CodeData) {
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
        // Nothing is observed, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ralretia.tech.qrcode.business.domain.UrlData codeData = mCodeData;
        java.lang.String codeDataLinkUrl = null;
        boolean codeDataIsLinkUrlNotEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {

                if (codeData != null) {
                    // read codeData.linkUrl
                    codeDataLinkUrl = codeData.getLinkUrl();
                }

                codeDataIsLinkUrlNotEmpty = codeDataLinkUrl != null;
        }
        // Views are written only when codeData changed or a full invalidate is pending.
        if ((dirtyFlags & 0x3L) != 0) {

            ralretia.tech.qrcode.framework.presentation.codeview.BindingKt.iconUrl(this.imvIcon, codeData);
            ralretia.tech.qrcode.framework.presentation.codeview.BindingKt.titleTextUrl(this.tvTitle, codeData);
            ralretia.tech.qrcode.util.BindingAdapterKt.isVisible(this.layoutLinkUrl, codeDataIsLinkUrlNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLinkUrl, codeDataLinkUrl);
            ralretia.tech.qrcode.framework.presentation.codeview.BindingKt.webUrl(this.webView, codeDataLinkUrl, this.layoutProgress, this.layoutNoResult);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): codeData
        flag 1 (0x2L): null
    flag mapping end*/
}
