/*
 * Contract for checking, refreshing and syncing cookies by URL; its two exceptions let callers
 * tell refresh failures apart from session failures.
 */
package com.stepstone.basewebview.authenticatedwebview

interface CookieManagerService {
    suspend fun checkAndRefreshCookies(url: String, forceRefresh: Boolean = false)
    suspend fun syncCookies(url: String)
    fun reset()
    class CookieRefreshException(cause: Throwable? = null) : Exception(cause)
    class CookieSessionException(cause: Throwable? = null) : Exception(cause)
}
