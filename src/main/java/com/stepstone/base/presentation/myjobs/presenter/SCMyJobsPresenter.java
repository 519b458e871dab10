/*
 * Drives a screen with three job lists (saved, applied and viewed) and keeps it in step with
 * login, favourites-sync and apply-status events. When a view attaches, the presenter subscribes
 * one observer to each list stream and event stream. Each list observer draws its list only while
 * its own tab is the current one. Event observers respond by running the sync or reload use cases.
 * The show methods switch `currentTab` before reloading, so the matching observer accepts the
 * result. `currentTab`, `tabState`, `userId` and `userLoggedIn` are shared between the outer
 * methods and the inner observers, and `detachView` disposes every use case field except
 * `listenForLoginEventUseCase`'s siblings in the same way: all twenty are disposed there.
 */
package com.stepstone.base.presentation.myjobs.presenter;

import android.annotation.SuppressLint;

import app.model.ApplyStatusModel;
import app.model.ListingModel;
import com.stepstone.base.core.model.SaveListingParams;
import com.stepstone.base.core.model.tracking.source.SaveListingSource;
import app.repository.EventTrackingRepository;
import app.repository.PageViewTrackingRepository;
import com.stepstone.base.core.service.FavouritesSyncEvents;
import background.FeatureResolver;
import com.stepstone.base.core.service.LoginEvents;
import com.stepstone.base.db.model.Listing;
import com.stepstone.base.domain.interactor.SCCheckIfUserHavePendingJobsUseCase;
import com.stepstone.base.domain.interactor.SCCheckIfUserIsLoggedInUseCase;
import com.stepstone.base.domain.interactor.SCGetAppliedJobsCountUseCase;
import com.stepstone.base.domain.interactor.SCGetAppliedJobsUseCase;
import com.stepstone.base.domain.interactor.SCGetSavedJobsCountUseCase;
import com.stepstone.base.domain.interactor.SCGetSavedJobsUseCase;
import com.stepstone.base.domain.interactor.SCGetUpdatedApplyStatusUseCase;
import com.stepstone.base.domain.interactor.SCGetUpdatedSavedJobUseCase;
import com.stepstone.base.domain.interactor.SCGetViewedJobsCountUseCase;
import com.stepstone.base.domain.interactor.SCGetViewedJobsUseCase;
import com.stepstone.base.domain.interactor.SCListenForFavouritesSyncEventUseCase;
import com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase;
import com.stepstone.base.domain.interactor.SCMarkListingAsSeenUseCase;
import com.stepstone.base.domain.interactor.SCReloadAppliedJobsUseCase;
import com.stepstone.base.domain.interactor.SCReloadSavedJobsUseCase;
import com.stepstone.base.domain.interactor.SCReloadViewedJobsUseCase;
import com.stepstone.base.domain.interactor.SCSaveListingUseCase;
import com.stepstone.base.domain.interactor.SCSynchronizeAppliedJobsUseCase;
import com.stepstone.base.domain.interactor.SCSynchronizeSavedJobsUseCase;
import com.stepstone.base.domain.interactor.SCUnsaveListingUseCase;
import usecase.CompletableUseCase;
import com.stepstone.base.domain.interactor.base.FlowableUseCaseRunner;
import usecase.SingleUseCase;
import com.stepstone.base.mvp.BasePresenter;
import com.stepstone.base.presentation.ArchiveApplicationDelegate;
import com.stepstone.base.presentation.contract.MyJobsViewModel;
import com.stepstone.base.presentation.contract.SavedJobsView;
import com.stepstone.base.presentation.myjobs.view.component.MyJobsTab;
import com.stepstone.base.presentation.myjobs.view.component.MyJobsTabState;
import com.stepstone.base.util.rx.RxObserver;
import com.stepstone.base.util.rx.RxSingleObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

import javax.inject.Inject;

/**
 * Besides presenting the lists, the class implements the archive-application contract by
 * forwarding every call to an injected delegate.
 */
@SuppressLint("VisibleForTests")
public final class SCMyJobsPresenter extends BasePresenter<SavedJobsView> implements MyJobsViewModel,
        ArchiveApplicationDelegate {

    /**
     * Set only by `loadJobsForUser` and read by the three count observers when they report
     * tracking; before that first call they hold false and null.
     */
    private boolean userLoggedIn;
    private String userId;
    /**
     * Receives both archive calls and `release`, which also runs from `detachView`.
     */
    private final ArchiveApplicationDelegate archiveApplicationDelegate;
    private final SCGetSavedJobsUseCase getSavedJobsUseCase;
    private final SCGetAppliedJobsUseCase getAppliedJobsUseCase;
    private final SCGetViewedJobsUseCase getViewedJobsUseCase;
    private final SCReloadSavedJobsUseCase reloadSavedJobsUseCase;
    private final SCReloadAppliedJobsUseCase reloadAppliedJobsUseCase;
    private final SCReloadViewedJobsUseCase reloadViewedJobsUseCase;
    private final SCSynchronizeSavedJobsUseCase synchronizeSavedJobsUseCase;
    private final SCSynchronizeAppliedJobsUseCase synchronizeAppliedJobsUseCase;
    private final SCListenForLoginEventUseCase listenForLoginEventUseCase;
    private final SCListenForFavouritesSyncEventUseCase listenForFavouritesSyncEventUseCase;
    private final SCGetUpdatedApplyStatusUseCase getUpdatedApplyStatusUseCase;
    private final SCCheckIfUserIsLoggedInUseCase checkIfUserIsLoggedInUseCase;
    private final SCGetUpdatedSavedJobUseCase getUpdatedSavedJobUseCase;
    private final SCMarkListingAsSeenUseCase markListingAsSeenUseCase;
    /**
     * Consulted only in `isSavedOrAppliedTab`, where it decides whether the applied tab may show
     * the banner.
     */
    private final FeatureResolver featureResolver;
    private final SCGetSavedJobsCountUseCase getSavedJobsCountUseCase;
    private final SCGetAppliedJobsCountUseCase getAppliedJobsCountUseCase;
    private final SCGetViewedJobsCountUseCase getViewedJobsCountUseCase;
    /**
     * Written to only by the three count observers.
     */
    private final PageViewTrackingRepository pageViewTrackingRepository;
    private final SCCheckIfUserHavePendingJobsUseCase checkIfUserHavePendingJobsUseCase;
    private final EventTrackingRepository eventTrackingRepository;
    private final SCSaveListingUseCase saveListingUseCase;
    private final SCUnsaveListingUseCase unsaveListingUseCase;

    /**
     * Starts as `SAVED_JOBS`; the list observers compare against it and drop any emission that
     * belongs to another tab.
     */
    private MyJobsTab currentTab;

    /**
     * Holds the per-tab state handed to each display call; `setTabState` can replace the whole
     * object.
     */
    private MyJobsTabState tabState;
    /**
     * Holds the most recent login check so the next `checkUserLoggedIn` can dispose it first; it
     * stays null until the first check.
     */
    private LoggedInObserver loggedInObserver;
    
    /**
     * Listens for apply status changes and reloads all jobs.
     */
    public final class ApplyStatusObserver extends RxObserver<g.f.a.a<ApplyStatusModel>> {

        /**
         * Acts only when `t.f()` returns true; in that case it reads the payload with `t.e()` for
         * the message, and other emissions change nothing.
         */
        @Override
        public void onNext(g.f.a.a<ApplyStatusModel> t) {
            if (t.f()) {
                ApplyStatusModel event = t.e();
                k.a.a.a("Apply status changed. Event: " + event + ". Refreshing My Jobs.", new Object[0]);
                // Reloads all three lists, not only the one on the current tab.
                SCMyJobsPresenter.this.reloadAllJobs();
            }
        }

    }

    /**
     * Listens for updated saved jobs and passes them to the view.
     */
    public final class ListingUpdatedObserver extends RxObserver<ListingModel> {

        /**
         * Unlike the list observers, it applies no tab check, so an updated listing reaches the
         * view whichever tab is active.
         */
        @Override
        public void onNext(ListingModel listing) {
            k.a.a.a("GetUpdatedJobsObserver -> listing updated '" + listing.getId() + '\'', new Object[0]);

            // `getView()` may be null between detach and attach, in which case the update is
            // dropped.
            SavedJobsView view = getView();
            if (view != null)
                view.updateListing(listing, false);
        }

    }

    /**
     * Listens for login events and synchronizes saved and applied jobs after login.
     */
    public final class LoginEventObserver extends RxObserver<LoginEvents.LoginEvent> {

        @Override
        public void onNext(LoginEvents.LoginEvent loginEvent) {
            // With no view attached the whole event is skipped, so a login that happens while
            // detached starts no sync from here.
            SavedJobsView view = getView();
            if (view != null) {
                boolean isLoggedIn = loginEvent.isLoggedIn();
                if (isLoggedIn) {
                    // Only a login starts the saved and applied syncs; a logout only updates the
                    // banner.
                    SCMyJobsPresenter.this.syncSavedJobs();
                    SCMyJobsPresenter.this.syncAppliedJobs();
                }
                // Uses the same banner rule as `LoggedInObserver`. For example, a logged-in user
                // on `APPLIED_JOBS` with the feature flag off gets false, and the same user on
                // `SAVED_JOBS` gets true.
                view.setBannerVisible((isLoggedIn && isSavedOrAppliedTab()));
            }
        }

    }
    
    /**
     * Listens for the list of favorites and passes it to the view.
     */
    public final class SavedJobsObserver extends RxObserver<List<? extends Listing>> {

        /**
         * The tab check comes first, so a saved list that arrives while another tab is active is
         * discarded. It is not cached for later.
         */
        @Override
        public void onNext(List<? extends Listing> savedJobs) {
            // check if saved jobs tab is active
            if (SCMyJobsPresenter.this.getCurrentTab() != MyJobsTab.SAVED_JOBS) {
                return;
            }

            SavedJobsView view = getView();
            if (view != null) {
                MyJobsTabState state = getTabState();
                MyJobsTab tab = MyJobsTab.SAVED_JOBS;
                // Passes the list together with the saved tab's entry from the current `tabState`.
                view.displaySavedJobs(savedJobs,
                        state.getStateFor(tab));
            }
        }

    }

    /**
     * Listens for the list of applied jobs and passes it to the view.
     */
    public final class AppliedJobsObserver extends RxObserver<List<? extends Listing>> {

        /**
         * Unlike the other list observers, it does work before the tab check: every applied-list
         * emission re-runs the pending-jobs check whenever a view is attached.
         */
        @Override
        public void onNext(List<? extends Listing> appliedJobs) {
            SavedJobsView view = getView();
            if (view != null) {
                // refresh the pending jobs state after the applied jobs list was loaded
                SCCheckIfUserHavePendingJobsUseCase pendingJobsUseCase = checkIfUserHavePendingJobsUseCase;
                // A new `PendingJobsObserver` is created per emission, so the pending flag follows
                // the latest applied list even while the saved or viewed tab is showing.
                SingleUseCase.execute(pendingJobsUseCase, new PendingJobsObserver(), null, 2, null);
            }

            // check if applied jobs tab is active
            if (SCMyJobsPresenter.this.getCurrentTab() != MyJobsTab.APPLIED_JOBS) {
                return;
            }
            k.a.a.a("AppliedJobsObserver -> showing applied jobs", new Object[0]);
            // The view is fetched again because this branch is reached independently of the
            // pending-jobs block above.
            SavedJobsView appliedJobsView = getView();
            if (appliedJobsView != null) {
                MyJobsTabState state = getTabState();
                MyJobsTab tab = MyJobsTab.APPLIED_JOBS;
                appliedJobsView.displayAppliedJobs(appliedJobs,
                        state.getStateFor(tab));
            }
        }

    }

    /**
     * Listens for the list of viewed jobs and passes it to the view.
     */
    public final class ViewedJobsObserver extends RxObserver<List<? extends Listing>> {

        @Override
        public void onNext(List<? extends Listing> viewedJobs) {
            // check if viewed jobs tab is active
            if (SCMyJobsPresenter.this.getCurrentTab() != MyJobsTab.VIEWED_JOBS) {
                return;
            }

            SavedJobsView view = getView();
            if (view != null) {
                MyJobsTabState state = getTabState();
                MyJobsTab tab = MyJobsTab.VIEWED_JOBS;
                view.displayViewedJobs(viewedJobs,
                        state.getStateFor(tab));
            }
        }

    }

    /**
     * Reloads all jobs after favourites were synchronized.
     */
    public final class FavouritesSyncObserver extends RxObserver<FavouritesSyncEvents.FavouritesSyncEvent> {

        /**
         * Reloads all lists for any sync event; the event's contents are not inspected.
         */
        @Override
        public void onNext(FavouritesSyncEvents.FavouritesSyncEvent event) {
            SCMyJobsPresenter.this.reloadAllJobs();
        }

    }

    /**
     * Updates the view with the user's login status.
     */
    public final class LoggedInObserver extends RxSingleObserver {
        /**
         * Switches the view between logged-in and logged-out layouts, then recomputes the banner
         * with the current tab.
         */
        public void onLoginStatus(boolean isLoggedIn) {
            SavedJobsView view = getView();
            if (view != null) {
                if (isLoggedIn) {
                    view.showLoggedInState();
                } else {
                    view.showLoggedOutState();
                }
                // Applies the same banner rule as `LoginEventObserver`: true only when logged in
                // and on a tab that `isSavedOrAppliedTab` accepts.
                view.setBannerVisible((isLoggedIn && isSavedOrAppliedTab()));
            }
        }

        @Override
        public void onSuccess(Object result) {
            // The result is cast to `Boolean` and unboxed. A non-Boolean result would throw
            // `ClassCastException`, and a null result would throw `NullPointerException`.
            onLoginStatus(((Boolean) result).booleanValue());
        }
    }

    /**
     * Delivers count of saved jobs to the page view tracker
     */
    public final class SavedJobsCountObserver extends RxSingleObserver {
        /**
         * The page view is always tracked with the stored user id and login flag. The non-empty
         * event fires only if the user is logged in and the count is positive. For example, a
         * count of 3 while logged out records only the page view.
         */
        public void updateSavedJobsCount(long savedJobsCount) {
            pageViewTrackingRepository.trackSavedJobsPageView(userId, userLoggedIn, savedJobsCount);
            if (userLoggedIn && savedJobsCount > 0) {
                pageViewTrackingRepository.trackNonEmptyJobsList(userId);
            }
        }

        @Override
        public void onSuccess(Object result) {
            // Casting to `Number` accepts any boxed numeric type and widens it to long before
            // tracking.
            updateSavedJobsCount(((Number) result).longValue());
        }
    }

    /**
     * Delivers count of applied jobs to the page view tracker
     */
    public final class AppliedJobsCountObserver extends RxSingleObserver {
        /**
         * Follows the same rule as the saved count: always track the page view, and track the
         * non-empty list only for a logged-in user with at least one applied job.
         */
        public void updateAppliedJobsCount(long appliedJobsCount) {
            pageViewTrackingRepository.trackAppliedJobsPageView(userId, userLoggedIn, appliedJobsCount);
            if (userLoggedIn && appliedJobsCount > 0) {
                pageViewTrackingRepository.trackNonEmptyJobsList(userId);
            }
        }

        @Override
        public void onSuccess(Object result) {
            updateAppliedJobsCount(((Number) result).longValue());
        }
    }

    /**
     * Delivers count of viewed jobs to the page view tracker.
     */
    public final class ViewedJobsCountObserver extends RxSingleObserver {
        /**
         * The viewed page view is tracked without the login flag, but the non-empty event still
         * requires `userLoggedIn` and a positive count. For example, a count of 0 never triggers
         * it.
         */
        public void updateViewedJobsCount(long viewedJobsCount) {
            pageViewTrackingRepository.trackViewedJobsPageView(userId, viewedJobsCount);
            if (userLoggedIn && viewedJobsCount > 0) {
                pageViewTrackingRepository.trackNonEmptyJobsList(userId);
            }
        }

        @Override
        public void onSuccess(Object result) {
            updateViewedJobsCount(((Number) result).longValue());
        }
    }

    /**
     * Passes the availability of pending jobs to the view.
     */
    public final class PendingJobsObserver extends RxSingleObserver {
        /**
         * Dropped when no view is attached; the next applied-list emission or attach re-runs the
         * check.
         */
        public void showPendingJobs(boolean arePendingJobsAvailable) {
            SavedJobsView view = getView();
            if (view != null)
                view.setPendingJobsAvailable(arePendingJobsAvailable);
        }

        @Override
        public void onSuccess(Object result) {
            showPendingJobs(((Boolean) result).booleanValue());
        }
    }


    /**
     * Stores every injected dependency, starts on the saved tab and creates a fresh tab state.
     * Nothing is subscribed until `attachView`.
     */
    @Inject
    public SCMyJobsPresenter(SCGetSavedJobsUseCase getSavedJobsUseCase,
                           SCGetAppliedJobsUseCase getAppliedJobsUseCase,
                           SCGetViewedJobsUseCase getViewedJobsUseCase,
                           SCReloadSavedJobsUseCase reloadSavedJobsUseCase,
                           SCReloadAppliedJobsUseCase reloadAppliedJobsUseCase,
                           SCReloadViewedJobsUseCase reloadViewedJobsUseCase,
                           SCSynchronizeSavedJobsUseCase synchronizeSavedJobsUseCase,
                           SCSynchronizeAppliedJobsUseCase synchronizeAppliedJobsUseCase,
                           SCListenForLoginEventUseCase listenForLoginEventUseCase,
                           SCListenForFavouritesSyncEventUseCase listenForFavouritesSyncEventUseCase,
                           SCGetUpdatedApplyStatusUseCase getUpdatedApplyStatusUseCase,
                           SCCheckIfUserIsLoggedInUseCase checkIfUserIsLoggedInUseCase,
                           SCGetUpdatedSavedJobUseCase getUpdatedSavedJobUseCase,
                           SCMarkListingAsSeenUseCase markListingAsSeenUseCase,
                           FeatureResolver featureResolver,
                           SCGetSavedJobsCountUseCase getSavedJobsCountUseCase,
                           SCGetAppliedJobsCountUseCase getAppliedJobsCountUseCase,
                           SCGetViewedJobsCountUseCase getViewedJobsCountUseCase,
                           PageViewTrackingRepository pageViewTrackingRepository,
                           SCCheckIfUserHavePendingJobsUseCase checkIfUserHavePendingJobsUseCase,
                           EventTrackingRepository eventTrackingRepository,
                           SCSaveListingUseCase saveListingUseCase,
                           SCUnsaveListingUseCase unsaveListingUseCase,
                           ArchiveApplicationDelegate archiveApplicationFunctionalityDelegate) {
        this.archiveApplicationDelegate = archiveApplicationFunctionalityDelegate;
        this.getSavedJobsUseCase = getSavedJobsUseCase;
        this.getAppliedJobsUseCase = getAppliedJobsUseCase;
        this.getViewedJobsUseCase = getViewedJobsUseCase;
        this.reloadSavedJobsUseCase = reloadSavedJobsUseCase;
        this.reloadAppliedJobsUseCase = reloadAppliedJobsUseCase;
        this.reloadViewedJobsUseCase = reloadViewedJobsUseCase;
        this.synchronizeSavedJobsUseCase = synchronizeSavedJobsUseCase;
        this.synchronizeAppliedJobsUseCase = synchronizeAppliedJobsUseCase;
        this.listenForLoginEventUseCase = listenForLoginEventUseCase;
        this.listenForFavouritesSyncEventUseCase = listenForFavouritesSyncEventUseCase;
        this.getUpdatedApplyStatusUseCase = getUpdatedApplyStatusUseCase;
        this.checkIfUserIsLoggedInUseCase = checkIfUserIsLoggedInUseCase;
        this.getUpdatedSavedJobUseCase = getUpdatedSavedJobUseCase;
        this.markListingAsSeenUseCase = markListingAsSeenUseCase;
        this.featureResolver = featureResolver;
        this.getSavedJobsCountUseCase = getSavedJobsCountUseCase;
        this.getAppliedJobsCountUseCase = getAppliedJobsCountUseCase;
        this.getViewedJobsCountUseCase = getViewedJobsCountUseCase;
        this.pageViewTrackingRepository = pageViewTrackingRepository;
        this.checkIfUserHavePendingJobsUseCase = checkIfUserHavePendingJobsUseCase;
        this.eventTrackingRepository = eventTrackingRepository;
        this.saveListingUseCase = saveListingUseCase;
        this.unsaveListingUseCase = unsaveListingUseCase;

        this.currentTab = MyJobsTab.SAVED_JOBS;
        this.tabState = new MyJobsTabState();
    }

    @Override // MyJobsViewModel
    public void checkUserLoggedIn() {
        // Disposing the previous observer first means only the newest check can update the view
        // when several checks overlap.
        LoggedInObserver previousObserver = loggedInObserver;
        if (previousObserver != null) {
            previousObserver.dispose();
        }

        loggedInObserver = new LoggedInObserver();
        SCCheckIfUserIsLoggedInUseCase useCase = checkIfUserIsLoggedInUseCase;
        SingleUseCase.execute(useCase, loggedInObserver, null, 2, null);
    }

    @Override // MyJobsViewModel
    public MyJobsTab getCurrentTab() {
        return currentTab;
    }

    /**
     * Changes only the field; it neither reloads data nor touches the view, unlike the show
     * methods.
     */
    public void setCurrentTab(MyJobsTab currentTab) {
        this.currentTab = currentTab;
    }

    @Override
    public void trackListingView(Listing listing) {
        eventTrackingRepository.trackListingView(listing);
    }

    @Override
    public void trackNotificationOpened(String analyticsLabel) {

        // A null label is ignored. Only the two pending-application labels are tracked, as an
        // "opened" event, and then open the pending applications. Any other label does nothing.
        if (analyticsLabel != null) {
            if (analyticsLabel.equals("mobile_notification_pending_application")
                || analyticsLabel.equals("mobile_notification_pending_application_emoji")) {

                eventTrackingRepository.trackNotificationEvent(analyticsLabel, "opened");

                SavedJobsView view = getView();
                if (view != null) {
                    view.openPendingApplications();
                }
            }
        }
    }

    @Override // MyJobsViewModel
    public void loadJobsForUser(String userId, boolean isLoggedIn) {

        // The user fields are stored before any count request, so the count observer reads these
        // values when it reports.
        this.userLoggedIn = isLoggedIn;
        this.userId = userId;

        // Only the current tab's count is requested. For example, on `VIEWED_JOBS` only the viewed
        // count is fetched and tracked.
        switch(getCurrentTab()) {
            case SAVED_JOBS: {
                SingleUseCase.execute(getSavedJobsCountUseCase, new SavedJobsCountObserver(), null, 2, null);
                break;
            }
            case APPLIED_JOBS: {
                SingleUseCase.execute(getAppliedJobsCountUseCase, new AppliedJobsCountObserver(), null, 2, null);
                break;
            }
            case VIEWED_JOBS: {
                SingleUseCase.execute(getViewedJobsCountUseCase, new ViewedJobsCountObserver(), null, 2, null);
                break;
            }
        }
    }

    @Override // MyJobsViewModel
    public void showSavedJobs() {
        // The tab is switched before the reload so `SavedJobsObserver` accepts the new list, and
        // the login check then refreshes the layout and banner for this tab.
        setCurrentTab(MyJobsTab.SAVED_JOBS);
        CompletableUseCase.execute(reloadSavedJobsUseCase, null, null, 3, null);
        checkUserLoggedIn();
    }

    @Override // MyJobsViewModel
    public void showAppliedJobs() {
        // Same order as `showSavedJobs`, so `AppliedJobsObserver` accepts the result and the
        // banner can reflect the applied-tab feature flag.
        setCurrentTab(MyJobsTab.APPLIED_JOBS);
        CompletableUseCase.execute(reloadAppliedJobsUseCase, null, null, 3, null);
        checkUserLoggedIn();
    }

    @Override // MyJobsViewModel
    public void showViewedJobs() {
        // The viewed tab runs no login check. It hides the banner directly, which matches
        // `isSavedOrAppliedTab` returning false for this tab.
        setCurrentTab(MyJobsTab.VIEWED_JOBS);
        CompletableUseCase.execute(reloadViewedJobsUseCase, null, null, 3, null);
        SavedJobsView view = getView();
        if (view != null) {
            view.setBannerVisible(false);
        }
    }

    @Override // MyJobsViewModel
    public MyJobsTabState getTabState() {
        return this.tabState;
    }

    /**
     * The new state is used by every later display call; states already handed to the view are not
     * re-sent.
     */
    @Override // MyJobsViewModel
    public void setTabState(MyJobsTabState tabState) {
        this.tabState = tabState;
    }

    @Override // MyJobsViewModel
    public void syncSavedJobs() {
        // Also run by `LoginEventObserver` after a login.
        CompletableUseCase.execute(synchronizeSavedJobsUseCase, null, null, 3, null);
    }

    @Override // MyJobsViewModel
    public void syncAppliedJobs() {
        CompletableUseCase.execute(synchronizeAppliedJobsUseCase, null, null, 3, null);
    }

    @Override // MyJobsViewModel
    public void reloadAllJobs() {
        // Called by the apply-status and favourites-sync observers as well as through the
        // view-model interface.
        k.a.a.a("queryMyJobs", new Object[0]);
        // All three reloads run whatever the current tab is; the list observers then discard the
        // results for inactive tabs.
        CompletableUseCase.execute(reloadSavedJobsUseCase, null, null, 3, null);
        CompletableUseCase.execute(reloadAppliedJobsUseCase, null, null, 3, null);
        CompletableUseCase.execute(reloadViewedJobsUseCase, null, null, 3, null);
    }

    @Override // MyJobsViewModel
    public void toggleSaveListing(Listing listing) {
        // A null listing is ignored. Otherwise its saved flag picks the direction: a saved listing
        // is unsaved, and an unsaved one is saved.
        if (listing != null) {
            if (listing.isSaved()) {
                CompletableUseCase.execute(unsaveListingUseCase, null, listing, 1, null);
            } else {
                // Saving wraps the listing with `SaveListingSource.MY_JOBS` as its source, while
                // unsaving passes the listing itself.
                CompletableUseCase.execute(saveListingUseCase, null, new SaveListingParams(listing, null, SaveListingSource.MY_JOBS), 1, null);
            }

        }

    }

    @Override // MyJobsViewModel
    public void markListingAsSeen(String listingId) {
        // Only the listing id is supplied to the params; the remaining constructor arguments are
        // fixed here.
        CompletableUseCase.execute(markListingAsSeenUseCase, null, new SCMarkListingAsSeenUseCase.Params(listingId, null, false, 6, null), 1, null);
    }

    @Override
    public void attachView(SavedJobsView mvpView) {
        // The base attach runs before any stream is subscribed.
        super.attachView(mvpView);
        // A fresh set of observers subscribes on every attach; `detachView` disposes the use cases
        // that own these subscriptions.
        FlowableUseCaseRunner.execute(getSavedJobsUseCase, new SavedJobsObserver(), null, 2, null);
        FlowableUseCaseRunner.execute(getAppliedJobsUseCase, new AppliedJobsObserver(), null, 2, null);
        FlowableUseCaseRunner.execute(getViewedJobsUseCase, new ViewedJobsObserver(), null, 2, null);
        FlowableUseCaseRunner.execute(listenForLoginEventUseCase, new LoginEventObserver(), null, 2, null);
        FlowableUseCaseRunner.execute(listenForFavouritesSyncEventUseCase, new FavouritesSyncObserver(), null, 2, null);
        FlowableUseCaseRunner.execute(getUpdatedApplyStatusUseCase, new ApplyStatusObserver(), null, 2, null);
        FlowableUseCaseRunner.execute(getUpdatedSavedJobUseCase, new ListingUpdatedObserver(), null, 2, null);
        // A single pending-jobs check on attach sets the initial flag before any applied list
        // arrives.
        SingleUseCase.execute(checkIfUserHavePendingJobsUseCase, new PendingJobsObserver(), null, 2, null);
    }

    @Override // BasePresenter
    public void detachView() {
        // Every use case field is disposed, including the one-shot and completable ones.
        listenForLoginEventUseCase.dispose();
        getSavedJobsUseCase.dispose();
        getViewedJobsUseCase.dispose();
        getAppliedJobsUseCase.dispose();
        reloadSavedJobsUseCase.dispose();
        reloadViewedJobsUseCase.dispose();
        reloadAppliedJobsUseCase.dispose();
        synchronizeSavedJobsUseCase.dispose();
        synchronizeAppliedJobsUseCase.dispose();
        listenForFavouritesSyncEventUseCase.dispose();
        getUpdatedApplyStatusUseCase.dispose();
        checkIfUserIsLoggedInUseCase.dispose();
        getUpdatedSavedJobUseCase.dispose();
        markListingAsSeenUseCase.dispose();
        getSavedJobsCountUseCase.dispose();
        getAppliedJobsCountUseCase.dispose();
        getViewedJobsCountUseCase.dispose();
        checkIfUserHavePendingJobsUseCase.dispose();
        saveListingUseCase.dispose();
        unsaveListingUseCase.dispose();
        // The archive delegate is released before the base detach.
        release();
        super.detachView();
    }

    @Override
    public void release() {
        // Called from `detachView`, and also available directly through the archive contract.
        archiveApplicationDelegate.release();
    }

    /**
     * The saved tab always qualifies. The applied tab qualifies only when the feature resolver
     * enables its banner, and the viewed tab never does.
     */
    private final boolean isSavedOrAppliedTab() {
        return (getCurrentTab() == MyJobsTab.SAVED_JOBS
                || (getCurrentTab() == MyJobsTab.APPLIED_JOBS && featureResolver.isAppliedJobsBannerEnabled()));
    }

    @Override
    public void archiveApplication(Integer applyStatusId, boolean archive) {
        // Forwarded unchanged to the delegate.
        archiveApplicationDelegate.archiveApplication(applyStatusId, archive);
    }

    @Override
    public void archiveApplicationWithCallback(Integer applyStatusId, boolean archive, Function1<? super Integer, Unit> function) {
        // The callback is forwarded as given, and the delegate decides when to invoke it.
        archiveApplicationDelegate.archiveApplicationWithCallback(applyStatusId, archive, function);
    }
}
