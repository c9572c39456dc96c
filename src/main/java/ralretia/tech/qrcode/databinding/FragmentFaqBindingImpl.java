/*
 * Binds the FAQ layout, which has no variables or expressions. Mapping fills twelve slots. The
 * toolbar, back button, scroll view and up arrow go to the parent, while the root frame and the
 * inner linear layout stay in private fields. Slots 2 to 7 are each wrapped in their own
 * LayoutFaq1Binding to LayoutFaq6Binding instances. mDirtyFlags only records whether a rebind is
 * pending, and executeBindings simply clears it.
 */
package ralretia.tech.qrcode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ralretia.tech.qrcode.R;

public class FragmentFaqBindingImpl extends FragmentFaqBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only slots 8 to 11 are keyed by id; slots 0 to 7 are filled during mapping without this
        // table. Slot 11 is the highest, hence the size 12 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lToolbar, 8);
        sViewsWithIds.put(R.id.btnBack, 9);
        sViewsWithIds.put(R.id.scrollView, 10);
        sViewsWithIds.put(R.id.imvUp, 11);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final ralretia.tech.qrcode.databinding.LayoutFaq1Binding mboundView11;
    @Nullable
    private final ralretia.tech.qrcode.databinding.LayoutFaq2Binding mboundView12;
    @Nullable
    private final ralretia.tech.qrcode.databinding.LayoutFaq3Binding mboundView13;
    @Nullable
    private final ralretia.tech.qrcode.databinding.LayoutFaq4Binding mboundView14;
    @Nullable
    private final ralretia.tech.qrcode.databinding.LayoutFaq5Binding mboundView15;
    @Nullable
    private final ralretia.tech.qrcode.databinding.LayoutFaq6Binding mboundView16;

    private long mDirtyFlags = -1L;
    public FragmentFaqBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentFaqBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order: 9, 11, 8, 10.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ScrollView) bindings[10]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // A binding is created only when its slot holds a view; an empty slot leaves the field
        // null, which is why these fields are @Nullable.
        this.mboundView11 = bindings[2] != null ? ralretia.tech.qrcode.databinding.LayoutFaq1Binding.bind((android.view.View) bindings[2]) : null;
        this.mboundView12 = bindings[3] != null ? ralretia.tech.qrcode.databinding.LayoutFaq2Binding.bind((android.view.View) bindings[3]) : null;
        this.mboundView13 = bindings[4] != null ? ralretia.tech.qrcode.databinding.LayoutFaq3Binding.bind((android.view.View) bindings[4]) : null;
        this.mboundView14 = bindings[5] != null ? ralretia.tech.qrcode.databinding.LayoutFaq4Binding.bind((android.view.View) bindings[5]) : null;
        this.mboundView15 = bindings[6] != null ? ralretia.tech.qrcode.databinding.LayoutFaq5Binding.bind((android.view.View) bindings[6]) : null;
        this.mboundView16 = bindings[7] != null ? ralretia.tech.qrcode.databinding.LayoutFaq6Binding.bind((android.view.View) bindings[7]) : null;

        setRootTag(root);
        // This sets bit 0x1 and requests a rebind, so a pass is pending right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // Every id is reported as set, but nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing under the lock makes hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
