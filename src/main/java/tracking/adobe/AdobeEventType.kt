package tracking.adobe

/**
 * Adobe event type
 *
 * @property eventName name of the event
 */
enum class AdobeEventType(val eventName: String) {
    /**
     * Renaming a constant leaves eventName, the stored string, unchanged.
     */
    SCREEN_CONTENT_DISPLAYED("ScreenContentDisplayed"),
    SCREEN_CONTENT_DISPLAY_TIMEOUT("ScreenContentDisplayTimeout"),
}
