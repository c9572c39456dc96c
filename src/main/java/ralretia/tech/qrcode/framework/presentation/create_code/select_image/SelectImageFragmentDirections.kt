/*
 * Builds the navigation action from the image-selection screen to the add-QR-to-image screen,
 * carrying a CodeData and an image path. Callers get it only through the companion factory, which
 * returns the private data class as a NavDirections. The navigation component reads actionId and
 * arguments from it, and arguments builds a fresh Bundle on every read.
 */
package ralretia.tech.qrcode.framework.presentation.create_code.select_image

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ralretia.tech.qrcode.R
import ralretia.tech.qrcode.business.domain.CodeData

class SelectImageFragmentDirections private constructor() {

    private data class ActionSelectImageFragmentToAddQrToImageFragment(
        val code: CodeData,
        val path: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_selectImageFragment_to_addQrToImageFragment

        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                // Parcelable is checked first, so a CodeData that implements both interfaces is
                // stored as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(CodeData::class.java)) {
                    bundle.putParcelable("code", code as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CodeData::class.java)) {
                    bundle.putSerializable("code", code as Serializable)
                } else {
                    // This is thrown when arguments is read, not when the directions object is
                    // created.
                    throw UnsupportedOperationException(CodeData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The keys "code" and "path" are the names the destination reads these arguments
                // under.
                bundle.putString("path", path)
                return bundle
            }
    }

    companion object {
        fun actionSelectImageFragmentToAddQrToImageFragment(
            code : CodeData,
            path : String
        ): NavDirections = ActionSelectImageFragmentToAddQrToImageFragment(code, path)
    }
}
