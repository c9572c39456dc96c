/*
 * Builds the navigation actions that leave the created-code screen: one to image selection
 * carrying the code, one to the home screen with no arguments, and one to the done screen carrying
 * a path string. Each companion factory returns a NavDirections whose actionId names the graph
 * action and whose arguments bundle is rebuilt on every read.
 */
package ralretia.tech.qrcode.framework.presentation.create_code.view_code_created

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import ralretia.tech.qrcode.R
import ralretia.tech.qrcode.business.domain.CodeData

/**
 * The private constructor leaves the companion factories as the only way in.
 */
class ViewCodeCreatedFragmentDirections private constructor() {
  private data class ActionViewCodeCreatedFragmentToSelectImageFragment(
    val code: CodeData,
  ) : NavDirections {
    override val actionId: Int = R.id.action_viewCodeCreatedFragment_to_selectImageFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Uses the same key and Parcelable-first choice as ViewCodeCreatedFragmentArgs.toBundle.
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
  }

  private data class ActionViewCodeCreatedFragmentToViewCodeDoneFragment(
    val path: String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_viewCodeCreatedFragment_to_viewCodeDoneFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The path goes into the bundle under "path" as given, with no check on its content.
        result.putString("path", this.path)
        return result
      }
  }

  companion object {
    fun actionViewCodeCreatedFragmentToSelectImageFragment(code: CodeData): NavDirections =
        ActionViewCodeCreatedFragmentToSelectImageFragment(code)

    fun actionViewCodeCreatedFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_viewCodeCreatedFragment_to_homeFragment)

    fun actionViewCodeCreatedFragmentToViewCodeDoneFragment(path: String): NavDirections =
        ActionViewCodeCreatedFragmentToViewCodeDoneFragment(path)
  }
}
