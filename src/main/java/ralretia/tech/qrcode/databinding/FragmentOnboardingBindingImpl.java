/*
 * Gives typed access to the five views of the onboarding layout; the layout has no data
 * expressions, so nothing is ever written to them. mapBindings fills an array by the id map below,
 * the private constructor casts each slot into the base class, and invalidateAll then marks the
 * binding dirty. The only state is mDirtyFlags: invalidateAll sets it, executeBindings clears it,
 * and hasPendingBindings reports whether that pass is still owed.
 */
package ralretia.tech.qrcode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ralretia.tech.qrcode.R;

/**
 * Binds fragment_onboarding with no variables: every view of the base class is found by its id.
 */
public class FragmentOnboardingBindingImpl extends FragmentOnboardingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the views of the base class are found by id, from slot 1 on.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dotsIndicator, 1);
        sViewsWithIds.put(R.id.layoutAds, 2);
        sViewsWithIds.put(R.id.llGetStarted, 3);
        sViewsWithIds.put(R.id.llNext, 4);
        sViewsWithIds.put(R.id.vpTemplate, 5);
    }
    @NonNull
    private final android.view.ViewGroup mboundView0;

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x1, so a binding
     * counts as pending from the moment the object exists.
     */
    private long mDirtyFlags = -1L;
    public FragmentOnboardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base constructor in its parameter order; a view under one of these ids
        // with another type fails its cast here, during construction.
        super(bindingComponent, root, 0
            , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        // The root's tag is cleared once mapping is done, and setRootTag then records this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it now.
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
            // With no expressions to evaluate, clearing the flag is the whole binding pass;
            // hasPendingBindings returns false after it until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
