/*
 * Switches the app language. Base stores the chosen code in SelectedLocaleRepository, then sync
 * reads it back and makes it the process default Locale. getTargetLocales lists the three
 * selectable languages with their title string and flag icon; their codes are the values changeTo
 * expects.
 */
package com.veldevo.online.common.repository

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import java.util.Locale

interface LocaleRepository {
    fun changeTo(locale: String)
    fun sync()
    fun getTargetLocales(): List<LocaleModel>


    data class LocaleModel(
        val code: String,
        @StringRes val titleResId: Int,
        @DrawableRes val iconId: Int,
    )

    class Base(
        private val selectedLocaleRepository: SelectedLocaleRepository
    ) : LocaleRepository {

        // Storing must come first, since sync reads the locale only from the repository.
        override fun changeTo(locale: String) {
            selectedLocaleRepository.currentLocale = locale
            sync()
        }

        // A new list is built on each call, and callers receive the languages in the order written
        // here.
        override fun getTargetLocales(): List<LocaleModel> = listOf(
            LocaleModel(
                code = "ru",
                titleResId = com.veldevo.online.common.R.string.base_other_russian,
                iconId = com.veldevo.online.common.R.drawable.ic_flag_ru,
            ),
            LocaleModel(
                code = "tg",
                titleResId = com.veldevo.online.common.R.string.base_other_tajik,
                iconId = com.veldevo.online.common.R.drawable.ic_flag_tj,
            ),
            LocaleModel(
                code = "en",
                titleResId = com.veldevo.online.common.R.string.base_other_english,
                iconId = com.veldevo.online.common.R.drawable.ic_flag_uk,
            ),
        )

        // Applies the stored locale as the process default (AppCompat 1.3 has no per-app locale
        // list); call it at startup too, since only the repository keeps the choice between
        // launches.
        override fun sync() {
            // forLanguageTag parses the stored code as a BCP 47 tag, so "tg" becomes the Tajik
            // locale.
            Locale.setDefault(
                Locale.forLanguageTag(
                    selectedLocaleRepository.currentLocale
                )
            )
        }
    }
}
