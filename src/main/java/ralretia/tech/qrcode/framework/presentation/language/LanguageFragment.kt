/*
 * Lets the user pick the app language from the Language catalogue and apply it. On init it shows a
 * native ad, wires the save button, then builds the Epoxy list. currentLanguage starts from the
 * saved MMKV value, else the device language if it is listed, else "en". Tapping a row only
 * updates currentLanguage and rebuilds the models so the check mark moves. Nothing is stored until
 * save, which writes the choice under LANGUAGE_CURRENT, applies it and relaunches MainActivity.
 */
package ralretia.tech.qrcode.framework.presentation.language

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import com.hjq.language.MultiLanguages
import com.tencent.mmkv.MMKV
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import ralretia.tech.qrcode.ItemLanguageBindingModel_
import ralretia.tech.qrcode.R
import ralretia.tech.qrcode.databinding.FragmentLanguageBinding
import ralretia.tech.qrcode.framework.MainActivity
import ralretia.tech.qrcode.framework.ads.AdsUtils
import ralretia.tech.qrcode.framework.presentation.common.BaseFragment
import ralretia.tech.qrcode.util.setBackPressListener
import ralretia.tech.qrcode.util.setPreventDoubleClick

@AndroidEntryPoint
class LanguageFragment :
    BaseFragment<FragmentLanguageBinding>(FragmentLanguageBinding::inflate) {

    /**
     * Locale code of the checked row; read on every model build and persisted by setLanguage.
     */
    var currentLanguage = ""

    override fun init(view: View) {
        loadNative()
        initListener()
        initRvLanguage()
    }

    private fun loadNative() {
        AdsUtils.showAdsNative(
            "Admob_Native_Language",
            binding.layoutAds,
            LayoutInflater.from(context)
                .inflate(R.layout.native_ads_language, null),
            screenName()
        )
    }

    override fun subscribeObserver(view: View) {

    }

    override fun screenName(): String {
        return "open_screen_2"
    }

    private fun initListener() {
        binding.ivSave.setPreventDoubleClick {
            setLanguage()
        }
        setBackPressListener {
        }
    }

    private fun initRvLanguage() {
        // Catalogue entry matching the device's language, or null when the device uses an unlisted
        // language such as "ja".
        val locale = Language.getLanguages()
            .firstOrNull { it.locale == Locale.getDefault().language }
        // Saved choice first, then the device language, then English
        currentLanguage = if (MMKV.defaultMMKV().decodeString("LANGUAGE_CURRENT", "") != "") {
            // The elvis fallbacks only cover a null return, since this branch runs only when the
            // stored string is non-empty.
            MMKV.defaultMMKV().decodeString("LANGUAGE_CURRENT", "") ?: locale?.locale ?: "en"
        } else {
            locale?.locale ?: "en"
        }
        val languages = Language.getLanguages().toMutableList()
        // Moves the device language to the top; remove works because the data class compares by
        // value. For example, device "fr" turns en, nl, fr, de into fr, en, nl, de.
        locale?.let {
            languages.remove(it)
            languages.add(0, it)
        }
        binding.rvLanguage.withModels {
            languages.forEach { languageEntity ->
                val isChecked =
                    (currentLanguage == languageEntity.locale)
                // The locale code is the model id, unique across the catalogue.
                add(
                    ItemLanguageBindingModel_().id(languageEntity.locale)
                        .isChecked(isChecked).lang(context?.resources?.getString(languageEntity.language) ?: "")
                        .flagRes(languageEntity.iconRes)
                        .onCheckPress { _ ->
                            if (languageEntity.locale != currentLanguage) {
                                currentLanguage = languageEntity.locale
                                // Re-runs the withModels block so isChecked is recomputed for
                                // every row.
                                binding.rvLanguage.requestModelBuild()
                            }
                        }
                )
            }
        }
    }

    private fun setLanguage() {
        // Stored before the locale is applied, so the choice is kept even when setAppLanguage
        // throws.
        MMKV.defaultMMKV().encode("LANGUAGE_CURRENT", currentLanguage)
        try {
            MultiLanguages.setAppLanguage(context, Locale(currentLanguage))
        } catch (e: Exception) {
        }
        val intent = Intent(activity, MainActivity::class.java)
        intent.putExtra("LANGUAGE_CURRENT", "LANGUAGE_CURRENT")
        // Clears the current task and starts MainActivity as a new one, so screens are recreated
        // under the new language.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

}
