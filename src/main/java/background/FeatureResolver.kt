package background

import app.experiments.FeatureFlag
import app.experiments.FeatureFlag2

interface FeatureResolver {

    /**
     * Labels take FeatureFlag2 while isEnabled takes FeatureFlag; the types differ.
     */
    fun getFilterLabel(featureFlag: FeatureFlag2): String

    fun isEnabled(filter: FeatureFlag): Boolean

    fun hasFilters(): Boolean

    fun isSearchEnabled(): Boolean
}
