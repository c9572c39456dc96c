/*
 * Carries the detail screen's navigation arguments: a required CodeData and two flags that default
 * to false. It converts them to and from a Bundle or a SavedStateHandle under the keys "codeData",
 * "isCrop" and "isOpenWith". toBundle and toSavedStateHandle write all three keys. fromBundle and
 * fromSavedStateHandle read them back, throw when codeData is missing or null, and use false for
 * an absent flag. Both directions must use the same key names.
 */
package ralretia.tech.qrcode.framework.presentation.codedetail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class CodeDetailFragmentArgs(
    val codeData: ralretia.tech.qrcode.business.domain.CodeData,
    val isCrop: Boolean = false,
    val isOpenWith: Boolean = false
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a CodeData implementing both interfaces is stored as
        // Parcelable. The test is on the class, not the instance, so every call takes the same
        // branch.
        if (Parcelable::class.java.isAssignableFrom(ralretia.tech.qrcode.business.domain.CodeData::class.java)) {
            result.putParcelable("codeData", codeData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ralretia.tech.qrcode.business.domain.CodeData::class.java)) {
            result.putSerializable("codeData", codeData as Serializable)
        } else {
            // Reached only when CodeData implements neither interface, and then every call throws,
            // whatever the values.
            throw UnsupportedOperationException(
                "${ralretia.tech.qrcode.business.domain.CodeData::class.java.name} " +
                        "must implement Parcelable or Serializable " +
                        "or must be an Enum."
            )
        }
        // Both flags are written even when false, so a bundle built here always contains all three
        // keys.
        result.putBoolean("isCrop", isCrop)
        result.putBoolean("isOpenWith", isOpenWith)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ralretia.tech.qrcode.business.domain.CodeData::class.java)) {
            result.set("codeData", codeData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ralretia.tech.qrcode.business.domain.CodeData::class.java)) {
            result.set("codeData", codeData as Serializable)
        } else {
            throw UnsupportedOperationException(
                "${ralretia.tech.qrcode.business.domain.CodeData::class.java.name} " +
                        "must implement Parcelable or Serializable " +
                        "or must be an Enum."
            )
        }
        // SavedStateHandle stores the Boolean values boxed under the same keys that
        // fromSavedStateHandle checks.
        result.set("isCrop", isCrop)
        result.set("isOpenWith", isOpenWith)
        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): CodeDetailFragmentArgs {
            // Points the bundle at this class's class loader before reading, so a parcelled
            // CodeData can be unmarshalled into app classes.
            bundle.classLoader = CodeDetailFragmentArgs::class.java.classLoader
            val __codeData: ralretia.tech.qrcode.business.domain.CodeData?
            if (bundle.containsKey("codeData")) {
                if (Parcelable::class.java.isAssignableFrom(ralretia.tech.qrcode.business.domain.CodeData::class.java) ||
                    Serializable::class.java.isAssignableFrom(ralretia.tech.qrcode.business.domain.CodeData::class.java)
                ) {
                    // A value of some other type stored under "codeData" fails this cast with a
                    // ClassCastException rather than the IllegalArgumentException below.
                    __codeData =
                        bundle.get("codeData") as ralretia.tech.qrcode.business.domain.CodeData?
                } else {
                    throw UnsupportedOperationException(
                        "${ralretia.tech.qrcode.business.domain.CodeData::class.java.name}" +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // An explicitly stored null is rejected here, separately from a missing key, which
                // is rejected below.
                if (__codeData == null) {
                    throw IllegalArgumentException("Argument \"codeData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"codeData\" is missing and does not have an android:defaultValue")
            }
            val __isCrop: Boolean
            // For example, a bundle holding only codeData yields isCrop=false and
            // isOpenWith=false, matching the constructor defaults. getBoolean also returns false
            // for a stored null or a non-boolean value.
            __isCrop = if (bundle.containsKey("isCrop")) {
                bundle.getBoolean("isCrop")
            } else {
                false
            }
            val __isOpenWith: Boolean
            __isOpenWith = if (bundle.containsKey("isOpenWith")) {
                bundle.getBoolean("isOpenWith")
            } else {
                false
            }
            // The !! cannot fail, because both the null and the missing-key cases have already
            // thrown.
            return CodeDetailFragmentArgs(__codeData!!, __isCrop, __isOpenWith)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CodeDetailFragmentArgs {
            val __codeData: ralretia.tech.qrcode.business.domain.CodeData?
            if (savedStateHandle.contains("codeData")) {
                if (Parcelable::class.java.isAssignableFrom(ralretia.tech.qrcode.business.domain.CodeData::class.java) ||
                    Serializable::class.java.isAssignableFrom(ralretia.tech.qrcode.business.domain.CodeData::class.java)
                ) {
                    __codeData =
                        savedStateHandle.get<ralretia.tech.qrcode.business.domain.CodeData>("codeData")
                } else {
                    throw UnsupportedOperationException(
                        "${ralretia.tech.qrcode.business.domain.CodeData::class.java.name}" +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (__codeData == null) {
                    throw IllegalArgumentException("Argument \"codeData\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"codeData\" is missing and does not have an android:defaultValue")
            }
            val __isCrop: Boolean?
            __isCrop = if (savedStateHandle.contains("isCrop")) {
                // The read is nullable. A key that is present but holds null throws below, whereas
                // fromBundle would turn the same case into false.
                savedStateHandle["isCrop"]
            } else {
                false
            }
            if (__isCrop == null) {
                throw IllegalArgumentException("Argument \"isCrop\" of type boolean does not support null values")
            }
            val __isOpenWith: Boolean?
            __isOpenWith = if (savedStateHandle.contains("isOpenWith")) {
                savedStateHandle["isOpenWith"]
            } else {
                false
            }
            if (__isOpenWith == null) {
                throw IllegalArgumentException("Argument \"isOpenWith\" of type boolean does not support null values")
            }
            // All three !! are redundant after the null checks above and cannot throw.
            return CodeDetailFragmentArgs(__codeData!!, __isCrop!!, __isOpenWith!!)
        }
    }
}
