/*
 * Resolves one job deep link into a single screen action and drives the view through it.
 * resolveDeepLink starts the action resolver, whose observer branches on the result type: it
 * starts a one-click apply, fetches and stores the listing, hands the URL on, or shows an error or
 * a country prompt. A failed one-click apply falls back to the listing fetch, so two use cases can
 * run one after the other. Every step reaches the view through getView(), which may return null,
 * and detach disposes all three use cases before the base detach.
 */
package com.stepstone.base.presentation.singlejobdeeplinkresolver.presenter;

import android.net.Uri;

import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint;
import com.stepstone.base.data.model.ApplyResponseStatus;
import com.stepstone.base.data.model.SCDeepLinkResult;
import app.repository.EventTrackingRepository;
import com.stepstone.base.domain.interactor.SCFetchAndPersistListingUseCase;
import com.stepstone.base.domain.interactor.SCJobDeepLinkActionResolverUseCase;
import com.stepstone.base.domain.interactor.SCOneClickApplyResponseResolverUseCase;
import com.stepstone.base.mvp.BasePresenter;
import com.stepstone.base.presentation.deeplinkresolver.SCDeepLinkResolverPresenterContract;
import com.stepstone.base.presentation.deeplinkresolver.SCDeepLinkResolverView;
import com.stepstone.base.util.SCUriUtil;
import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.base.util.analytics.command.event.factory.SCEventFactory;
import com.stepstone.base.util.analytics.command.event.factory.SCNonFatalExceptionEventFactory;
import com.stepstone.base.util.rx.RxSingleObserver;

import h.b.k0.c_2;
import h.b.k0.f_2;

import javax.inject.Inject;

public final class SCSingleJobDeepLinkResolverPresenter extends BasePresenter<SCDeepLinkResolverView> implements SCDeepLinkResolverPresenterContract {
    private final SCEventFactory eventFactory;
    private final SCFetchAndPersistListingUseCase fetchAndPersistListingUseCase;
    private final EventTrackingRepository eventTrackingRepository;
    private final SCJobDeepLinkActionResolverUseCase jobDeepLinkActionResolverUseCase;
    private final SCNonFatalExceptionEventFactory nonFatalExceptionEventFactory;
    private final SCOneClickApplyResponseResolverUseCase oneClickApplyResponseResolverUseCase;
    private final SCTrackerManager trackerManager;
    private final SCUriUtil uriUtil;

    /**
     * The factory passes these eight arguments by position, so the parameter order here must stay
     * in step with its constructor call.
     */
    @Inject
    public SCSingleJobDeepLinkResolverPresenter(SCTrackerManager trackerManager, SCNonFatalExceptionEventFactory nonFatalExceptionEventFactory, SCJobDeepLinkActionResolverUseCase jobDeepLinkActionResolverUseCase, SCFetchAndPersistListingUseCase fetchAndPersistListingUseCase, SCOneClickApplyResponseResolverUseCase oneClickApplyResponseResolverUseCase, SCEventFactory eventFactory, EventTrackingRepository eventTrackingRepository, SCUriUtil uriUtil) {
        this.trackerManager = trackerManager;
        this.nonFatalExceptionEventFactory = nonFatalExceptionEventFactory;
        this.jobDeepLinkActionResolverUseCase = jobDeepLinkActionResolverUseCase;
        this.fetchAndPersistListingUseCase = fetchAndPersistListingUseCase;
        this.oneClickApplyResponseResolverUseCase = oneClickApplyResponseResolverUseCase;
        this.eventFactory = eventFactory;
        this.eventTrackingRepository = eventTrackingRepository;
        this.uriUtil = uriUtil;
    }

    @Override
    public void resolveDeepLink(Uri data, Uri referrer) {
        // The URI is used twice: the observer keeps it to act on the result, and Params carries it
        // with the referrer to the resolver.
        this.jobDeepLinkActionResolverUseCase.execute(new ResolveActionObserver(data), new SCJobDeepLinkActionResolverUseCase.Params(data, referrer));
    }

    @Override
    public void detach() {
        // Each use case is disposed before the base detach runs. The observers still check for a
        // null view, because a callback can arrive when no view is attached.
        this.jobDeepLinkActionResolverUseCase.dispose();
        this.fetchAndPersistListingUseCase.dispose();
        this.oneClickApplyResponseResolverUseCase.dispose();
        super.detach();
    }

    private final void applyOneClick(SCDeepLinkResult.OneClickApplyResult action, Uri data) {
        // The deep-link event is tracked before the request starts, so it is recorded whether or
        // not the apply succeeds.
        trackDeepLink(data);
        // The apply request takes the whole deep link as a string, not a parsed listing id.
        this.oneClickApplyResponseResolverUseCase.execute(new ApplyResultObserver(action, data), data.toString());
    }

    private final void fetchAndPersistListing(SCDeepLinkResult.ApplyFormResult action, Uri data) {
        // The listing server id is both the input to the use case and, together with the entry
        // point, state kept in the observer, so that onComplete opens the same listing. When this
        // is reached through the one-click fallback, trackDeepLink runs a second time for the same
        // URI.
        trackDeepLink(data);
        this.fetchAndPersistListingUseCase.execute(new ListingCompletionObserver(action.getEntryPoint(), action.getListingServerId()), action.getListingServerId());
    }

    /**
     * For example, a country code of "de" leads to showCountryConfirmation("de", entryPoint),
     * while an empty code goes home with an error.
     */
    private final void showActionResult(SCDeepLinkResult.ErrorResult action) {
        // Without a country code there is nothing to switch to, so only the entry point is shown
        if (action.getCountryCode().length() == 0) {
            SCDeepLinkResolverView view = getView();
            if (view != null) {
                view.openHomeWithError(action.getEntryPoint());
                return;
            }
            return;
        }
        SCDeepLinkResolverView view2 = getView();
        if (view2 != null) {
            view2.showCountryConfirmation(action.getCountryCode(), action.getEntryPoint());
        }
    }

    /**
     * This path tracks no non-fatal event, unlike reportUnsupportedUrl, but both end in
     * openUriAndClose.
     */
    private final void logExcludedUrl(Uri data) {
        k.a.a.c("Opened an excluded URL: %s", data);
        openUriAndClose(data);
    }

    private final void reportUnsupportedUrl(Uri data) {
        // The message is the fixed prefix followed by the URI's string form, tracked as a
        // non-fatal event before the URI is handed on.
        this.trackerManager.track(this.nonFatalExceptionEventFactory.createNonFatalEvent("Unsupported URL intercepted: " + data));
        openUriAndClose(data);
    }

    // Hands the URL to another app when it can be opened, then always closes the screen
    private final void openUriAndClose(Uri data) {
        if (this.uriUtil.isOpenable(data)) {
            SCDeepLinkResolverView view = getView();
            if (view != null) {
                view.openUri(data);
            }
        }
        // The view is fetched again here, so the screen finishes even when isOpenable was false
        // and nothing was opened.
        SCDeepLinkResolverView view2 = getView();
        if (view2 != null) {
            view2.close();
        }
    }

    private final void trackDeepLink(Uri data) {
        this.trackerManager.track(this.eventFactory.createDeepLinkEvent(data));
    }

    /**
     * Keeps the original URI because every branch except ErrorResult needs it, for tracking, for
     * the apply request or for the outbound open.
     */
    public final class ResolveActionObserver extends RxSingleObserver<SCDeepLinkResult> {
        private final Uri data;

        public ResolveActionObserver(Uri data) {
            this.data = data;
        }

        @Override
        public void onSuccess(SCDeepLinkResult result) {
            // Only these five result types are handled. Any other type matches no branch, so
            // nothing navigates and the screen stays open.
            if (result instanceof SCDeepLinkResult.OneClickApplyResult) {
                SCSingleJobDeepLinkResolverPresenter.this.applyOneClick((SCDeepLinkResult.OneClickApplyResult) result, this.data);
            } else if (result instanceof SCDeepLinkResult.ApplyFormResult) {
                SCSingleJobDeepLinkResolverPresenter.this.fetchAndPersistListing((SCDeepLinkResult.ApplyFormResult) result, this.data);
            } else if (result instanceof SCDeepLinkResult.ExcludedUrlResult) {
                SCSingleJobDeepLinkResolverPresenter.this.logExcludedUrl(this.data);
            } else if (result instanceof SCDeepLinkResult.UnsupportedUrlResult) {
                SCSingleJobDeepLinkResolverPresenter.this.reportUnsupportedUrl(this.data);
            } else if (result instanceof SCDeepLinkResult.ErrorResult) {
                SCSingleJobDeepLinkResolverPresenter.this.showActionResult((SCDeepLinkResult.ErrorResult) result);
            }
        }
    }

    /**
     * Waits for the fetch-and-store step to finish: onComplete opens the listing and onError goes
     * home. Both use the deep-link entry point taken from the ApplyFormResult.
     */
    public final class ListingCompletionObserver extends c_2 {
        private final SCListingScreenEntryPoint.SingleListing.DeepLink deepLink;
        private final String listingServerId;

        public ListingCompletionObserver(SCListingScreenEntryPoint.SingleListing.DeepLink deepLink, String listingServerId) {
            this.deepLink = deepLink;
            this.listingServerId = listingServerId;
        }

        @Override
        public void onComplete() {
            SCDeepLinkResolverView view = SCSingleJobDeepLinkResolverPresenter.this.getView();
            if (view != null) {
                // The id passed is the listing server id that the fetch was started with.
                view.showListing(this.deepLink, this.listingServerId);
            }
        }

        @Override
        public void onError(Throwable e) {
            SCDeepLinkResolverView view = SCSingleJobDeepLinkResolverPresenter.this.getView();
            if (view != null) {
                // On failure the same deep-link entry point is reused for the home error screen.
                view.openHomeWithError(this.deepLink);
            }
        }
    }

    /**
     * Maps the one-click apply status to navigation. It keeps the original action for its ids and
     * entry point, and the URI for the fallback fetch.
     */
    public final class ApplyResultObserver extends f_2<ApplyResponseStatus> {
        private final SCDeepLinkResult.OneClickApplyResult action;
        private final Uri data;

        public ApplyResultObserver(SCDeepLinkResult.OneClickApplyResult action, Uri data) {
            this.action = action;
            this.data = data;
        }

        @Override
        public void onSuccess(ApplyResponseStatus result) {
            switch (result) {
                case SUCCESS: {
                    SCDeepLinkResolverView view = SCSingleJobDeepLinkResolverPresenter.this.getView();
                    if (view != null) {
                        // All three ids come from the original one-click action, not from the
                        // response.
                        view.openOneClickApplyConfirmation(this.action.getTrackingCode(), this.action.getListingId(), this.action.getUserId());
                    }
                    break;
                }
                // Both statuses build an ApplyFormResult whose listing server id is the action's
                // listing id, so the fallback fetches the same listing.
                case USE_APPLY_FORM:
                case APPLY_NOT_POSSIBLE:
                    // One-click apply did not go through: fall back to the listing
                    SCSingleJobDeepLinkResolverPresenter.this.fetchAndPersistListing(new SCDeepLinkResult.ApplyFormResult(this.action.getListingId(), this.action.getEntryPoint()), this.data);
                    // The failure is recorded right after the fallback fetch starts, not when it
                    // completes.
                    SCSingleJobDeepLinkResolverPresenter.this.eventTrackingRepository.trackOneClickApplyFailed();
                    break;
                // Any other status does nothing: no navigation and no failure tracking.
                default:
                    break;
            }
        }

        @Override
        public void onError(Throwable error) {
            SCDeepLinkResolverView view = SCSingleJobDeepLinkResolverPresenter.this.getView();
            if (view != null) {
                view.openHomeWithError(this.action.getEntryPoint());
            }
            // An error is tracked as a failed one-click apply in the same way as the two fallback
            // statuses, after the home screen is requested.
            SCSingleJobDeepLinkResolverPresenter.this.eventTrackingRepository.trackOneClickApplyFailed();
        }
    }
}
