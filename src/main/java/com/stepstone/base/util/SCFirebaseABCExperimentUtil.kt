/*
 * Builds one key string that records the current values of every experiment marked for A/B
 * tracking. It joins boolean flags, then integer experiments, then string configs. buildKey gives
 * each helper the same list, and each helper appends one "name-value" segment per tracked enum
 * entry, using values read from the remote config preferences. The segments are then joined with
 * "_". For example, one enabled flag, one int of 3 and one string "abc" give "A-1_B-3_C-abc". With
 * nothing tracked the result is an empty string.
 */
package com.stepstone.base.util

import app.experiments.FeatureFlag
import app.experiments.IntExperiment
import app.experiments.FeatureConfig
import app.repository.RemoteConfigPreferencesRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCFirebaseABCExperimentUtil @Inject constructor(
    private val remoteConfigPreferences: RemoteConfigPreferencesRepository
) {

    @Suppress("DEPRECATION")
    private fun addBooleanSettings(list: MutableList<String>) {
        // Only entries whose remoteConfig is non-null and has trackABTest set are included. The
        // segment name is the config enum name without its first three characters.
        FeatureFlag.values()
            .filter { it.remoteConfig?.trackABTest == true }
            .forEach { experiment ->
                val isEnabled = remoteConfigPreferences.getFeatureEnabled(experiment)
                // Cannot fail, because the filter above kept only entries whose remoteConfig is
                // non-null.
                val testType = requireNotNull(experiment.remoteConfig)
                list.add(appendBooleanFlag(isEnabled, testType.name.drop(3)))
            }
    }

    private fun addIntegerSettings(list: MutableList<String>) {
        IntExperiment.values()
            .filter { it.remoteValue?.trackABTestTag == true }
            .forEach { experiment ->
                val intValue = remoteConfigPreferences.getIntExperimentValue(experiment)
                // The trackABTestTag filter guarantees a non-null remoteValue here, the same way
                // as in addBooleanSettings.
                val testType = requireNotNull(experiment.remoteValue)
                list.add(appendIntValue(intValue, testType.name.drop(3)))
            }
    }

    private fun addStringSettings(list: MutableList<String>) {
        FeatureConfig.values()
            .filter { it.remoteValue.trackABTestTag }
            .forEach { experiment ->
                val stringValue = remoteConfigPreferences.getStringExperimentValue(experiment)
                // The name is cut at the first underscore, so a name without '_' is used whole.
                // Unlike the other two kinds, these entries have a non-null remoteValue, so no
                // null filter is needed.
                list.add(prependValue(stringValue, experiment.remoteValue.name.substringBefore('_')))
            }
    }

    private fun appendIntValue(intValue: Int, experimentName: String): String = "$experimentName-$intValue"

    /**
     * A boolean is encoded as "1" or "0", so an enabled flag named X becomes "X-1".
     */
    private fun appendBooleanFlag(isEnabled: Boolean, experimentName: String): String = "$experimentName-${if (isEnabled) "1" else "0"}"

    private fun prependValue(stringValue: String, experimentName: String): String = "$experimentName-$stringValue"

    fun buildKey(): String {
        // The call order fixes the segment order in the key: booleans, then ints, then strings.
        return mutableListOf<String>().also {
            addBooleanSettings(it)
            addIntegerSettings(it)
            addStringSettings(it)
        }.joinToString("_")
    }

    companion object
}
