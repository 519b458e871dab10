/*
 * Binds one job offer row and turns its user actions into calls on the adapter's optional
 * listener. bind stores the item's listing index as a view tag, fills the header with the offer,
 * save icon and salary, marks selection and sets up the apply call-to-action. The row,
 * call-to-action and save clicks read that tag back through listingIndex and report it with the
 * current adapter position. reset clears the header labels, and setSavedState updates the save
 * icon.
 */
package app.listing.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.stepstone.base.domain.interactor.GetSalaryDetailsHumanReadableFormUseCase
import com.stepstone.base.util.SCJobApplicationStateDataProvider
import com.stepstone.base.util.SCSessionUtil
import app.databinding.SearchResultRowDefaultBinding
import app.offers.decoration.ListItem
import app.offers.decoration.StickyHeaderItem
import listener.SaveClickListener
import offer.OfferItemImpl
import offerlist.OfferListAdapter
import recycler.ResettableItem
import app.repository.SessionRepository
import app.resources2.ViewIds
import app.view.setOnClickAction

internal class JobOfferViewHolder(
    private val binding: SearchResultRowDefaultBinding,
    private val adapter: OfferListAdapter,
    private val jobApplicationStateDataProvider: SCJobApplicationStateDataProvider,
    private val sessionRepository: SessionRepository,
    private val getSalaryDetailsHumanReadableFormUseCase: GetSalaryDetailsHumanReadableFormUseCase,
    private val sessionUtil: SCSessionUtil,
) : ResultListViewHolder<ListItem.OfferItem>(binding.root), ResettableItem, SaveClickListener {

    /**
     * Reads the tag written in bind; reading it before any bind throws, because a null tag cannot
     * be cast to Int.
     */
    private val listingIndex: Int
        get() = binding.root.getTag(ViewIds.sc_listing_index) as Int

    override fun bind(resultListItem: StickyHeaderItem<out ListItem.OfferItem>, position: Int) {
        // Rewritten on every bind, so after recycling, listingIndex returns the index of the item
        // now shown rather than the previous one.
        binding.root.setTag(ViewIds.sc_listing_index, resultListItem.configuration.index)
        binding.root.setOnClickAction { onOfferClicked() }

        val offerModel = resultListItem.configuration.offerModel
        val listing = OfferItemImpl(offerModel)
        with(binding.headerComponent) {
            setListing(listing)
            // The save icon is checkable only while sessionUtil reports a login, and it is hidden
            // once the offer has been applied to.
            setSavedIconCheckable(sessionUtil.isLoggedIn())
            setOnSaveClickListener(this@JobOfferViewHolder)
            setSavedIconVisibility(!resultListItem.configuration.offerModel.hasApplied())
            // With salary enabled, the formatted salary details are shown with a click handler and
            // sessionRepository's login state; otherwise only the legacy salary value is set.
            if (adapter.isSalaryEnabled) {
                setSalaryClickListener { onSalaryClicked() }
                setSalary(
                    getSalaryDetailsHumanReadableFormUseCase.formatSalaryDetails(offerModel.salaryDetailsModel),
                    sessionRepository.isLoggedIn()
                )
            } else {
                setupSalaryLegacy(offerModel.salary)
            }
        }
        // Uses the position passed to bind, so the selection reflects the adapter's state for this
        // row at bind time.
        updateSelected(adapter.isSelected(position))
        bindCallToAction(resultListItem, position)
    }

    private fun bindCallToAction(
        resultListItem: StickyHeaderItem<out ListItem.OfferItem>,
        position: Int
    ) {
        val model = resultListItem.configuration.offerModel
        val isInternal = jobApplicationStateDataProvider.isInternalType(model.applyType)
        val isEligibleForAction = jobApplicationStateDataProvider.isEligibleForAction(model)
        // The button shows only for an internal apply type that is also eligible; otherwise it is
        // set to GONE, so a recycled row never keeps an earlier offer's button.
        if (isInternal && isEligibleForAction) {
            binding.callToAction.apply {
                visibility = View.VISIBLE
                setIcon(true)
                text = jobApplicationStateDataProvider.getCtaText(model.applyType)
                // Reads bindingAdapterPosition when clicked, like the offer click, so rows
                // inserted or removed above without a rebind don't leave a stale position.
                setOnClickAction { onCallToActionClicked(bindingAdapterPosition) }
            }
        } else {
            binding.callToAction.visibility = View.GONE
        }
    }

    private fun onCallToActionClicked(position: Int) {
        // Forwards the click as the two arguments of onItemRangeInserted: the adapter position
        // first, the listing index second.
        adapter.listener?.onItemRangeInserted(position, listingIndex)
    }

    private fun onOfferClicked() {
        // The position is read at click time rather than captured in bind, so it follows later
        // moves of the row.
        adapter.listener?.onItemRangeChanged(
            bindingAdapterPosition,
            listingIndex
        )
    }

    private fun onSalaryClicked() {
        // Salary clicks carry no position or index; the listener only receives a bare onChanged.
        adapter.listener?.onChanged()
    }

    private fun updateSelected(isSelected: Boolean) {
        binding.contentLayout.isSelected = isSelected
    }

    /**
     * Clears the header labels so a recycled holder does not show the previous offer's labels
     * before its next bind.
     */
    override fun reset() {
        binding.headerComponent.clearLabels()
    }

    /**
     * Answers from the header's easy-apply label state.
     */
    override fun isSavedIconVisible(): Boolean {
        return binding.headerComponent.hasEasyApplyLabel()
    }

    override fun onSaveClick(location: String) {
        // Skips the report when the holder has no adapter position, for example after its item has
        // been removed from the adapter.
        if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
            adapter.listener?.onItemRangeRemoved(bindingAdapterPosition, listingIndex)
        }
    }

    override fun setSavedState(isSaved: Boolean) {
        binding.headerComponent.setSavedIconState(isSaved)
    }

    companion object {
        fun create(
            parent: ViewGroup,
            adapter: OfferListAdapter,
            jobApplicationStateDataProvider: SCJobApplicationStateDataProvider,
            sessionRepository: SessionRepository,
            getSalaryDetailsHumanReadableFormUseCase: GetSalaryDetailsHumanReadableFormUseCase,
            sessionUtil: SCSessionUtil
        ): JobOfferViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // Inflated with attachToRoot false; the RecyclerView attaches the row root itself.
            val binding = SearchResultRowDefaultBinding.inflate(inflater, parent, false)
            return JobOfferViewHolder(
                binding, adapter,
                jobApplicationStateDataProvider,
                sessionRepository,
                getSalaryDetailsHumanReadableFormUseCase,
                sessionUtil
            )
        }
    }
}
