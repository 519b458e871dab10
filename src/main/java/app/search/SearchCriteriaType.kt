/*
 * Enumerates two search criteria kinds, sectors and locations. Each constant bundles title, hint
 * and all-items strings, a component layout, a key, and matching database and domain categories.
 * Each constant also overrides getItems to read its own criteria from a SearchCriteriaModel, and
 * applyToSearch to hand a new list back to it. Callers can therefore iterate the values and treat
 * both kinds the same way.
 */
package app.search

import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import com.stepstone.base.db.model.AlertCriteria
import com.stepstone.base.db.model.FilterSectionKind
import com.stepstone.base.domain.model.SearchCriteriaModel
import alerts.FilterCategory
import app.labels.StringResources
import app.resources2.ComponentResources

enum class SearchCriteriaType(
    @StringRes val titleRes: Int,
    @StringRes val hintRes: Int,
    @StringRes val allItemsRes: Int,
    @LayoutRes val componentRes: Int,
    val key: String,
    val dbType: FilterSectionKind,
    val domainType: FilterCategory
) {
    /**
     * The arguments are named, so domainType and dbType bind correctly even though they are listed
     * in a different order from the constructor's parameters.
     */
    SECTORS(
        titleRes = StringResources.sc_lbl_form_sector_type,
        hintRes = StringResources.sc_lbl_form_choose_sector_type,
        allItemsRes = StringResources.search_form_all_sectors_label,
        componentRes = ComponentResources.sc_settings_categories_component_with_multiple_choice,
        key = "sectors",
        domainType = FilterCategory.SECTORS,
        dbType = FilterSectionKind.SECTORS
    ) {
        override fun getItems(search: SearchCriteriaModel): Collection<AlertCriteria> {
            return search.sectorCriteria
        }

        override fun applyToSearch(
            search: SearchCriteriaModel,
            searchCriteria: List<AlertCriteria>
        ) {
            search.replaceSectors(searchCriteria)
        }
    },
    LOCATIONS(
        titleRes = StringResources.search_form_where_label,
        hintRes = StringResources.search_form_choose_location_label,
        allItemsRes = StringResources.search_form_all_locations_label,
        componentRes = ComponentResources.sc_settings_locations_component_with_multiple_choice,
        key = "locations",
        domainType = FilterCategory.LOCATIONS,
        dbType = FilterSectionKind.LOCATIONS
    ) {
        override fun getItems(search: SearchCriteriaModel): Collection<AlertCriteria> {
            return search.locationCriteria
        }

        override fun applyToSearch(
            search: SearchCriteriaModel,
            searchCriteria: List<AlertCriteria>
        ) {
            search.replaceLocations(searchCriteria)
        }
    };

    /**
     * Returns only this constant's kind: SECTORS reads sectorCriteria, and LOCATIONS reads
     * locationCriteria.
     */
    abstract fun getItems(search: SearchCriteriaModel): Collection<AlertCriteria>

    /**
     * Passes the whole list to the model's replace method for this kind, with no filtering or
     * merging here.
     */
    abstract fun applyToSearch(
        search: SearchCriteriaModel,
        searchCriteria: List<AlertCriteria>
    )
}
