/*
 * Builds the navigation actions that leave the scan screen. The view-code action carries a scanned
 * code and a type number in a Bundle. The settings and file-selection actions carry nothing.
 */
package ralretia.tech.qrcode.framework.presentation.scan

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import java.io.Serializable

import ralretia.tech.qrcode.R
import ralretia.tech.qrcode.business.domain.CodeData

class ScanFragmentDirections private constructor() {
  /**
   * Being a data class, two ViewCode directions are equal when both code and typeCode match.
   */
  private data class ViewCode(
    public val code: CodeData,
    public val typeCode: Int = 1
  ) : NavDirections {
    public override val actionId: Int = R.id.viewCode

    public override val arguments: Bundle
      /**
       * The Bundle is rebuilt each time arguments is read, so a failure appears here, not in
       * viewCode.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // CodeData's type is checked at runtime: Parcelable takes priority, and Serializable is
        // used only if it is not Parcelable.
        if (Parcelable::class.java.isAssignableFrom(CodeData::class.java)) {
          result.putParcelable("code", this.code as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CodeData::class.java)) {
          result.putSerializable("code", this.code as Serializable)
        } else {
          // This is reached only if CodeData implements neither interface. Every navigation
          // through viewCode would then throw.
          throw UnsupportedOperationException(CodeData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The destination reads the code under the key "code" and the type under "typeCode".
        result.putInt("typeCode", this.typeCode)
        return result
      }
  }

  public companion object {
    public fun viewCode(code: CodeData, typeCode: Int = 1): NavDirections = ViewCode(code,
        typeCode)

    public fun actionScanFragmentToSettingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_scanFragment_to_settingFragment)

    public fun actionScanFragmentToSelectFileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_scanFragment_to_selectFileFragment)
  }
}
