/*
 * Presents the stored settings as a titled item, with the country as the title and the language as
 * the subtitle, both reread from preferences on every access.
 */
package com.stepstone.installed.harmonizedappadapters

import app.repository.PreferencesRepository
import labels.TitledItem
import javax.inject.Inject

internal class LegacyUserSettingsRepository @Inject constructor(
    private val preferencesRepository: PreferencesRepository
) : TitledItem {
    override val title: String
        get() = preferencesRepository.getCountry()

    override val subtitle: String
        get() = preferencesRepository.getLanguage()
}
