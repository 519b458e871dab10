/*
 * Records the start and end of a listing view for app indexing through SCAppIndexUtil, keyed by a
 * URI built from the listing's server id. Both calls are skipped when the title is null, when the
 * config turns app indexing off, or when Google Play services do not report SUCCESS.
 */
package com.stepstone.base.data.repository

import app.repository.AppIndexingRepository
import app.repository.ConfigRepository
import background.UriHelper
import com.google.android.gms.common.ConnectionResult
import com.stepstone.base.core.tracking.appindexing.SCAppIndexUtil
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability
import timber.log.Timber
import javax.inject.Inject

class SCAppIndexingRepositoryImpl @Inject constructor(
    private val configRepository: ConfigRepository,
    private val googleApiAvailability: SCGoogleApiAvailability,
    private val deepLinkingService: UriHelper,
    private val appIndexUtil: SCAppIndexUtil
) : AppIndexingRepository {

    override fun endListingIndexing(listingServerId: String, title: String?) {
        if (title != null && disabledAppIndexing().not()) {
            Timber.d("End Listing App Indexing of listing -> id: $listingServerId, title: $title")
            val appUri = deepLinkingService.buildUri(listingServerId)
            appIndexUtil.recordViewEnd(title, appUri)
        }
    }

    override fun startListingIndexing(listingServerId: String, title: String?) {
        if (title != null && disabledAppIndexing().not()) {
            Timber.d("Start Listing App Indexing of listing -> id: $listingServerId, title: $title")
            val appUri = deepLinkingService.buildUri(listingServerId)
            appIndexUtil.recordViewStart(title, appUri)
        }
    }

    /**
     * True when either check fails; the config flag is read first, so the Play services status is
     * only queried when indexing is enabled.
     */
    private fun disabledAppIndexing() =
        configRepository.isAppIndexingEnabled().not() || googleApiAvailability.playServicesStatus != ConnectionResult.SUCCESS
}
