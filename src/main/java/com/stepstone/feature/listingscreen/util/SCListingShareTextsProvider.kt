/*
 * Builds the text used to share a job listing. The text is an app-named message from a string
 * resource, a blank line, and then a URL. The URL is either supplied by the caller or built from
 * the listing. A config flag decides whether that built URL is a deferred deep link or the
 * listing's raw offerUrl.
 */
package com.stepstone.feature.listingscreen.util

import android.app.Application
import naming.ApplicationApkRelatedNamingProvider
import com.stepstone.base.util.deeplink.SCDeferredDeepLinkUtil
import javax.inject.Inject
import javax.inject.Singleton
import app.model.ListingModel
import app.repository.ConfigRepository
import rm.AppStrings

@Singleton
class SCListingShareTextsProvider @Inject constructor(

    private val application: Application,

    private val configRepository: ConfigRepository,

    private val deferredDeepLinkUtil: SCDeferredDeepLinkUtil,

    private val applicationApkRelatedNamingProvider: ApplicationApkRelatedNamingProvider

) {

    /**
     * Passes getOfferUrlToShare as the URL strategy, so the URL is resolved lazily inside
     * buildShareMessage after the message prefix is formatted.
     */
    fun createShareText(listing: ListingModel, urlToShare: String? = null): String =
        buildShareMessage(listing, urlToShare, ::getOfferUrlToShare)

    fun getListingUrl(listing: ListingModel): String =
        listing.listingUrl

    /**
     * Null, empty and whitespace-only values all count as missing, so "  " makes the method build
     * a URL rather than share blanks.
     */
    private fun getOfferUrlToShare(listing: ListingModel, urlToShare: String?): String =
        if (urlToShare.isNullOrBlank()) {
            buildShareUrl(listing, deferredDeepLinkUtil::createDeferredDeepLinkForSharedListing)
        } else {
            urlToShare
        }

    /**
     * offerUrl is read with !! in both branches, so a listing without an offerUrl throws
     * NullPointerException whatever the flag says.
     */
    private fun buildShareUrl(
        listing: ListingModel,
        urlToBuild: (listingId: String, position: String) -> String
    ): String =
        if (configRepository.isDeferredDeepLinkSharingEnabled()) {
            val serverId = listing.serverId
            // The value named listingServerId is actually the offerUrl. It goes into the lambda's
            // second parameter, called position.
            val listingServerId = listing.offerUrl!!
            urlToBuild(serverId, listingServerId)
        } else {
            listing.offerUrl!!
        }

    /**
     * Formats the template with the app name, then appends two newlines and the URL. For example,
     * a template "Seen on %s" and the app name "Jobs" give "Seen on Jobs\n\n<url>".
     */
    private fun buildShareMessage(
        listing: ListingModel,
        urlToShare: String?,
        urlGetter: (ListingModel, String?) -> String
    ): String =
        application.getString(AppStrings.listing_share_message)
            .run { String.format(this, applicationApkRelatedNamingProvider.getAppName()) }
            .run { "$this\n\n${urlGetter(listing, urlToShare)}" }
}
