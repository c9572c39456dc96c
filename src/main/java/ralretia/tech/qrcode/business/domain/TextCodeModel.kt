/*
 * Represents a plain-text code as a parcelable CodeData item whose content lives in a TextData of
 * text and language. fromResult builds a new item from a ZXing Result only when ResultParser
 * classifies the result as text. The equality and comparison methods build on id plus text and
 * language.
 */
package ralretia.tech.qrcode.business.domain

import com.google.zxing.Result
import com.google.zxing.client.result.ResultParser
import com.google.zxing.client.result.TextParsedResult
import kotlinx.parcelize.Parcelize
import ralretia.tech.qrcode.R

@Parcelize
data class TextCodeModel(
    override var id: Long,
    override var pathCode: String?,
    override var note: String,
    override var timeCreated: Long,
    override var typeCode: String,
    var textData: TextData,
    override var isSelected: Boolean,
    override var isFavorite: Boolean,
    override var isCodeScan: Boolean,
    override var titleRes: Int = R.string.text
) : CodeData {

    /**
     * Identity check that compares only the type and the id, not the content.
     */
    override fun areItemsTheSame(item: CodeData): Boolean {
        return item is TextCodeModel && id == item.id
    }

    override fun areContentsTheSame(item: CodeData): Boolean {
        // Compares only text and language, so note, flags and barCodeFormat never make two items
        // differ.
        return item is TextCodeModel && textData.language == item.textData.language && textData.text == item.textData.text
    }

    override fun shallowCopy(): CodeData {
        // Builds a new model with a new TextData; titleRes is not passed and so takes its default
        // R.string.text.
        return TextCodeModel(
            id = id,
            pathCode = pathCode,
            note = note,
            timeCreated = timeCreated,
            typeCode = typeCode,
            textData = TextData(
                text = textData.text,
                language = textData.language
            ),
            isSelected = isSelected,
            isFavorite = isFavorite,
            isCodeScan = isCodeScan
        )
    }

    override fun fromResult(result: Result): CodeData? {
        // ResultParser returns the most specific parsed type it recognises, so results read as
        // other types (for example a URI) fall to the null branch.
        val parseResult = ResultParser.parseResult(result)
        return if (parseResult is TextParsedResult) {
            TextCodeModel(
                id = System.currentTimeMillis(),
                pathCode = "",
                typeCode = "QR_TEXT",
                note = "",
                timeCreated = System.currentTimeMillis(),
                textData = TextData(
                    text = parseResult.text,
                    language = parseResult.language
                ),
                isSelected = false,
                isCodeScan = true,
                isFavorite = false
            )
        } else {
            null
        }

    }

    /**
     * Equal only when id, text and language all match, the same fields hashCode combines.
     */
    override fun equals(other: Any?): Boolean {
        return other is TextCodeModel && areItemsTheSame(other) && areContentsTheSame(other)
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // A null text or language adds 0, so the hash is still defined for partial TextData.
        result = 31 * result + (textData.text?.hashCode() ?: 0)
        result = 31 * result + (textData.language?.hashCode() ?: 0)
        return result
    }

    override fun displayDescription(): String {
        // Kotlin's toString on a null text yields the string "null".
        return textData.text.toString()
    }


}
