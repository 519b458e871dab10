package obvania

/**
 * A sort choice of the job search: the field the results are sorted by and the direction, as the
 * search request sends them (sortKeys, sortDirection).
 */
enum class SortingOption(val sortField: ObvaNiaOption, val sortOrder: SortOrder) {
    RELEVANCE_DESCENDING(ObvaNiaOption.RELEVANCE, SortOrder.DESCENDING),
    DATE_DESCENDING(ObvaNiaOption.DATE, SortOrder.DESCENDING),
}
