/*
 * Holds the crop screen's two navigation arguments, a file path and an integer size, and converts
 * them to and from a Bundle or a SavedStateHandle under the keys "path" and "size". Both readers
 * require both keys and throw IllegalArgumentException when one is absent or a value is null, so
 * output of toBundle fed to fromBundle yields an equal object, and likewise for the
 * SavedStateHandle pair.
 */
package ralretia.tech.qrcode.framework.presentation.gallery.cropfile

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class CropFileFragmentArgs(
  public val path: String,
  public val size: Int,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("path", this.path)
    result.putInt("size", this.size)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["path"] = this.path
    result["size"] = this.size
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CropFileFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.setClassLoader(CropFileFragmentArgs::class.java.classLoader)
      val __path : String?
      if (bundle.containsKey("path")) {
        __path = bundle.getString("path")
        if (__path == null) {
          throw IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"path\" is missing and does not have an android:defaultValue")
      }
      val __size : Int
      if (bundle.containsKey("size")) {
        // getInt returns a primitive, so only a missing key is rejected here; the SavedStateHandle
        // reader must also reject a stored null.
        __size = bundle.getInt("size")
      } else {
        throw IllegalArgumentException("Required argument \"size\" is missing and does not have an android:defaultValue")
      }
      return CropFileFragmentArgs(__path, __size)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CropFileFragmentArgs {
      val __path : String?
      if (savedStateHandle.contains("path")) {
        // The value type is inferred from the nullable declaration, hence the explicit null check
        // that follows.
        __path = savedStateHandle["path"]
        if (__path == null) {
          throw IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"path\" is missing and does not have an android:defaultValue")
      }
      val __size : Int?
      if (savedStateHandle.contains("size")) {
        __size = savedStateHandle["size"]
        if (__size == null) {
          throw IllegalArgumentException("Argument \"size\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"size\" is missing and does not have an android:defaultValue")
      }
      // Both values are already non-null here, so the constructor gets the same arguments
      // fromBundle would pass.
      return CropFileFragmentArgs(__path, __size)
    }
  }
}
