package events

/**
 * Posted on the event bus when the filter sections could not be read or synced.
 */
class FiltersLoadErrorEvent(val exception: Throwable)
