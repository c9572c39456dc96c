/*
 * Builds the NavDirections for every action that leaves the splash destination. The companion
 * factories return either a plain ActionOnlyNavDirections with no arguments, or a private data
 * class that packs its fields into a Bundle. The Bundle keys here must match the argument names
 * the destination screens read. Each read of arguments builds a new Bundle.
 */
package ralretia.tech.qrcode.framework.presentation.splash

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import ralretia.tech.qrcode.R
import ralretia.tech.qrcode.business.domain.CodeData
import ralretia.tech.qrcode.framework.presentation.create_code.epoxy.FeatureType

class SplashFragmentDirections private constructor() {
  private data class ActionSplashFragmentToGenCodeFragment(
    public val type: FeatureType
  ) : NavDirections {
    public override val actionId: Int = R.id.action_splashFragment_to_genCodeFragment

    public override val arguments: Bundle
      @CheckResult
      get() {
        val result = Bundle()
        // The type is checked at runtime, and Parcelable is tried before Serializable. An enum
        // FeatureType passes the Serializable branch because Kotlin enums implement it. Any other
        // type throws only when arguments is read, not when the direction is created.
        if (Parcelable::class.java.isAssignableFrom(FeatureType::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FeatureType::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        } else {
          throw UnsupportedOperationException(FeatureType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * The two flags default to false, so callers can pass only the code data.
   */
  private data class ActionSplashFragmentToCodeDetailFragment(
    public val codeData: CodeData,
    public val isCrop: Boolean = false,
    public val isOpenWith: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_splashFragment_to_codeDetailFragment

    public override val arguments: Bundle
      @CheckResult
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
        // Both flags are always written, so the destination receives explicit false values when
        // the caller leaves them out.
        result.putBoolean("isCrop", this.isCrop)
        result.putBoolean("isOpenWith", this.isOpenWith)
        return result
      }
  }

  /**
   * The path and size arguments are stored as-is, with no type check.
   */
  private data class ActionSplashFragmentToCropFileFragment(
    public val path: String,
    public val size: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.action_splashFragment_to_cropFileFragment

    public override val arguments: Bundle
      @CheckResult
      get() {
        val result = Bundle()
        result.putString("path", this.path)
        result.putInt("size", this.size)
        return result
      }
  }

  public companion object {
    /**
     * Home and language take no arguments, so only the action id is carried.
     */
    @CheckResult
    public fun actionSplashFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_homeFragment)

    @CheckResult
    public fun actionSplashFragmentToLanguageFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_languageFragment)

    @CheckResult
    public fun actionSplashFragmentToGenCodeFragment(type: FeatureType): NavDirections =
        ActionSplashFragmentToGenCodeFragment(type)

    /**
     * For example, actionSplashFragmentToCodeDetailFragment(data) yields a Bundle holding codeData
     * plus isCrop=false and isOpenWith=false.
     */
    @CheckResult
    public fun actionSplashFragmentToCodeDetailFragment(
      codeData: CodeData,
      isCrop: Boolean = false,
      isOpenWith: Boolean = false,
    ): NavDirections = ActionSplashFragmentToCodeDetailFragment(codeData, isCrop, isOpenWith)

    @CheckResult
    public fun actionSplashFragmentToCropFileFragment(path: String, size: Int): NavDirections =
        ActionSplashFragmentToCropFileFragment(path, size)
  }
}
