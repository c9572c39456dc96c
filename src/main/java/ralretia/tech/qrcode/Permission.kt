package ralretia.tech.qrcode

import android.Manifest
import android.os.Build
import androidx.fragment.app.Fragment
import com.fondesa.kpermissions.PermissionStatus
import com.fondesa.kpermissions.allGranted
import com.fondesa.kpermissions.extension.permissionsBuilder
import com.fondesa.kpermissions.request.PermissionRequest

/**
 * Runs onGranted once the storage permissions are granted: READ_MEDIA_IMAGES from Android 13 (API
 * 33), READ_EXTERNAL_STORAGE before it, plus WRITE_EXTERNAL_STORAGE up to Android 10 (API 29),
 * the levels the manifest declares them for. A denial does nothing.
 */
fun Fragment.checkPermissionStorage(onGranted: () -> Unit) {
    val request: PermissionRequest = when {
        Build.VERSION.SDK_INT >= 33 -> permissionsBuilder(Manifest.permission.READ_MEDIA_IMAGES).build()
        Build.VERSION.SDK_INT > 29 -> permissionsBuilder(Manifest.permission.READ_EXTERNAL_STORAGE).build()
        else -> permissionsBuilder(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).build()
    }
    request.addListener(object : PermissionRequest.Listener {
        override fun onPermissionsResult(result: List<PermissionStatus>) {
            if (result.allGranted()) {
                onGranted.invoke()
            }
            // The listener removes itself after the first result, so it runs once for this
            // request.
            request.removeListener(this)
        }
    })
    request.send()
}
