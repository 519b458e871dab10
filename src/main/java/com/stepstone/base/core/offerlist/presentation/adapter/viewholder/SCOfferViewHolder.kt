/*
 * Binds one job offer row in a recycler list: the header shows the listing, the save icon and the
 * salary, and a call-to-action button appears for some applied listings. Dependencies are injected
 * from the hosting activity while the holder is being constructed, so they are ready before the
 * first bind. Bind stores the item's own position as a tag on the root view. Each click handler
 * then reads that tag and the current adapter position at click time and passes both to the
 * adapter's optional listener.
 */
package com.stepstone.base.core.offerlist.presentation.adapter.viewholder

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import clickthrottle.throttledClick
import collapsible.CollapsibleListItem
import com.stepstone.base.R
import com.stepstone.base.domain.interactor.GetSalaryDetailsHumanReadableFormUseCase
import com.stepstone.base.domain.repository.SCSessionRepository
import com.stepstone.base.util.SCJobApplicationStateDataProvider
import com.stepstone.base.util.SCSessionUtil
import databinding.ListingOfferBinding
import injection.ActivityInjector
import listitem.ListItem
import listitem.ResultListItem
import offeradapter.OfferListAdapter
import offerheader.OfferHeaderListing
import offersave.OfferSaveListener
import themecontext.ThemeContextWrapper
import toothpick.ktp.delegate.inject
import viewholder.BaseOfferViewHolder

class SCOfferViewHolder(
    private val binding: ListingOfferBinding,
    private val adapter: OfferListAdapter,
) : BaseOfferViewHolder<ListItem.OfferItem>(binding.root), CollapsibleListItem, OfferSaveListener {

    private val jobApplicationStateDataProvider: SCJobApplicationStateDataProvider by inject()
    private val sessionRepository: SCSessionRepository by inject()
    private val getSalaryDetailsHumanReadableFormUseCase: GetSalaryDetailsHumanReadableFormUseCase by inject()
    private val sessionUtil: SCSessionUtil by inject()
    /**
     * Valid only after bind has stored the tag; before that the tag is null and the cast throws.
     */
    private val listingIndex: Int
        get() = binding.root.getTag(R.id.sc_listing_index) as Int

    init {
        // This calls the activity getter declared further down, which works because that property
        // has no backing field to initialise.
        ActivityInjector.inject(this, activity)
    }

    override fun bind(resultListItem: ResultListItem<out ListItem.OfferItem>, position: Int) {
        // The item's own position goes to listeners alongside the adapter position, which may be a
        // different number.
        binding.root.setTag(R.id.sc_listing_index, resultListItem.item.position)
        // prepare listeners
        binding.root.throttledClick { adapter.listener?.onOfferClick(bindingAdapterPosition, listingIndex) }

        // bind listing header
        val listing = resultListItem.item.listing
        val listingHeaderListing = OfferHeaderListing(listing)
        val offerHeader = binding.header
        offerHeader.setListing(listingHeaderListing)
        // The save icon can only be checked by logged-in users, and it is hidden entirely for
        // external listings.
        offerHeader.setSavedIconCheckable(sessionUtil.isUserLoggedIn())
        offerHeader.setOnSaveClickListener(this)
        offerHeader.setSavedIconVisibility(!resultListItem.item.listing.isExternal)

        // When the feature is on, the use case formats the salary and the header gets the login
        // state; when it is off, the legacy salary value is passed through unchanged.
        if (adapter.isSalaryFeatureEnabled()) {
            offerHeader.setSalaryClickListener { adapter.listener?.onSalaryClick() }
            offerHeader.setupSalary(
                text = getSalaryDetailsHumanReadableFormUseCase.getHumanReadableForm(listing.salary),
                isLoggedIn = sessionRepository.isLoggedIn()
            )
        } else {
            offerHeader.setupSalaryLegacy(listing.legacySalary)
        }
        // Selection uses the position passed to bind, so it reflects the adapter's state at bind
        // time.
        setSelectedState(adapter.isSelected(position))

        bindCallToAction(resultListItem, position)
    }

    private fun bindCallToAction(data: ResultListItem<out ListItem.OfferItem>, position: Int) {
        val listing = data.item.listing
        val isApplied = jobApplicationStateDataProvider.isApplied(listing.id)
        val canShowCallToAction = jobApplicationStateDataProvider.canShowCallToAction(listing)
        // The button appears only when the listing is applied and is also allowed to show a call
        // to action.
        if (isApplied && canShowCallToAction) {
            binding.callToAction.apply {
                visibility = View.VISIBLE
                setIcon(true)
                setText(jobApplicationStateDataProvider.getCallToActionText(listing.id))
                throttledClick {
                    // Reads bindingAdapterPosition at click time, like the row click.
                    adapter.listener?.onCallToActionClick(bindingAdapterPosition, listingIndex)
                }
            }
        } else {
            // Rows are recycled, so hiding the button here stops a reused row from keeping one
            // from an earlier listing.
            binding.callToAction.visibility = View.GONE
        }
    }

    private fun setSelectedState(isSelected: Boolean) {
        binding.container.isSelected = isSelected
    }

    override fun collapse() {
        binding.header.collapse()
    }

    // The view may be inflated with a wrapped context; unwrap it to reach the hosting activity
    private val activity: Activity
        get() {
            val context = binding.root.context
            // If the context is any other type, the cast throws.
            return if (context is ThemeContextWrapper) context.baseContext as Activity else context as Activity
        }

    override fun isSaved(): Boolean = binding.header.isSaved

    override fun onSaveClick(location: String) {
        // The callback is skipped when the holder no longer has an adapter position, for example
        // while it is being removed.
        if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
            adapter.listener?.onOfferSaveClick(bindingAdapterPosition, listingIndex)
        }
    }

    companion object {
        fun create(parent: ViewGroup, adapter: OfferListAdapter): SCOfferViewHolder {
            // attachToRoot is false because RecyclerView adds the view to the parent itself.
            val binding = ListingOfferBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return SCOfferViewHolder(binding, adapter)
        }
    }
}
