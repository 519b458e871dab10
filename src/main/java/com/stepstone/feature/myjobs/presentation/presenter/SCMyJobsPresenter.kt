/*
 * Drives a three-tab jobs screen (saved, applied, viewed) by opening long-lived subscriptions on
 * bind and passing their results to the bound view only when they match the tab held in
 * selectedItem. The tab-switching overrides change selectedItem and start the matching reload use
 * case, and fresh lists then arrive through the same observers. Saving and unsaving go to
 * SavingOfferOnListFunctionalityDelegate, which reports back through the listener callbacks.
 * Tracking calls run as coroutines in a scope the presenter owns. unbind disposes every use case,
 * resets the delegate and cancels that scope.
 */
package com.stepstone.feature.myjobs.presentation.presenter

import app.model.ListingModel
import app.model.OfferModel
import app.model.ApplyStatusModel
import java.util.Optional
import app.rx2.EmptyObserver
import app.rx2.EmptySingleObserver
import app.tracking6.TrackingProvider
import com.stepstone.base.mvp.BasePresenter
import background.SessionRefresher
import background.LoginStateSource.LoginEvent
import bratara.navigation.MembersAreaSection
import myjobs.JobsTab
import myjobs.JobsTabLabels
import settings.SettingsListView
import settings.SettingsView
import tracking.SearchSource
import tracking.SearchAndListingTrackingInfo
import logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import com.stepstone.base.domain.interactor.CheckIfAppliedJobsChangedUseCase
import com.stepstone.base.domain.interactor.MarkListingAsSeenUseCase
import com.stepstone.base.domain.interactor.SCCheckIfUserHavePendingJobsUseCase
import com.stepstone.base.domain.interactor.SCGetUpdatedApplyStatusUseCase
import com.stepstone.base.domain.interactor.SCGetUpdatedSavedJobUseCase
import com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase
import com.stepstone.base.domain.interactor.SCSynchronizeAppliedJobsUseCase
import com.stepstone.base.domain.interactor.SCSynchronizeSavedJobsUseCase
import com.stepstone.base.domain.model.mapper.SCListingModelMapper
import com.stepstone.base.presentation.SavingOfferOnListFunctionalityDelegate
import com.stepstone.base.util.HapticFeedback
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.feature.myjobs.domain.interactor.MembersAreaTrackingUseCase
import com.stepstone.feature.myjobs.domain.interactor.SCGetAppliedJobsCountUseCase
import com.stepstone.feature.myjobs.domain.interactor.SCGetSavedJobsCountUseCase
import com.stepstone.feature.myjobs.domain.interactor.SCGetSavedJobsUseCase
import com.stepstone.feature.myjobs.domain.interactor.SCGetViewedJobsCountUseCase
import com.stepstone.feature.myjobs.domain.interactor.SCGetViewedJobsUseCase
import com.stepstone.feature.myjobs.domain.interactor.SCListenForFavouritesSyncEventUseCase
import com.stepstone.feature.myjobs.domain.interactor.SCReloadAppliedJobsUseCase
import com.stepstone.feature.myjobs.domain.interactor.SCReloadSavedJobsUseCase
import com.stepstone.feature.myjobs.domain.interactor.SCReloadViewedJobsUseCase

import javax.inject.Inject

class SCMyJobsPresenter @Inject constructor(
    private val getSavedJobsUseCase: SCGetSavedJobsUseCase,
    private val getAppliedJobsChangedUseCase: CheckIfAppliedJobsChangedUseCase,
    private val getViewedJobsUseCase: SCGetViewedJobsUseCase,
    private val reloadSavedJobsUseCase: SCReloadSavedJobsUseCase,
    private val reloadAppliedJobsUseCase: SCReloadAppliedJobsUseCase,
    private val reloadViewedJobsUseCase: SCReloadViewedJobsUseCase,
    private val synchronizeSavedJobsUseCase: SCSynchronizeSavedJobsUseCase,
    private val synchronizeAppliedJobsUseCase: SCSynchronizeAppliedJobsUseCase,
    private val listenForLoginEventUseCase: SCListenForLoginEventUseCase,
    private val listenForFavouritesSyncEventUseCase: SCListenForFavouritesSyncEventUseCase,
    private val getUpdatedApplyStatusUseCase: SCGetUpdatedApplyStatusUseCase,
    private val getUpdatedSavedJobUseCase: SCGetUpdatedSavedJobUseCase,
    private val markListingAsSeenUseCase: MarkListingAsSeenUseCase,
    private val getSavedJobsCountUseCase: SCGetSavedJobsCountUseCase,
    private val getAppliedJobsCountUseCase: SCGetAppliedJobsCountUseCase,
    private val getViewedJobsCountUseCase: SCGetViewedJobsCountUseCase,
    private val checkIfUserHavePendingJobsUseCase: SCCheckIfUserHavePendingJobsUseCase,
    private val savingOfferOnListFunctionalityDelegate: SavingOfferOnListFunctionalityDelegate,
    private val listingMapper: SCListingModelMapper,
    private val hapticFeedback: HapticFeedback,
    private val sessionUtil: SCSessionUtil,
    private val membersAreaTrackingUseCase: MembersAreaTrackingUseCase
) :
    BasePresenter<SettingsListView>(),
    SettingsView,
    SavingOfferOnListFunctionalityDelegate by savingOfferOnListFunctionalityDelegate,
    SavingOfferOnListFunctionalityDelegate.SavingOfferEventsListener {

    // SupervisorJob keeps one failed tracking coroutine from cancelling the others. unbind cancels
    // it, so no launched coroutine outlives the presenter.
    private val presenterJob = SupervisorJob()
    private val presenterScope = CoroutineScope(presenterJob + Dispatchers.Main)

    // Gates which list observer may update the view, and picks the section that tracking events
    // report. Starts on the saved tab.
    override var selectedItem: JobsTab = JobsTab.SAVED_JOBS

    // Supplies the section label passed with each list shown on the view.
    override var currentItem: JobsTabLabels = JobsTabLabels()

    // Passed to the delegate on every save toggle started from this screen, so those toggles skip
    // the adobe tracker.
    private val trackingExcludedTrackers = setOf(TrackingProvider.adobe)

    // Registration happens in the constructor, before bind, so delegate callbacks can arrive with
    // no view bound; each callback reaches the view only through view?.
    init {
        savingOfferOnListFunctionalityDelegate.listenForChangeJobsEvents(
            this,
            SearchSource.MyJobsSource.instance
        )
    }

    // Asks sessionUtil on every read and caches nothing, so each check sees the current session.
    private val isLoggedIn: Boolean
        get() = sessionUtil.isLoggedIn()

    // The eight subscriptions stay open until unbind. The three list observers each filter on
    // selectedItem, so they can all run at once without drawing over another tab.
    override fun bind(mvpView: SettingsListView) {
        super.bind(mvpView)

        getSavedJobsUseCase.execute(SavedJobsObserver())
        getAppliedJobsChangedUseCase.execute(AppliedJobsObserver())
        getViewedJobsUseCase.execute(ViewedJobsObserver())
        listenForLoginEventUseCase.execute(LoginEventObserver())
        listenForFavouritesSyncEventUseCase.execute(LoginSyncEventObserver())
        getUpdatedApplyStatusUseCase.execute(ApplyStatusObserver())
        getUpdatedSavedJobUseCase.execute(UpdatedListingObserver())
        checkIfUserHavePendingJobsUseCase.execute(PendingJobsObserver())
    }

    // Also disposes use cases that are only started later (reload, synchronize, mark-as-seen,
    // counts), so any of them still running stops here. The coroutine job is cancelled before
    // super.unbind.
    override fun unbind() {
        listenForLoginEventUseCase.dispose()
        getSavedJobsUseCase.dispose()
        getViewedJobsUseCase.dispose()
        getAppliedJobsChangedUseCase.dispose()
        reloadSavedJobsUseCase.dispose()
        reloadViewedJobsUseCase.dispose()
        reloadAppliedJobsUseCase.dispose()
        synchronizeSavedJobsUseCase.dispose()
        synchronizeAppliedJobsUseCase.dispose()
        listenForFavouritesSyncEventUseCase.dispose()
        getUpdatedApplyStatusUseCase.dispose()
        getUpdatedSavedJobUseCase.dispose()
        markListingAsSeenUseCase.dispose()
        getSavedJobsCountUseCase.dispose()
        getAppliedJobsCountUseCase.dispose()
        getViewedJobsCountUseCase.dispose()
        checkIfUserHavePendingJobsUseCase.dispose()
        savingOfferOnListFunctionalityDelegate.reset()
        presenterJob.cancel()
        super.unbind()
    }

    // Switches to the applied tab and reloads it only for a logged-in user; the new list reaches
    // the view through AppliedJobsObserver. When logged out, only the selection changes.
    override fun showRetry() {
        selectedItem = JobsTab.APPLIED_JOBS
        if (isLoggedIn) {
            reloadAppliedJobsUseCase.execute()
        }
    }

    // Switches to the saved tab and reloads it only when logged in; results come through
    // SavedJobsObserver.
    override fun dismiss() {
        selectedItem = JobsTab.SAVED_JOBS
        if (isLoggedIn) {
            reloadSavedJobsUseCase.execute()
        }
    }

    // Unlike the other two tabs, the viewed tab reloads whether or not the user is logged in.
    // Switching here also hides the badge and turns notifications off.
    override fun clearSelection() {
        selectedItem = JobsTab.VIEWED_JOBS
        view?.hideBadge()
        reloadViewedJobsUseCase.execute()
        view?.setNotificationsEnabled(false)
    }

    // Forwards every argument unchanged to the delegate.
    override fun changeOfferSavedStatus(
        offer: OfferModel?,
        position: Int,
        items: List<String>?,
        searchInfo: SearchAndListingTrackingInfo?,
        source: SearchSource?,
        globalTrackingExcludedTrackers: Set<TrackingProvider>
    ) {
        savingOfferOnListFunctionalityDelegate.changeOfferSavedStatus(
            offer,
            position,
            items,
            searchInfo,
            source,
            globalTrackingExcludedTrackers
        )
    }

    // Position arguments are ignored; the offer is mapped to a listing and its toggle is redrawn
    // with false.
    override fun onOfferUpdated(listingItemModel: OfferModel, position: Int, globalSectionPosition: Int) {
        view?.showToggle(listingMapper.mapToListing(listingItemModel), false)
    }

    // A failed save or unsave shows the badge at the affected position.
    override fun onOfferActionFailed(position: Int) {
        view?.showBadge(position)
    }

    // Haptic feedback plays only when the offer is not yet saved, so only on save.
    private fun saveOffer(listing: OfferModel, position: Int) {
        if (!listing.isSaved) hapticFeedback.playClickFeedback()

        // The item list and the tracking source keep their default values
        changeOfferSavedStatus(
            listing,
            position,
            searchInfo = null,
            globalTrackingExcludedTrackers = trackingExcludedTrackers
        )

        // The tracking event follows listing.isSaved. For example, an unsaved offer at position 3
        // on the applied tab sends trackSaveJobClick(3, offerId, Applications), and an already
        // saved one sends trackUnSaveJobClick instead.
        if (listing.isSaved) {
            presenterScope.launch {
                membersAreaTrackingUseCase.trackUnSaveJobClick(
                    position,
                    listing.offerId,
                    mapToTrackingTab(selectedItem)
                )
            }
        } else {
            presenterScope.launch {
                membersAreaTrackingUseCase.trackSaveJobClick(
                    position,
                    listing.offerId,
                    mapToTrackingTab(selectedItem)
                )
            }
        }
    }

    // Taps from logged-out users are ignored: no save, no haptics, no tracking.
    override fun showAction(listing: OfferModel, position: Int) {
        if (sessionUtil.isLoggedIn()) {
            saveOffer(listing, position)
        }
    }

    // Starts a saved-jobs sync. LoginEventObserver also calls this after a login.
    override fun showContent() {
        synchronizeSavedJobsUseCase.execute()
    }

    // Reloads all three lists whatever tab is selected; the observers show only the selected one.
    // ApplyStatusObserver and LoginSyncEventObserver both call this.
    override fun showSaveSuccess() {
        Logger.debug("queryMyJobs")
        reloadSavedJobsUseCase.execute()
        reloadAppliedJobsUseCase.execute()
        reloadViewedJobsUseCase.execute()
    }

    // Counts the jobs in the selected tab and reports a page view with that count. selectedItem is
    // read again inside the coroutine, so if the tab changes before the count arrives, the event
    // names the new tab.
    override fun showEmptyState() {
        when (selectedItem) {
            JobsTab.SAVED_JOBS -> getSavedJobsCountUseCase.execute(CountCallbackObserver { count ->
                presenterScope.launch {
                    membersAreaTrackingUseCase.trackComponentPageView(
                        count,
                        mapToTrackingTab(selectedItem)
                    )
                }
            })

            JobsTab.APPLIED_JOBS -> getAppliedJobsCountUseCase.execute(CountCallbackObserver { count ->
                presenterScope.launch {
                    membersAreaTrackingUseCase.trackComponentPageView(
                        count,
                        mapToTrackingTab(selectedItem)
                    )
                }
            })

            JobsTab.VIEWED_JOBS -> getViewedJobsCountUseCase.execute(CountCallbackObserver { count ->
                presenterScope.launch {
                    membersAreaTrackingUseCase.trackComponentPageView(
                        count,
                        mapToTrackingTab(selectedItem)
                    )
                }
            })
        }
    }

    // Starts an applied-jobs sync. It is also called after a login.
    override fun hideLoading() {
        synchronizeAppliedJobsUseCase.execute()
    }

    // Runs on Dispatchers.IO instead of the scope's default Main dispatcher.
    override fun showLoading() {
        presenterScope.launch(Dispatchers.IO) {
            membersAreaTrackingUseCase.trackMembersAreaVisible()
        }
    }

    // The when expression must cover every JobsTab value, so adding a tab stops compiling until it
    // gets a section here.
    private fun mapToTrackingTab(tabItem: JobsTab): MembersAreaSection {
        return when (tabItem) {
            JobsTab.SAVED_JOBS -> MembersAreaSection.SavedJobs
            JobsTab.APPLIED_JOBS -> MembersAreaSection.Applications
            JobsTab.VIEWED_JOBS -> MembersAreaSection.Viewed
        }
    }

    // Reports a job link click with its position and id, under the tab selected when the click
    // happens.
    override fun showHeader(position: Int, jobId: String) {
        presenterScope.launch(Dispatchers.IO) {
            membersAreaTrackingUseCase.trackJobLinkClick(
                position,
                jobId,
                mapToTrackingTab(selectedItem)
            )
        }
    }

    // Listings delivered by the delegate redraw their toggle the same way onOfferUpdated does.
    override fun onListingReceived(listingModel: ListingModel) {
        view?.showToggle(listingModel, false)
    }

    // Only LoginEventObserver uses this, to allow notifications on these two tabs alone.
    private val isSavedOrAppliedTab: Boolean
        get() = selectedItem == JobsTab.SAVED_JOBS || selectedItem == JobsTab.APPLIED_JOBS

    // Lists that arrive while another tab is selected are dropped. Switching back triggers a
    // reload, so a fresh list can arrive.
    inner class SavedJobsObserver : EmptyObserver<List<OfferModel>>() {
        override fun onNext(savedJobs: List<OfferModel>) {
            if (selectedItem === JobsTab.SAVED_JOBS) {
                view?.showSectionItems(
                    savedJobs,
                    currentItem.getLabel(JobsTab.SAVED_JOBS)
                )
            }
        }
    }

    // Every emission re-checks pending jobs while a view is bound, even when another tab is shown,
    // so the email setting follows changes to applied jobs.
    inner class AppliedJobsObserver : EmptyObserver<List<OfferModel>>() {
        override fun onNext(appliedJobs: List<OfferModel>) {
            if (view != null) {
                checkIfUserHavePendingJobsUseCase.execute(PendingJobsObserver())
            }
            if (selectedItem === JobsTab.APPLIED_JOBS) {
                Logger.debug("AppliedJobsObserver -> showing applied jobs")
                view?.showSections(
                    appliedJobs,
                    currentItem.getLabel(JobsTab.APPLIED_JOBS)
                )
            }
        }
    }

    // Viewed jobs go to showBlockedItems, unlike the other two tabs, which call showSectionItems
    // and showSections.
    inner class ViewedJobsObserver : EmptyObserver<List<OfferModel>>() {
        override fun onNext(viewedJobs: List<OfferModel>) {
            if (selectedItem === JobsTab.VIEWED_JOBS) {
                view?.showBlockedItems(
                    viewedJobs, currentItem.getLabel(JobsTab.VIEWED_JOBS)
                )
            }
        }
    }

    // The boolean result sets the view's email setting directly: true enables it, false disables
    // it.
    inner class PendingJobsObserver : EmptySingleObserver<Boolean>() {
        override fun onSuccess(haveJobs: Boolean) {
            view?.setEmailEnabled(haveJobs)
        }
    }

    // An empty Optional is ignored. Any present status triggers a full reload of all three lists.
    inner class ApplyStatusObserver : EmptyObserver<Optional<ApplyStatusModel>>() {
        override fun onNext(t: Optional<ApplyStatusModel>) {
            if (t.isPresent) {
                Logger.debug("Apply status changed. Event: ${t.orElse(null)}. Refreshing My Jobs.")
                showSaveSuccess()
            }
        }
    }

    // Updated listings redraw their toggle with false, whatever tab is selected.
    inner class UpdatedListingObserver : EmptyObserver<ListingModel>() {
        override fun onNext(listing: ListingModel) {
            Logger.debug("GetUpdatedJobsObserver -> listing updated '${listing.title}'")
            view?.showToggle(listing, false)
        }
    }

    // The marker carries no data; each emission reloads all three lists.
    inner class LoginSyncEventObserver : EmptyObserver<SessionRefresher.Marker>() {
        override fun onNext(event: SessionRefresher.Marker) {
            showSaveSuccess()
        }
    }

    // Wraps a count callback so each count use case can share one observer type; only onSuccess is
    // overridden, so a failed count never calls the callback.
    inner class CountCallbackObserver(private val callBack: (Long) -> Unit) :
        EmptySingleObserver<Long>() {

        override fun onSuccess(count: Long) {
            callBack.invoke(count)
        }
    }

    // Does nothing while no view is bound. A login starts both the saved and applied syncs.
    // Notifications are enabled only when logged in on the saved or applied tab: logged in on the
    // viewed tab gives false, and any logout gives false.
    inner class LoginEventObserver : EmptyObserver<LoginEvent>() {
        override fun onNext(loginEvent: LoginEvent) {
            view?.let { currentView ->
                val isLoggedIn = loginEvent.loggedIn
                if (isLoggedIn) {
                    showContent()
                    hideLoading()
                }
                currentView.setNotificationsEnabled(isLoggedIn && isSavedOrAppliedTab)
            }
        }
    }

}
