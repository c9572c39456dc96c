package ralretia.tech.qrcode.business.domain

import com.google.zxing.Result
import com.google.zxing.client.result.ResultParser
import com.google.zxing.client.result.WifiParsedResult
import kotlinx.parcelize.Parcelize
import ralretia.tech.qrcode.R

@Parcelize
data class WifiCodeModel(
    override var id: Long,
    override var pathCode: String?,
    override var note: String,
    override var timeCreated: Long,
    override var typeCode: String,
    var wifiData: WifiData,
    override var isSelected: Boolean,
    override var isFavorite: Boolean,
    override var isCodeScan: Boolean,
    override var titleRes: Int = R.string.wifi
) : CodeData {

    override fun areItemsTheSame(item: CodeData): Boolean {
        return item is WifiCodeModel && id == item.id
    }

    /**
     * Only the network name, password and encryption count as content.
     */
    override fun areContentsTheSame(item: CodeData): Boolean {
        return item is WifiCodeModel && wifiData.ssid == item.wifiData.ssid &&
                wifiData.password == item.wifiData.password &&
                wifiData.networkEncryption == item.wifiData.networkEncryption
    }

    /**
     * The copy gets its own WifiData instance; titleRes falls back to R.string.wifi.
     */
    override fun shallowCopy(): CodeData {
        return WifiCodeModel(
            id = id,
            pathCode = pathCode,
            note = note,
            timeCreated = timeCreated,
            typeCode = typeCode,
            wifiData = wifiData.copy(),
            isSelected = isSelected,
            isFavorite = isFavorite,
            isCodeScan = isCodeScan
        )
    }

    /**
     * Returns null unless zxing parses the content as a Wi-Fi network.
     */
    override fun fromResult(result: Result): CodeData? {
        val parsed = ResultParser.parseResult(result)
        return if (parsed is WifiParsedResult) {
            WifiCodeModel(
                id = System.currentTimeMillis(),
                pathCode = "",
                note = "",
                timeCreated = System.currentTimeMillis(),
                typeCode = "QR_WIFI",
                wifiData = WifiData(
                    ssid = parsed.ssid,
                    networkEncryption = parsed.networkEncryption,
                    password = parsed.password,
                    hidden = parsed.isHidden,
                    identity = parsed.identity,
                    anonymousIdentity = parsed.anonymousIdentity,
                    eapMethod = parsed.eapMethod,
                    phase2Method = parsed.phase2Method
                ),
                isSelected = false,
                isFavorite = false,
                isCodeScan = true
            )
        } else {
            null
        }
    }

    override fun equals(other: Any?): Boolean {
        return other is WifiCodeModel && areItemsTheSame(other) && areContentsTheSame(other)
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + wifiData.ssid.hashCode()
        result = 31 * result + wifiData.password.hashCode()
        result = 31 * result + wifiData.networkEncryption.hashCode()
        return result
    }

    /**
     * Network name "Home" with password "secret" gives "Home;secret"; a blank password gives just
     * the name.
     */
    override fun displayDescription(): String {
        return wifiData.ssid.orEmpty() +
                if (!wifiData.password.isNullOrBlank()) ";${wifiData.password}" else ""
    }
}
