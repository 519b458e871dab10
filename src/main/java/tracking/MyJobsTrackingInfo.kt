package tracking

import bratara.navigation.BrataRaSection
import bratara.navigation.getManagerName

/**
 * Tracking info for a listing opened from one of the My Jobs tabs; the source is the tab's manager name.
 */
fun savedJobsTrackingInfo() = SearchAndListingTrackingInfo(BrataRaSection.SavedJobs.getManagerName())

fun appliedJobsTrackingInfo() = SearchAndListingTrackingInfo(BrataRaSection.Applications.getManagerName())

fun viewedJobsTrackingInfo() = SearchAndListingTrackingInfo(BrataRaSection.Viewed.getManagerName())
