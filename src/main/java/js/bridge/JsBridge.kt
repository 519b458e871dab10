package js.bridge

import jobad.model.JobAdDetails

/**
 * Inbound messages arrive as raw JSON strings through handleMessage; dispatchEvent and the request
 * methods suspend and must be called from a coroutine.
 */
interface JsBridge {

    /**
     * Entrypoint for all event messages received from the webpage.
     *
     * @param messageJsonString JSON-encoded message sent by the webpage.
     */
    fun handleMessage(messageJsonString: String)

    /**
     * Dispatches an event to the webpage.
     */
    suspend fun dispatchEvent(jobAdDetails: JobAdDetails)

    /**
     * Sends a POST request.
     *
     * @param headers Map of headers to be added to the request
     * @param url Request destination URL
     */
    suspend fun sendPostRequest(headers: Map<String, String>, url: String)

    /**
     * Sends a GET request.
     *
     * @param headers Map of headers to be added to the request
     * @param url Request destination URL
     */
    suspend fun sendGetRequest(headers: Map<String, String>, url: String)

    /**
     * The result is nullable, so callers must handle the case of no current URL.
     */
    fun currentUrl(): String?
}
