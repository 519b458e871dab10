package session2

/**
 * Makes the ids of new tracking sessions.
 */
internal interface SessionIdGenerator
