/*
 * Binds the add-QR-to-image layout to typed view fields; the layout has no variables or
 * expressions. The public constructor maps the view tree into a ten-slot array using the id table.
 * The private constructor then passes slots 1 to 9 to the parent as typed views and keeps slot 0
 * as the root layout. The dirty-flag field only records whether a rebind is pending, and
 * executeBindings just clears it because there is nothing to apply.
 */
package ralretia.tech.qrcode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ralretia.tech.qrcode.R;

public class FragmentAddQrToImageBindingImpl extends FragmentAddQrToImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each layout id maps to its slot in the bindings array. Slot 0 is the root, so numbering
        // starts at 1, and the highest slot, 9, is why the array size passed to mapBindings is 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clTop, 1);
        sViewsWithIds.put(R.id.ibBack, 2);
        sViewsWithIds.put(R.id.tvChoose, 3);
        sViewsWithIds.put(R.id.imvPremium, 4);
        sViewsWithIds.put(R.id.layout, 5);
        sViewsWithIds.put(R.id.stickerView, 6);
        sViewsWithIds.put(R.id.imgBackground, 7);
        sViewsWithIds.put(R.id.tvSave, 8);
        sViewsWithIds.put(R.id.layoutAds, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * -1L sets every bit, so the binding counts as pending until the first executeBindings clears
     * it.
     */
    private long mDirtyFlags = -1L;

    public FragmentAddQrToImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 must cover slots 0 through 9 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentAddQrToImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched. The casts follow the
        // parent's parameter order, not slot order; for example, bindings[7] (imgBackground) goes
        // third.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.FrameLayout) bindings[9]
                , (com.xiaopo.flying.sticker.StickerView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[8]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag leaves the root free for setRootTag, which attaches this binding to it.
        this.mboundView0.setTag(null);

        setRootTag(root);
        // This sets bit 0x1 and requests a rebind, so hasPendingBindings reports true until the
        // first executeBindings.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared under the same lock that invalidateAll writes them with.
            mDirtyFlags = 0;
        }
    }
}
