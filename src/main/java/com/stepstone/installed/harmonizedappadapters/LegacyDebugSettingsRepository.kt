/*
 * Exposes a debug value read from preferences on every access, passing the stored string through
 * StringUtils.nullIfBlank before returning it.
 */
package com.stepstone.installed.harmonizedappadapters

import debugsettings.DebugSettingsRepository
import javax.inject.Inject
import app.repository.PreferencesRepository
import app.util2.StringUtils

class LegacyDebugSettingsRepository @Inject constructor(
    private val preferencesRepository: PreferencesRepository
) : DebugSettingsRepository {

    override val debugValue
        get() = StringUtils.nullIfBlank(preferencesRepository.readString(""))
}
