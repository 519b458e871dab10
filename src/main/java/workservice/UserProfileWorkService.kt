package workservice

/**
 * Schedules the background refresh of the user's profile after a point of the user's journey
 * (for example "login"); the work runs once the device is online.
 */
interface UserProfileWorkService {
    fun enqueueProfileSync(userJourneyPoint: String)
}
