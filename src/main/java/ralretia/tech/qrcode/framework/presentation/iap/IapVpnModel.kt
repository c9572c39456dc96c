/*
 * One purchase plan: a fixed store id, display text and the store product matched to it.
 */
package ralretia.tech.qrcode.framework.presentation.iap

import com.example.iaplibrary.model.IapModel

data class IapVpnModel(
    val id: Int,
    val idIap: String,
    val title: String,
    val description: String,
    var iapModel: IapModel? = null
)
