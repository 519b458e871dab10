package referrer

/**
 * The install referrer read from Google Play, as handed to the trackers.
 */
data class ReferrerDetails(val referrerDetails: com.android.installreferrer.api.ReferrerDetails)
