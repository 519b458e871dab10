package com.stepstone.base.data.repository

import app.repository.PreferencesRepository
import app.repository.SettingsLanguageRepository
import com.stepstone.base.util.SCLocaleUtil
import g00.Completable
import javax.inject.Inject
import model.SCLanguage

class SCSettingsLanguageRepositoryImpl @Inject constructor(
    private val preferencesRepository: PreferencesRepository,
    private val localeUtil: SCLocaleUtil
) : SettingsLanguageRepository {

    /**
     * The language is stored only when the Completable is subscribed.
     */
    override fun saveChosenLanguage(chosenLanguage: String): Completable {
        return Completable.fromCallable { preferencesRepository.setChosenLanguage(chosenLanguage) }
    }

    /**
     * params is passed on as the country whose languages are listed.
     */
    override fun getAvailableLanguages(params: String): List<SCLanguage> = localeUtil.getLanguagesForCountry(params)
}
