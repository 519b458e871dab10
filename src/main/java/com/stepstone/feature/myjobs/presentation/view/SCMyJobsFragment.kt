/*
 * Shows saved, applied and viewed jobs in one RecyclerView that all three tabs share. Setup runs
 * in order: onCreateView inflates the binding, onViewCreated takes views from it, and
 * onFragmentActivityCreated builds the adapter, wires the listeners, binds the presenter and
 * restores the screen configuration. Tab changes call the presenter and refill the empty-state
 * texts. The presenter's three list callbacks all end in showJobs. The adapter reports item
 * changes back through the DataChangeListener callbacks, which pass them on to the screen
 * configuration and the presenter.
 */
package com.stepstone.feature.myjobs.presentation.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.component.SCEmptyListViewComponent
import com.stepstone.base.common.component.actionbanner.ActionBannerLayoutComponent
import com.stepstone.base.common.fragment.Retryable
import com.stepstone.base.common.view.recyclerview.SCRecyclerView
import com.stepstone.base.core.bottomnavigation.presentation.view.viewmodel.BottomNavigationActivityViewModel
import com.stepstone.feature.myjobs.presentation.navigation.SCSavedJobsNavigator
import com.stepstone.feature.myjobs.presentation.view.component.MyJobsTabLayout
import com.stepstone.feature.myjobs.presentation.view.screenconfiguration.SCSavedJobsScreenConfigurationFactory
import com.stepstone.feature.myjobs.presentation.view.screenconfiguration.ScreenConfiguration
import app.myjobs.databinding.FragmentMyJobsBinding
import app.offers.decoration.OfferListDividerDecoration
import app.resources2.DrawableIds
import home.SCSelectedHomeTabDelegate
import app.labels.StringResources
import listeners.DataChangeListener
import app.model.ListingModel
import app.model.OfferModel
import myjobs.JobsTab
import app.offerlist.OfferListPresenter
import settings.SettingsListView
import settings.SettingsView
import app.state.StateContext
import app.state.StateHolder
import tracking.SearchAndListingTrackingInfo
import tracking.appliedJobsTrackingInfo
import tracking.savedJobsTrackingInfo
import tracking.viewedJobsTrackingInfo
import javax.inject.Inject

/**
 * Displays the user's saved, applied and viewed jobs, one tab each.
 */
class SCMyJobsFragment :
        HiltMyJobsFragment<StateHolder<StateContext>>(),
        SettingsListView,
        ActionBannerLayoutComponent.OnActionClickListener,
        SwipeRefreshLayout.OnRefreshListener,
        DataChangeListener,
        TabLayout.OnTabSelectedListener,
        Retryable {

    /**
     * A string resource from the bottom navigation labels. getTitleResId returns it, so it is a
     * title, not a tab index.
     */
    private val tabId: Int = StringResources.bottom_navigation_tab_my_jobs

    /**
     * Set in onViewStateRestored and cleared by the next loadJobsIfNeeded call, so after a restore
     * only one showLoading call is skipped.
     */
    private var restoredFromState: Boolean = false
    private var selectedItemPosition: Int? = null
    /**
     * Filled in onAttach, which throws unless the host implements SCSelectedHomeTabDelegate.
     */
    private var homeTabDelegate: SCSelectedHomeTabDelegate? = null

    @Inject
    lateinit var adapterFactory: OfferListPresenter.OfferListPresenterFactory

    @Inject
    lateinit var navigator: SCSavedJobsNavigator

    /**
     * Assigned in onFragmentActivityCreated. Any adapter callback or replaceListing call before
     * that throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: OfferListPresenter
    @Inject
    lateinit var presenter: SettingsView

    @Inject
    lateinit var savedJobsScreenConfigurationFactory: SCSavedJobsScreenConfigurationFactory

    /**
     * Lazy, so the factory is called only on first use, after injection. layoutResId reads it too,
     * so injection must have run before the layout is asked for.
     */
    private val screenConfiguration: ScreenConfiguration by lazy {
        savedJobsScreenConfigurationFactory.createScreenConfiguration(this)
    }

    /**
     * Scoped to the activity, so every holder of BottomNavigationActivityViewModel in that
     * activity gets the same instance. It is lazy because requireActivity throws before attach.
     */
    private val bottomNavigationViewModel by lazy {
        ViewModelProvider(requireActivity()).get(BottomNavigationActivityViewModel::class.java)
    }
    private lateinit var binding: FragmentMyJobsBinding
    private lateinit var recyclerView: SCRecyclerView
    private lateinit var refreshLayout: SwipeRefreshLayout
    private lateinit var emptyListViewComponent: SCEmptyListViewComponent
    private lateinit var actionBannerLayoutComponent: ActionBannerLayoutComponent
    private lateinit var myJobsTabs: MyJobsTabLayout
    private lateinit var layoutManager: LinearLayoutManager
    override fun getTitleResId(): Int = tabId

    /**
     * All three presenter list callbacks go to showJobs. None of them checks which tab is
     * selected.
     */
    override fun showSectionItems(savedJobs: List<OfferModel>, currentlySelectedListingId: String) =
            showJobs(savedJobs, currentlySelectedListingId)

    override fun showSections(appliedJobs: List<OfferModel>, currentlySelectedListingId: String) {
        showJobs(appliedJobs, currentlySelectedListingId)
    }

    override fun showBlockedItems(viewedJobs: List<OfferModel>, currentlySelectedListingId: String) =
            showJobs(viewedJobs, currentlySelectedListingId)

    override fun showToggle(listing: ListingModel, open: Boolean) {
        screenConfiguration.onOfferSelected(listing, open)
    }

    /**
     * The banner always gets the applications header here. The saved tab overwrites it afterwards,
     * and the viewed tab keeps it.
     */
    private fun showEmptyState(icon: Int, message: Int, details: String) {
        emptyListViewComponent.apply {
            setImage(icon)
            setMessage(message)
            setDetails(details)
        }
        actionBannerLayoutComponent.setMessage(StringResources.myjobs_applications_banner_header)
    }

    /**
     * Works on a copy of the adapter's list. An index outside 0 until size throws
     * IndexOutOfBoundsException before the adapter is updated.
     */
    fun replaceListing(listingListModel: OfferModel, index: Int) {
        val newList = adapter.getOffers().toMutableList()
        newList[index] = listingListModel
        adapter.updateOffers(newList)
    }

    override fun setEmailEnabled(enabled: Boolean) {
        myJobsTabs.setPendingJobsBadgeVisibility(enabled)
    }

    /**
     * A position with no JobsTab entry leaves presenter.selectedItem unchanged, and getTabAt
     * returns null, so no tab is selected. The tab listener reacts to the select only between
     * onResume and onPause.
     */
    fun selectTab(position: Int) {
        JobsTab.entries.getOrNull(position)?.let { presenter.selectedItem = it }
        myJobsTabs.getTabAt(position)?.select()
    }

    override fun setNotificationsEnabled(enabled: Boolean) {
        refreshLayout.isEnabled = enabled
    }

    override fun onStateChanged() {
        super.onStateChanged()
    }

    /**
     * Redraws the row first. The as? cast skips the error when the host is not an SCActivity.
     */
    override fun showBadge(position: Int) {
        adapter.notifyOfferChanged(position)
        (activity as? SCActivity)?.showGenericError()
    }

    override fun hideBadge() {
        binding.myJobsList.rootLayout.visibility = View.VISIBLE
    }

    /**
     * Pairs with presenter.bind in onFragmentActivityCreated, so the presenter never holds this
     * view once its views are gone.
     */
    override fun onBeforeViewDestroyed() {
        presenter.unbind()
    }

    /**
     * binding must already be set by onCreateView. onFragmentActivityCreated uses these fields, so
     * it depends on this method running first.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = binding.myJobsList.recyclerView
        refreshLayout = binding.myJobsList.rootLayout
        emptyListViewComponent = binding.myJobsList.emptyListView
        actionBannerLayoutComponent = binding.actionBanner
        myJobsTabs = binding.myJobsToolbar.tabLayout
    }

    override fun onFragmentActivityCreated(savedInstanceState: Bundle?) {
        // A new adapter is created on every call. Passing this as the listener routes its changes
        // to the onItemRange callbacks below.
        adapter = adapterFactory.create()
        adapter.setListener(this)
        layoutManager = LinearLayoutManager(activity)
        recyclerView.apply {
            layoutManager = this@SCMyJobsFragment.layoutManager
            adapter = this@SCMyJobsFragment.adapter
            setEmptyView(emptyListViewComponent)
            addItemDecoration(
                    OfferListDividerDecoration(
                            context
                    )
            )
            // With no animator, updateOffers and notifyOfferChanged redraw rows without change
            // animations.
            setItemAnimator(null)
        }
        refreshLayout.setOnRefreshListener(this)
        emptyListViewComponent.visibility = View.GONE
        actionBannerLayoutComponent.setOnActionClickListener(this)
        // Bound only after the adapter and views exist, because presenter callbacks such as
        // showJobs use them right away.
        presenter.bind(this)
        screenConfiguration.restoreState(savedInstanceState)
    }

    override val layoutResId: Int get() = screenConfiguration.getLayoutResId()

    @SuppressLint("MissingSuperCall")
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails fast with the host in the message, so a host that is not the delegate is caught at
        // attach time.
        homeTabDelegate = (context as? SCSelectedHomeTabDelegate)
                ?: throw IllegalArgumentException("Parent Activity must implement SCSelectedHomeTabDelegate. Parent: $context")
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = FragmentMyJobsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // The listener is removed here and added back in onResume, so tab events reach this
        // fragment only while it is resumed.
        myJobsTabs.removeOnTabSelectedListener(this)
    }

    override fun onResume() {
        super.onResume()

        // After an orientation change, these presenter calls are skipped and the presenter keeps
        // its current state.
        if (!isOrientationChanged) {
            presenter.showContent()
            presenter.hideLoading()
        }

        myJobsTabs.addOnTabSelectedListener(this)
        // selectedTabPosition is -1 when no tab is selected. getTabAt then returns null, and
        // updateEmptyState does nothing.
        updateEmptyState(myJobsTabs.getTabAt(myJobsTabs.selectedTabPosition))
        refreshVisibleTab()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        screenConfiguration.saveState(outState)
    }

    /**
     * A reselect runs the full selection only when the fragment is not resumed. While resumed, a
     * reselect is ignored.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
        if (!isResumed) {
            onTabSelected(tab)
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        bottomNavigationViewModel.resetStateIfLoggedOut()

        // A null tab, or a position that matches none of the three ordinals, skips the presenter
        // step. updateEmptyState and loadJobsIfNeeded still run.
        when (tab?.position) {
            JobsTab.SAVED_JOBS.ordinal -> {
                presenter.dismiss()
            }
            JobsTab.APPLIED_JOBS.ordinal -> {
                presenter.showRetry()
            }
            JobsTab.VIEWED_JOBS.ordinal -> {
                presenter.clearSelection()
            }
        }
        updateEmptyState(tab)
        loadJobsIfNeeded()
    }

    /**
     * Empties the shared list and hides the empty view, so the old tab's rows do not show under
     * the new tab. Refresh stays off until setNotificationsEnabled turns it back on.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        adapter.clearOffers()
        adapter.notifyDataSetChanged()

        recyclerView.emptyView.visibility = View.GONE
        refreshLayout.isEnabled = false
        refreshLayout.isRefreshing = false
    }

    override fun onActionClick(position: Int) {
        super.onActionClick(position)
    }

    /**
     * Only the first inserted offer is looked at. For positionStart 2 and itemCount 3, the offer
     * at index 2 is passed along with the count 3.
     */
    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        val selectedListing = adapter.getOfferAt(positionStart) ?: return

        screenConfiguration.onListingSelected(
            selectedListing,
            itemCount,
            getCurrentTabListingType()
        )
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        bottomNavigationViewModel.resetStateIfLoggedOut()
        // Reads the adapter at positionStart as it is when the callback runs. A null offer skips
        // showAction, but the position is still stored.
        val item = adapter.getOfferAt(positionStart)
        selectedItemPosition = positionStart
        if (item != null) {
            presenter.showAction(item, positionStart)
        }
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
        val item = adapter.getOfferAt(positionStart) ?: return

        // Only the first changed offer reaches the presenter and the screen configuration.
        // Tracking info comes from the tab that is currently selected.
        presenter.showHeader(positionStart, item.offerId)
        screenConfiguration.onListingAction(item, itemCount, getCurrentTabListingType())
    }

    override fun onChanged() {
        super.onChanged()
    }

    /**
     * Retry does not force a load: loadJobsIfNeeded still checks visibility and the restore flags.
     */
    override fun retry() {
        presenter.showEmptyState()
        loadJobsIfNeeded()
    }

    /**
     * Pull-to-refresh takes a different path for each tab. Only the viewed tab stops the spinner
     * directly here. With no tab selected, nothing happens.
     */
    override fun onRefresh() {
        when (myJobsTabs.selectedTabPosition) {
            JobsTab.SAVED_JOBS.ordinal -> {
                presenter.showContent()
            }
            JobsTab.APPLIED_JOBS.ordinal -> {
                presenter.hideLoading()
            }
            JobsTab.VIEWED_JOBS.ordinal -> {
                hideRefreshing()
            }
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Any non-null saved state counts as a restore, even one with no list data in it.
        restoredFromState = savedInstanceState != null
    }

    private fun refreshVisibleTab() {
        loadDataIfVisible()
    }

    private fun loadDataIfVisible() {
        // Depends on userVisibleHint, so a tab page that is not visible skips the presenter call.
        if (userVisibleHint) {
            presenter.showSaveSuccess()
        }
    }

    private fun showJobs(offers: List<OfferModel>, currentlySelectedListingId: String) {
        // The two empty lists fill the adapter's other updateOffers arguments, so only the offers
        // are shown.
        adapter.updateOffers(offers, emptyList(), emptyList())
        screenConfiguration.onListingsLoaded(offers, currentlySelectedListingId)
        // Stopped after every list load, whichever tab triggered it.
        hideRefreshing()
    }

    private fun loadJobsIfNeeded() {
        if (userVisibleHint) {
            // showLoading runs only when the fragment is visible, with no orientation change and
            // no pending restore.
            if (!isOrientationChanged && !restoredFromState) {
                presenter.showLoading()
            }
        }

        // Cleared even when not visible. For example, after a restore, the first tab selection
        // skips showLoading and the next one calls it.
        if (restoredFromState) {
            restoredFromState = false
        }
    }

    private fun updateEmptyState(tab: TabLayout.Tab?) {
        when (tab?.position) {
            JobsTab.SAVED_JOBS.ordinal -> {
                showEmptyState(
                    DrawableIds.ic_save_not_selected_72dp,
                    StringResources.myjobs_no_saved_jobs_title,
                    getString(StringResources.myjobs_no_saved_jobs_description)
                )
                actionBannerLayoutComponent.setMessage(StringResources.myjobs_saved_banner_header)
            }
            JobsTab.APPLIED_JOBS.ordinal -> {
                showEmptyState(
                    DrawableIds.ic_save_not_selected_72dp,
                    StringResources.myjobs_no_applications_title,
                    getString(StringResources.myjobs_no_applications_description)
                )
                actionBannerLayoutComponent.setMessage(
                    StringResources.myjobs_applications_banner_header
                )
            }
            JobsTab.VIEWED_JOBS.ordinal -> {
                showEmptyState(
                    DrawableIds.ic_save_not_selected_72dp,
                    StringResources.myjobs_no_viewed_title,
                    getString(
                        StringResources.myjobs_no_viewed_description
                    )
                )
            }
        }
    }

    /**
     * Returns null when no tab is selected, since selectedTabPosition is then -1. The screen
     * configuration callbacks then get no tracking info.
     */
    private fun getCurrentTabListingType(): SearchAndListingTrackingInfo? =
        when (myJobsTabs.selectedTabPosition) {
            JobsTab.SAVED_JOBS.ordinal -> savedJobsTrackingInfo()
            JobsTab.APPLIED_JOBS.ordinal -> appliedJobsTrackingInfo()
            JobsTab.VIEWED_JOBS.ordinal -> viewedJobsTrackingInfo()
            else -> null
        }

    private fun hideRefreshing() {
        refreshLayout.isRefreshing = false
    }
}
