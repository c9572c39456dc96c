/*
 * Builds the navigation directions that leave the crop screen for three destinations: code detail,
 * code view and scan. The two actions that carry data are private data classes implementing
 * NavDirections, so the companion factories are the only way to create them. Each pairs a fixed
 * action id with an argument Bundle that is rebuilt every time `arguments` is read. CodeData goes
 * into that Bundle as Parcelable or Serializable, whichever it implements, and the check is made
 * by reflection at runtime.
 */
package ralretia.tech.qrcode.framework.presentation.gallery.cropfile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import ralretia.tech.qrcode.R
import ralretia.tech.qrcode.business.domain.CodeData

class CropFileFragmentDirections private constructor() {
  private data class ActionCropFileFragmentToCodeDetailFragment(
    val codeData: CodeData,
    val isCrop: Boolean = false,
    val isOpenWith: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_cropFileFragment_to_codeDetailFragment

    /**
     * If CodeData implements neither interface, nothing fails when the action is built; the
     * UnsupportedOperationException is thrown only when `arguments` is read. The Parcelable check
     * runs first, so a type implementing both is stored as Parcelable.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CodeData::class.java)) {
          result.putParcelable("codeData", this.codeData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CodeData::class.java)) {
          result.putSerializable("codeData", this.codeData as Serializable)
        } else {
          throw UnsupportedOperationException(CodeData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isCrop", this.isCrop)
        result.putBoolean("isOpenWith", this.isOpenWith)
        return result
      }
  }

  /**
   * This action stores the code under the key "code", while the detail action uses "codeData", so
   * the two keys must not be swapped.
   */
  private data class ActionCropFileFragmentToViewCodeFragment(
    val code: CodeData,
    val typeCode: Int = 1
  ) : NavDirections {
    override val actionId: Int = R.id.action_cropFileFragment_to_viewCodeFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CodeData::class.java)) {
          result.putParcelable("code", this.code as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CodeData::class.java)) {
          result.putSerializable("code", this.code as Serializable)
        } else {
          throw UnsupportedOperationException(CodeData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putInt("typeCode", this.typeCode)
        return result
      }
  }

  companion object {
    fun actionCropFileFragmentToCodeDetailFragment(
      codeData: CodeData,
      isCrop: Boolean = false,
      isOpenWith: Boolean = false
    ): NavDirections =
        ActionCropFileFragmentToCodeDetailFragment(codeData, isCrop, isOpenWith)

    fun actionCropFileFragmentToViewCodeFragment(code: CodeData, typeCode: Int = 1): NavDirections =
        ActionCropFileFragmentToViewCodeFragment(code, typeCode)

    /**
     * The scan action carries no arguments, because ActionOnlyNavDirections supplies an empty
     * Bundle.
     */
    fun actionCropFileFragmentToScanFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_cropFileFragment_to_scanFragment)
  }
}
