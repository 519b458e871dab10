package app.repository

import app.experiments.FeatureFlag
import app.experiments.FeatureConfig
import app.experiments.IntExperiment

/**
 * Values fetched from Remote Config and kept in preferences (SCRemoteConfigPreferencesRepositoryImpl).
 */
interface RemoteConfigPreferencesRepository {
    /**
     * FeatureConfig values are stored as strings, IntExperiment values as Int, and FeatureFlag
     * values as Boolean.
     */
    fun getFeatureEnabled(featureConfig: FeatureFlag): Boolean
    fun setFeatureEnabled(featureConfig: FeatureFlag, value: Boolean)
    fun getIntExperimentValue(experimentConfig: IntExperiment): Int
    fun setIntExperimentValue(experimentConfig: IntExperiment, value: Int)
    fun setStringExperimentValue(experimentConfig: FeatureConfig, value: String)
    fun getStringExperimentValue(experimentConfig: FeatureConfig): String
    fun setMinimumAndroidAppVersionName(minimumAppVersionName: String)
    fun setAbcExperimentValue(abcExperimentValue: String)
}
