/*
 * An injectable holder of the shared-preferences repository that declares no members of its own.
 */
package com.stepstone.networking.prefs

import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import javax.inject.Inject

class DebugNetworkPreferences @Inject constructor(
    private val sharedPreferencesRepository: SCSharedPreferencesRepository
)
