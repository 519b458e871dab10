package app.repository

import app.experiments.FeatureFlag
import app.experiments.FeatureFlag2
import app.experiments.IntExperiment

/**
 * Values fetched from Remote Config and kept in preferences (SCRemoteConfigPreferencesRepositoryImpl).
 */
interface RemoteConfigPreferencesRepository {
    /**
     * FeatureFlag2 values are stored as strings, IntExperiment values as Int, and FeatureFlag
     * values as Boolean.
     */
    fun getFeatureEnabled(featureConfig: FeatureFlag): Boolean
    fun setFeatureEnabled(featureConfig: FeatureFlag, value: Boolean)
    fun getIntExperimentValue(experimentConfig: IntExperiment): Int
    fun setIntExperimentValue(experimentConfig: IntExperiment, value: Int)
    fun setStringExperimentValue(experimentConfig: FeatureFlag2, value: String)
    fun getStringExperimentValue(experimentConfig: FeatureFlag2): String
    fun setMinimumAndroidAppVersionName(minimumAppVersionName: String)
    fun setAbcExperimentValue(abcExperimentValue: String)
}
