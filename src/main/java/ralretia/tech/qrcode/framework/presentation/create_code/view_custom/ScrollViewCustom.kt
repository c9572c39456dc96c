/*
 * A NestedScrollView whose scrolling can be switched off through enableScrolling. While the flag
 * is false, the view neither intercepts nor handles touches.
 */
package ralretia.tech.qrcode.framework.presentation.create_code.view_custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

class ScrollViewCustom : NestedScrollView {
    var enableScrolling = true

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyle: Int
    ) : super(context, attrs, defStyle)

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Scrolling is re-enabled whenever a touch starts or ends
        if (ev.action == MotionEvent.ACTION_UP || ev.action == MotionEvent.ACTION_DOWN) {
            enableScrolling = true
        }
        // When the flag is false, the superclass is never called, so moves in a disabled gesture
        // are reported as unconsumed. Down and up events always pass through because of the reset
        // above.
        return enableScrolling && super.onTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Unlike onTouchEvent, interception never resets the flag, so child views keep the whole
        // gesture while scrolling is disabled.
        return enableScrolling && super.onInterceptTouchEvent(ev)
    }
}
