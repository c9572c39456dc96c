/*
 * Builds the navigation directions out of the select-file screen. One direction goes to the crop
 * screen and carries a photo path and a size in a Bundle. The other is an argument-free action to
 * the scan screen. The private constructor and private data class leave the companion factories as
 * the only way to create these directions.
 */
package ralretia.tech.qrcode.framework.presentation.gallery.selectfile

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ralretia.tech.qrcode.R

class SelectFileFragmentDirections private constructor() {
  private data class ActionSelectFileFragmentToCropFileFragment(
    public val path: String,
    public val size: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.action_selectFileFragment_to_cropFileFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("path", this.path)
        result.putInt("size", this.size)
        return result
      }
  }

  public companion object {
    public fun actionSelectFileFragmentToCropFileFragment(path: String, size: Int): NavDirections =
        ActionSelectFileFragmentToCropFileFragment(path, size)

    public fun actionSelectFileFragmentToScanFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_selectFileFragment_to_scanFragment)
  }
}
