/*
 * Reads each Set-Cookie header on every HTTP response that passes through the OkHttp chain, and
 * stores the auth and refresh tokens it finds through the session util. The response itself is
 * returned unchanged after the request proceeds. Blank Set-Cookie headers are skipped, and each
 * remaining header is parsed into a name-to-value map. The first map holding AuthCA and the first
 * holding AuthCARefresh are then saved independently.
 */
package com.stepstone.base.util.okhttp.interceptors

import com.stepstone.base.util.AuthCookieParser
import com.stepstone.base.util.SCSessionUtil
import http.HttpDateParser
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber
import javax.inject.Inject

class ResponseCookieInterceptor @Inject constructor(
    private val sessionUtil: SCSessionUtil,
    private val authCookieParser: AuthCookieParser
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        val cookiesMaps = extractSetCookieHeaders(response.headers)
        saveCookies(cookiesMaps)
        return response
    }

    private fun extractSetCookieHeaders(headers: Headers): List<Map<String, String?>> {
        // Header names are compared in lowercase, so both "Set-Cookie" and "set-cookie" match.
        return headers.filter { header ->
            header.first.lowercase() == "set-cookie".lowercase() && !header.second.isBlank()
        }.map { header ->
            authCookieParser.parseCookies(header.second)
        }
    }

    private fun saveCookies(cookies: List<Map<String, String?>>) {
        // The auth and refresh cookies are looked up separately, so a response that carries only
        // one of them updates only that token.
        cookies.findAuthCookie()?.let { saveAuthCookie(it) }
        cookies.findRefreshCookie()?.let { saveRefreshCookie(it) }
    }

    private fun saveRefreshCookie(refreshTokenCookieMap: Map<String, String?>) {
        // A missing Expires attribute saves the token with an expiry of 0. An exception thrown
        // while saving is logged and not rethrown, so the response still reaches the caller.
        val expires = refreshTokenCookieMap["Expires"]?.parseExpires() ?: 0L
        refreshTokenCookieMap["AuthCARefresh"]?.let { refreshToken ->
            try {
                sessionUtil.saveRefreshToken(refreshToken, expires)
            } catch (throwable: Throwable) {
                Timber.e(throwable)
            }
        }
    }

    private fun saveAuthCookie(authTokenCookieMap: Map<String, String?>) {
        val expires = authTokenCookieMap["Expires"]?.parseExpires() ?: 0L
        authTokenCookieMap["AuthCA"]?.let { authToken ->
            try { sessionUtil.saveAuthorizationToken(authToken, expires) } catch (throwable: Throwable) {
                Timber.e(throwable)
            }
        }
    }

    private fun List<Map<String, String?>>.findAuthCookie(): Map<String, String?>? =
        find { map -> map.containsKey("AuthCA") }

    private fun List<Map<String, String?>>.findRefreshCookie(): Map<String, String?>? =
        find { map -> map.containsKey("AuthCARefresh") }

    private fun String.parseExpires(): Long = HttpDateParser.parseHttpDate(this).millis
}
