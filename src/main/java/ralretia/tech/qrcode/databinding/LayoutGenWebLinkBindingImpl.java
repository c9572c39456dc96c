/*
 * Binds the web-link create-code form. It maps the inflated views, keeps five bindable variables
 * (onSSIDChanged, calback, isLink, dataObject, type) and pushes them onto the views. Each setter
 * stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits and refreshes only the blocks whose masks overlap them. Two inverse
 * listeners carry user edits of edtWebLink and of the second EditText back into dataObject's url
 * and text, and bit 0x20 stands for a full refresh that is part of every mask.
 */
package ralretia.tech.qrcode.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ralretia.tech.qrcode.R;
import ralretia.tech.qrcode.framework.presentation.codeview.BindingKt;
import ralretia.tech.qrcode.framework.presentation.create_code.epoxy.FeatureType;
import ralretia.tech.qrcode.framework.presentation.create_code.epoxy.ObjectCreateCode;
import ralretia.tech.qrcode.framework.presentation.create_code.epoxy.OnUrlChangeCallBack;
import ralretia.tech.qrcode.util.BindingAdapterKt;

public class LayoutGenWebLinkBindingImpl extends LayoutGenWebLinkBinding {

    /**
     * No included layouts, so mapBindings has none to resolve here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slot in the bindings array that the private constructor unpacks;
     * slots 0 to 8 are not listed here and are filled by mapBindings from the layout's bound
     * views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.clViewIcon, 9);
        sViewsWithIds.put(R.id.tvText, 10);
        sViewsWithIds.put(R.id.vWrapTvx, 11);
        sViewsWithIds.put(R.id.imvWeb, 12);
        sViewsWithIds.put(R.id.tvxHttps, 13);
        sViewsWithIds.put(R.id.tvxHttp, 14);
        sViewsWithIds.put(R.id.tvxWWW, 15);
        sViewsWithIds.put(R.id.tvxCom, 16);
    }

    /**
     * Root ConstraintLayout in slot 0, held only so its tag can be cleared.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * View in slot 5, whose visibility follows typeNotLink.
     */
    @NonNull
    private final View mboundView5;
    /**
     * Second text field in slot 7: it shows dataObject.text, follows typeNotLink for visibility,
     * and its edits go to dataObject.setText.
     */
    @NonNull
    private final EditText mboundView7;

    /**
     * Installed on edtWebLink only during a full refresh; on each text change it copies the
     * field's current text into dataObject.url.
     */
    private InverseBindingListener edtWebLinkandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mDataObject.getUrl()
            //         is mDataObject.setUrl((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtWebLink);
            // localize variables for thread safety
            ObjectCreateCode mDataObject = LayoutGenWebLinkBindingImpl.this.mDataObject;

            // mDataObject != null
            boolean mDataObjectJavaLangObjectNull = (mDataObject) != (null);
            // With a null dataObject the edit is dropped rather than throwing.
            if (mDataObjectJavaLangObjectNull) {
                mDataObject.setUrl(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Mirror of the listener above for mboundView7, writing into dataObject.text; it is
     * reinstalled together with onSSIDChanged whenever that callback changes.
     */
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mDataObject.getText()
            //         is mDataObject.setText((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            ObjectCreateCode mDataObject = LayoutGenWebLinkBindingImpl.this.mDataObject;

            // mDataObject != null
            boolean mDataObjectJavaLangObjectNull = (mDataObject) != (null);
            if (mDataObjectJavaLangObjectNull) {
                mDataObject.setText(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Bits of variables changed since the last executeBindings: 0x1 onSSIDChanged, 0x2 calback,
     * 0x4 isLink, 0x8 dataObject, 0x10 type, 0x20 full refresh. Starting at -1 marks everything
     * dirty until the constructor's invalidateAll sets it to 0x20.
     */
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks root and fills a 17-slot array, indices 0 to 16, which the private
     * constructor unpacks.
     */
    public LayoutGenWebLinkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private LayoutGenWebLinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the named views to the base class by slot; the 0 means no observable fields are
        // watched, which is why onFieldChange has nothing to do.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (android.view.View) bindings[4]
                , (android.widget.EditText) bindings[8]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[11]
        );
        // Clears the tags of the views this class binds, after mapBindings has located them.
        this.edtUserName.setTag(null);
        this.edtWebLink.setTag(null);
        this.imvIcon.setTag(null);
        this.imvSSID.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.tvName.setTag(null);
        this.txvSSID.setTag(null);
        // Ties this binding to root before invalidateAll schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x20 is in every mask checked in executeBindings, so it
            // alone triggers every update and any pending bits add nothing.
            mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for ids this layout does not declare, so callers can tell the variable was
        // ignored; a value of the wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (ralretia.tech.qrcode.BR.onSSIDChanged == variableId) {
            setOnSSIDChanged((TextViewBindingAdapter.OnTextChanged) variable);
        } else if (ralretia.tech.qrcode.BR.calback == variableId) {
            setCalback((OnUrlChangeCallBack) variable);
        } else if (ralretia.tech.qrcode.BR.isLink == variableId) {
            setIsLink((java.lang.Boolean) variable);
        } else if (ralretia.tech.qrcode.BR.dataObject == variableId) {
            setDataObject((ObjectCreateCode) variable);
        } else if (ralretia.tech.qrcode.BR.type == variableId) {
            setType((FeatureType) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Every setter follows one pattern: store the value, set its own bit under the lock, notify
     * observers of the property, then schedule a rebind; the bit decides which blocks of
     * executeBindings run again.
     */
    @Override
    public void setOnSSIDChanged(@Nullable TextViewBindingAdapter.OnTextChanged OnSSIDChanged) {
        this.mOnSSIDChanged = OnSSIDChanged;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ralretia.tech.qrcode.BR.onSSIDChanged);
        super.requestRebind();
    }

    @Override
    public void setCalback(@Nullable OnUrlChangeCallBack Calback) {
        this.mCalback = Calback;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ralretia.tech.qrcode.BR.calback);
        super.requestRebind();
    }

    @Override
    public void setIsLink(@Nullable java.lang.Boolean IsLink) {
        this.mIsLink = IsLink;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(ralretia.tech.qrcode.BR.isLink);
        super.requestRebind();
    }

    @Override
    public void setDataObject(@Nullable ObjectCreateCode DataObject) {
        this.mDataObject = DataObject;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(ralretia.tech.qrcode.BR.dataObject);
        super.requestRebind();
    }

    @Override
    public void setType(@Nullable FeatureType Type) {
        this.mType = Type;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(ralretia.tech.qrcode.BR.type);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reads and zeroes the flags under the same lock the setters use, so a setter running
        // during this pass sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextViewBindingAdapter.OnTextChanged mOnSSIDChanged = this.mOnSSIDChanged;
        OnUrlChangeCallBack mCalback = this.mCalback;
        java.lang.Boolean mIsLink = this.mIsLink;
        ObjectCreateCode mDataObject = this.mDataObject;
        FeatureType mType = this.mType;
        java.lang.String mDataObjectUrl = null;
        java.lang.String mDataObjectText = null;
        java.lang.String mDataObjectWifiSSID = null;
        java.lang.String edtWebLinkHint = null;
        boolean typeNotLink = false;

        // Mask 0x2a is calback, dataObject or full refresh. The strings are read only under 0x28,
        // so a calback-only change (0x2) leaves them null, and the text block below, which also
        // needs 0x28, does not use them then.
        if ((dirtyFlags & 0x2aL) != 0) {
            if ((dirtyFlags & 0x28L) != 0) {
                if (mDataObject != null) {
                    // read mDataObject.url
                    mDataObjectUrl = mDataObject.getUrl();
                    // read mDataObject.text
                    mDataObjectText = mDataObject.getText();
                    // read mDataObject.wifiSSID
                    mDataObjectWifiSSID = mDataObject.getWifiSSID();
                }
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // read isLink
            boolean isLinkUnboxed = ViewDataBinding.safeUnbox(mIsLink);
            if ((dirtyFlags & 0x24L) != 0) {
                if (isLinkUnboxed) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            // read isLink ? R.string.weblink : R.string.link_account
            edtWebLinkHint = ((isLinkUnboxed) ? (this.edtWebLink.getResources().getString(R.string.weblink)) : (this.edtWebLink.getResources().getString(R.string.link_account)));
        }
        // typeNotLink is true for every type other than LINK, null included. Example:
        // setType(LINK) sets 0x10; 0x10 & 0x30 is nonzero, so the block below passes false to
        // isVisible for five views, while 0x10 & 0x28 is zero and the field texts stay as they
        // were.
        if ((dirtyFlags & 0x30L) != 0) {
            // read type != FeatureType.LINK
            typeNotLink = (mType) != (FeatureType.LINK);
        }

        if ((dirtyFlags & 0x30L) != 0) {
            BindingAdapterKt.isVisible(this.edtUserName, typeNotLink);
            // The icon and the title are both chosen from mType through these adapters.
            BindingKt.iconUrl(this.imvIcon, mType);
            BindingAdapterKt.isVisible(this.imvSSID, typeNotLink);
            BindingAdapterKt.isVisible(this.mboundView5, typeNotLink);
            BindingAdapterKt.isVisible(this.mboundView7, typeNotLink);
            BindingKt.titleTextUrlCreate(this.tvName, mType);
            BindingAdapterKt.isVisible(this.txvSSID, typeNotLink);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.edtWebLink.setHint(edtWebLinkHint);
        }
        // Runs for a dataObject change or a full refresh; with a null dataObject both fields are
        // given null.
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.edtWebLink, mDataObjectUrl);
            ralretia.tech.qrcode.framework.presentation.create_code.epoxy.BindingAdapterKt.setSelectionToLast(this.edtWebLink, true, mDataObjectUrl);
            TextViewBindingAdapter.setText(this.mboundView7, mDataObjectText);
            ralretia.tech.qrcode.framework.presentation.create_code.epoxy.BindingAdapterKt.setSelectionToLast(this.mboundView7, true, mDataObjectWifiSSID);
        }
        // handleImportText receives the four prefix TextViews, dataObject and calback, so it runs
        // again when either of those two variables changes.
        if ((dirtyFlags & 0x2aL) != 0) {
            ralretia.tech.qrcode.framework.presentation.create_code.epoxy.BindingAdapterKt.handleImportText(this.edtWebLink, this.tvxHttps, this.tvxHttp, this.tvxWWW, this.tvxCom, mDataObject, mCalback);
        }
        // changeBackground pairs each field with a wrapper view and an icon; these calls and the
        // edtWebLink watcher depend on no variable, so they run only on a full refresh.
        if ((dirtyFlags & 0x20L) != 0) {
            ralretia.tech.qrcode.framework.presentation.create_code.epoxy.BindingAdapterKt.changeBackground(this.edtWebLink, true, this.vWrapTvx, this.imvWeb);
            TextViewBindingAdapter.setTextWatcher(this.edtWebLink, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, edtWebLinkandroidTextAttrChanged);
            ralretia.tech.qrcode.framework.presentation.create_code.epoxy.BindingAdapterKt.changeBackground(this.mboundView7, true, this.edtUserName, this.imvSSID);
        }
        // mboundView7's watcher carries both the onSSIDChanged callback and the inverse listener,
        // so replacing onSSIDChanged reinstalls both.
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView7, (TextViewBindingAdapter.BeforeTextChanged) null, mOnSSIDChanged, (TextViewBindingAdapter.AfterTextChanged) null, mboundView7androidTextAttrChanged);
        }
    }
}
