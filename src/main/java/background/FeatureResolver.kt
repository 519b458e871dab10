package background

import app.experiments.FeatureFlag
import app.experiments.FeatureConfig

interface FeatureResolver {

    /**
     * Labels take FeatureConfig while isEnabled takes FeatureFlag; the types differ.
     */
    fun getFilterLabel(featureFlag: FeatureConfig): String

    fun isEnabled(filter: FeatureFlag): Boolean

    fun hasFilters(): Boolean

    fun isSearchEnabled(): Boolean
}
