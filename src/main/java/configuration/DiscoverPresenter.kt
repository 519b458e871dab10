package configuration

import androidx.annotation.LayoutRes
import offer.SelectedOfferItem

/**
 * What the Discover screen hands to its configuration: the layout to use and the actions on a
 * recommendation.
 */
interface DiscoverPresenter {

    @get:LayoutRes
    val layoutResId: Int

    fun onViewCreated()

    fun save(item: SelectedOfferItem)

    fun dismiss(item: SelectedOfferItem)
}
