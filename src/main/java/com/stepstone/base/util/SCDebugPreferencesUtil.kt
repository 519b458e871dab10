/*
 * Reads debug overrides for feature flags and configs that are stored locally in shared
 * preferences.
 */
package com.stepstone.base.util

import app.experiments.FeatureFlag
import app.experiments.FeatureConfig
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCDebugPreferencesUtil @Inject constructor(private val sharedPreferencesRepository: SCSharedPreferencesRepository) {
    fun getDebugFlagValue(featureConfig: FeatureFlag): Boolean? {
        // A flag without a debugFlag is a caller error and throws. A flag whose key was never
        // stored returns null, meaning no override, rather than false.
        val localOverride = featureConfig.debugFlag ?: throw missingDebugFlagException(featureConfig)

        if (!sharedPreferencesRepository.contains(localOverride.key)) {
            return null
        }

        return sharedPreferencesRepository.getBoolean(localOverride.key)
    }

    private fun missingDebugFlagException(featureConfig: FeatureFlag): IllegalArgumentException {
        return IllegalArgumentException("No debugFlag provided for feature ${featureConfig.name}")
    }

    fun getStringFlagValue(featureConfig: FeatureConfig): String? {
        return sharedPreferencesRepository.getString(featureConfig.localValue.name)
    }

    val isCachedRemoteConfig: Boolean
        get() {
            // Passes true as the second argument for this key, and does not check contains first
            // as getDebugFlagValue does.
            return sharedPreferencesRepository.getBoolean("shouldCacheRemoteConfig", true)
        }
}
