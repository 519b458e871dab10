package background

import app.experiments.FeatureFlag
import app.experiments.FeatureFlag2

interface SearchFilterHelper {

    /**
     * Labels take FeatureFlag2 while isFilterApplied takes FeatureFlag; the types differ.
     */
    fun getFilterLabel(featureFlag: FeatureFlag2): String

    fun isFilterApplied(filter: FeatureFlag): Boolean

    fun hasFilters(): Boolean

    fun isSearchEnabled(): Boolean
}
