/*
 * Carries the code view screen's navigation arguments: a required CodeData and an Int typeCode
 * that defaults to 1. It converts them to and from a Bundle or SavedStateHandle under the keys
 * "code" and "typeCode". Each conversion checks at runtime whether CodeData is Parcelable or
 * Serializable, and throws UnsupportedOperationException if it is neither. The readers throw
 * IllegalArgumentException when "code" is absent or null, while a missing "typeCode" falls back to
 * 1.
 */
package ralretia.tech.qrcode.framework.presentation.codeview

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import ralretia.tech.qrcode.business.domain.CodeData

data class ViewCodeFragmentArgs(
    val code: CodeData,
    val typeCode: Int = 1
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a CodeData implementing both interfaces is stored as
        // Parcelable. The casts rely on these class checks.
        if (Parcelable::class.java.isAssignableFrom(CodeData::class.java)) {
            result.putParcelable("code", this.code as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CodeData::class.java)) {
            result.putSerializable("code", this.code as Serializable)
        } else {
            throw UnsupportedOperationException(CodeData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // typeCode is always written, even when it equals the default 1.
        result.putInt("typeCode", this.typeCode)
        return result
    }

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
        result.set("typeCode", this.typeCode)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ViewCodeFragmentArgs {
            // Setting the class loader lets the stored CodeData be unmarshalled with this app's
            // classes before it is read.
            bundle.classLoader = ViewCodeFragmentArgs::class.java.classLoader
            val __code : CodeData?
            if (bundle.containsKey("code")) {
                if (Parcelable::class.java.isAssignableFrom(CodeData::class.java) ||
                    Serializable::class.java.isAssignableFrom(CodeData::class.java)) {
                    // bundle.get returns whatever value was stored. The cast fails with
                    // ClassCastException if "code" holds some other type.
                    __code = bundle.get("code") as CodeData?
                } else {
                    throw UnsupportedOperationException(CodeData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected, because code is non-null in
                // the constructor.
                if (__code == null) {
                    throw IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"code\" is missing and does not have an android:defaultValue")
            }
            val __typeCode : Int
            if (bundle.containsKey("typeCode")) {
                // Bundle.getInt returns 0 instead of throwing if the key holds a non-int value.
                __typeCode = bundle.getInt("typeCode")
            } else {
                // This fallback matches the constructor default, so omitting the key and passing 1
                // give equal args.
                __typeCode = 1
            }
            return ViewCodeFragmentArgs(__code, __typeCode)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ViewCodeFragmentArgs {
            val __code : CodeData?
            if (savedStateHandle.contains("code")) {
                if (Parcelable::class.java.isAssignableFrom(CodeData::class.java) ||
                    Serializable::class.java.isAssignableFrom(CodeData::class.java)) {
                    __code = savedStateHandle.get<CodeData?>("code")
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
            val __typeCode : Int?
            if (savedStateHandle.contains("typeCode")) {
                // Unlike the Bundle path, a "typeCode" key that is present but holds null raises
                // an exception instead of using the default.
                __typeCode = savedStateHandle.get<Int?>("typeCode")
                if (__typeCode == null) {
                    throw IllegalArgumentException("Argument \"typeCode\" of type integer does not support null values")
                }
            } else {
                // Same default of 1 as the constructor and fromBundle.
                __typeCode = 1
            }
            return ViewCodeFragmentArgs(__code, __typeCode)
        }
    }
}
