/*
 * Turns an incoming deep link into the target the listing screen should open. The link's entry
 * point is classified first. In multi-country setups a link that is not embedded always takes the
 * job-id path. Otherwise the entry point chooses a campaign target (with or without a route name),
 * a default target or an empty one. Every path except the default and empty ones waits for the
 * initializer's Single before reading the link. Each such path attaches a label from
 * mapSourceToDeepLink, which for custom-scheme links also inspects company links, campaign ids and
 * the referrer.
 */
package com.stepstone.feature.splash.domain.interactor

import android.net.Uri
import background.ApplicationInitializer
import background.UriHelper
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.core.tracking.appindexing.SCAppIndexUtil
import com.stepstone.base.util.SCLocaleUtil
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import model.EntryPoint
import model.EntryPoint.*
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Single
import timber.log.Timber
import app.model.ListingScreenTarget
import usecase.SingleUseCase
import javax.inject.Inject

class SCJobDeepLinkActionResolverUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    trackerManager: SCTrackerManager,
    private val deepLinkingService: UriHelper,
    private val applicationInitializerService: ApplicationInitializer,
    private val appIndexUtil: SCAppIndexUtil,
    private val localeUtil: SCLocaleUtil
) : SingleUseCase<ListingScreenTarget, SCJobDeepLinkActionResolverUseCase.Params>(threadExecutor, postExecutionThread, rxFactory, trackerManager) {

    public override fun buildUseCaseSingle(params: Params?): Single<ListingScreenTarget> {
        // Null params fall through to the error Single after the elvis below.
        return params?.let {
            val entryPoint = deepLinkingService.getUriType(params.deepLinkUri)
            Timber.d("Resolved deep link source: $entryPoint")
            // In this branch the entry point does not affect routing; it is used only to pick the
            // deep-link label.
            if (localeUtil.hasMultipleCountries() && !deepLinkingService.isEmbeddedUri(params.deepLinkUri)) {
                resolveAfterInit(params, entryPoint)
            } else {
                // This is an exhaustive when over EntryPoint with no else branch, so a new
                // constant needs a branch here and in mapSourceToDeepLink.
                when (entryPoint) {
                    FROM_SCHEMA,
                    FROM_CLC_SHARED_LISTING,
                    FROM_CLC_EXPIRING_LISTING,
                    FROM_CLC_UNKNOWN,
                    FROM_JOB_AGENT,
                    FROM_APPLY_CONFIRMATION,
                    FROM_COMPLETE_APPLICATION_EMAIL,
                    FROM_INSTANT_JOB_MATCH,
                    FROM_INSPIRE_JOBS_BY_EMAIL,
                    FROM_WEB_PAGE -> resolveCampaignAfterInit(params, entryPoint)
                    // These sources also carry a route name, which is passed on as the third
                    // argument of ListingTarget.
                    FROM_JA_JOB,
                    FROM_CRITEO_LISTING,
                    FROM_IJBE_LISTING,
                    FROM_CONTINUE_APPLICATION_EMAIL,
                    FROM_IJM_HERE_BUTTON,
                    FROM_LISTING_SHARE -> resolveCampaignWithReferrer(params, entryPoint)
                    // Excluded and unsupported links emit right away, without waiting for
                    // initialization. Excluded links give a DefaultTarget and unsupported ones an
                    // EmptyTarget.
                    EXCLUDED -> Single.just<ListingScreenTarget>(ListingScreenTarget.DefaultTarget())
                    UNSUPPORTED -> {
                        Single.just<ListingScreenTarget>(ListingScreenTarget.EmptyTarget())
                    }
                }
            }
        } ?: Single.error(IllegalArgumentException("Expected a non-null Uri"))
    }

    /**
     * The initializer's emitted value is ignored; only its completion gates reading the job id and
     * the label.
     */
    private fun resolveAfterInit(params: Params, entryPoint: EntryPoint): Single<ListingScreenTarget> =
        applicationInitializerService.toSingle()
            .map {
                val jobId = deepLinkingService.getJobId(params.deepLinkUri)
                val deepLink = mapSourceToDeepLink(params, entryPoint)
                return@map ListingScreenTarget.DeepLinkTarget(deepLink, jobId)
            }

    private fun resolveCampaignAfterInit(params: Params, entryPoint: EntryPoint): Single<ListingScreenTarget> =
        applicationInitializerService.toSingle()
            .map {
                val routeSegment = deepLinkingService.getRouteSegment(params.deepLinkUri, entryPoint)
                val deepLink = mapSourceToDeepLink(params, entryPoint)
                return@map ListingScreenTarget.ListingTarget(routeSegment, deepLink)
            }

    /**
     * This is the same as resolveCampaignAfterInit, except that it also reads the route name from
     * the link.
     */
    private fun resolveCampaignWithReferrer(params: Params, entryPoint: EntryPoint): Single<ListingScreenTarget> =
        applicationInitializerService.toSingle()
            .map {
                val routeSegment = deepLinkingService.getRouteSegment(params.deepLinkUri, entryPoint)
                val routeName = deepLinkingService.getRouteName(params.deepLinkUri, entryPoint)
                val deepLink = mapSourceToDeepLink(params, entryPoint)
                return@map ListingScreenTarget.ListingTarget(routeSegment, deepLink, routeName)
            }

    // The fourth segment of an "app_"-prefixed campaign id selects the campaign-specific deep link.
    private fun resolveCampaignDeepLink(uri: Uri): SCListingScreenEntryPoint.DeepLink {
        // A missing cid parameter leaves campaignType null, which selects the generic campaign-id
        // label.
        val campaignStr = uri.getQueryParameter("cid")
        val campaignType: String? = campaignStr?.split('_')?.let {
            // A cid with fewer than four parts, or without the "app_" prefix, also falls through
            // to the generic label.
            if (it.size < 4 || campaignStr.startsWith("app_").not()) {
                return@let null
            }
            // Index 3 is the fourth part. For example, "app_a_b_Meta" splits into four parts and
            // yields "meta", so matching ignores case.
            return@let it[3].lowercase()
        }
        return when (campaignType) {
            "criteo" -> SCListingScreenEntryPoint.DeepLink.CustomCriteoSchemeLinkWithCampaignId
            "meta" -> SCListingScreenEntryPoint.DeepLink.CustomMetaSchemeLinkWithCampaignId
            "googleace" -> SCListingScreenEntryPoint.DeepLink.CustomGoogleSchemeLinkWithCampaignId
            else -> SCListingScreenEntryPoint.DeepLink.CustomSchemeLinkWithCampaignId
        }
    }

    /**
     * Order matters here: a company link is judged by its campaign id even when the referrer is
     * Google Search. The referrer is consulted only for links that are not company links.
     */
    private fun resolveDeepLinkFromUri(params: Params): SCListingScreenEntryPoint.DeepLink = when {
        deepLinkingService.isCompanyUri(params.deepLinkUri) -> resolveCampaignDeepLink(params.deepLinkUri)
        appIndexUtil.isGoogleSearchUri(params.referrerUri) -> SCListingScreenEntryPoint.DeepLink.AppIndexing
        else -> SCListingScreenEntryPoint.DeepLink.CustomSchemeLinkDefault
    }

    /**
     * FROM_SCHEMA is the only source whose label depends on the link itself. EXCLUDED and
     * UNSUPPORTED map to null, and that null can reach DeepLinkTarget through the multi-country
     * path, which maps every entry point.
     */
    private fun mapSourceToDeepLink(params: Params, entryPoint: EntryPoint): SCListingScreenEntryPoint.DeepLink? = when (entryPoint) {
        FROM_SCHEMA -> resolveDeepLinkFromUri(params)
        FROM_CLC_SHARED_LISTING -> SCListingScreenEntryPoint.DeepLink.SharedListingClcLink
        FROM_CLC_EXPIRING_LISTING -> SCListingScreenEntryPoint.DeepLink.ExpiringListingClcLink
        FROM_CLC_UNKNOWN -> SCListingScreenEntryPoint.DeepLink.UnknownClcLink
        // Both job-agent sources share one label, although they are routed to different resolvers.
        FROM_JOB_AGENT, FROM_JA_JOB -> SCListingScreenEntryPoint.DeepLink.JobAgentLink
        FROM_APPLY_CONFIRMATION -> SCListingScreenEntryPoint.DeepLink.ApplyConfirmation
        FROM_COMPLETE_APPLICATION_EMAIL -> SCListingScreenEntryPoint.DeepLink.Apply.CompleteApplication
        FROM_INSTANT_JOB_MATCH -> SCListingScreenEntryPoint.DeepLink.Apply.InstantJobMatch
        FROM_INSPIRE_JOBS_BY_EMAIL -> SCListingScreenEntryPoint.DeepLink.Apply.InspireJobsByEmail
        FROM_WEB_PAGE -> SCListingScreenEntryPoint.DeepLink.GenericWebLink
        // Criteo listings get the Criteo campaign label directly, without parsing cid.
        FROM_CRITEO_LISTING -> SCListingScreenEntryPoint.DeepLink.CustomCriteoSchemeLinkWithCampaignId
        FROM_IJBE_LISTING -> SCListingScreenEntryPoint.DeepLink.IjbeListingLink
        FROM_CONTINUE_APPLICATION_EMAIL -> SCListingScreenEntryPoint.DeepLink.AbandonedButtonLink
        FROM_IJM_HERE_BUTTON -> SCListingScreenEntryPoint.DeepLink.IjmHereButtonLink
        FROM_LISTING_SHARE -> SCListingScreenEntryPoint.DeepLink.ListingShareLink
        EXCLUDED, UNSUPPORTED -> null
    }

    /**
     * referrerUri is optional and is read only to check whether a plain custom-scheme link came
     * from Google Search.
     */
    data class Params(
        val deepLinkUri: Uri,
        val referrerUri: Uri?
    )
}
