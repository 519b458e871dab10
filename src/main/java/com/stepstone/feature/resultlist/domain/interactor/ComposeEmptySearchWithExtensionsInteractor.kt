/*
 * Builds the list shown for an empty search. The search result's items are copied, and an
 * EmptySearch header built from the query text and location in the criteria is placed first.
 */
package com.stepstone.feature.resultlist.domain.interactor

import criteria.SearchCriteria
import items.ResultListItem
import resultlist.R
import search.SearchResult
import toothpick.InjectConstructor

@InjectConstructor
class ComposeEmptySearchWithExtensionsInteractor {

    fun prependEmptySearchItem(searchResult: SearchResult, searchCriteria: SearchCriteria): List<ResultListItem> {
        // toMutableList makes a new list, so the search result's own items are left untouched.
        val list = searchResult.items().toMutableList()
        val item = ResultListItem.EmptySearch(
            jobTitle = searchCriteria.query().text(),
            locationName = searchCriteria.location(),
            searchIconResId = R.drawable.ic_no_results_search_48dp
        )

        // Index 0 puts the header on top; for example, two items become three, with the header
        // first.
        list.add(0, item)

        return list
    }
}
