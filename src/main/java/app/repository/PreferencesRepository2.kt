package app.repository

import app.experiments.FeatureFlag
import app.experiments.FeatureFlag2
import app.experiments.IntExperiment

interface PreferencesRepository2 {
    fun setString(value: String)
    fun setIntExperiment(flag: IntExperiment, value: Int)
    /**
     * FeatureFlag2 values are stored as strings, IntExperiment values as Int, and FeatureFlag
     * values as Boolean.
     */
    fun setFeatureFlag2(flag: FeatureFlag2, value: String)
    fun isFlagEnabled(flag: FeatureFlag): Boolean
    fun getFeatureFlag2(flag: FeatureFlag2): String
    fun getIntExperiment(flag: IntExperiment): Int
    fun setFlag(featureFlag: FeatureFlag, enabled: Boolean)
    fun setStringValue(value: String)
}
