/*
 * Builds the language picker model for the settings screen. The languages offered for the stored
 * country are split into index-aligned name and code lists. The selected position is wherever the
 * saved language code appears among those codes.
 */
package com.stepstone.feature.settings.domain.interactor

import app.repository.PreferencesRepository
import app.repository.LanguageRepository
import app.settings.model.SCSettingsLanguageModel as LanguageModel
import usecase.SyncUseCase
import javax.inject.Inject

class SCGetCurrentLanguageSettingsUseCase @Inject constructor(
    private val preferenceRepository: PreferencesRepository,
    private val languageRepository: LanguageRepository
) : SyncUseCase<LanguageModel, String> {

    /**
     * params is ignored; every input comes from the two repositories.
     */
    override fun execute(params: String?): LanguageModel {
        val languageNames = mutableListOf<String>()
        val languageCodes = mutableListOf<String>()
        // The repository is queried with the stored country value, and map is used only for its
        // side effect of filling both lists in the same order.
        languageRepository.getLanguages(getCurrentLanguageCode()).map {
            languageNames.add(it.name)
            languageCodes.add(it.code)
        }

        return LanguageModel(
            languagePositionSelected = indexOfLanguage(getSavedLanguageCode(), languageCodes),
            languageCodes = languageCodes,
            languageNames = languageNames
        )
    }

    private fun getCurrentLanguageCode(): String {
        return preferenceRepository.getCountry()
    }

    private fun getSavedLanguageCode(): String {
        return preferenceRepository.getLanguage()
    }

    /**
     * Linear search returning the first exact match, so codes ["de", "en"] with "en" give 1.
     */
    private fun indexOfLanguage(languageCode: String, languages: List<String>): Int {
        for (i in languages.indices) {
            if (languages[i] == languageCode) {
                return i
            }
        }
        return -1
    }
}
