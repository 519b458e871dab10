package app.repository

/**
 * Receives each message as a single String callback.
 */
interface MessageReceiver {
    fun onMessage(message: String)
}
