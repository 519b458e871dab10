/*
 * Reads single Remote Config values by key and falls back to app resources when the remote value
 * is blank. Every getter first calls SCRemoteConfigPropertyWrapper.getString; a non-blank result
 * is parsed and returned, and otherwise a string, boolean or integer resource supplies the
 * default. The flag and experiment getters need the enum's remote descriptor and throw
 * IllegalArgumentException when it is null.
 */
package com.stepstone.base.util.remoteconfig

import app.experiments.FeatureFlag
import app.experiments.FeatureConfig
import app.experiments.IntExperiment
import app.experiments.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.stepstone.base.core.common.data.SCResourcesRepository
import javax.inject.Inject
import javax.inject.Singleton
import logging.Logger

@Singleton
class SCRemoteConfigValueProvider @Inject constructor(
    private val remoteConfigPropertyWrapper: SCRemoteConfigPropertyWrapper,
    private val resourcesRepository: SCResourcesRepository
) {

    fun getFeatureFlagValue(featureConfig: FeatureFlag): Boolean =
        featureConfig.remoteConfig?.run {
            getBooleanValue(name, defaultValueRes)
        } ?: missingRemoteFlag(featureConfig)

    fun getAbTestValue(): String = getStringValue("abtest")

    fun getMinimumVersionName(): String =
        getStringValue("minimum_required_android_app_version_name")

    fun getExperimentValue(experimentConfig: IntExperiment) = experimentConfig.remoteValue?.run {
        getIntValue(name, experimentConfig.defaultValue)
    } ?: missingRemoteValue(experimentConfig)

    fun getFeatureConfigValue(featureConfig: FeatureConfig) =
        getStringValue(featureConfig.remoteValue.name)

    fun logAllRemoteConfigs() {
        FirebaseRemoteConfig.getInstance().getKeysByPrefix("")
            .forEach { key ->
                val value = remoteConfigPropertyWrapper.getString(key)
                Logger.d("[Remote Config] $key: $value")
            }
    }

    /**
     * Builds the resource name from the sc_remote_config_key_prefix string followed by the key,
     * then looks it up among string resources, so each remote key can have a matching local
     * default.
     */
    private fun getResourceId(key: String) =
        resourcesRepository.getResourceId(
            resourcesRepository.getString(R.string.sc_remote_config_key_prefix) + key,
            "string"
        )

    private fun getResourceString(key: String): String {
        val resourceId = getResourceId(key)
        // A resource id of 0 is treated as no such resource, giving an empty result instead of a
        // lookup call.
        return if (resourceId == 0) {
            ""
        } else {
            resourcesRepository.getString(resourceId)
        }
    }

    private fun getBooleanValue(key: String, defaultResourceId: Int?): Boolean {
        val valueString: String = remoteConfigPropertyWrapper.getString(key)
        return when {
            // toBoolean is true only for "true" in any letter case, so "TRUE" gives true while "1"
            // or "yes" give false.
            valueString.isNotBlank() -> valueString.toBoolean()

            // A blank remote value uses the flag's default resource when it has one, and false
            // otherwise.
            defaultResourceId != null -> resourcesRepository
                .getString(defaultResourceId)
                .toBoolean()
            else -> false
        }
    }

    private fun getIntValue(key: String, defaultResourceId: Int): Int {
        val valueString: String = remoteConfigPropertyWrapper.getString(key)
        return when {
            // A non-numeric remote value such as "2.5" makes toInt throw NumberFormatException.
            valueString.isNotBlank() -> valueString.toInt()

            else -> resourcesRepository.getInteger(defaultResourceId)
        }
    }

    private fun getStringValue(key: String): String {
        val valueString: String = remoteConfigPropertyWrapper.getString(key)
        return when {
            // Falls back in this order: non-blank remote value, then the prefixed string resource,
            // then an empty result. For example, a blank "abtest" value reads the resource named
            // by the prefix plus abtest.
            valueString.isNotBlank() -> valueString

            else -> getResourceString(key)
        }
    }

    private fun missingRemoteFlag(featureConfig: FeatureFlag): Nothing =
        throw IllegalArgumentException("No remoteFlag provided for feature ${featureConfig.name}")

    private fun missingRemoteValue(experimentConfig: IntExperiment): Nothing =
        throw IllegalArgumentException("No remoteFlag provided for feature ${experimentConfig.name}")
}
