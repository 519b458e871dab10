package alertdomain

/** Tracks the deletion of an email or a push alert. */
interface AlertEventTracking {
    fun trackEmailAlertDeleted()

    fun trackPushAlertDeleted()
}
