/*
 * The fixed catalogue of languages the language picker offers. Each entry pairs a flag drawable
 * and a name string resource with a language code. LanguageFragment compares that code against the
 * device locale and stores it as the saved choice.
 */
package ralretia.tech.qrcode.framework.presentation.language

import ralretia.tech.qrcode.R

object Language {
    /**
     * Builds a fresh list on every call, so callers may reorder or remove entries without
     * affecting later calls.
     */
    fun getLanguages() = arrayListOf(
        LanguageEntity(
            R.drawable.flag_united_kingdom,
            R.string.english,
            "en"
        ),
        LanguageEntity(
            R.drawable.flash_russia,
            R.string.dutch,
            "nl"
        ),
        LanguageEntity(
            R.drawable.flag_france,
            R.string.french,
            "fr"
        ),
        LanguageEntity(
            R.drawable.flag_germany,
            R.string.german,
            "de"
        ),
        LanguageEntity(
            R.drawable.flag_india,
            R.string.hindi,
            "hi"
        ),
        LanguageEntity(
            R.drawable.flag_philippines,
            R.string.philippines,
            "tl"
        ),
        LanguageEntity(
            R.drawable.flag_portugal,
            R.string.portuguese,
            "pt"
        ),
        LanguageEntity(
            R.drawable.flag_spain,
            R.string.spanish,
            "es"
        ),
        LanguageEntity(
            R.drawable.flag_vietnam,
            R.string.vietnamese,
            "vi"
        ),
    )
}
