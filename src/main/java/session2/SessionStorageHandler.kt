package session2

/**
 * Abstraction over the underlying storage mechanism where the session ID is stored.
 */
internal interface SessionStorageHandler {

    /**
     * Read the current session ID stored in the session storage.
     *
     * @return String representation of the session ID.
     * If the session ID were not created yet an empty String will be returned.
     */
    fun readSessionId(): String

}
