// Stand-in for ShimmerLayout (xyz.peridy.shimmerlayout, not served): a FrameLayout that keeps its
// shimmer duration; it draws no shimmer.
package xyz.peridy.shimmerlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShimmerLayout extends FrameLayout {
    private long shimmerDuration;

    public ShimmerLayout(Context context) {
        super(context);
    }

    public ShimmerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 0 stops the shimmer. */
    public void setShimmerDuration(long durationMs) {
        shimmerDuration = durationMs;
    }
}
