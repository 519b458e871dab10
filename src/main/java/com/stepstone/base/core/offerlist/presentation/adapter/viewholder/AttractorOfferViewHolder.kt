/*
 * Binds one attractor offer row: it casts the item data to an offer, then fills the debug type
 * label, the call-to-action button, the header listing and salary, and the selection state. Click
 * handlers set during bind pass the bound position and the offer's listing index to the adapter's
 * presenter. The index is kept in a field so that later save clicks can use it. Collaborators come
 * from property delegates and from the injection call in the init block.
 */
package com.stepstone.base.core.offerlist.presentation.adapter.viewholder

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.stepstone.base.BuildConfig
import com.stepstone.base.R
import com.stepstone.base.core.offerlist.presentation.adapter.OfferListAdapter
import com.stepstone.base.db.model.OfferEntity
import com.stepstone.base.domain.interactor.GetSalaryDetailsHumanReadableFormUseCase
import com.stepstone.base.screen.listing.component.listingheader.OfferHeaderComponent
import com.stepstone.base.screen.searchresult.fragment.list.widget.SCResultListRowCallToAction
import com.stepstone.base.util.SCDebugPreferencesUtil
import com.stepstone.base.util.SCJobApplicationStateDataProvider
import dagger.hilt.android.internal.managers.f_2
import di.ScreenTrackingHelper
import extensions.bindView
import extensions.onClick
import extensions.onViewClick
import holder.BaseViewHolder
import kotlin.properties.Delegates
import listener.SaveClickListener
import listing.OfferHeaderListing
import listitem.ResultListItem
import listitem.ResultListItemData
import model.JobLabel
import presenter.OfferListPresenter
import provider.OfferIdProvider
import repository.SCSessionRepository
import toothpick.ktp.delegate.EagerDelegateProvider

class AttractorOfferViewHolder(
    itemView: View,
    private val adapter: OfferListAdapter,
) : BaseViewHolder(itemView), SaveClickListener, OfferIdProvider<OfferEntity, String> {

    /**
     * These properties are filled by EagerDelegateProvider rather than by the constructor, so the
     * holder depends on the injection done in init.
     */
    private val debugPreferencesUtil: SCDebugPreferencesUtil by EagerDelegateProvider(SCDebugPreferencesUtil::class.java)
    private val jobApplicationStateDataProvider: SCJobApplicationStateDataProvider by EagerDelegateProvider(
        SCJobApplicationStateDataProvider::class.java
    )
    private val getSalaryDetailsHumanReadableFormUseCase: GetSalaryDetailsHumanReadableFormUseCase by EagerDelegateProvider(
        GetSalaryDetailsHumanReadableFormUseCase::class.java
    )
    private val sessionRepository: SCSessionRepository by EagerDelegateProvider(SCSessionRepository::class.java)

    private val rowContainer: ConstraintLayout by bindView(R.id.sc_search_result_list_row_container_attractor)

    private val offerHeader: OfferHeaderComponent by bindView(R.id.sc_search_result_list_row_listing_header_component)

    private val callToAction: SCResultListRowCallToAction by bindView(R.id.sc_result_list_row_call_to_action_button)

    /**
     * The presenter is resolved once, on first use, and then cached; bind instead calls
     * adapter.presenter() each time for salary and offer clicks.
     */
    private val presenter: OfferListPresenter? by lazy { adapter.presenter() }

    /**
     * Reading this before bind has assigned it throws IllegalStateException, so onSaveClick is
     * only valid after a bind.
     */
    private var listingOfferIndex: Int by Delegates.notNull()

    init {
        // The cast throws ClassCastException if the value from itemView.context is not an
        // Activity.
        ScreenTrackingHelper.inject(this, f_2.d(itemView.context) as Activity)
    }

    private fun bindCallToAction(listItem: ResultListItem<ResultListItemData>, position: Int) {
        // Rows are recycled, so the button is hidden explicitly here and made visible again below;
        // otherwise a reused row could show a stale action.
        if (!(listItem.data as ResultListItemData.Offer).hasCallToAction()) {
            callToAction.visibility = View.GONE
            return
        }
        callToAction.visibility = View.VISIBLE
        val offerAction = (listItem.data as ResultListItemData.Offer).jobModel.offerAction()
        callToAction.setIcon(jobApplicationStateDataProvider.iconFor(offerAction))
        callToAction.setText(jobApplicationStateDataProvider.textFor(offerAction))
        // The click captures the position from this bind, not the holder's current adapter
        // position.
        callToAction.onClick {
            presenter?.onCallToActionClicked(position, (listItem.data as ResultListItemData.Offer).offerIndex)
        }
    }

    private fun showDebugType(jobType: JobLabel?) {
        if (!BuildConfig.DEBUG) {
            return
        }

        if (!debugPreferencesUtil.isListTypeDebugEnabled()) {
            return
        }

        // Reusing the label found by id keeps rebinds from adding a second TextView. If jobType is
        // null, the label keeps the text from its previous bind.
        rowContainer.findViewById<TextView?>(R.id.sc_debug_result_list_type_textView)?.let {
            jobType?.let { type -> it.text = type.name }
            return
        }

        // The first time, a new label is created, added to rowContainer and then given the job
        // type name.
        TextView(itemView.context).run {
            id = R.id.sc_debug_result_list_type_textView
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // anchor the label to the parent
                h = ConstraintLayout.LayoutParams.PARENT_ID
                l = ConstraintLayout.LayoutParams.PARENT_ID
            }
            rowContainer.addView(this)
            jobType?.let { text = it.name }
        }
    }

    override fun bind(resultListItem: ResultListItem<ResultListItemData>, position: Int) {
        // The item data must be ResultListItemData.Offer; any other type fails the cast here.
        val jobModel = (resultListItem.data as ResultListItemData.Offer).jobModel
        listingOfferIndex = (resultListItem.data as ResultListItemData.Offer).offerIndex

        showDebugType(jobModel.label())
        bindCallToAction(resultListItem, position)

        val listing = OfferHeaderListing(jobModel)

        with(offerHeader) {
            setListing(listing)
            setOnSaveClickListener(this@AttractorOfferViewHolder)

            when {
                // When salary details are enabled, the use case formats the salary and the login
                // state is passed with it; otherwise only the legacy salary value is shown.
                adapter.isSalaryDetailsEnabled() -> {
                    setSalaryClickListener {
                        adapter.presenter()?.onSalaryClicked()
                    }

                    val salaryDetails = jobModel.salaryDetails()
                    val salaryCalculationType = getSalaryDetailsHumanReadableFormUseCase.execute(salaryDetails)
                    val userLogged = sessionRepository.isUserLoggedIn()
                    setupSalary(salaryCalculationType, userLogged)
                }

                else -> setupSalaryLegacy(jobModel.legacySalary())
            }
        }

        rowContainer.isSelected = adapter.isSelected(position)

        // The saved icon is hidden for every attractor row after the listing is set, even though
        // save clicks are still forwarded.
        offerHeader.setSavedIconVisibility(false)

        itemView.onViewClick {
            // Like the call-to-action, this click sends the position captured at bind time,
            // whereas onSaveClick reads bindingAdapterPosition at click time.
            adapter.presenter()?.onOfferClicked(position, listingOfferIndex)
        }
    }

    override fun getOfferId(item: OfferEntity): String = item.serverId

    override fun onSaveClick(location: String) {
        presenter?.onSaveClicked(bindingAdapterPosition, listingOfferIndex)
    }

    companion object {

        fun create(parent: ViewGroup, adapter: OfferListAdapter): AttractorOfferViewHolder {
            val inflatedView =
                LayoutInflater.from(parent.context).inflate(R.layout.sc_search_result_list_row_attractor, parent, false)
            return AttractorOfferViewHolder(inflatedView, adapter)
        }

    }

}
