/*
 * Builds the navigation action from the code-generation screen to the screen that shows a created
 * code, carrying one CodeData under the key "code". Callers get it only as a NavDirections through
 * the companion factory.
 */
package ralretia.tech.qrcode.framework.presentation.create_code.gen_code

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ralretia.tech.qrcode.R
import ralretia.tech.qrcode.business.domain.CodeData

class GenCodeFragmentDirections private constructor() {
    private data class ActionGenCodeFragmentToViewCodeCreatedFragment(
        val code: CodeData
    ) : NavDirections {
        override val actionId: Int = R.id.action_genCodeFragment_to_viewCodeCreatedFragment

        /**
         * A fresh Bundle is built on every read, and "code" must match the key the destination's
         * argument reader expects.
         */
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
                return result
            }
    }

    companion object {
        /**
         * The concrete class is private, so callers see only NavDirections; two actions with equal
         * CodeData compare equal.
         */
        fun actionGenCodeFragmentToViewCodeCreatedFragment(code: CodeData): NavDirections =
                ActionGenCodeFragmentToViewCodeCreatedFragment(code)
    }
}
