package eventstore

/**
 * Names of the events kept in the SCUserEventEmbedded table (the event_name column holds [name]).
 */
enum class UserEventName {
    EVENT_LISTING_SAVED,
    EVENT_LISTING_APPLIED
}
