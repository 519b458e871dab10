/*
 * Maps RecyclerView view-type ids to factories for the offer list's row holders. An adapter can
 * report an entry's viewTypeId as its view type. When asked to create a holder, it can turn that
 * id back into a constant with fromViewTypeId and call that constant's createViewHolder with the
 * parent and itself. Each constant pulls what its holder needs from the adapter: providers and use
 * cases for offer rows, the retry callback, or the adapter's listener. Every factory result is
 * cast unchecked to ResultListViewHolder<ListItem>.
 */
package app.offerlist.viewtype

import android.view.ViewGroup
import app.listing.viewholder.AlertBannerViewHolder
import app.listing.viewholder.EmptyResultViewHolder
import app.listing.viewholder.JobOfferViewHolder
import app.listing.viewholder.LoadingViewHolder
import app.listing.viewholder.NewOffersSeparatorViewHolder
import app.listing.viewholder.OfferViewHolder
import app.listing.viewholder.ResultListViewHolder
import app.listing.viewholder.RetryViewHolder
import offerlist.OfferListAdapter
import app.offers.decoration.ListItem

/**
 * The ids are explicit and do not follow declaration order (0, 7, 2, 3, 6, 1, 5, with 4 unused),
 * so ordinal must never stand in for viewTypeId.
 */
enum class OfferListItemType(val viewTypeId: Int) {

    OFFER_ROW(0) {
        override fun createViewHolder(parent: ViewGroup,
                                      adapter: OfferListAdapter): ResultListViewHolder<ListItem> {

            // Only this row type receives the application-state provider, session repository,
            // salary use case and session util from the adapter.
            return JobOfferViewHolder.create(parent,
                                             adapter,
                                             adapter.getJobApplicationStateProvider(),
                                             adapter.getSessionRepository(),
                                             adapter.getSalaryDetailsUseCase(),
                                             adapter.getSessionUtil()) as ResultListViewHolder<ListItem>
        }
    },

    APPLIED_OFFER_ROW(7) {
        override fun createViewHolder(parent: ViewGroup,
                                      adapter: OfferListAdapter): ResultListViewHolder<ListItem> {

            return OfferViewHolder.create(parent, adapter) as ResultListViewHolder<ListItem>
        }
    },

    OTHER_OFFERS_SEPARATOR(2) {
        override fun createViewHolder(parent: ViewGroup,
                                      adapter: OfferListAdapter): ResultListViewHolder<ListItem> {
            return NewOffersSeparatorViewHolder.create(parent) as ResultListViewHolder<ListItem>
        }

    },

    LOADING_OFFERS_INDICATOR(3) {
        override fun createViewHolder(parent: ViewGroup,
                                      adapter: OfferListAdapter): ResultListViewHolder<ListItem> {
            return LoadingViewHolder.create(parent) as ResultListViewHolder<ListItem>
        }
    },

    RETRY_REQUEST(6) {
        override fun createViewHolder(parent: ViewGroup,
                                      adapter: OfferListAdapter): ResultListViewHolder<ListItem> {

            // Receives adapter.onRetry itself, so a retry row invokes whatever callback the
            // adapter holds when the holder is created.
            return  RetryViewHolder.create(parent, adapter.onRetry) as ResultListViewHolder<ListItem>
        }
    },

    EXPERIMENT_CREATE_ALERT_BANNER(1) {
        override fun createViewHolder(parent: ViewGroup,
                                      adapter: OfferListAdapter): ResultListViewHolder<ListItem> {
            return AlertBannerViewHolder.create(parent, adapter.listener) as ResultListViewHolder<ListItem>
        }

    },

    EMPTY_SEARCH_RESULTS(5) {
        override fun createViewHolder(parent: ViewGroup,
                                      adapter: OfferListAdapter): ResultListViewHolder<ListItem> {

            return EmptyResultViewHolder.create(parent, adapter.listener) as ResultListViewHolder<ListItem>
        }
    };

    companion object {
        /**
         * Searches by id rather than ordinal. For example, 6 returns RETRY_REQUEST, while 4, or
         * any id not declared above, throws IllegalArgumentException. Ids must stay unique,
         * because a duplicate would always resolve to the earlier-declared constant.
         */
        fun fromViewTypeId(viewTypeId: Int): OfferListItemType =
                OfferListItemType.values()
                        .asSequence()
                        .filter { it.viewTypeId == viewTypeId }
                        .firstOrNull()
                        ?: throw IllegalArgumentException("Not supported viewTypeId in SCContentItemViewType: $viewTypeId")
    }

    /**
     * Each constant overrides this, so adding a type requires a new unique id and a factory here.
     */
    abstract fun createViewHolder(parent: ViewGroup,
                                  adapter: OfferListAdapter): ResultListViewHolder<ListItem>
}
