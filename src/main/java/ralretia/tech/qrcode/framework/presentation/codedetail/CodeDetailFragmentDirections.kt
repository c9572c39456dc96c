/*
 * Builds the navigation action from the detail screen to the done screen. The companion factory
 * wraps a path string in a private NavDirections with a fixed action id, and its arguments bundle
 * holds that path under "path".
 */
package ralretia.tech.qrcode.framework.presentation.codedetail

import android.os.Bundle
import androidx.navigation.NavDirections
import ralretia.tech.qrcode.R

class CodeDetailFragmentDirections private constructor() {
  private data class ActionCodeDetailFragmentToViewCodeDoneFragment(
    val path: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_codeDetailFragment_to_viewCodeDoneFragment

    /**
     * A new Bundle is built on every read of arguments.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("path", this.path)
        return result
      }
  }

  companion object {
    fun actionCodeDetailFragmentToViewCodeDoneFragment(path: String): NavDirections =
        ActionCodeDetailFragmentToViewCodeDoneFragment(path)
  }
}
