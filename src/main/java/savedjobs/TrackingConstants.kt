/*
 * Holds shared tracking values built once as top-level constants: two sets of notification names,
 * the five tracking providers listed as destination SDKs, and an extension that adds fixed
 * page-hierarchy fields to a Tealium event.
 */
package savedjobs

import app.tracking6.TrackingProvider
import tealium3.TealiumEvent
import tealium3.withData

/**
 * Notification names
 */
val notificationNames: Set<String> = setOf("saved_offer_recently_notifications",
                                           "mobile_notifications_retention-recentsearch",
                                           "mobile_notifications_cv-upload",
                                           "mobile_notifications_inactive-1week",
                                           "mobile_notifications_inactive-24h-onboarding",
                                           "mobile_notifications_create-ja")

/**
 * Kept separate from notificationNames; the two sets share no entry, so a name belongs to at most
 * one of them.
 */
val jobAlertNotificationNames: Set<String> = setOf("mobile_notifications_single_job",
                                                   "mobile_notifications_multiple_jobs",
                                                   "bundled_notifications_job_alerts")


/**
 * Destination SDKs
 */
val attributionSdks: Set<TrackingProvider> = setOf(TrackingProvider.adobe,
                                                   TrackingProvider.adjust,
                                                   TrackingProvider.firebase,
                                                   TrackingProvider.ssa,
                                                   TrackingProvider.facebook)

/**
 * Extension function for adding the page hierarchy fields to an event
 */
fun TealiumEvent.withPageHierarchy(): TealiumEvent {
    // Each withData call is applied to the previous result, and pageType is always resultlist
    // whatever the event.
    return this.withData("pageType", "resultlist")
        .withData("pageHierarchyLevel1", "candidate")
        .withData("pageHierarchyLevel2", "")
}

