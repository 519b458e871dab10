package session2

/**
 * SessionIdProvider provides the ID of the app's current session,
 * as read from the session storage.
 */
internal class SessionIdProvider(
    private val storageHandler: SessionStorageHandler,
    private val sessionIdGenerator: SessionIdGenerator,
    private val timeProvider: () -> Long
) : SessionIdSource {

    /**
     * Reads storage on every access, so a newly stored ID applies immediately.
     */
    override val sessionId: String get() = storageHandler.readSessionId()

}
