package obvania

import app.labels.StringResources
import app.resources2.DrawableIds

/**
 * A sort choice of the job search: the field the results are sorted by and the direction, as the
 * search request sends them (sortKeys, sortDirection).
 */
enum class SortingOption(val sortField: SortFieldOption, val sortOrder: SortOrder) {
    RELEVANCE_DESCENDING(SortFieldOption.RELEVANCE, SortOrder.DESCENDING),
    DATE_DESCENDING(SortFieldOption.DATE, SortOrder.DESCENDING),
    ;

    /** The label and icon the result list's sorting button shows for this option. */
    val labelResId: Int
        get() = if (this == DATE_DESCENDING) StringResources.result_list_sort_date else StringResources.result_list_sort_relevance

    val iconResId: Int
        get() = if (this == DATE_DESCENDING) DrawableIds.ic_calendar_24dp else DrawableIds.ic_sort_24dp
}
