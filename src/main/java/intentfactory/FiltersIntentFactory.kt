package intentfactory

import alerts.SearchApi
import android.content.Intent
import com.stepstone.base.db.model.FilterItem
import com.stepstone.base.db.model.FilterSection

/** Opens the filters screen (MainFiltersActivity) for the selected filters and the criteria they count against. */
interface FiltersIntentFactory {
    fun createFiltersIntentForLocation(
        excludedLocation: String?,
        selectedFilters: HashMap<FilterSection, ArrayList<FilterItem>>?,
        countCriteria: SearchApi?,
        expandedFilterSection: String?
    ): Intent

    fun createFiltersIntent(selectedFilters: HashMap<FilterSection, ArrayList<FilterItem>>?, countCriteria: SearchApi?): Intent
}
