package ralretia.tech.qrcode.business.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The fields follow zxing's WifiParsedResult. Every part is optional; hidden defaults to false.
 */
@Parcelize
data class WifiData(
    val ssid: String? = null,
    val networkEncryption: String? = null,
    val password: String? = null,
    val hidden: Boolean = false,
    val identity: String? = null,
    val anonymousIdentity: String? = null,
    val eapMethod: String? = null,
    val phase2Method: String? = null,
) : Parcelable
