/*
 * Classifies deep-link URIs by the exact value of their "source" query parameter and lazily reads
 * three identifier strings from the app's resources.
 */
package com.stepstone.base.util.deeplink

import android.app.Application
import android.net.Uri
import app.repository.PreferencesRepository
import deeplinking.DeepLinkingUtil
import javax.inject.Inject
import javax.inject.Singleton
import resources.R

@Singleton
class SCDeferredDeepLinkUtil @Inject constructor(
	private val deepLinkingUtil: DeepLinkingUtil,
	private val application: Application,
	private val preferencesRepository: PreferencesRepository
) {

	/**
	 * Resolved on first read rather than at construction, and cached after that.
	 */
	private val universalLinkId by lazy {
		application.getString(R.string.sc_deferred_deep_link_universal_link_id)
	}

	private val listingShareTrackerId by lazy {
		application.getString(R.string.sc_deferred_deep_link_tracker_id_listing_share)
	}

	private val listingSendTrackerId by lazy {
		application.getString(R.string.sc_deferred_deep_link_tracker_id_listing_send)
	}

	/**
	 * Returns false for a null uri, a missing "source" parameter or any other value, since the
	 * comparison is exact and case-sensitive.
	 */
	fun isAppShare(uri: Uri?) =
		uri?.getQueryParameter("source") == "AppShare"

	fun isAppSend(uri: Uri?) =
		uri?.getQueryParameter("source") == "AppSend"

	fun isAppSendToSelf(uri: Uri?) =
		uri?.getQueryParameter("source") == "AppSendToSelf"

}
