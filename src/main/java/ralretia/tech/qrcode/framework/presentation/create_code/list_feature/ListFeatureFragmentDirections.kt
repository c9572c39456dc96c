/*
 * Produces the NavDirections used to leave the create-code list screen: one destination receives
 * the chosen FeatureType packed into a Bundle under the key "type", and the other takes no
 * arguments. Callers get instances only through the companion factories, because the constructor
 * is private.
 */
package ralretia.tech.qrcode.framework.presentation.create_code.list_feature

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import ralretia.tech.qrcode.R
import ralretia.tech.qrcode.framework.presentation.create_code.epoxy.FeatureType

class ListFeatureFragmentDirections private constructor() {
    private data class ActionCreateCodeFragmentToGenCodeFragment(
        val type: FeatureType
    ) : NavDirections {
        override val actionId: Int = R.id.action_createCodeFragment_to_genCodeFragment

        /**
         * A fresh Bundle is built on each read. Parcelable is tested before Serializable, so a
         * FeatureType implementing both is stored as Parcelable. An enum FeatureType falls into
         * the Serializable branch because Java enums are Serializable.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(FeatureType::class.java)) {
                    result.putParcelable("type", this.type as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(FeatureType::class.java)) {
                    result.putSerializable("type", this.type as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        "${FeatureType::class.java.name} must implement Parcelable or" +
                            " Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    companion object {
        fun actionCreateCodeFragmentToGenCodeFragment(type: FeatureType):
            NavDirections = ActionCreateCodeFragmentToGenCodeFragment(type)

        fun actionCreateCodeFragmentToScanFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_createCodeFragment_to_scanFragment)
    }
}
