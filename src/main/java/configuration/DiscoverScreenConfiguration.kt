package configuration

import com.stepstone.borowf01.R
import com.stepstone.feature.discover.presentation.view.DiscoverFragment
import offer.SelectedOfferItem

/**
 * The Discover tab's configuration: the recommendations layout, with both actions handed back to
 * the fragment, which navigates.
 */
class DiscoverScreenConfiguration(private val fragment: DiscoverFragment) : DiscoverPresenter {

    override val layoutResId: Int
        get() = R.layout.fragment_discover_user_recommendations

    override fun onViewCreated() = Unit

    override fun save(item: SelectedOfferItem) = fragment.onSaveClicked(item)

    override fun dismiss(item: SelectedOfferItem) = fragment.onDismissClicked(item)
}
