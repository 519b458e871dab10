/*
 * A serializable record of the filters selected in a search, keyed by section id. Each section
 * holds parallel lists of selected values and titles. Equality and hashing depend only on the
 * section map, which compares its sections by their value and title lists.
 */
package tracking

import java.io.Serializable

class SearchFiltersTrackingInfo(internal val sectionIds: HashMap<String, SelectedFiltersInSection>) :
    Serializable {

    /**
     * Computed once at construction; for example, keys a and b give "select_a | select_b". The
     * order follows HashMap iteration, and later changes to the map are not reflected here or in
     * hasSections.
     */
    private val sectionKeysAsString: String = sectionIds.keys.joinToString(" | ") { "select_$it" }

    val hasSections: Boolean = sectionIds.isNotEmpty()

    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        if (obj !is SearchFiltersTrackingInfo) return false

        if (sectionIds != obj.sectionIds) return false

        return true
    }

    override fun hashCode(): Int {
        return sectionIds.hashCode()
    }

    override fun toString(): String {
        return "SCSearchFiltersTrackingInfo(sectionIds=$sectionIds)"
    }

    class SelectedFiltersInSection(
        private val selectedFiltersValues: ArrayList<String>,
        private val selectedFiltersTitles: ArrayList<String>
    ) : Serializable {
        /**
         * Values are joined at construction, so [x, y] gives "x|y". An empty list gives an empty
         * string, never null.
         */
        private val selectedFiltersValuesCollection: String? =
            selectedFiltersValues.joinToString("|")
        private val selectedFiltersTitlesCollection: String? =
            selectedFiltersTitles.joinToString("|")

        override fun equals(obj: Any?): Boolean {
            if (this === obj) return true
            if (obj !is SelectedFiltersInSection) return false

            if (selectedFiltersValues != obj.selectedFiltersValues) return false
            if (selectedFiltersTitles != obj.selectedFiltersTitles) return false

            return true
        }

        override fun hashCode(): Int {
            var result = selectedFiltersValues.hashCode()
            result = 31 * result + selectedFiltersTitles.hashCode()
            return result
        }

        override fun toString(): String {
            return "SelectedFiltersInSectionInfo(" +
                    "selectedFiltersValues=$selectedFiltersValues, " +
                    "selectedFiltersTitles=$selectedFiltersTitles" +
                    ")"
        }
    }
}
