/*
 * Carries the single required CodeData argument, stored under the key "code", into the
 * image-selection screen. It converts in both directions between the data class and either a
 * Bundle or a SavedStateHandle. Each writer and reader checks whether CodeData is Parcelable, then
 * whether it is Serializable, and throws UnsupportedOperationException when it is neither. Readers
 * reject a missing key or a null value with IllegalArgumentException, so an instance built by them
 * always holds a non-null code.
 */
package ralretia.tech.qrcode.framework.presentation.create_code.select_image

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import ralretia.tech.qrcode.business.domain.CodeData

data class SelectImageFragmentArgs(
    val code: CodeData
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a CodeData implementing both interfaces is written as
        // Parcelable. toSavedStateHandle uses the same order.
        if (Parcelable::class.java.isAssignableFrom(CodeData::class.java)) {
            result.putParcelable("code", this.code as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CodeData::class.java)) {
            result.putSerializable("code", this.code as Serializable)
        } else {
            throw UnsupportedOperationException(
                CodeData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(CodeData::class.java)) {
            result.set("code", this.code as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CodeData::class.java)) {
            result.set("code", this.code as Serializable)
        } else {
            throw UnsupportedOperationException(
                CodeData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectImageFragmentArgs {
            // Set before reading so the Bundle can unmarshal the app's CodeData class with this
            // class's loader rather than the default one.
            bundle.setClassLoader(SelectImageFragmentArgs::class.java.classLoader)
            val __code : CodeData?
            if (bundle.containsKey("code")) {
                if (Parcelable::class.java.isAssignableFrom(CodeData::class.java) ||
                    Serializable::class.java.isAssignableFrom(CodeData::class.java)) {
                    // Either supported kind is read through the untyped get and then cast. A
                    // stored value of another type would fail here with ClassCastException.
                    __code = bundle.get("code") as CodeData?
                } else {
                    throw UnsupportedOperationException(
                        CodeData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A key that is present but holds null is rejected separately from a missing key,
                // so the two cases give different messages.
                if (__code == null) {
                    throw IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"code\" is missing and does not have an android:defaultValue")
            }
            return SelectImageFragmentArgs(__code)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SelectImageFragmentArgs {
            // Mirrors fromBundle without the class loader step. A missing key or a null value ends
            // in IllegalArgumentException, and no default is substituted.
            val __code : CodeData?
            if (savedStateHandle.contains("code")) {
                if (Parcelable::class.java.isAssignableFrom(CodeData::class.java) ||
                    Serializable::class.java.isAssignableFrom(CodeData::class.java)) {
                    __code = savedStateHandle.get<CodeData?>("code")
                } else {
                    throw UnsupportedOperationException(
                        CodeData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (__code == null) {
                    throw IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"code\" is missing and does not have an android:defaultValue")
            }
            return SelectImageFragmentArgs(__code)
        }
    }
}
