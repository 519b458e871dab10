/*
 * Presents a single job listing: it loads the listing from a local cache or the network, persists
 * it, and drives a ListingView through header, action, web-content and apply-prompt rendering.
 * init must run first, because it stores the server id that loadCachedListing, fetchListing and
 * getListingServerId read and throw without. Loading runs loadCachedListing, then
 * ListingOptionalObserver, then processListing or fetchListing, then FetchListingObserver,
 * updateListingInDatabase and UpdateListingObserver, and finally onListingLoaded; every step
 * shares the mutable listing field. onListingLoaded subscribes to apply-status changes, and each
 * change runs loadCachedListing again. The isFirstRun and pendingListingLoad flags decide whether
 * web content is rebuilt and whether a failed load is retried on resume.
 */
package com.stepstone.base.screen.newlisting.presenter;

import android.view.View;

import app.labels.StringResources;
import com.stepstone.base.common.activity.notification.SCCommonOnScreenMessage;
import com.stepstone.base.common.entrypoint.EntryPoint;
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint;
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint;
import com.stepstone.base.core.ui.webview.listener.ListFragmentState;
import com.stepstone.base.data.mapper.SCListingMapper;
import com.stepstone.base.domain.interactor.SCActivityScoreActivityReportingUseCase;
import com.stepstone.base.domain.interactor.SCFetchCachedListingUseCase;
import com.stepstone.base.domain.interactor.SCFetchListingUseCase;
import com.stepstone.base.domain.interactor.SCGetUpdatedApplyStatusUseCase;
import com.stepstone.base.domain.interactor.SCGetUpdatedSavedJobUseCase;
import com.stepstone.base.domain.interactor.SCSaveOfferUseCase;
import com.stepstone.base.domain.interactor.SCUnsaveOfferUseCase;
import com.stepstone.base.domain.interactor.SCUpdateListingInDatabaseUseCase;
import usecase.CompletableUseCase;
import com.stepstone.base.domain.interactor.execution.FlowableUseCaseRunner;
import usecase.SingleUseCase;
import com.stepstone.base.domain.model.mapper.SCListingModelMapper;
import com.stepstone.base.mvp.BasePresenter;
import com.stepstone.base.network.error.AuthenticationException;
import com.stepstone.base.presentation.ArchiveApplicationDelegate;
import com.stepstone.base.presentation.stepper.model.StepperListing;
import com.stepstone.base.screen.newlisting.ListingFragmentPresenter;
import com.stepstone.base.screen.newlisting.ListingView;
import com.stepstone.base.screen.newlisting.ListingViewState;
import com.stepstone.base.screen.newlisting.component.stepper.AppStepperState;
import com.stepstone.base.screen.newlisting.component.stepper.AppStepperStateProvider;
import com.stepstone.base.screen.newlisting.presenter.strategy.SCFeatureSwitchPresenterStrategy;
import com.stepstone.base.screen.newlisting.presenter.strategy.SCFeatureSwitchPresenterStrategyFactory;
import com.stepstone.base.shared.model.ActivityScoreCategory;
import app.model.ApplyStatusModel;
import com.stepstone.base.shared.model.JobListingModel;
import com.stepstone.base.shared.model.Listing;
import com.stepstone.base.shared.model.ListingSaveRequest;
import com.stepstone.base.shared.model.save.origin.SavePosition;
import com.stepstone.base.shared.repository.AppStepperEventTrackingRepository;
import app.repository.EventTrackingRepository;
import app.repository.PreferencesRepository;
import com.stepstone.base.util.firebaseperformance.SCListingContentLoadTrace;
import com.stepstone.base.util.rx.RxObserver;
import com.stepstone.base.util.rx.RxSingleObserver;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.reflect.KProperty;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import javax.inject.Inject;

/**
 * Implements ListFragmentState so it can register itself as the view's web-view callback while
 * content loads. It implements ArchiveApplicationDelegate by forwarding the archive calls to the
 * injected delegate.
 */
public final class SCListingFragmentPresenter extends BasePresenter<ListingView> implements ListingFragmentPresenter, ListFragmentState, ArchiveApplicationDelegate {
    /**
     * Property metadata for the lazily created strategy. getFeatureSwitchStrategy reads its single
     * entry, but only the Lazy's value decides the result.
     */
    static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SCListingFragmentPresenter.class), "featureSwitchStrategy", "getFeatureSwitchStrategy()Lcom/stepstone/base/screen/newlisting/presenter/strategy/SCFeatureSwitchPresenterStrategy;"))};
    /**
     * Current apply-status subscription. onListingLoaded disposes the old one before storing a new
     * one, so repeated loads keep only one active; destroy disposes it.
     */
    private ApplyStatusObserver disposable;
    /**
     * Whether the apply prompt may still be shown. updateEntryPointFlag clears it when the entry
     * point does not allow the prompt, updateOfferActions clears it once the prompt is shown, and
     * onActivityResult can set it back to true.
     */
    private boolean entryPointActive;
    private SCScreenEntryPoint entryPoint;
    private final ArchiveApplicationDelegate archiveApplicationDelegate;
    private final SCFeatureSwitchPresenterStrategyFactory strategyFactory;
    private final SCListingContentLoadTrace contentLoadTrace;
    private final PreferencesRepository preferencesRepository;
    private final SCListingModelMapper listingModelMapper;
    private final SCListingMapper listingMapper;
    private final AppStepperStateProvider stepperStateProvider;
    private final AppStepperEventTrackingRepository stepperEventTracking;
    private final EventTrackingRepository eventTrackingRepository;
    private final SCFetchCachedListingUseCase fetchCachedListingUseCase;
    private final SCFetchListingUseCase fetchListingUseCase;
    private final SCUpdateListingInDatabaseUseCase updateListingInDatabaseUseCase;
    private final SCGetUpdatedSavedJobUseCase getUpdatedSavedJobUseCase;
    private final SCSaveOfferUseCase saveOfferUseCase;
    private final SCUnsaveOfferUseCase unsaveOfferUseCase;
    private final SCGetUpdatedApplyStatusUseCase getUpdatedApplyStatusUseCase;
    private final SCActivityScoreActivityReportingUseCase activityScoreReportingUseCase;
    private final SCCommonOnScreenMessage commonOnScreenMessage;
    /**
     * Listing currently held. fetchListing replaces it (possibly with a placeholder), as do
     * setListing, FetchListingObserver and updateListingIfCurrent. Most user actions skip their
     * work while it is null.
     */
    private Listing listing;
    private EntryPoint listingEntryPoint;
    /**
     * Set on the first authentication-error retry and cleared nowhere in this class, so only one
     * such retry happens per presenter.
     */
    private boolean listingLoadStarted;
    /**
     * Set by init. Every reader that reaches it while it is still null throws
     * UninitializedPropertyAccessException.
     */
    private String listingServerId;
    /**
     * True after a load error until retryPendingLoad runs on resume. While it is set,
     * shouldRefreshListing is false, so a loaded listing does not rebuild the web content.
     */
    private boolean pendingListingLoad;
    /**
     * Holds the strategy supplier. The factory runs on first access rather than in the
     * constructor.
     */
    private final Lazy featureSwitchStrategyLazy;
    /**
     * True from construction and from each init until the web content reports loaded. While it is
     * true, each listing load renders the content again and reopens the web view.
     */
    private boolean isFirstRun;

    /**
     * Receives apply-status change events for the current application. Every emission reloads the
     * cached listing, whatever the result of the check on the wrapper.
     */
    public final class ApplyStatusObserver extends RxObserver<g.f.a.a<ApplyStatusModel>> {
        @Override
        public void onNext(g.f.a.a<ApplyStatusModel> applyStatusModel) {
            Intrinsics.checkParameterIsNotNull(applyStatusModel, "applyStatusModel");
            if (applyStatusModel.f()) {
                k.a.a.a("Apply status changed. Event: " + (ApplyStatusModel) applyStatusModel.e() + ". Refreshing Listing.", new Object[0]);
            }
            SCListingFragmentPresenter.this.loadCachedListing();
        }
    }

    /**
     * Subscribed in init to the saved-job use case. Each emitted listing hides the spinner and
     * replaces the held listing only when its id matches.
     */
    public final class CachedListingObserver extends RxObserver<Listing> {
        @Override
        public void onNext(Listing result) {
            Intrinsics.checkParameterIsNotNull(result, "result");
            ListingView view = SCListingFragmentPresenter.this.getView();
            if (view != null) {
                view.showLoading(false);
            }
            SCListingFragmentPresenter.this.updateListingIfCurrent(result.getListingId(), result);
        }

        @Override
        public void onError(Throwable e1) {
            Intrinsics.checkParameterIsNotNull(e1, "e");
            k.a.a.a(e1);
            ListingView view = SCListingFragmentPresenter.this.getView();
            if (view != null) {
                view.showLoading(false);
            }
        }
    }

    /**
     * Handles the network fetch that fetchListing starts.
     */
    public final class FetchListingObserver extends RxSingleObserver<Listing> {
        @Override
        public void onSuccess(Listing result) {
            Intrinsics.checkParameterIsNotNull(result, "result");
            SCListingFragmentPresenter presenter = SCListingFragmentPresenter.this;
            // Merges the fetched data into the listing held before the fetch (the cached one or
            // the placeholder) and persists the merged result. The stored copy then reaches
            // onListingLoaded through UpdateListingObserver.
            presenter.listing = presenter.listingModelMapper.merge(result, SCListingFragmentPresenter.this.listing);
            SCListingFragmentPresenter presenter1 = SCListingFragmentPresenter.this;
            presenter1.updateListingInDatabase(presenter1.listing);
        }

        @Override
        public void onError(Throwable throwable) {
            Intrinsics.checkParameterIsNotNull(throwable, "throwable");
            // An authentication failure triggers one more fetch through loadListingOnce, and a
            // second one just shows an error. Any other failure goes through onLoadError, which
            // arms the retry on resume.
            if (throwable instanceof AuthenticationException) {
                SCListingFragmentPresenter.this.loadListingOnce(SCListingFragmentPresenter.this.listing);
            } else {
                SCListingFragmentPresenter.this.onLoadError();
            }
        }
    }

    /**
     * Receives the result of the cache lookup by server id.
     */
    public final class ListingOptionalObserver extends h.b.k0.f_2<g.f.a.a<Listing>> {
        @Override
        public void onSuccess(g.f.a.a<Listing> listingOptional) {
            Intrinsics.checkParameterIsNotNull(listingOptional, "listingOptional");
            // Nothing is cached, so the fetch starts from a placeholder listing built by
            // createEmptyListing.
            if (!listingOptional.f()) {
                SCListingFragmentPresenter.this.fetchListing(null);
                return;
            }
            SCListingFragmentPresenter presenter = SCListingFragmentPresenter.this;
            Listing cachedListing = listingOptional.e();
            Intrinsics.checkExpressionValueIsNotNull(cachedListing, "listingOptional.get()");
            // A cached listing is bound to the view at once, then either used as it is or
            // completed by a fetch.
            presenter.processListing(cachedListing);
        }

        @Override
        public void onError(Throwable e1) {
            Intrinsics.checkParameterIsNotNull(e1, "e");
            k.a.a.a(e1);
        }
    }

    /**
     * Receives the result of persisting a listing. Success is one of the two routes into
     * onListingLoaded, the other being a fully loaded cached listing. Failure shows the error and
     * retry.
     */
    public final class UpdateListingObserver extends h.b.k0.f_2<Listing> {
        @Override
        public void onSuccess(Listing listingModel) {
            Intrinsics.checkParameterIsNotNull(listingModel, "listingModel");
            SCListingFragmentPresenter.this.onListingLoaded(listingModel);
        }

        @Override
        public void onError(Throwable e1) {
            Intrinsics.checkParameterIsNotNull(e1, "e");
            SCListingFragmentPresenter.this.onLoadError();
        }
    }

    /**
     * Each injected dependency is checked for null. The feature-switch strategy is not built here
     * but on its first use.
     */
    @Inject
    public SCListingFragmentPresenter(SCFeatureSwitchPresenterStrategyFactory presenterStrategyFactory, SCListingContentLoadTrace trace, PreferencesRepository preferencesRepository2, SCListingModelMapper listingModelMapper2, SCListingMapper listingMapper2, AppStepperStateProvider appStepperStateComponentProvider, AppStepperEventTrackingRepository appStepperEventTrackingRepository, EventTrackingRepository eventTrackingRepository2, SCFetchCachedListingUseCase fetchCachedListingUseCase2, SCFetchListingUseCase fetchListingUseCase2, SCUpdateListingInDatabaseUseCase updateListingInDatabaseUseCase2, SCGetUpdatedSavedJobUseCase favouriteChangeEventUseCase, SCSaveOfferUseCase saveOfferUseCase2, SCUnsaveOfferUseCase unsaveOfferUseCase2, SCGetUpdatedApplyStatusUseCase getUpdatedApplyStatusUseCase2, SCActivityScoreActivityReportingUseCase activityScoreActivityReportingUseCase, SCCommonOnScreenMessage commonOnScreenMessage2, ArchiveApplicationDelegate archiveApplicationFunctionalityDelegate) {
        Intrinsics.checkParameterIsNotNull(presenterStrategyFactory, "presenterStrategyFactory");
        Intrinsics.checkParameterIsNotNull(trace, "trace");
        Intrinsics.checkParameterIsNotNull(preferencesRepository2, "preferencesRepository");
        Intrinsics.checkParameterIsNotNull(listingModelMapper2, "listingModelMapper");
        Intrinsics.checkParameterIsNotNull(listingMapper2, "listingMapper");
        Intrinsics.checkParameterIsNotNull(appStepperStateComponentProvider, "appStepperStateComponentProvider");
        Intrinsics.checkParameterIsNotNull(appStepperEventTrackingRepository, "appStepperEventTrackingRepository");
        Intrinsics.checkParameterIsNotNull(eventTrackingRepository2, "eventTrackingRepository");
        Intrinsics.checkParameterIsNotNull(fetchCachedListingUseCase2, "fetchCachedListingUseCase");
        Intrinsics.checkParameterIsNotNull(fetchListingUseCase2, "fetchListingUseCase");
        Intrinsics.checkParameterIsNotNull(updateListingInDatabaseUseCase2, "updateListingInDatabaseUseCase");
        Intrinsics.checkParameterIsNotNull(favouriteChangeEventUseCase, "favouriteChangeEventUseCase");
        Intrinsics.checkParameterIsNotNull(saveOfferUseCase2, "saveOfferUseCase");
        Intrinsics.checkParameterIsNotNull(unsaveOfferUseCase2, "unsaveOfferUseCase");
        Intrinsics.checkParameterIsNotNull(getUpdatedApplyStatusUseCase2, "getUpdatedApplyStatusUseCase");
        Intrinsics.checkParameterIsNotNull(activityScoreActivityReportingUseCase, "activityScoreActivityReportingUseCase");
        Intrinsics.checkParameterIsNotNull(commonOnScreenMessage2, "commonOnScreenMessage");
        Intrinsics.checkParameterIsNotNull(archiveApplicationFunctionalityDelegate, "archiveApplicationFunctionalityDelegate");
        this.archiveApplicationDelegate = archiveApplicationFunctionalityDelegate;
        this.strategyFactory = presenterStrategyFactory;
        this.contentLoadTrace = trace;
        this.preferencesRepository = preferencesRepository2;
        this.listingModelMapper = listingModelMapper2;
        this.listingMapper = listingMapper2;
        this.stepperStateProvider = appStepperStateComponentProvider;
        this.stepperEventTracking = appStepperEventTrackingRepository;
        this.eventTrackingRepository = eventTrackingRepository2;
        this.fetchCachedListingUseCase = fetchCachedListingUseCase2;
        this.fetchListingUseCase = fetchListingUseCase2;
        this.updateListingInDatabaseUseCase = updateListingInDatabaseUseCase2;
        this.getUpdatedSavedJobUseCase = favouriteChangeEventUseCase;
        this.saveOfferUseCase = saveOfferUseCase2;
        this.unsaveOfferUseCase = unsaveOfferUseCase2;
        this.getUpdatedApplyStatusUseCase = getUpdatedApplyStatusUseCase2;
        this.activityScoreReportingUseCase = activityScoreActivityReportingUseCase;
        this.commonOnScreenMessage = commonOnScreenMessage2;
        this.isFirstRun = true;
        this.featureSwitchStrategyLazy = LazyKt.lazy(new StrategyProvider());
    }

    /**
     * Supplies the strategy to the Lazy. The factory is called when getFeatureSwitchStrategy is
     * first used, and the Lazy then keeps the result.
     */
    private final class StrategyProvider extends Lambda implements Function0<SCFeatureSwitchPresenterStrategy> {
        @Override
        public final SCFeatureSwitchPresenterStrategy invoke() {
            return SCListingFragmentPresenter.this.strategyFactory.createPresenterStrategy();
        }

        StrategyProvider() {
            super(0);
        }
    }

    /**
     * Returns the same strategy instance on every call after the first.
     */
    private final SCFeatureSwitchPresenterStrategy getFeatureSwitchStrategy() {
        Lazy lazy = this.featureSwitchStrategyLazy;
        KProperty property = delegatedProperties[0];
        return (SCFeatureSwitchPresenterStrategy) lazy.getValue();
    }

    /**
     * Guards the authentication retry. The first call fetches again from the given listing; later
     * calls only show the error, without arming a retry.
     */
    private final void loadListingOnce(Listing listing) {
        if (!this.listingLoadStarted) {
            this.listingLoadStarted = true;
            fetchListing(listing);
            return;
        }
        ListingView view = getView();
        if (view != null) {
            view.showError();
        }
    }

    /**
     * Binds the cached listing before deciding what to do with it. isFullyLoaded is compared with
     * true, so a null value counts as not loaded and leads to a fetch.
     */
    private final void processListing(Listing listing) {
        setListingData(listing);
        if (Intrinsics.areEqual(listing.isFullyLoaded(), (Object) true)) {
            onListingLoaded(listing);
        } else {
            fetchListing(listing);
        }
    }

    private final boolean isFeatureEnabled(int featureId) {
        return getFeatureSwitchStrategy().isEnabled(featureId);
    }

    /**
     * Passes both ids to the strategy's two-argument check in the given order.
     */
    private final boolean isFeatureEnabledFor(int defaultId, int networkId) {
        return getFeatureSwitchStrategy().isEnabled(defaultId, networkId);
    }

    // Placeholder listing holding only the server id and preference values until the full listing is fetched
    private final Listing createEmptyListing() {
        String countryCode = this.preferencesRepository.getCountryCode();
        String languageCode = this.preferencesRepository.getLanguageCode();
        String str = this.listingServerId;
        if (str != null) {
            return new Listing(str, countryCode, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, languageCode, null, null, null, null, null, null, null, null, -16777220, 1, null);
        }
        // Reached when init has not run; it throws instead of building a listing without an id.
        Intrinsics.throwUninitializedPropertyAccessException("listingServerId");
        throw null;
    }

    /**
     * Reads the same flag as isFirstLoad. It is used for the resume spinner, while isFirstLoad
     * feeds the render decision.
     */
    private final boolean isFirstLoadPending() {
        return this.isFirstRun;
    }

    private final boolean isFirstLoad() {
        return this.isFirstRun;
    }

    /**
     * Called when the web content finishes loading. Later loads no longer rebuild the content, and
     * the view is told the listing is ready.
     */
    private final void finishFirstLoad() {
        this.isFirstRun = false;
        refreshListingView();
    }

    private final void setLoadingVisible(boolean visible) {
        ListingView view = getView();
        if (view != null) {
            view.showLoading(visible);
        }
    }

    /**
     * Spinner changes are ignored unless the view reports this server id as visible.
     */
    private final void setLoadingIfVisible(boolean visible) {
        if (isListingVisible()) {
            setLoadingVisible(visible);
        }
    }

    /**
     * Returns false when no view is attached, even before init. It throws only when a view is
     * attached and init has not run.
     */
    private final boolean isListingCached() {
        ListingViewState viewState = getView();
        if (viewState != null) {
            String str = this.listingServerId;
            if (str != null) {
                return viewState.isListingCached(str);
            }
            Intrinsics.throwUninitializedPropertyAccessException("listingServerId");
            throw null;
        }
        return false;
    }

    private final boolean isListingVisible() {
        ListingViewState viewState = getView();
        if (viewState != null) {
            String str = this.listingServerId;
            if (str != null) {
                return viewState.isListingVisible(str);
            }
            Intrinsics.throwUninitializedPropertyAccessException("listingServerId");
            throw null;
        }
        return false;
    }

    /**
     * Notifies the view only when the listing has an id and the view has that listing cached. A
     * listing without an id is skipped silently.
     */
    private final void refreshListingView() {
        Listing currentListing = this.listing;
        if (currentListing != null) {
            String listingId = currentListing.getListingId();
            if (listingId != null && isListingCached()) {
                ListingView view = getView();
                if (view != null) {
                    Listing latestListing = this.listing;
                    if (latestListing != null) {
                        view.onListingReady(listingId, latestListing.getDetails());
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                }
            }
        }
    }

    private final void setListingData(Listing listing) {
        ListingView view = getView();
        if (view != null) {
            view.bindListing(listing);
        }
    }

    /**
     * Example: isFirstRun true and pendingListingLoad false gives true. After onLoadError sets the
     * pending flag, it gives false until retryPendingLoad clears it.
     */
    private final boolean shouldRefreshListing() {
        return isFirstLoad() && !this.pendingListingLoad;
    }

    /**
     * Keeps entryPointActive true only when it was requested, the entry point exists and the entry
     * point allows the apply prompt. For example, a request of true with a null entry point ends
     * as false.
     */
    private final void updateEntryPointFlag() {
        SCScreenEntryPoint screenEntryPoint = this.entryPoint;
        boolean z = false;
        if (screenEntryPoint != null) {
            if (this.entryPointActive) {
                if (screenEntryPoint != null) {
                    z = screenEntryPoint.allowsApplyPrompt();
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
            this.entryPointActive = z;
            return;
        }
        this.entryPointActive = false;
    }

    /**
     * The prompt is offered only while the flag is set and the listing is neither applied nor
     * expired.
     */
    private final boolean shouldShowApplyPrompt(Listing listing) {
        return this.entryPointActive && !listing.isApplied() && !listing.isExpired();
    }

    /**
     * Header and actions are redrawn on every load. The content is different:
     * renderListingIfNeeded limits it to the first load.
     */
    private final void renderListing(Listing listing) {
        ListingView view = getView();
        if (view != null) {
            view.renderHeader(listing);
            view.renderActions(listing);
        }
        updateOfferActions(listing);
    }

    /**
     * Acts only when the view has this listing cached. Showing the prompt clears entryPointActive,
     * so the prompt appears once per activation.
     */
    private final void updateOfferActions(Listing listing) {
        ListingView view;
        if (isListingCached() && (view = getView()) != null) {
            if (shouldShowApplyPrompt(listing)) {
                this.entryPointActive = false;
                view.showApplyPrompt();
                return;
            }
            view.hideApplyPrompt();
        }
    }

    /**
     * Error path shared by fetch and persistence failures. It hides the spinner, shows the error
     * and the retry action, and marks a load as pending.
     */
    private final void onLoadError() {
        setLoadingVisible(false);
        ListingView view = getView();
        if (view != null) {
            view.showError();
        }
        showRetry();
    }

    private final void showRetry() {
        ListingView view = getView();
        if (view != null) {
            view.showRetry();
        }
        this.pendingListingLoad = true;
    }

    /**
     * Runs on resume. It fetches again from the held listing and clears the flag, so one failure
     * leads to one retry.
     */
    private final void retryPendingLoad() {
        if (this.pendingListingLoad) {
            fetchListing(this.listing);
            this.pendingListingLoad = false;
        }
    }

    /**
     * Stores the starting listing before the request so that FetchListingObserver can merge into
     * it. A null argument means a placeholder, which throws if init has not run. The request
     * itself is keyed by the server id, not by the listing.
     */
    private final void fetchListing(Listing listing) {
        Listing listingToLoad = listing;
        if (listingToLoad == null) {
            listingToLoad = createEmptyListing();
        }
        this.listing = listingToLoad;
        setLoadingIfVisible(true);
        this.fetchListingUseCase.execute(new FetchListingObserver(), getListingServerId());
    }

    /**
     * Applied listings also get the applied state shown.
     */
    private final void renderListingContent(Listing listing) {
        ListingView view = getView();
        if (view != null) {
            view.renderContent(listing);
            if (listing.isApplied()) {
                view.showAppliedState();
            }
        }
    }

    private final void setWebViewCallback(ListFragmentState callback) {
        ListingView view = getView();
        if (view != null) {
            view.setWebViewCallback(callback);
        }
    }

    /**
     * Without a content URL nothing is loaded and nothing on this path clears isFirstRun, so later
     * loads keep rendering the content again.
     */
    private final void openWebView(Listing listingModel) {
        String contentUrl = listingModel.getContentUrl();
        if (contentUrl != null) {
            // Registering this presenter lets the view call onWebContentLoaded, which unregisters
            // it again.
            setWebViewCallback(this);
            setLoadingIfVisible(true);
            this.contentLoadTrace.recordListing(listingModel);
            ListingView view = getView();
            if (view != null) {
                view.loadContent(contentUrl);
            }
        }
    }

    /**
     * On the first load, old content is cleared, the content is rendered and the web view is
     * opened. Otherwise only the spinner is hidden, because the content is already shown.
     */
    private final void renderListingIfNeeded(Listing listing) {
        if (shouldRefreshListing()) {
            resetView();
            renderListingContent(listing);
            openWebView(listing);
            return;
        }
        setLoadingVisible(false);
    }

    private final void resetView() {
        ListingView view = getView();
        if (view != null) {
            view.resetContent();
        }
    }

    /**
     * Stores the listing and pushes it to the view before the did-you-apply check, so that check
     * runs on every load.
     */
    private final void setListing(Listing listing) {
        this.listing = listing;
        ListingView view = getView();
        if (view != null) {
            view.setListing(listing);
        }
        showDidYouApplyQuestion();
    }

    private final void showDidYouApplyQuestion() {
        if (isDidYouApplyEntry()) {
            ListingView view = getView();
            if (view != null) {
                view.showDidYouApplyQuestion();
            }
        }
    }

    /**
     * Compares against the single DidYouApplyQuestion entry point instance. Any other entry point,
     * or null, gives false.
     */
    private final boolean isDidYouApplyEntry() {
        return Intrinsics.areEqual(this.entryPoint, SCListingScreenEntryPoint.SingleListing.ResultListCallToAction.DidYouApplyQuestion.INSTANCE);
    }

    /**
     * Redraws from the held listing. Nothing happens before the first listing is stored.
     */
    private final void refreshListingUi() {
        Listing currentListing = this.listing;
        if (currentListing != null) {
            ListingView view = getView();
            if (view != null) {
                view.refresh(currentListing);
            }
        }
    }

    @Override
    public void reloadContent() {
        Listing currentListing = this.listing;
        if (currentListing != null) {
            renderListingIfNeeded(currentListing);
        }
    }

    @Override
    public void onViewResumed() {
        setLoadingVisible(isFirstLoadPending());
        refreshListingUi();
        retryPendingLoad();
    }

    @Override
    public void onWebContentLoaded() {
        setWebViewCallback(null);
        this.contentLoadTrace.finish();
        setLoadingIfVisible(false);
        finishFirstLoad();
        ListingView view = getView();
        if (view != null) {
            view.showContentLoaded();
        }
    }

    @Override
    public void showAppStepper() {
        Listing currentListing = this.listing;
        if (currentListing != null) {
            AppStepperStateProvider appStepperStateProvider = this.stepperStateProvider;
            ApplyStatusModel applyStatusModel = currentListing.getApplyStatus();
            AppStepperState state = appStepperStateProvider.getState(applyStatusModel != null ? applyStatusModel.getStatus() : null);
            ListingView view = getView();
            if (view != null) {
                view.showBottomSheet(state != null ? state.createBottomSheet(false, new StepperListing(currentListing), currentListing.getStepperData()) : null);
            }
            this.stepperEventTracking.trackStepperEvent(state, currentListing.getStepperData());
        }
    }

    @Override
    public void onApplyClicked() {
        Listing currentListing = this.listing;
        if (currentListing != null) {
            ApplyStatusModel applyStatusModel;
            ApplyStatusModel updatedApplyStatus;
            if (currentListing != null && (applyStatusModel = currentListing.getApplyStatus()) != null) {
                // Copy of the apply status with only its second property set to the current time
                updatedApplyStatus = ApplyStatusModel.copy$default(applyStatusModel, null, String.valueOf(System.currentTimeMillis()), null, null, null, null, false, 0L, null, null, null, null, null, 8189, null);
            } else {
                // A listing without an apply status keeps none.
                updatedApplyStatus = null;
            }
            currentListing.setApplyStatus(updatedApplyStatus);
        }
        updateListingInDatabase(this.listing);
    }

    /**
     * Central success path. It stores and shows the listing, renders the content on the first load
     * and redraws header and actions. It then restarts the apply-status subscription for the
     * listing's application id, which is null when there is no apply status.
     */
    public void onListingLoaded(Listing listing) {
        Intrinsics.checkParameterIsNotNull(listing, "listing");
        setListing(listing);
        renderListingIfNeeded(listing);
        renderListing(listing);
        // Disposing first keeps a single subscription. Its emissions call loadCachedListing, which
        // can reach this method again and replace that subscription.
        ApplyStatusObserver previousObserver = this.disposable;
        if (previousObserver != null) {
            previousObserver.dispose();
        }
        this.disposable = new ApplyStatusObserver();
        SCGetUpdatedApplyStatusUseCase applyStatusUseCase = this.getUpdatedApplyStatusUseCase;
        ApplyStatusObserver applyStatusObserver = this.disposable;
        if (applyStatusObserver != null) {
            ApplyStatusModel applyStatusModel = listing.getApplyStatus();
            applyStatusUseCase.execute(applyStatusObserver, applyStatusModel != null ? applyStatusModel.getApplicationId() : null);
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    /**
     * Success leads to onListingLoaded with the stored listing; failure leads to onLoadError.
     */
    public void updateListingInDatabase(Listing listingModel) {
        this.updateListingInDatabaseUseCase.execute(new UpdateListingObserver(), listingModel);
    }

    @Override
    public void destroy() {
        this.fetchCachedListingUseCase.dispose();
        this.fetchListingUseCase.dispose();
        this.updateListingInDatabaseUseCase.dispose();
        this.saveOfferUseCase.dispose();
        this.unsaveOfferUseCase.dispose();
        this.getUpdatedSavedJobUseCase.dispose();
        ApplyStatusObserver applyStatusObserver = this.disposable;
        if (applyStatusObserver != null) {
            applyStatusObserver.dispose();
        }
        disposeArchiveRequests();
        super.destroy();
    }

    @Override
    public void loadCachedListing() {
        SingleUseCase useCase = this.fetchCachedListingUseCase;
        ListingOptionalObserver observer = new ListingOptionalObserver();
        String str = this.listingServerId;
        if (str != null) {
            useCase.execute(observer, str);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("listingServerId");
            throw null;
        }
    }

    @Override
    public void toggleSavedState(String position) {
        Intrinsics.checkParameterIsNotNull(position, "position");
        Listing currentListing = this.listing;
        if (currentListing != null) {
            JobListingModel savedListing = this.listingModelMapper.toJobListingModel(currentListing);
            if (currentListing.isSaved()) {
                CompletableUseCase.execute$default(this.unsaveOfferUseCase, null, savedListing, 1, null);
            } else {
                CompletableUseCase.execute$default(this.saveOfferUseCase, null, new ListingSaveRequest(savedListing, this.listingEntryPoint, new SavePosition(position)), 1, null);
            }
        }
    }

    @Override
    public Listing getListing() {
        return this.listing;
    }

    /**
     * The snackbar action undoes the change through the plain two-argument call, so undoing shows
     * no further message.
     */
    private final void showUnarchivedMessage(final Integer applicationId) {
        this.commonOnScreenMessage.showWithAction(StringResources.sc_appstepper_snackbar_offer_un_archived, new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SCListingFragmentPresenter.this.changeArchiveState(applicationId, true);
            }
        });
    }

    /**
     * The action reverses the archive with the two-argument call, which passes no callback and so
     * shows no new snackbar.
     */
    private final void showArchivedMessage(final Integer applicationId) {
        this.commonOnScreenMessage.showWithAction(StringResources.sc_appstepper_snackbar_offer_archived, new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SCListingFragmentPresenter.this.changeArchiveState(applicationId, false);
            }
        });
    }

    @Override
    public void changeArchiveState(Integer applicationId, boolean archive) {
        this.archiveApplicationDelegate.changeArchiveState(applicationId, archive);
    }

    @Override
    public void changeArchiveState(Integer applicationId, boolean archive, Function1<? super Integer, Unit> function) {
        Intrinsics.checkParameterIsNotNull(function, "function");
        this.archiveApplicationDelegate.changeArchiveState(applicationId, archive, function);
    }

    @Override
    public void disposeArchiveRequests() {
        this.archiveApplicationDelegate.disposeArchiveRequests();
    }

    @Override
    public void archiveApplication() {
        Listing currentListing = this.listing;
        if (currentListing != null) {
            ApplyStatusModel applyStatus = currentListing.getApplyStatus();
            changeArchiveState(applyStatus != null ? applyStatus.getApplicationId() : null, true, new Function1<Integer, Unit>() {
                @Override
                public Unit invoke(Integer applicationId) {
                    showArchivedMessage(applicationId);
                    return Unit.INSTANCE;
                }
            });
            AppStepperEventTrackingRepository appStepperEventTrackingRepository = this.stepperEventTracking;
            AppStepperStateProvider appStepperStateProvider = this.stepperStateProvider;
            ApplyStatusModel applyStatusModel = currentListing.getApplyStatus();
            appStepperEventTrackingRepository.trackStepperEvent(appStepperStateProvider.getState(applyStatusModel != null ? applyStatusModel.getStatus() : null), currentListing.getStepperData());
        }
    }

    @Override
    public void unarchiveApplication() {
        Listing currentListing = this.listing;
        if (currentListing != null) {
            ApplyStatusModel applyStatus = currentListing.getApplyStatus();
            changeArchiveState(applyStatus != null ? applyStatus.getApplicationId() : null, false, new Function1<Integer, Unit>() {
                @Override
                public Unit invoke(Integer applicationId) {
                    showUnarchivedMessage(applicationId);
                    return Unit.INSTANCE;
                }
            });
            this.stepperEventTracking.trackUnarchive();
        }
    }

    @Override
    public void init(boolean entryPointActive, SCScreenEntryPoint entryPoint, String listingServerId, EntryPoint listingEntryPoint) {
        Intrinsics.checkParameterIsNotNull(listingServerId, "listingServerId");
        this.entryPointActive = entryPointActive;
        this.entryPoint = entryPoint;
        updateEntryPointFlag();
        this.listingServerId = listingServerId;
        this.listingEntryPoint = listingEntryPoint;
        this.isFirstRun = true;
        FlowableUseCaseRunner.execute$default(this.getUpdatedSavedJobUseCase, new CachedListingObserver(), null, 2, null);
    }

    @Override
    public String getListingServerId() {
        String str = this.listingServerId;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("listingServerId");
        throw null;
    }

    @Override
    public void onActivityResult(int screenFeatureId, int defaultFeatureId) {
        if (isFeatureEnabledFor(screenFeatureId, defaultFeatureId)) {
            if (isFeatureEnabled(defaultFeatureId)) {
                this.entryPointActive = true;
            }
            ListingView view = getView();
            if (view != null) {
                view.onResultReceived();
            }
            loadCachedListing();
        }
    }

    @Override
    public void trackListingView(Listing listing, boolean userPassed, boolean modelRestored, String fieldsHash) {
        Intrinsics.checkParameterIsNotNull(listing, "listing");
        this.eventTrackingRepository.trackListingView(this.entryPoint, userPassed, this.listingMapper.toListingDb(listing), modelRestored, fieldsHash, this.listingEntryPoint != null ? this.listingEntryPoint.getTrackingName() : null);
        CompletableUseCase.execute$default(this.activityScoreReportingUseCase, null, ActivityScoreCategory.Companion.fromListing(listing), 1, null);
    }

    /**
     * Ignores null data and data for another listing. Ids are compared with null-safe equality, so
     * null against null counts as a match.
     */
    public final void updateListingIfCurrent(String listingId, Listing listingData) {
        if (listingData != null && Intrinsics.areEqual(listingId, this.listing != null ? this.listing.getListingId() : null)) {
            this.listing = listingData;
            updateListingInView(listingData);
        }
    }

    /**
     * Uses updateListing rather than the full onListingLoaded path, so no rendering, persistence
     * or resubscription happens.
     */
    private final void updateListingInView(Listing listing) {
        ListingView view = getView();
        if (view != null) {
            view.updateListing(listing);
        }
    }
}
