/*
 * Keeps a Ktor HttpClient passed in privately and exposes no members.
 */
package app.network4

import io.ktor.client.HttpClient

class ApiClientHolder constructor(
    private val httpClient: HttpClient
)
