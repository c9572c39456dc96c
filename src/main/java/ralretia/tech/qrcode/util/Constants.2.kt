package ralretia.tech.qrcode.util

import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.Fragment

/**
 * Both the optional view and the system back button run onClickBack. With no view given, only
 * system back is handled.
 */
fun Fragment.setBackPressListener(viewBack: View? = null, onClickBack: () -> Unit) {
    viewBack?.setPreventDoubleClick {
        onClickBack.invoke()
    }
    // Tied to viewLifecycleOwner, so the callback is removed when the fragment's view is
    // destroyed. Because it is enabled, system back only does what onClickBack does.
    activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, true) {
        onClickBack.invoke()
    }
}
