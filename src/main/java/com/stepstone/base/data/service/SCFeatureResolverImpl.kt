/*
 * Resolves feature flags and string experiment variants by combining the config repository, remote
 * config, saved preferences and debug preferences. getFilterLabel picks a string variant, and
 * isEnabled combines boolean sources. isSearchEnabled and hasFilters are derived from those two.
 * The global ExperimentOverrides.enabled switch decides whether debug values may take precedence.
 */
package com.stepstone.base.data.service

import app.experiments.ExperimentOverrides
import app.experiments.FeatureFlag
import app.experiments.FeatureConfig
import app.repository.ConfigRepository
import app.repository.PreferencesRepository
import app.repository.RemoteConfigPreferencesRepository
import com.stepstone.base.util.SCDebugPreferencesUtil
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCFeatureResolverImpl @Inject constructor(
        private val configRepository: ConfigRepository,
        private val remoteConfigPreferencesRepository: RemoteConfigPreferencesRepository,
        private val preferencesRepository: PreferencesRepository,
        private val debugPreferencesUtil: SCDebugPreferencesUtil
) : background.FeatureResolver {

    /**
     * True only when the resolved KMP_PROFILE variant is exactly the string "2"; the default value
     * or any other variant gives false.
     */
    override fun isSearchEnabled(): Boolean = getFilterLabel(FeatureConfig.KMP_PROFILE) == "2"

    override fun hasFilters(): Boolean =
            isEnabled(FeatureFlag.FACEBOOK_LOGIN) || isEnabled(FeatureFlag.GOOGLE_LOGIN)

    override fun getFilterLabel(featureConfig: FeatureConfig): String {
        // With a null settingId the config repository is not asked and value is true; otherwise
        // its answer decides whether the default is forced.
        val value = featureConfig.settingId?.let { configRepository.isFeatureEnabled(featureConfig) } ?: true
        val flagValue = debugPreferencesUtil.getStringFlagValue(featureConfig)
        val configValue = remoteConfigPreferencesRepository.getStringExperimentValue(featureConfig)

        // With overrides on, no debug value, or a debug value equal to the default, the remote
        // variant wins; otherwise the debug value wins.
        return when {
            // A disabled setting returns defaultValue, even though the debug and remote values
            // were already read above.
            !value -> featureConfig.defaultValue
            else -> if (ExperimentOverrides.enabled || flagValue == null || flagValue == featureConfig.defaultValue) configValue else flagValue
        }
    }

    override fun isEnabled(featureConfig: FeatureFlag): Boolean {
        // Debug shortcuts apply only while overrides are off; with overrides on, resolution goes
        // straight to the config sources.
        if (ExperimentOverrides.enabled.not()) {
            if (featureConfig in FEATURE_CONFIGS_FOR_TESTS) {
                return true
            }

            // With no debugFlag there is no lookup; a non-null debug value returns at once and
            // overrides every other source, including featureConfig.isEnabled.
            val debugValue = featureConfig.debugFlag?.let { debugPreferencesUtil.getDebugFlagValue(featureConfig) }
            debugValue?.let {
                return it
            }
        }

        // Each source is asked only if the flag declares the matching property, and an absent one
        // counts as true. For example, a flag with no compileFlag, remoteConfig or localConfig
        // resolves to featureConfig.isEnabled alone.
        val configValue = featureConfig.compileFlag?.let { configRepository.isFeatureEnabled(featureConfig) } ?: true
        val remoteValue = featureConfig.remoteConfig?.let { remoteConfigPreferencesRepository.getFeatureEnabled(featureConfig) } ?: true
        val savedValue = featureConfig.localConfig?.let {
            preferencesRepository.isFeatureEnabled(featureConfig)
        } ?: true

        // All four must be true; one false source, such as the remote value, disables the flag.
        return configValue && remoteValue && savedValue && featureConfig.isEnabled
    }

    companion object {
        /**
         * Flags listed here are forced on before any other check, but only while overrides are
         * off.
         */
        private var FEATURE_CONFIGS_FOR_TESTS = listOf<FeatureFlag>()
    }

}
