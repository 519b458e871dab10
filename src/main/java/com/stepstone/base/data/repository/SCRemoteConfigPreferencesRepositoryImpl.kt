/*
 * Stores remote-config feature flags and boolean, int and string experiment values in shared
 * preferences, each keyed by the name of the config's remote entry. Every accessor first requires
 * that remote entry to be present, then reads or writes through the private helpers at the bottom,
 * which forward to SCSharedPreferencesRepository. Defaults come from a boolean resource for flags
 * and from the experiment's own defaultValue for int and string experiments.
 */
package com.stepstone.base.data.repository

import android.content.res.Resources
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import app.experiments.FeatureFlag
import app.experiments.IntExperiment
import app.experiments.FeatureConfig
import app.repository.RemoteConfigPreferencesRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCRemoteConfigPreferencesRepositoryImpl @Inject constructor(
    private val sharedPreferencesRepository: SCSharedPreferencesRepository,
    private val resources: Resources
) : RemoteConfigPreferencesRepository {
    /**
     * A FeatureFlag without a remoteConfig throws IllegalArgumentException; otherwise a stored
     * value wins and the resource only supplies the default.
     */
    override fun getFeatureEnabled(featureConfig: FeatureFlag): Boolean {
        val runtimeFlag =
            requireNotNull(featureConfig.remoteConfig) { "No remoteFlag provided for feature ${featureConfig.name}" }
        return readBooleanOrResource(
            key = runtimeFlag.name,
            defaultValueResId = runtimeFlag.defaultValueRes
        )
    }

    override fun setFeatureEnabled(featureConfig: FeatureFlag, value: Boolean) {
        val runtimeFlag =
            requireNotNull(featureConfig.remoteConfig) { "No remoteFlag provided for feature ${featureConfig.name}" }
        writeBoolean(key = runtimeFlag.name, value = value)
    }

    /**
     * Example: with nothing stored under the remote name and a defaultValue of 3, returns 3; after
     * setIntExperimentValue(config, 5) it returns 5.
     */
    override fun getIntExperimentValue(experimentConfig: IntExperiment): Int {
        val runtimeFlag =
            requireNotNull(experimentConfig.remoteValue) { "No remoteFlag provided for feature ${experimentConfig.name}" }
        return readInt(runtimeFlag.name, experimentConfig.defaultValue)
    }

    override fun setIntExperimentValue(
        experimentConfig: IntExperiment,
        value: Int
    ) {
        val runtimeFlag =
            requireNotNull(experimentConfig.remoteValue) { "No remoteFlag provided for feature ${experimentConfig.name}" }
        return writeInt(runtimeFlag.name, value)
    }

    /**
     * Written under the same remote name that getStringExperimentValue reads, so that call returns
     * value from then on.
     */
    override fun setStringExperimentValue(experimentConfig: FeatureConfig, value: String) {
        val runtimeFlag =
            requireNotNull(experimentConfig.remoteValue) { "No remoteFlag provided for feature ${experimentConfig.name}" }
        return writeString(runtimeFlag.name, value)
    }

    /**
     * Until a value has been stored, the experiment's defaultValue.
     */
    override fun getStringExperimentValue(experimentConfig: FeatureConfig): String {
        val runtimeFlag =
            requireNotNull(experimentConfig.remoteValue) { "No remoteFlag provided for feature ${experimentConfig.name}" }
        return readString(runtimeFlag.name) ?: experimentConfig.defaultValue
    }

    /**
     * These two keys are fixed strings with no getter in this class; any reader has to use exactly
     * the same strings.
     */
    override fun setMinimumAndroidAppVersionName(minimumAppVersionName: String) {
        writeString("minimumAndroidAppVersionName", minimumAppVersionName)
    }

    override fun setAbcExperimentValue(abcExperimentValue: String) {
        writeString("FirebaseABCExperiment", abcExperimentValue)
    }


    // Without a default resource, the flag is off until a value has been stored.
    private fun readBooleanOrResource(key: String, defaultValueResId: Int?): Boolean {
        // The resource is resolved on every read, so it follows the current resource
        // configuration; an id that does not exist makes Resources.getBoolean throw
        // NotFoundException.
        val defaultValue = defaultValueResId?.let { resources.getBoolean(it) }

        return if (defaultValue != null) {
            sharedPreferencesRepository.getBoolean(key, defaultValue)
        } else {
            sharedPreferencesRepository.getBoolean(key, false)
        }
    }

    private fun writeBoolean(key: String, value: Boolean) =
        sharedPreferencesRepository.setBoolean(key, value)

    private fun readInt(key: String, defaultValue: Int): Int =
        sharedPreferencesRepository.getInt(key, defaultValue)

    private fun writeInt(key: String, value: Int) =
        sharedPreferencesRepository.setInt(key, value)

    private fun readString(key: String): String? = sharedPreferencesRepository.getString(key)

    private fun writeString(key: String, value: String) {
        sharedPreferencesRepository.setString(key, value)
    }
}
