/*
 * Holds the one required "path" argument and converts it to and from a Bundle or a
 * SavedStateHandle. All four conversions use the same "path" key, so each pair round-trips. Both
 * factories throw IllegalArgumentException when the key is absent or its value is null. Every
 * instance they return therefore has a non-null path.
 */
package ralretia.tech.qrcode.framework.presentation.view_code_done

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ViewCodeDoneFragmentArgs(
  val path: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("path", this.path)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("path", this.path)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ViewCodeDoneFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.setClassLoader(ViewCodeDoneFragmentArgs::class.java.classLoader)
      val __path : String?
      if (bundle.containsKey("path")) {
        __path = bundle.getString("path")
        // The key is present but holds null, which is reported separately from an absent key.
        if (__path == null) {
          throw IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"path\" is missing and does not have an android:defaultValue")
      }
      return ViewCodeDoneFragmentArgs(__path)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ViewCodeDoneFragmentArgs {
      // This follows the same rules as fromBundle, so both state sources reject the same inputs.
      val __path : String?
      if (savedStateHandle.contains("path")) {
        __path = savedStateHandle["path"]
        if (__path == null) {
          throw IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"path\" is missing and does not have an android:defaultValue")
      }
      return ViewCodeDoneFragmentArgs(__path)
    }
  }
}
