/*
 * Request header named ApiKey whose value is the given key.
 */
package app.auth2

import app.network3.RequestHeader

class ApiKeyCredentials(
    private val key: String
) : RequestHeader() {
    override val name: String = "ApiKey"
    override val label: String = key
}
