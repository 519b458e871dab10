/*
 * Turns a domain ListItem into a StickyHeaderItem that pairs a view type with the decoration item
 * it renders. Both parts come from when expressions over the sealed ListItem, which must be
 * exhaustive, so a new subtype does not compile until both mappings handle it.
 */
package com.stepstone.base.core.offerlist.domain

import com.stepstone.base.core.offerlist.domain.ListItem.CreateAlertBanner
import com.stepstone.base.core.offerlist.domain.ListItem.EmptySearchInfo
import com.stepstone.base.core.offerlist.domain.ListItem.LabelRow
import com.stepstone.base.core.offerlist.domain.ListItem.LoadingIndicator
import com.stepstone.base.core.offerlist.domain.ListItem.Offer
import app.offerlist.viewtype.OfferListItemType
import app.offers.decoration.ListItem as DecorationListItem
import app.offers.decoration.ListItem.CreateAlertItem
import app.offers.decoration.ListItem.ErrorItem
import app.offers.decoration.ListItem.OfferItem
import app.offers.decoration.ListItem.PagingItem
import app.offers.decoration.ListItem.TextItem
import app.offers.decoration.StickyHeaderItem
import javax.inject.Inject

class ListItemMapper @Inject constructor() {

    /**
     * The sticky header position reaches only Offer rows, which become OfferItem; every other row
     * ignores it.
     */
    fun map(item: ListItem, stickyHeaderItemPosition: Int): StickyHeaderItem<*> =
        StickyHeaderItem(viewType = item.toItemType(), configuration = item.toListItemData(stickyHeaderItemPosition))

    private fun ListItem.toItemType() =
        when (this@toItemType) {
            // LoadingIndicator is an object, so it is matched as a value rather than with an is
            // check.
            LoadingIndicator -> OfferListItemType.LOADING_OFFERS_INDICATOR
            is Offer -> OfferListItemType.OFFER_ROW
            is EmptySearchInfo -> OfferListItemType.EMPTY_SEARCH_RESULTS
            is CreateAlertBanner -> OfferListItemType.EXPERIMENT_CREATE_ALERT_BANNER
            is LabelRow -> OfferListItemType.OTHER_OFFERS_SEPARATOR
        }

    private fun ListItem.toListItemData(stickyHeaderItemPosition: Int): DecorationListItem =
        when (this@toListItemData) {
            LoadingIndicator -> PagingItem()
            is Offer -> OfferItem(stickyHeaderItemPosition, itemModel)
            is EmptySearchInfo -> ErrorItem(what, where)
            is CreateAlertBanner -> CreateAlertItem(what, where)
            is LabelRow -> TextItem(message)
        }
}
