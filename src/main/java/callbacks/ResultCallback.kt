package callbacks

/**
 * Receives the user's answer to the tracking-consent question.
 */
interface ResultCallback {
    fun onResult(isConsentGiven: Boolean)
}
