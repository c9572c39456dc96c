/*
 * Navigation directions for leaving the code view: one direction carries a CodeData with two flags
 * to the code detail destination, and the other two carry no arguments. Callers build every
 * direction through the companion factories, because the outer constructor is private.
 */
package ralretia.tech.qrcode.framework.presentation.codeview

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import ralretia.tech.qrcode.R
import ralretia.tech.qrcode.business.domain.CodeData

class ViewCodeFragmentDirections private constructor() {
  private data class CodeDetail(
    val codeData: CodeData,
    val isCrop: Boolean = false,
    val isOpenWith: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.codeDetail

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Each read of arguments stores codeData as a Parcelable when CodeData implements
        // Parcelable, or otherwise as a Serializable. If CodeData implements neither, building the
        // bundle throws UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(CodeData::class.java)) {
          result.putParcelable("codeData", this.codeData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CodeData::class.java)) {
          result.putSerializable("codeData", this.codeData as Serializable)
        } else {
          throw UnsupportedOperationException(CodeData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The two flags are stored under the keys "isCrop" and "isOpenWith", and both default to
        // false.
        result.putBoolean("isCrop", this.isCrop)
        result.putBoolean("isOpenWith", this.isOpenWith)
        return result
      }
  }

  companion object {
    /**
     * The values are wrapped in a private data class, so two directions built from equal inputs
     * compare equal.
     */
    fun codeDetail(
      codeData: CodeData,
      isCrop: Boolean = false,
      isOpenWith: Boolean = false
    ): NavDirections = CodeDetail(codeData, isCrop, isOpenWith)

    fun actionViewCodeFragmentToScanFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_viewCodeFragment_to_scanFragment)

    fun actionViewCodeFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_viewCodeFragment_to_homeFragment)
  }
}
