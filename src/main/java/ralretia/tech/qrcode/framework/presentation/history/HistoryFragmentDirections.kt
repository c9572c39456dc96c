/*
 * Builds the navigation action from the history screen to the view-code destination. The private
 * ToViewCodeFragment holds a CodeData and a type number and packs them into a new Bundle under
 * "code" and "typeCode" each time arguments is read. Callers reach it only through the companion
 * factory, which sets the type to 1 when none is given.
 */
package ralretia.tech.qrcode.framework.presentation.history

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ralretia.tech.qrcode.R
import ralretia.tech.qrcode.business.domain.CodeData

class HistoryFragmentDirections private constructor() {
    private data class ToViewCodeFragment(val code: CodeData, val typeCode: Int = 1) :
        NavDirections {
        override val actionId: Int = R.id.toViewCodeFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                when {
                    // The check tests CodeData's class, not the instance, so every call takes the
                    // same branch. Parcelable is chosen when both interfaces apply, and the call
                    // throws when neither does.
                    Parcelable::class.java.isAssignableFrom(CodeData::class.java) -> {
                        result.putParcelable("code", this.code as Parcelable)
                    }
                    Serializable::class.java.isAssignableFrom(CodeData::class.java) -> {
                        result.putSerializable("code", this.code as Serializable)
                    }
                    else -> throw UnsupportedOperationException(
                        CodeData::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                result.putInt("typeCode", this.typeCode)
                return result
            }
    }

    companion object {
        fun toViewCodeFragment(
            code: CodeData,
            typeCode: Int = 1
        ): NavDirections = ToViewCodeFragment(code, typeCode)
    }
}
