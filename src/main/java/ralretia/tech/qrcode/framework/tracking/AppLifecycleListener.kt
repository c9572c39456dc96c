/*
 * Sends the in_background event through Tracking each time the observed lifecycle stops; onStart
 * does nothing.
 */
package ralretia.tech.qrcode.framework.tracking

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class AppLifecycleListener : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {}

    override fun onStop(owner: LifecycleOwner) {
        Tracking.logEvent(Tracking.in_background)
    }
}
