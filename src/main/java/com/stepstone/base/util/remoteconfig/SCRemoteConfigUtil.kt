/*
 * Copies Firebase Remote Config values into the local preferences repository and starts fetches.
 * refreshAll logs every config, then syncs the A/B test value, minimum app version, feature flags,
 * int experiments and string feature configs in that order. Each sync reads one value through
 * SCRemoteConfigValueProvider and writes it straight to RemoteConfigPreferencesRepository.
 * fetchRemoteConfig and addOnNewConfigAppliedListener both work on the config object supplied by
 * SCRemoteConfigFactory.
 */
package com.stepstone.base.util.remoteconfig

import app.experiments.FeatureFlag
import app.experiments.FeatureConfig
import app.experiments.IntExperiment
import app.repository.RemoteConfigPreferencesRepository
import app.rx2.RxSchedulers
import com.stepstone.base.util.SCDebugPreferencesUtil
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCRemoteConfigUtil @Inject constructor(
    private val preferencesRepository: RemoteConfigPreferencesRepository,
    private val schedulersTransformer: RxSchedulers,
    private val remoteConfigFactory: SCRemoteConfigFactory,
    private val remoteConfigValueProvider: SCRemoteConfigValueProvider,
    private val debugPreferencesUtil: SCDebugPreferencesUtil
) {

    /**
     * Runs synchronously on the calling thread and stores whatever the provider returns at the
     * moment of the call.
     */
    fun refreshAll() {
        remoteConfigValueProvider.logAllRemoteConfigs()

        syncAbTestConfig()
        syncMinimumVersion()
        syncFeatureFlags()
        syncExperiments()
        syncFeatureConfigs()
    }

    fun addOnNewConfigAppliedListener(onNewConfigApplied: () -> Unit) {
        remoteConfigFactory.getRemoteConfig().registerOnConfigApplied(onNewConfigApplied)
    }

    /**
     * The Single passes through the RxSchedulers single transformer, so its threading comes from
     * there. The fetch interval argument comes from getMinimumFetchInterval.
     */
    fun fetchRemoteConfig(): Single<Boolean> =
        remoteConfigFactory.getRemoteConfig()
            .checkFlag(0, getMinimumFetchInterval(), 5000L)
            .compose(schedulersTransformer.singleTransformer())

    /**
     * With the debug cached option on, 10800 seconds is passed; otherwise 0 is passed.
     */
    private fun getMinimumFetchInterval() =
        if (debugPreferencesUtil.isCachedRemoteConfig) CACHED_REMOTE_CONFIG_EXPIRATION
        else RELOAD_REMOTE_CONFIG_EXPIRATION

    /**
     * A null minimum version is stored as an empty string; syncAbTestConfig does the same with its
     * elvis operator.
     */
    private fun syncMinimumVersion() {
        syncString(
            getValue = { remoteConfigValueProvider.getMinimumVersionName() },
            onValue = {
                preferencesRepository.setMinimumAndroidAppVersionName(it.orEmpty())
            }
        )
    }

    private fun syncAbTestConfig() {
        syncString(
            getValue = { remoteConfigValueProvider.getAbTestValue() },
            onValue = {
                preferencesRepository.setAbcExperimentValue(it ?: "")
            }
        )
    }

    /**
     * Only flags with a remoteConfig are synced, because getFeatureFlagValue throws
     * IllegalArgumentException for a flag without one. The other flags keep whatever the
     * repository already holds.
     */
    private fun syncFeatureFlags() {
        FeatureFlag.values()
            .filter { it.remoteConfig != null }
            .forEach { syncFeatureFlag(it) }
    }

    /**
     * Uses the same filter as for flags, because getExperimentValue throws when remoteValue is
     * null.
     */
    private fun syncExperiments() {
        IntExperiment.values()
            .filter { it.remoteValue != null }
            .forEach { syncExperiment(it) }
    }

    private fun syncFeatureConfigs() {
        // Every FeatureConfig is synced; a null value is replaced by the flag's defaultValue.
        FeatureConfig.values().forEach { syncFeatureConfig(it) }
    }

    /**
     * Each helper reads a value and writes it in one step; because they are inline, passing the
     * lambdas allocates no objects.
     */
    private inline fun syncBoolean(getValue: () -> Boolean, onValue: (Boolean) -> Unit) =
        onValue(getValue())

    private inline fun syncInt(getValue: () -> Int, onValue: (Int) -> Unit) =
        onValue(getValue())

    private inline fun syncString(getValue: () -> String?, onValue: (String?) -> Unit) =
        onValue(getValue())

    private fun syncFeatureFlag(featureConfig: FeatureFlag) = syncBoolean(
        getValue = {
            if (featureConfig.remoteConfig != null) {
                remoteConfigValueProvider.getFeatureFlagValue(featureConfig)
            } else {
                false
            }
        },
        onValue = { preferencesRepository.setFeatureEnabled(featureConfig, it) }
    )

    private fun syncExperiment(experiment: IntExperiment) = syncInt(
        getValue = {
            if (experiment.remoteValue != null) {
                // A blank remote value falls back to an integer resource. A non-numeric remote
                // value makes this call throw NumberFormatException.
                remoteConfigValueProvider.getExperimentValue(experiment)
            } else {
                // leave the local default value
                experiment.defaultValue
            }
        },
        onValue = { preferencesRepository.setIntExperimentValue(experiment, it) }
    )

    /**
     * The provider already replaces a blank remote value with the prefixed string resource, or an
     * empty result when no such resource exists. The default is therefore used only on null, and
     * an empty result is stored as it is.
     */
    private fun syncFeatureConfig(featureConfig: FeatureConfig) = syncString(
        getValue = { remoteConfigValueProvider.getFeatureConfigValue(featureConfig) },
        onValue = { preferencesRepository.setStringExperimentValue(featureConfig, it ?: featureConfig.defaultValue) }
    )

    companion object {

        // 3 hours, in seconds
        private const val CACHED_REMOTE_CONFIG_EXPIRATION = 10800L
        private const val RELOAD_REMOTE_CONFIG_EXPIRATION = 0L
    }
}
