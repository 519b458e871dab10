/*
 * Presenter for the listing screen. start() chooses how listings reach the view: by opening a deep
 * link, by running app initialization and then an alert check for push notifications, by showing
 * the first passed server id for company or recommendation entries, or by loading the offer list.
 * The offer list loads page by page. The initialLoad flag decides whether a list scroll fetches
 * another page. Load results arrive through inner observers. Each one null-checks getView()
 * because the view may be detached when a result comes in. The other methods hand tracking,
 * sharing, indexing and seen marks to their repositories.
 */
package com.stepstone.base.screen.newlisting.presenter;

import android.net.Uri;
import android.os.Bundle;

import com.stepstone.base.common.content.SCOfferListLoaderProxy;
import com.stepstone.base.common.content.SCOfferListLoaderProxyWrapper;
import com.stepstone.base.common.content.holder.OfferListHolderBuilder;
import com.stepstone.base.common.content.loader.LoadResult;
import com.stepstone.base.common.entrypoint.EntryPoint;
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint;
import com.stepstone.base.common.initializer.SCApplicationInitializerProxy;
import com.stepstone.base.common.initializer.helper.AppInitializerHelper;
import com.stepstone.base.common.initializer.listener.AppInitializerListener;
import com.stepstone.base.data.model.ActivityScoreCategory;
import com.stepstone.base.data.model.Listing;
import com.stepstone.base.data.model.OfferListPage;
import com.stepstone.base.data.repository.AppIndexingRepository;
import app.repository.EventTrackingRepository;
import app.repository.PageViewTrackingRepository;
import com.stepstone.base.data.service.BackgroundNotificationService;
import com.stepstone.base.data.service.DeepLinkingService;
import com.stepstone.base.db.SearchType;
import com.stepstone.base.db.model.ListingEntity;
import com.stepstone.base.domain.interactor.SCActivityScoreActivityReportingUseCase;
import com.stepstone.base.domain.interactor.SCCheckAlertValidityUseCase;
import com.stepstone.base.domain.interactor.SCLoadFirstPageOfOffersUseCase;
import com.stepstone.base.domain.interactor.SCLoadNextPageOfOffersUseCase;
import com.stepstone.base.presentation.BasePresenter;
import com.stepstone.base.presentation.notification.NotificationTransferObject;
import com.stepstone.base.screen.newlisting.ListingMvpView;
import com.stepstone.base.screen.newlisting.ListingPresenter;
import com.stepstone.base.screen.newlisting.util.SCListingShareUtil;
import com.stepstone.base.screen.newlisting.util.SCSeenListingsManager;
import com.stepstone.base.util.SCLocaleUtil;
import com.stepstone.base.util.rx.DefaultSubscriber;
import com.stepstone.base.util.rx.RxSingleObserver;

import h.b.k0.f_2;

import i.t.k_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public final class SCListingActivityPresenter extends BasePresenter<ListingMvpView> implements ListingPresenter {

    private final PageViewTrackingRepository pageViewTrackingRepository;
    private final EventTrackingRepository eventTrackingRepository;
    private final SCOfferListLoaderProxy offerListLoaderProxy;
    private final SCListingShareUtil listingShareUtil;
    private final SCSeenListingsManager seenListingsManager;
    private final AppIndexingRepository appIndexingRepository;
    private final SCActivityScoreActivityReportingUseCase activityScoreActivityReportingUseCase;
    private final DeepLinkingService deepLinkingService;
    private final SCApplicationInitializerProxy applicationInitializerProxy;
    private final SCLoadFirstPageOfOffersUseCase loadFirstPageOfOffersUseCase;
    private final SCLoadNextPageOfOffersUseCase loadNextPageOfOffersUseCase;
    private final BackgroundNotificationService backgroundNotificationService;
    private final SCCheckAlertValidityUseCase checkAlertValidityUseCase;
    private final SCLocaleUtil localeUtil;

    /**
     * When true, a list scroll fetches the next page. It is cleared as a next-page request starts,
     * so repeated scrolls do not stack requests, and it is set back to true only when a load
     * reports OFFERS_LOADED.
     */
    private boolean initialLoad;
    private SCListingScreenEntryPoint entryPoint;
    /**
     * Ids passed in by start(). Only the first is shown for company, recommendation, deep-link
     * fallback and expiring-offer entries; the whole list is shown once a push alert is validated.
     */
    private ArrayList<String> listingServerIds;
    private Uri deepLinkUri;
    private String referrer;

    @Inject
    public SCListingActivityPresenter(
            BackgroundNotificationService backgroundNotificationService,
            PageViewTrackingRepository pageViewTrackingRepository,
            EventTrackingRepository eventTrackingRepository,
            SCOfferListLoaderProxy offerListLoaderProxy,
            SCListingShareUtil listingShareUtil,
            SCSeenListingsManager seenListingsManager,
            AppIndexingRepository appIndexingRepository,
            SCActivityScoreActivityReportingUseCase activityScoreActivityReportingUseCase,
            SCCheckAlertValidityUseCase checkAlertValidityUseCase,
            DeepLinkingService deepLinkingService,
            SCLocaleUtil localeUtil,
            SCApplicationInitializerProxy applicationInitializerProxy,
            SCLoadFirstPageOfOffersUseCase loadFirstPageOfOffersUseCase,
            SCLoadNextPageOfOffersUseCase loadNextPageOfOffersUseCase
    ) {
        this.pageViewTrackingRepository = pageViewTrackingRepository;
        this.eventTrackingRepository = eventTrackingRepository;
        this.offerListLoaderProxy = offerListLoaderProxy;
        this.listingShareUtil = listingShareUtil;
        this.seenListingsManager = seenListingsManager;
        this.appIndexingRepository = appIndexingRepository;
        this.activityScoreActivityReportingUseCase = activityScoreActivityReportingUseCase;
        this.deepLinkingService = deepLinkingService;
        this.applicationInitializerProxy = applicationInitializerProxy;
        this.loadFirstPageOfOffersUseCase = loadFirstPageOfOffersUseCase;
        this.loadNextPageOfOffersUseCase = loadNextPageOfOffersUseCase;
        this.backgroundNotificationService = backgroundNotificationService;
        this.checkAlertValidityUseCase = checkAlertValidityUseCase;
        this.localeUtil = localeUtil;

        // Starts true so the first scroll after the first page can request more.
        this.initialLoad = true;
    }

    @Override
    public void attachView(ListingMvpView mvpView) {
        super.attachView(mvpView);
        // Pending notifications are dismissed each time a view attaches, not only on the first
        // start.
        backgroundNotificationService.dismissNotifications();
    }

    @Override
    public void disposeUseCases() {
        // Every use case this presenter runs is disposed here, so no observer is called back after
        // the presenter is torn down.
        super.disposeUseCases();
        activityScoreActivityReportingUseCase.dispose();
        checkAlertValidityUseCase.dispose();
        loadFirstPageOfOffersUseCase.dispose();
        loadNextPageOfOffersUseCase.dispose();
    }

    @Override
    public void start(
            SCListingScreenEntryPoint entryPoint,
            ArrayList<String> listingServerIdList,
            Uri deepLinkUri,
            String referrer
    ) {
        // These fields are stored before branching because the helpers and the observers read them
        // later, asynchronously.
        this.entryPoint = entryPoint;
        this.listingServerIds = listingServerIdList;
        this.deepLinkUri = deepLinkUri;
        this.referrer = referrer;

        // Branch order matters: a deep link wins over every other test. A null entry point fails
        // each check and ends in loadFirstPage; for example, CompanyHub shows only the first id,
        // and SinglePushNotification first waits for app initialization.
        if (entryPoint != null && entryPoint.isDeepLink()) {
            routeToListing();
        } else if (isPushNotificationEntry()) {
            initializeAppThenLoad();
        } else if(isCompanyOrRecommendation()) {
            showFirstServerListing();
        } else {
            loadFirstPage();
        }
    }

    @Override
    public void onListScrolled() {
        // Once a load sets initialLoad to false, scrolls do nothing until a later result with
        // OFFERS_LOADED sets it true again.
        if (initialLoad) {
            loadNextPage();
        }
    }

    @Override
    public void onListingClicked(Listing currentListing, EntryPoint entryPoint) {
        listingShareUtil.shareListing(currentListing);
        eventTrackingRepository.trackListingShared(currentListing.getServerId(), entryPoint);
    }

    @Override
    public void subscribeToListing(Listing currentListing) {
        // The activity score category is derived from the listing; the default subscriber means
        // the result is not used here.
        activityScoreActivityReportingUseCase.execute(new DefaultSubscriber(), ActivityScoreCategory.Companion.forListing(currentListing));
    }

    @Override
    public void saveOfferListState(int scrollOffset, Bundle outState) {
        // The offset is handed to the proxy first, and then the proxy writes its state into the
        // bundle.
        offerListLoaderProxy.setScrollOffset(scrollOffset);
        offerListLoaderProxy.saveState(outState);
    }

    @Override
    public void loadOfferListState(Bundle savedInstanceState, OfferListHolderBuilder offerListHolderBuilder) {
        // A null bundle means a fresh screen, so a new holder is built. Otherwise the saved proxy
        // state is restored and the builder is not used.
        if (savedInstanceState == null) {
            offerListLoaderProxy.setOfferListHolder(offerListHolderBuilder.build());
        } else {
            offerListLoaderProxy.restoreState(savedInstanceState);
        }
    }

    @Override
    public long getTotalOfferCount() {
        return offerListLoaderProxy.getTotalCount();
    }

    @Override
    public int getOfferCount() {
        return offerListLoaderProxy.getCount();
    }

    @Override
    public Object getListingState() {
        return offerListLoaderProxy.getState();
    }

    public final void setInitialLoad(boolean initialLoad) {
        this.initialLoad = initialLoad;
    }

    @Override
    public void trackEntryPoint(
            SCListingScreenEntryPoint entryPoint,
            boolean isDarkBackgroundUsed,
            ListingEntity offer,
            boolean isSearchIndependentListings,
            String tag,
            String dataRegistrationLink
    ) {
        eventTrackingRepository.trackListingEntry(entryPoint, isDarkBackgroundUsed, offer, isSearchIndependentListings, tag, dataRegistrationLink);
    }

    @Override
    public void onNotificationReceived(NotificationTransferObject notificationTransferObject) {
        eventTrackingRepository.trackNotificationOpened(notificationTransferObject);
    }

    @Override
    public void clearCachedListings() {
        eventTrackingRepository.trackListingsCleared();
    }

    @Override
    public void trackPageView(EntryPoint entryPoint, String screenName, Listing offer) {
        // With no offer, the company id, company name and sector are all sent as null and only the
        // entry point and screen name are tracked.
        pageViewTrackingRepository.trackPageView(
                entryPoint,
                screenName,
                offer != null ? offer.getCompanyId() : null,
                offer != null ? offer.getCompanyName() : null,
                offer != null ? offer.getSector() : null
        );
    }

    @Override
    public void indexListing(Listing offer) {
        appIndexingRepository.index(offer.getServerId(), offer.getTitle());
    }

    @Override
    public void removeListingIndex(Listing offer) {
        appIndexingRepository.removeIndex(offer.getServerId(), offer.getTitle());
    }

    @Override
    public void saveSeenListing(String jobViewId, Object state, SearchType searchType) {
        // A null job view id is ignored. The last argument is true only for SearchType.SEARCH,
        // including when searchType is null, where it is false.
        if (jobViewId != null) {
            seenListingsManager.markListingSeen(jobViewId, state, searchType == SearchType.SEARCH);
        }
    }

    private void initializeAppThenLoad() {
        // The callback decides what to show after initialization; if initialization is skipped,
        // nothing is loaded or shown.
        AppInitializerHelper.initialize(applicationInitializerProxy, new AppInitializerCallback(), null, 2, null);
    }

    private void routeToListing() {
        final Uri deepLinkUri = this.deepLinkUri;
        // With deep linking enabled, a null URI or one that is not a server listing URI goes to
        // showDeepLinkListing. Otherwise the first passed server id is shown; for example, with
        // deep linking disabled the URI is never inspected.
        if (localeUtil.isDeepLinkingEnabled() && (deepLinkUri == null || !deepLinkingService.isServerListingUri(deepLinkUri))) {
            showDeepLinkListing();
        } else {
            showFirstServerListing();
        }
    }

    private void loadFirstPage() {
        ListingMvpView view = getView();
        // Progress is shown before the cache check, so both paths below must end by hiding it or
        // by replacing the list.
        if (view != null) view.showProgress();

        final List<String> offerServerIds = offerListLoaderProxy.getServerIdList();
        // Ids the proxy already holds are reused without a request. For example, cached ids with
        // more pages left set initialLoad to true, so the next scroll fetches page two.
        if (!offerServerIds.isEmpty()) {
            initialLoad = !offerListLoaderProxy.isAllOffersLoaded();
            showServerListings(offerServerIds);
        } else {
            // With nothing cached, the first page is requested; its observer replaces the list
            // with the loaded ids.
            loadFirstPageOfOffersUseCase.execute(new OfferListLoadObserver(), null);
        }
    }

    private void loadNextPage() {
        ListingMvpView view = getView();
        if (view != null) view.showProgress();
        // Cleared before the request, so scrolls made while it is running do not start a second
        // one.
        initialLoad = false;
        loadNextPageOfOffersUseCase.execute(new ListingResultObserver(), null);
    }

    private boolean isPushNotificationEntry() {
        // The single push entry is matched by equality with its singleton instance, and the
        // expiring offer entry by type, since it can have many instances.
        return Objects.equals(entryPoint, SCListingScreenEntryPoint.SingleListing.SinglePushNotification.INSTANCE)
                || entryPoint instanceof SCListingScreenEntryPoint.SingleListing.ExpiringOfferNotification;
    }

    private boolean isCompanyOrRecommendation() {
        return Objects.equals(entryPoint, SCListingScreenEntryPoint.SingleListing.CompanyHub.INSTANCE) ||
                Objects.equals(entryPoint, SCListingScreenEntryPoint.SingleListing.Recommendation.INSTANCE);
    }

    private void showFirstServerListing() {
        // Only the first id is used. With no list, nothing is shown and no error is raised.
        String firstServerListingId = listingServerIds != null
                ? listingServerIds.get(0)
                : null;
        if (firstServerListingId != null) {
            ListingMvpView view = getView();
            if (view != null) view.showListings(k_2.a(firstServerListingId));
        }
    }

    private void showDeepLinkListing() {
        if (deepLinkUri != null) {
            // The listing id is taken from the URI by the deep linking service and opened directly
            // in the view.
            final String offerId = deepLinkingService.getListingId(deepLinkUri);
            ListingMvpView view = getView();
            if (view != null) view.openListing(offerId);
        } else {
            // A deep-link entry with no URI cannot be resolved, so the view shows an error
            // instead.
            ListingMvpView view = getView();
            if (view != null) view.showError();
        }
    }

    private void checkAlertValidity() {
        // The referrer from start() is the input to the alert check.
        checkAlertValidityUseCase.execute(new AlertValidityObserver(), referrer);
    }

    public final class AppInitializerCallback implements AppInitializerListener {

        @Override
        public void onInitialized() {
            // Only the single push entry goes through the alert check. An expiring offer
            // notification shows the first passed id straight away.
            if (Objects.equals(entryPoint, SCListingScreenEntryPoint.SingleListing.SinglePushNotification.INSTANCE)) {
                checkAlertValidity();
            } else {
                showFirstServerListing();
            }
        }

        @Override
        public void onInitializationSkipped() {
            // do nothing
        }
    }

    /**
     * Handles next-page results: new listings are appended to the current list, not replacing it.
     */
    public final class ListingResultObserver extends f_2<SCOfferListLoaderProxyWrapper.OfferListLoaderResult> {

        @Override
        public void onSuccess(SCOfferListLoaderProxyWrapper.OfferListLoaderResult offerListLoaderProxyResult) {

            final LoadResult loadResult = offerListLoaderProxyResult.getStatus();
            final OfferListPage offerListPage = offerListLoaderProxyResult.getPage();
            final List<Listing> offerListings = k_2.c(k_2.c(offerListPage.getTopListings(), offerListPage.getListings()), offerListPage.getBottomListings());

            ListingMvpView view = getView();
            // Progress is hidden before the status check, so it goes away on failure too.
            if (view != null) view.hideProgress();

            if (loadResult == LoadResult.OPERATION_FAILED) {
                ListingMvpView view2 = getView();
                if (view2 != null) view2.showError();
            } else {
                // Any status other than OPERATION_FAILED appends. For example, ALL_OFFERS_LOADED
                // sets initialLoad to false, so later scrolls stop fetching.
                setInitialLoad(loadResult == LoadResult.OFFERS_LOADED);
                showListingItems(offerListings);
            }
        }

        @Override
        public void onError(Throwable e) {

            k.a.a.a(e);
            // A thrown error is handled like OPERATION_FAILED: progress is hidden and the view
            // shows an error.
            ListingMvpView view = getView();
            if (view != null) view.hideProgress();
            final ListingMvpView mvpView = getView();
            if (mvpView != null) mvpView.showError();
        }
    }

    /**
     * Handles first-page results: the view's list is replaced with the server ids of the loaded
     * listings.
     */
    public final class OfferListLoadObserver extends f_2<SCOfferListLoaderProxyWrapper.OfferListLoaderResult> {

        @Override
        public void onSuccess(SCOfferListLoaderProxyWrapper.OfferListLoaderResult offerListLoaderProxyResult) {

            final LoadResult loadResult = offerListLoaderProxyResult.getStatus();
            final OfferListPage offerListPage = offerListLoaderProxyResult.getPage();

            ListingMvpView view = getView();
            if (view != null) view.hideProgress();

            // A null status only hides progress; the view gets neither listings nor an error.
            if(loadResult != null) {

                switch (loadResult) {
                    case OPERATION_FAILED:
                        // A failed status goes through this observer's own onError, so it gets the
                        // same error handling as a thrown error.
                        this.onError(new Exception("Offer list loading operation  failed"));
                        break;
                    case OFFERS_LOADED:
                    case ALL_OFFERS_LOADED:
                        // initialLoad is true only when more offers remain, so scrolling can fetch
                        // the next page.
                        setInitialLoad(loadResult == LoadResult.OFFERS_LOADED);

                        final List<Listing> combinedOfferList = k_2.c(
                                k_2.c(offerListPage.getTopListings(), offerListPage.getListings()),
                                offerListPage.getBottomListings()
                        );

                        // Listings without a server id are dropped. For example, three listings,
                        // one with a null id, give the view two ids.
                        List<String> offersServerIds = new ArrayList<>();
                        for (Listing offer : combinedOfferList) {
                            String id = offer.getServerId();
                            if(id != null) {
                                offersServerIds.add(id);
                            }
                        }

                        showServerListings(offersServerIds);
                        break;

                    // Any other status leaves the view as it is, apart from the progress already
                    // hidden.
                    default:
                        //do nothing
                }
            }
        }

        @Override
        public void onError(Throwable e) {

            k.a.a.a(e);
            ListingMvpView view = getView();
            if (view != null) view.hideProgress();
            final ListingMvpView mvpView = getView();
            if (mvpView != null) mvpView.showError();
        }
    }

    private void showServerListings(List<String> offerServerIds) {

        // Replaces the view's list through showListings, unlike showListingItems, which appends.
        ListingMvpView listingsView = getView();
        if (listingsView != null) {
            listingsView.showListings(offerServerIds);
        }
    }

    /**
     * Used only for next pages, so these items are added after the ones already shown.
     */
    private void showListingItems(List<Listing> offerList) {

        ListingMvpView listingsView = getView();
        if (listingsView != null) {
            listingsView.appendListings(offerList);
        }
    }

    /**
     * Result of the alert validity check for push notification entries. The result object must be
     * a Boolean, or the cast in onSuccess fails.
     */
    public final class AlertValidityObserver extends RxSingleObserver {

        @Override
        public void onSuccess(Object alertResult) {
            handleAlertValidity(((Boolean)alertResult).booleanValue());
        }

        public void handleAlertValidity(boolean isAlertValid) {

            // With no passed ids, neither a valid nor an invalid alert changes the view.
            ArrayList<String> listingIds = listingServerIds;
            if(listingIds != null) {
                if (isAlertValid) {
                    ListingMvpView listingMvpView = getView();
                    // The view is told the alert is valid before the full id list is shown.
                    if(listingMvpView != null) listingMvpView.onAlertValidated();
                    showServerListings(listingIds);
                } else {
                    ListingMvpView listingMvpView = getView();
                    // An invalid alert shows an error, and the listings are not shown.
                    if(listingMvpView != null) listingMvpView.showError();
                    k.a.a.b("Something went wrong!  The user clicked a push notification for which no alert existed in the database.");
                }
            }
        }

        @Override
        public void onError(Throwable t) {
            // A failed check also shows an error, so the user is not left on an empty screen.
            ListingMvpView listingMvpView = getView();
            if(listingMvpView != null) listingMvpView.showError();
            k.a.a.a(t);
        }
    }
}
