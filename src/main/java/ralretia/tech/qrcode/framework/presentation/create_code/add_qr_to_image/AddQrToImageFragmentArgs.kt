/*
 * Carries the two navigation arguments of the add-QR-to-image screen, a CodeData and a path
 * String, and converts them to and from a Bundle or a SavedStateHandle. Both directions use the
 * same keys, "code" and "path", so a value written by toBundle or toSavedStateHandle is read back
 * by fromBundle or fromSavedStateHandle. CodeData is stored as a Parcelable if its class
 * implements Parcelable, and otherwise as a Serializable. If it is neither, every conversion
 * throws UnsupportedOperationException.
 */
package ralretia.tech.qrcode.framework.presentation.create_code.add_qr_to_image

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import ralretia.tech.qrcode.business.domain.CodeData

data class AddQrToImageFragmentArgs(
    val code: CodeData,
    val path: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is made on the CodeData class, not on the instance, so the same branch is taken
        // on every call; Parcelable wins when both interfaces apply.
        if (Parcelable::class.java.isAssignableFrom(CodeData::class.java)) {
            result.putParcelable("code", this.code as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CodeData::class.java)) {
            result.putSerializable("code", this.code as Serializable)
        } else {
            throw UnsupportedOperationException(CodeData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("path", this.path)
        return result
    }

    /**
     * Mirrors toBundle, but stores the values in a new SavedStateHandle, using the same keys and
     * the same Parcelable-then-Serializable order.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(CodeData::class.java)) {
            result.set("code", this.code as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CodeData::class.java)) {
            result.set("code", this.code as Serializable)
        } else {
            throw UnsupportedOperationException(CodeData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("path", this.path)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddQrToImageFragmentArgs {
            // Points the bundle at this class's loader so the CodeData class can be found when the
            // bundle's contents are unmarshalled.
            bundle.classLoader = AddQrToImageFragmentArgs::class.java.classLoader
            // Both arguments are required. A missing key and a key mapped to null each throw
            // IllegalArgumentException, with different messages. For example, a bundle where
            // "path" maps to null passes the containsKey check and then fails at the null test.
            val __code : CodeData?
            if (bundle.containsKey("code")) {
                if (Parcelable::class.java.isAssignableFrom(CodeData::class.java) ||
                    Serializable::class.java.isAssignableFrom(CodeData::class.java)) {
                    // The raw value is cast to CodeData?; a value of another type under "code"
                    // fails here with ClassCastException, while null passes on to the null check.
                    __code = bundle.get("code") as CodeData?
                } else {
                    throw UnsupportedOperationException(CodeData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__code == null) {
                    throw IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"code\" is missing and does not have an android:defaultValue")
            }
            val __path : String?
            if (bundle.containsKey("path")) {
                __path = bundle.getString("path")
                if (__path == null) {
                    throw IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"path\" is missing and does not have an android:defaultValue")
            }
            return AddQrToImageFragmentArgs(__code, __path)
        }

        /**
         * Applies the same required and non-null checks as fromBundle, but reads the values from
         * the handle's keys instead of from a Bundle.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AddQrToImageFragmentArgs {
            val __code : CodeData?
            if (savedStateHandle.contains("code")) {
                if (Parcelable::class.java.isAssignableFrom(CodeData::class.java) ||
                    Serializable::class.java.isAssignableFrom(CodeData::class.java)) {
                    __code = savedStateHandle.get<CodeData>("code")
                } else {
                    throw UnsupportedOperationException(CodeData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__code == null) {
                    throw IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"code\" is missing and does not have an android:defaultValue")
            }
            val __path : String?
            if (savedStateHandle.contains("path")) {
                __path = savedStateHandle["path"]
                if (__path == null) {
                    throw IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"path\" is missing and does not have an android:defaultValue")
            }
            return AddQrToImageFragmentArgs(__code, __path)
        }
    }
}
