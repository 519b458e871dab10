package com.stepstone.base.network.request.component.locale

import repository.PreferencesRepository
import com.stepstone.base.util.SCLocaleUtil
import locale.LocaleSpec
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class SCCurrentUiLocaleRequestComponent @Inject constructor(
    private val preferencesRepository: PreferencesRepository,
    private val localeUtil: SCLocaleUtil
) : LocaleSpec {

    /**
     * The language is derived from the stored location code, so changing the saved country also
     * changes the language.
     */
    override fun getLanguage(): String {
        val locationCode = getCountry()
        return localeUtil.getMatchingLanguage(locationCode).getLanguage()
    }

    override fun getCountry(): String {
        return preferencesRepository.getLocationCode()
    }
}
