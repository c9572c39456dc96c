/*
 * Posts work to the main thread, either after a delay or once a fragment resumes.
 */
package ralretia.tech.qrcode.util

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

fun Any.delay(durationInMillis: Long, block: () -> Unit) {
    Handler(Looper.getMainLooper()).postDelayed({
        block()
    }, durationInMillis)
}


/**
 * If the fragment is already resumed, the lifecycle replays events to the new observer, so onCall
 * runs at once. The observer removes itself after resume or destroy, so onCall runs at most once.
 */
fun Fragment.safeCall(onCall: () -> Unit) {
    lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_RESUME) {
                onCall()
                lifecycle.removeObserver(this)
            }
            if (event == Lifecycle.Event.ON_DESTROY) {
                lifecycle.removeObserver(this)
            }
        }

    })
}
