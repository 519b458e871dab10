/*
 * Decides what the app should do with an incoming job deep link and delivers the answer as an
 * RxJava Single of SCDeepLinkResult. buildUseCaseSingle asks DeepLinkingService for the link type,
 * applies a locale check first, and then either returns an immediate unsupported or excluded
 * result or hands off to one of three resolver methods. Each resolver starts from the application
 * initializer's initialize call and builds its result inside a Callable. That Callable uses
 * mapToDeepLink, and resolveCustomSchemeLink for custom-scheme links, to choose the listing-screen
 * entry point. The regular and one-click resolvers also set the deep-link-handled preference when
 * that entry point is an Apply instance.
 */
package com.stepstone.base.domain.interactor;

import android.net.Uri;

import executor.PostExecutionThread;
import executor.ThreadExecutor;
import com.stepstone.base.business.model.SCDeepLinkResult;
import app.repository.PreferencesRepository;
import com.stepstone.base.business.service.ApplicationInitializerService;
import com.stepstone.base.business.service.DeepLinkingService;
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint;
import com.stepstone.base.core.tracking.appindexing.SCAppIndexUtil;
import usecase.SingleUseCase;
import com.stepstone.base.util.SCLocaleUtil;
import com.stepstone.base.util.deeplink.SCDeferredDeepLinkUtil;
import com.stepstone.base.util.linktype.DeepLinkType;
import com.stepstone.base.util.rx.SCRxFactory;

import io.reactivex.Single;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Callable;

import javax.inject.Inject;

/**
 * This use case resolves what should be next step after particular deep link has been activated.
 */
public final class SCJobDeepLinkActionResolverUseCase extends SingleUseCase<SCDeepLinkResult, SCJobDeepLinkActionResolverUseCase.Params> {

    /**
     * Classifies the link and extracts the job id, apply URL, tracking id and fallback URL from
     * it; it also answers the smart-banner, notification and excluded-URL checks.
     */
    private final DeepLinkingService deepLinkingService;

    /**
     * Used only in resolveCustomSchemeLink, to detect custom-scheme links shared, sent or sent to
     * self from within the app.
     */
    private final SCDeferredDeepLinkUtil deferredDeepLinkUtil;

    /**
     * Every resolver's chain begins with this service's initialize call; the unsupported and
     * excluded results are returned without it.
     */
    private final ApplicationInitializerService applicationInitializerService;

    /**
     * Consulted with the referrer URI, not the deep link URI, as the last check before the
     * custom-scheme default.
     */
    private final SCAppIndexUtil appIndexUtil;

    /**
     * Gates the whole resolution: on an unsupported locale every link that is not an excluded URL
     * becomes an error result.
     */
    private final SCLocaleUtil localeUtil;

    /**
     * Written only by the regular and one-click resolvers, and only when the mapped entry point is
     * an Apply instance.
     */
    private final PreferencesRepository preferencesRepository;

    @Inject
    public SCJobDeepLinkActionResolverUseCase(ThreadExecutor threadExecutor,
                                            PostExecutionThread postExecutionThread,
                                            SCRxFactory rxFactory,
                                            SCDeferredDeepLinkUtil deferredDeepLinkUtil,
                                            DeepLinkingService deepLinkingService,
                                            ApplicationInitializerService applicationInitializerService,
                                            SCAppIndexUtil appIndexUtil,
                                            SCLocaleUtil localeUtil,
                                            PreferencesRepository preferencesRepository
    ) {
        super(threadExecutor, postExecutionThread, rxFactory);
        this.deferredDeepLinkUtil = deferredDeepLinkUtil;
        this.deepLinkingService = deepLinkingService;
        this.applicationInitializerService = applicationInitializerService;
        this.appIndexUtil = appIndexUtil;
        this.localeUtil = localeUtil;
        this.preferencesRepository = preferencesRepository;
    }

    @Override
    public Single<SCDeepLinkResult> buildUseCaseSingle(Params params) {
        // A null Params is reported as an error Single rather than thrown, so the
        // IllegalArgumentException reaches the subscriber.
        if (params != null) {
            Uri uri = params.getDeepLinkUri();
            // The type is computed before the locale check because the error path also needs it to
            // map an entry point.
            DeepLinkType deepLinkType = deepLinkingService.getLinkType(uri);

            // Excluded URLs skip the locale error: on an unsupported locale a FROM_WEB_PAGE link
            // goes to the error resolver, while a URL the service reports as excluded falls
            // through to the switch. If the type here is UNSUPPORTED or EXCLUDED, the error result
            // carries a null entry point.
            if (!localeUtil.isLocaleSupported() && !deepLinkingService.isExcludedUrl(uri)) {
                return resolveLinkWithReferrerError(params, deepLinkType);
            }

            // Every type listed here yields an ApplyFormResult; only one-click apply also needs
            // the job id and tracking id, so it has its own resolver.
            switch (deepLinkType) {
                case FROM_APPLY_CONFIRMATION:
                case FROM_JOB_AGENT:
                case FROM_WEB_PAGE:
                case FROM_SCHEMA:
                case FROM_COMPLETE_APPLICATION_EMAIL:
                case FROM_CLC_SHARED_LISTING:
                case FROM_CLC_EXPIRING_LISTING:
                case FROM_CLC_UNKNOWN:
                case FROM_INSTANT_JOB_MATCH:
                    return resolveRegularLink(params, deepLinkType);
                case FROM_ONE_CLICK_APPLY:
                    return resolveOneClickApply(params, deepLinkType);
                // Unsupported and excluded links return at once, with no initialization and no
                // entry point.
                case UNSUPPORTED:
                    return Single.just(new SCDeepLinkResult.GoToUnsupported());
                case EXCLUDED:
                    return Single.just(new SCDeepLinkResult.GoToExcluded());
                // Any DeepLinkType constant not listed above fails by throwing here when the use
                // case is built, not as an error Single.
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            IllegalArgumentException exception = new IllegalArgumentException("Expected a non-null Uri");
            return Single.error(exception);
        }
    }

    /**
     * Produces the result used when the locale is unsupported. The Callable looks up the fallback
     * URL for the deep link and pairs it with the mapped entry point in an ErrorResult; unlike the
     * other two resolvers, it never touches the handled flag.
     */
    private Single<SCDeepLinkResult> resolveLinkWithReferrerError(final Params params,
                                                                  final DeepLinkType deepLinkType) {
        return ApplicationInitializerService.DefaultImpls.initialize$default(applicationInitializerService, null, 1, null).a(new Callable<SCDeepLinkResult>() {
            @Override
            public SCDeepLinkResult call() throws Exception {
                String fallbackUrl = deepLinkingService.getFallbackUrl(params.getDeepLinkUri());
                SCListingScreenEntryPoint.SingleListing.DeepLink entryPoint = mapToDeepLink(params, deepLinkType);
                return new SCDeepLinkResult.ErrorResult(entryPoint, fallbackUrl);
            }
        });
    }

    /**
     * Builds a OneClickApplyResult from the job id, the apply URL chosen for this link type and
     * the tracking id. The tracking id is passed as the result's application id.
     */
    private Single<SCDeepLinkResult> resolveOneClickApply(final Params params,
                                                          final DeepLinkType deepLinkType) {
        return ApplicationInitializerService.DefaultImpls.initialize$default(applicationInitializerService, null, 1, null).a(new Callable<SCDeepLinkResult>() {
            @Override
            public SCDeepLinkResult.OneClickApplyResult call() throws Exception {

                final Uri uri = params.getDeepLinkUri();
                final String jobId = deepLinkingService.getJobId(uri);
                final String applyUrl = deepLinkingService.getApplyUrl(uri, deepLinkType);
                final String applicationId = deepLinkingService.getTrackingId(uri);
                SCListingScreenEntryPoint.SingleListing.DeepLink deepLink = mapToDeepLink(params, deepLinkType);
                // The handled flag is set only for Apply entry points; a non-Apply entry point
                // leaves the stored value unchanged.
                if (isApplyLink(deepLink)) {
                    preferencesRepository.setDeepLinkHandled(true);
                }
                return new SCDeepLinkResult.OneClickApplyResult(jobId, applyUrl, applicationId, deepLink);
            }
        });
    }

    /**
     * Shared by all regular link types: it pairs the type-specific apply URL with the mapped entry
     * point, so the result differs by entry point even when the URL is built the same way.
     */
    private Single<SCDeepLinkResult> resolveRegularLink(final Params params,
                                                        final DeepLinkType deepLinkType) {
        return ApplicationInitializerService.DefaultImpls.initialize$default(applicationInitializerService, null, 1, null).a(new Callable<SCDeepLinkResult>() {
            @Override
            public SCDeepLinkResult call() throws Exception {
                final String applyUrl = deepLinkingService.getApplyUrl(params.getDeepLinkUri(), deepLinkType);
                SCListingScreenEntryPoint.SingleListing.DeepLink deepLink = mapToDeepLink(params, deepLinkType);
                // Whether the flag is set depends on the entry point's class, not on the link type
                // directly.
                if (isApplyLink(deepLink)) {
                    preferencesRepository.setDeepLinkHandled(true);
                }
                return new SCDeepLinkResult.ApplyFormResult(applyUrl, deepLink);
            }
        });
    }

    /**
     * Maps each link type to a singleton entry point, except FROM_SCHEMA, which needs a closer
     * look at the URI itself. EXCLUDED and UNSUPPORTED map to null; they reach this method only
     * through the locale-error path, because the main switch returns earlier for them.
     */
    private SCListingScreenEntryPoint.SingleListing.DeepLink mapToDeepLink(Params params, DeepLinkType deepLinkType) {
        switch (deepLinkType) {
            case FROM_SCHEMA:
                return resolveCustomSchemeLink(params);
            case FROM_CLC_SHARED_LISTING:
                return SCListingScreenEntryPoint.SingleListing.DeepLink.SharedListingClcLink.INSTANCE;
            case FROM_CLC_EXPIRING_LISTING:
                return SCListingScreenEntryPoint.SingleListing.DeepLink.ExpiringListingClcLink.INSTANCE;
            case FROM_CLC_UNKNOWN:
                return SCListingScreenEntryPoint.SingleListing.DeepLink.UnknownClcLink.INSTANCE;
            case FROM_JOB_AGENT:
                return SCListingScreenEntryPoint.SingleListing.DeepLink.JobAgentLink.INSTANCE;
            case FROM_INSTANT_JOB_MATCH:
                return SCListingScreenEntryPoint.SingleListing.DeepLink.Apply.InstantJobMatch.INSTANCE;
            case FROM_ONE_CLICK_APPLY:
                return SCListingScreenEntryPoint.SingleListing.DeepLink.Apply.OneClickApply.INSTANCE;
            case FROM_COMPLETE_APPLICATION_EMAIL:
                return SCListingScreenEntryPoint.SingleListing.DeepLink.Apply.CompleteApplication.INSTANCE;
            case FROM_APPLY_CONFIRMATION:
                return SCListingScreenEntryPoint.SingleListing.DeepLink.ApplyConfirmation.INSTANCE;
            case FROM_WEB_PAGE:
                return SCListingScreenEntryPoint.SingleListing.DeepLink.GenericWebLink.INSTANCE;
            case EXCLUDED:
            case UNSUPPORTED:
                return null;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * A null entry point gives false, because instanceof is false for null.
     */
    private boolean isApplyLink(SCListingScreenEntryPoint.SingleListing.DeepLink deepLink) {
        return deepLink instanceof SCListingScreenEntryPoint.SingleListing.DeepLink.Apply;
    }

    /**
     * The checks run in a fixed order and the first match wins; for example, a link that is both
     * shared from the app and a smart-banner link resolves to CustomSchemeLinkSharedFromTheApp.
     * Only the app-indexing check reads the referrer URI, which may be null. When nothing matches,
     * the default custom-scheme entry point is returned.
     */
    private SCListingScreenEntryPoint.SingleListing.DeepLink resolveCustomSchemeLink(Params params) {
        Uri deepLinkUri = params.getDeepLinkUri();
        if (deferredDeepLinkUtil.isSharedFromApp(deepLinkUri)) {
            return SCListingScreenEntryPoint.SingleListing.DeepLink.CustomSchemeLinkSharedFromTheApp.INSTANCE;
        }
        if (deferredDeepLinkUtil.isSentFromApp(deepLinkUri)) {
            return SCListingScreenEntryPoint.SingleListing.DeepLink.CustomSchemeLinkSentFromTheApp.INSTANCE;
        }
        if (deferredDeepLinkUtil.isSentToSelfFromApp(deepLinkUri)) {
            return SCListingScreenEntryPoint.SingleListing.DeepLink.CustomSchemeLinkSentToSelfFromTheApp.INSTANCE;
        }
        if (deepLinkingService.isSmartBanner(deepLinkUri)) {
            return SCListingScreenEntryPoint.SingleListing.DeepLink.CustomSchemeLinkWithSmartBanner.INSTANCE;
        }
        if (deepLinkingService.isSmartBannerB(deepLinkUri)) {
            return SCListingScreenEntryPoint.SingleListing.DeepLink.CustomSchemeLinkWithSmartBannerB.INSTANCE;
        }
        if (deepLinkingService.isSmartBannerC(deepLinkUri)) {
            return SCListingScreenEntryPoint.SingleListing.DeepLink.CustomSchemeLinkWithSmartBannerC.INSTANCE;
        }
        if (deepLinkingService.isIjmNotification(deepLinkUri)) {
            return SCListingScreenEntryPoint.SingleListing.DeepLink.CustomSchemeLinkSentFromIJMNotification.INSTANCE;
        }
        if (appIndexUtil.isAppIndexingLink(params.getReferrerUri())) {
            return SCListingScreenEntryPoint.SingleListing.DeepLink.AppIndexing.INSTANCE;
        }
        return SCListingScreenEntryPoint.SingleListing.DeepLink.CustomSchemeLinkDefault.INSTANCE;
    }

    /**
     * Input for the use case: the deep link URI is required, and the referrer URI may be null.
     * Equality and hashing cover both URIs.
     */
    public static final class Params {

        private final Uri deepLinkUri;

        private final Uri referrerUri;

        public Params(Uri deepLinkUri, Uri referrerUri) {
            // Rejects a null deep link URI at construction time, so getDeepLinkUri never returns
            // null for a built instance.
            Intrinsics.checkParameterIsNotNull(deepLinkUri, "deepLinkUri");
            this.deepLinkUri = deepLinkUri;
            this.referrerUri = referrerUri;
        }

        public final Uri getDeepLinkUri() {
            return deepLinkUri;
        }

        public final Uri getReferrerUri() {
            return referrerUri;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if ((other instanceof SCJobDeepLinkActionResolverUseCase.Params)) {
                    SCJobDeepLinkActionResolverUseCase.Params params = (SCJobDeepLinkActionResolverUseCase.Params) other;
                    // Both URIs are compared with null-safe equality, so two instances with null
                    // referrers and equal deep links are equal.
                    if (Intrinsics.areEqual(this.deepLinkUri, params.deepLinkUri) && Intrinsics.areEqual(this.referrerUri, params.referrerUri)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the two hashes as 31 × hash(deepLink) + hash(referrer), with null counting
            // as 0; for example, hashes 2 and 5 give 67.
            int result = this.deepLinkUri != null ? this.deepLinkUri.hashCode() : 0;
            int i = result * 31;
            Uri referrerUri = this.referrerUri;
            result = i + (referrerUri != null ? referrerUri.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "Params(deepLinkUri=" + this.deepLinkUri + ", referrerUri=" + this.referrerUri + ")";
        }
    }
}
