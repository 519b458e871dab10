package session2

/**
 * No-op implementation of SessionIdGenerator that doesn't perform any action.
 */
internal class NoOpSessionIdGenerator : SessionIdGenerator {

    // No operation.

}
