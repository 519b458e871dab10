/*
 * Decides what to do with a single job deep link. Logged-out users are sent to the login wall.
 * Otherwise the link's campaign id is emitted, and the link is resolved to a ListingScreenTarget
 * by a use case whose result arrives in ResolveResultSubscriber. The subscriber maps each of the
 * four target kinds to one view action: open the job, pass the URL on and close, show a country
 * dialog, or show a not-available message. view is nullable, so a result that arrives with no view
 * attached changes nothing.
 */
package com.stepstone.feature.splash.presentation.presenter

import android.net.Uri
import com.stepstone.base.domain.interactor.UserEventEmitDeepLinkCidUseCase
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.SCUriUtil
import com.stepstone.base.util.analytics.command.event.util.SCListingDeepLinkTrackingHandler.Companion.getCampaignId
import com.stepstone.feature.splash.domain.interactor.SCJobDeepLinkActionResolverUseCase
import splash.DeepLinkResolverContract
import javax.inject.Inject
import timber.log.Timber
import app.model.ListingScreenTarget
import com.stepstone.base.mvp.BasePresenter
import app.repository.ErrorReporter
import app.repository.EventTrackingRepository
import app.rx2.EmptySingleObserver
import util.exhaustive

class SCSingleJobDeepLinkResolverPresenter @Inject constructor(
    private val nonFatalEventTrackingRepository: ErrorReporter,
    private val jobDeepLinkActionResolverUseCase: SCJobDeepLinkActionResolverUseCase,
    private val emitDeepLinkCidUseCase: UserEventEmitDeepLinkCidUseCase,
    private val eventTrackingRepository: EventTrackingRepository,
    private val uriUtil: SCUriUtil,
    private val sessionUtil: SCSessionUtil,
) : BasePresenter<DeepLinkResolverContract.View>(), DeepLinkResolverContract {

    /**
     * Keeps the original Uri so that the listing branch can track it and the excluded and
     * unsupported branches can reopen it.
     */
    inner class ResolveResultSubscriber(
        private val data: Uri,
    ) : EmptySingleObserver<ListingScreenTarget>() {
        override fun onSuccess(result: ListingScreenTarget) {
            // The excluded and unsupported cases both end in openUrlAndClose. They differ only in
            // where they log: Timber for excluded URLs, the error reporter for unsupported ones.
            when (result) {
                is ListingScreenTarget.ListingTarget -> showJobAd(result, data)
                is ListingScreenTarget.DefaultTarget -> handleExcludedUrl(data)
                is ListingScreenTarget.EmptyTarget -> handleUnsupportedUrl(data)
                is ListingScreenTarget.DeepLinkTarget -> showResolutionError(result)
            }.exhaustive
        }
    }

    private fun showResolutionError(deepLinkTarget: ListingScreenTarget.DeepLinkTarget) {
        // An empty deeplinkCountry means the listing is not available; otherwise the link belongs
        // to that country.
        if (deepLinkTarget.deeplinkCountry.isEmpty()) {
            view?.showListingNotAvailable(deepLinkTarget.entryPoint)
        } else {
            view?.showCountryChangeDialog(deepLinkTarget.deeplinkCountry, deepLinkTarget.entryPoint)
        }
    }

    private fun returnUnit(): Unit = Unit

    private fun handleExcludedUrl(deepLinkUri: Uri) {
        Timber.i("Opened an excluded URL: %s", deepLinkUri)
        openUrlAndClose(deepLinkUri)
    }

    private fun showJobAd(
        result: ListingScreenTarget.ListingTarget,
        deepLinkUri: Uri,
    ) {
        trackDeepLink(deepLinkUri)
        // The target's listingServerId is passed as the job ad id, and the fourth argument is
        // always null here.
        view?.openSingleJobDeepLink(
            result.entryPoint,
            result.trackingCode,
            result.listingServerId,
            null,
        )
    }

    private fun handleUnsupportedUrl(deepLinkUri: Uri) {
        nonFatalEventTrackingRepository.log("Unsupported URL intercepted: $deepLinkUri")
        openUrlAndClose(deepLinkUri)
    }

    private fun openUrlAndClose(uri: Uri) {
        // The view opens the Uri only when uriUtil supports it, but close runs either way. An
        // unsupported link therefore just closes the screen.
        if (uriUtil.isSupported(uri)) view?.openDeepLink(uri)
        view?.close()
    }

    private fun redirectToLoginWall() =
        view?.redirect()

    private fun trackDeepLink(deepLinkUri: Uri) = eventTrackingRepository.trackDeepLink(deepLinkUri)

    /**
     * Both use cases started in handleDeepLink are disposed before the base unbind runs.
     */
    override fun unbind() {
        jobDeepLinkActionResolverUseCase.dispose()
        emitDeepLinkCidUseCase.dispose()
        super.unbind()
    }

    override fun handleDeepLink(
        deepLinkUri: Uri?,
        referrerUri: Uri?,
    ) {
        // The login check comes first. A logged-out user reaches the login wall even with a null
        // deep link, and nothing is emitted or resolved.
        if (!sessionUtil.isLoggedIn()) {
            redirectToLoginWall()
            return
        }

        deepLinkUri?.let {
            // Inside this block, it is the campaign id rather than the Uri. A link without a
            // campaign id skips the emission but is still resolved. onComplete does nothing beyond
            // returning Unit.
            deepLinkUri.getCampaignId()?.let {
                emitDeepLinkCidUseCase.execute(
                    params = UserEventEmitDeepLinkCidUseCase.Params(it),
                    onComplete = { returnUnit() },
                )
            }
            jobDeepLinkActionResolverUseCase.execute(
                ResolveResultSubscriber(deepLinkUri),
                SCJobDeepLinkActionResolverUseCase.Params(deepLinkUri, referrerUri)
            )
        }
        // A null deep link skips resolution and reports the listing as not available.
        if (deepLinkUri == null) {
            view?.showListingNotAvailable(null)
        }
    }

}
