package app.network4

import http.HttpClient

/**
 * Keeps the client private and exposes no members of its own.
 */
class ApiClientHolder constructor(
    private val httpClient: HttpClient
)
