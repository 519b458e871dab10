/*
 * Saves the chosen language to preferences and passes language lookups for a country to the locale
 * utility.
 */
package com.stepstone.base.data.repository

import app.repository.PreferencesRepository
import app.repository.LanguageRepository
import com.stepstone.base.util.SCLocaleUtil
import io.reactivex.Completable
import javax.inject.Inject
import model.SCLanguage

class SCSettingsLanguageRepositoryImpl @Inject constructor(
    private val preferencesRepository: PreferencesRepository,
    private val localeUtil: SCLocaleUtil
) : LanguageRepository {

    override fun saveLanguage(chosenLanguage: String): Completable {
        // The preference is written only when the Completable is subscribed.
        return Completable.fromCallable { preferencesRepository.setLanguage(chosenLanguage) }
    }

    /**
     * params is passed on as the country.
     */
    override fun getLanguages(params: String): List<SCLanguage> = localeUtil.getLanguagesForCountry(params)
}
