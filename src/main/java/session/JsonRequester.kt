/*
 * Declares a suspending request that takes header options and reports through a JSONObject or
 * String callback.
 */
package session

import org.json.JSONObject

interface JsonRequester {
    suspend fun request(
        headerOptions: Map<String, String>,
        onSuccess: suspend (JSONObject) -> Unit,
        onFailure: suspend (String) -> Unit
    )
}
