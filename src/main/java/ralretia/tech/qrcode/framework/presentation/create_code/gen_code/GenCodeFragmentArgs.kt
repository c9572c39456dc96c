/*
 * Carries the single required FeatureType argument of the code-generation screen between
 * navigation Bundles, SavedStateHandles and a typed object, always under the key "type". toBundle
 * and toSavedStateHandle write it, and fromBundle and fromSavedStateHandle read it back. The
 * writers and readers must agree on that key. Whether FeatureType is stored as Parcelable or
 * Serializable is decided by reflection when the call runs, not at compile time.
 */
package ralretia.tech.qrcode.framework.presentation.create_code.gen_code

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import ralretia.tech.qrcode.framework.presentation.create_code.epoxy.FeatureType

data class GenCodeFragmentArgs(
    val type: FeatureType
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(FeatureType::class.java)) {
            result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FeatureType::class.java)) {
            result.putSerializable("type", this.type as Serializable)
        } else {
            // This is reached only if FeatureType implements neither interface, and it fails on
            // every call rather than at build time.
            throw UnsupportedOperationException(FeatureType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(FeatureType::class.java)) {
            result["type"] = this.type as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(FeatureType::class.java)) {
            result["type"] = this.type as Serializable
        } else {
            throw UnsupportedOperationException(FeatureType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GenCodeFragmentArgs {
            // Setting the loader before any get lets a Parcelable value be rebuilt with the app's
            // classes instead of the framework default.
            bundle.classLoader = GenCodeFragmentArgs::class.java.classLoader
            val __type : FeatureType?
            if (bundle.containsKey("type")) {
                if (Parcelable::class.java.isAssignableFrom(FeatureType::class.java) ||
                        Serializable::class.java.isAssignableFrom(FeatureType::class.java)) {
                    // A value stored under "type" with a different class fails this cast with
                    // ClassCastException, not with the IllegalArgumentException below.
                    __type = bundle.get("type") as FeatureType?
                } else {
                    throw UnsupportedOperationException(FeatureType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but mapped to null is reported separately from a key that
                // is missing entirely.
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            return GenCodeFragmentArgs(__type)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GenCodeFragmentArgs {
            val __type : FeatureType?
            if (savedStateHandle.contains("type")) {
                if (Parcelable::class.java.isAssignableFrom(FeatureType::class.java) ||
                        Serializable::class.java.isAssignableFrom(FeatureType::class.java)) {
                    // The read is an unchecked generic fetch, and no class loader is set here,
                    // unlike fromBundle.
                    __type = savedStateHandle["type"]
                } else {
                    throw UnsupportedOperationException(FeatureType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            return GenCodeFragmentArgs(__type)
        }
    }
}
