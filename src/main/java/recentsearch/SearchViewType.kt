package recentsearch

/** Row kinds of the search form's list, in the order SearchListAdapter lays them out. */
enum class SearchViewType {
    RECENT_SEARCH_BUTTON,
    RECENT_SEARCH_CHANGE_LANGUAGE,
    RECENT_SEARCH_SPACE,
    RECENT_SEARCHES_HEADER,
    RECENT_SEARCH_ITEM,
    RECENT_SEARCH_ITEM_LAST_POSITION
}
