/*
 * Builds one page of result-list items by copying the main offers and then appending
 * regional-extension offers and semantic-extension (recommended) offers, with a feature flag
 * choosing which block comes first. Each block gets a label row in front of it only when the
 * requested page index is in a small set of pages. That set is worked out from the block's offset
 * and size in batches of 50. The extension offers themselves are appended whatever the page.
 */
package com.stepstone.feature.resultlist.domain.interactor

import app.labels.StringResources
import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.core.offerlist.domain.ListItem
import javax.inject.Inject

class ComposeExtensionOffersInteractor @Inject constructor(
    private val resources: SCResourcesRepository,
    private val semanticSearchExtensionFirstExperiment: SemanticSearchExtensionFirstExperiment

) {

    companion object {
        /**
         * Also used by the caller to turn a result offset into a page index.
         */
        const val defaultBatchSize = 50L
    }

    fun composeExtensionOffers(
        page: Int,
        mainOffers: List<ListItem>,
        offset: Long,
        regionalExtendedOffers: List<ListItem>,
        regionalSize: Long,
        recommendedOffers: List<ListItem>,
        recommendedSize: Long
    ): List<ListItem> =
        mainOffers.toMutableList().apply {
            // With the flag on, semantic extensions come before regional ones; with it off, the
            // order is reversed.
            if (semanticSearchExtensionFirstExperiment.isEnabled()) {
                appendSemanticExtensions(this, offset, recommendedSize, recommendedOffers, page)
                appendRegionalExtensions(this, offset, regionalSize, regionalExtendedOffers, page)
            } else {
                appendRegionalExtensions(this, offset, regionalSize, regionalExtendedOffers, page)
                appendSemanticExtensions(this, offset, recommendedSize, recommendedOffers, page)
            }
        }

    private fun appendRegionalExtensions(
        offers: MutableList<ListItem>,
        offset: Long,
        size: Long,
        extensions: List<ListItem>,
        page: Int
    ) {
        val regionalPages = getRegionalPages(offset, size)
        // The label's count is the number of extensions passed for this page, not regionalSize.
        if (extensions.isNotEmpty() && regionalPages.contains(page.toLong())) {
            offers.add(
                ListItem.LabelRow(
                    resources.getFormattedString(StringResources.result_list_separator_regional_extension, extensions.size)
                )
            )
        }
        // Runs even when no label was added; an empty list adds nothing.
        offers.addAll(extensions)
    }

    private fun appendSemanticExtensions(
        offers: MutableList<ListItem>,
        offset: Long,
        size: Long,
        extensions: List<ListItem>,
        page: Int
    ) {
        val recommendedPages = getRecommendedPages(offset, size)
        if (extensions.isNotEmpty() && recommendedPages.contains(page.toLong())) {
            offers.add(
                ListItem.LabelRow(resources.getString(StringResources.result_list_header_semantic_extensions))
            )
        }
        offers.addAll(extensions)
    }
    // A position lying exactly on a batch boundary is counted towards the following page
    private fun getPageSet(offset: Long, size: Long): Set<Long> {
        // With offset 120, 120/50 is 2 and 120%50 is 20, so the start page is 2; offset 100 gives
        // 2+1 = 3.
        val startPage = (offset / defaultBatchSize).let {
            if (offset % defaultBatchSize == 0L) it + 1 else it
        }
        val end = offset + size
        // With offset 120 and size 30, end is 150, exactly on a boundary, so this page is 3+1 = 4
        // and the set is {2, 4}; pages between start and end are not included.
        val endPageInclusive = (end / defaultBatchSize).let {
            if (end % defaultBatchSize == 0L) it + 1 else it
        }
        // When both pages are equal, the set holds a single entry.
        return setOf(
            startPage,
            endPageInclusive
        )
    }

    private fun getRecommendedPages(offset: Long, size: Long) = getPageSet(offset, size)
    private fun getRegionalPages(offset: Long, size: Long) = getPageSet(offset, size)
}
