package tracking

import bratara.navigation.MembersAreaSection
import bratara.navigation.getManagerName

/**
 * Tracking info for a listing opened from one of the My Jobs tabs; the source is the tab's manager name.
 */
fun savedJobsTrackingInfo() = SearchAndListingTrackingInfo(MembersAreaSection.SavedJobs.getManagerName())

fun appliedJobsTrackingInfo() = SearchAndListingTrackingInfo(MembersAreaSection.Applications.getManagerName())

fun viewedJobsTrackingInfo() = SearchAndListingTrackingInfo(MembersAreaSection.Viewed.getManagerName())
