/*
 * Packs and unpacks this screen's single required code argument, to and from a Bundle or a
 * SavedStateHandle, always under the key "code". Writers pick the storage form from the runtime
 * type of CodeData. Readers reject a missing or null value with IllegalArgumentException, so a
 * constructed instance always holds a code.
 */
package ralretia.tech.qrcode.framework.presentation.create_code.view_code_created

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import ralretia.tech.qrcode.business.domain.CodeData

data class ViewCodeCreatedFragmentArgs(
  val code: CodeData,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a CodeData that implements both interfaces is stored as
    // Parcelable, and one implementing neither throws UnsupportedOperationException.
    if (Parcelable::class.java.isAssignableFrom(CodeData::class.java)) {
      result.putParcelable("code", this.code as Parcelable)
    } else
        if (Serializable::class.java.isAssignableFrom(CodeData::class.java)) {
          result.putSerializable("code", this.code as Serializable)
        } else {
          throw UnsupportedOperationException(CodeData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
    return result
  }

  /**
   * Uses the same key and type choice as toBundle, so fromSavedStateHandle can read the result
   * back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(CodeData::class.java)) {
      result.set("code", this.code as Parcelable)
    } else
        if (Serializable::class.java.isAssignableFrom(CodeData::class.java)) {
          result.set("code", this.code as Serializable)
        } else {
          throw UnsupportedOperationException(CodeData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ViewCodeCreatedFragmentArgs {
      // Setting the class loader lets the bundle unmarshal a Parcelable CodeData from this app's
      // classes.
      bundle.classLoader = ViewCodeCreatedFragmentArgs::class.java.classLoader
      val __code : CodeData?
      if (bundle.containsKey("code")) {
        if (Parcelable::class.java.isAssignableFrom(CodeData::class.java) ||
            Serializable::class.java.isAssignableFrom(CodeData::class.java)) {
          // bundle.get returns whatever was stored under the key, and the cast fails with
          // ClassCastException if a non-null value is not a CodeData.
          __code = bundle.get("code") as CodeData?
        } else {
          throw UnsupportedOperationException(CodeData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present with a null value is rejected just like a missing key, only with a
        // different message.
        if (__code == null) {
          throw IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"code\" is missing and does not have an android:defaultValue")
      }
      return ViewCodeCreatedFragmentArgs(__code)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ViewCodeCreatedFragmentArgs {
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
      return ViewCodeCreatedFragmentArgs(__code)
    }
  }
}
