/*
 * Lists the ways the search results screen can be opened, each as a parcelable case that reports a
 * tracking name. Most cases are singleton objects with a fixed name. SearchWithCustomEntrySource
 * carries the caller's own string, and the nested Alerts branch adds a separate trackerName.
 */
package com.stepstone.base.common.entrypoint

import kotlinx.parcelize.Parcelize

sealed class SCSearchResultsScreenEntryPoint : SCScreenEntryPoint() {

    @Parcelize
    object AppIndexing : SCSearchResultsScreenEntryPoint() {
        override fun getTrackingName() = "google_app_indexing"
    }

    @Parcelize
    object GoogleNowVoiceSearch : SCSearchResultsScreenEntryPoint() {
        override fun getTrackingName() = "google_now_search"
    }

    @Parcelize
    object RecentSearchNotification : SCSearchResultsScreenEntryPoint() {
        override fun getTrackingName() = "mobile_notifications_retention-recentsearch"
    }

    @Parcelize
    object SearchAfterErrorFormIJM : SCSearchResultsScreenEntryPoint() {
        override fun getTrackingName(): String = "ijm_deeplink_applyform"
    }

    /**
     * It overrides nothing, so it keeps the getTrackingName inherited from SCScreenEntryPoint.
     */
    @Parcelize
    object PlainSearch : SCSearchResultsScreenEntryPoint()

    @Parcelize
    data class SearchWithCustomEntrySource(val appEntrySource: String) : SCSearchResultsScreenEntryPoint() {
        override fun getTrackingName() = appEntrySource
    }

    sealed class Alerts : SCSearchResultsScreenEntryPoint() {

        abstract val trackerName: String

        @Parcelize
        object AlertList : Alerts() {

            override val trackerName = "MobileAppAlertManager"
        }

        @Parcelize
        object MultiplePushNotification : Alerts() {

            override fun getTrackingName() = "mobile_notifications_multiple_jobs"
            override val trackerName = "MobileAppNotificationMultiple"
        }
    }
}
