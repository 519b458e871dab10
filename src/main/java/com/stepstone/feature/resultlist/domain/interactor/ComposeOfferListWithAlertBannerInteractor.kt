/*
 * Inserts one alert banner, built from the criteria's job and location labels, into an item list.
 * It goes before each item whose absolute position (index plus offset) modulo 20 equals the limit,
 * which is 2 with the search bar enabled and 0 otherwise. A list of 1 to limit items also gets one
 * banner at its end.
 */
package com.stepstone.feature.resultlist.domain.interactor

import com.stepstone.base.core.offerlist.domain.ListItem
import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.base.util.SCCriteriaLabelUtil
import com.stepstone.base.util.experiment.resultlist.ResultListSearchBarConfig
import javax.inject.Inject

internal class ComposeOfferListWithAlertBannerInteractor @Inject constructor(
    private val resultListSearchBarExperiment: ResultListSearchBarConfig,
    private val criteriaLabelUtil: SCCriteriaLabelUtil
) {

    fun composeWithAlertBanner(
        listItems: List<ListItem>,
        offset: Long,
        searchCriteria: SearchCriteriaModel
    ): List<ListItem> {
        // The same banner instance is added at every slot.
        val createAlertBanner = ListItem.CreateAlertBanner(
            criteriaLabelUtil.getCriteriaJobLabel(searchCriteria),
            criteriaLabelUtil.getCriteriaLocationLabel(searchCriteria)
        )

        val result = mutableListOf<ListItem>()
        listItems.forEachIndexed { index, item ->
            if (isAlertSlot(index + offset)) result.add(createAlertBanner)
            result.add(item)
        }

        // With the flag on and two items at offset 0, neither index 0 nor 1 is a slot, so the
        // banner is appended after them; with it off, the range 1..0 is empty.
        if (isWithinAlertLimit(listItems.size)) result.add(createAlertBanner)

        return result
    }

    private fun isWithinAlertLimit(size: Int) = size in 1..getAlertLimit()

    private fun getAlertLimit() =
        if (resultListSearchBarExperiment.getSearchBarEnabled()) 2L else 0L

    // The banner recurs once in every 20 items
    private fun isAlertSlot(added: Long) =
        added % 20L == getAlertLimit()
}
