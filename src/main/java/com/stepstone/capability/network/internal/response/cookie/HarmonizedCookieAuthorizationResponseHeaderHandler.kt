/*
 * An OkHttp interceptor lets each request proceed, then parses the response headers into cookie
 * headers and saves any harmonized authorization and refresh tokens to token storage. intercept
 * wraps the headers and blocks on the suspending handleHeaders. handleCookie reads the AuthCA,
 * AuthCARefresh and Expires cookies, and parseExpiry turns Expires into epoch millis.
 */
package com.stepstone.capability.network.internal.response.cookie

import app.auth.token.Token
import app.auth.token.TokenDataSource
import app.auth.token.TokenType
import app.net.cookie.CookieHeader
import app.net.cookie.CookieHeaderParser
import app.time2.ErrorHandler
import app.time2.HttpDateFormat.parseDate
import app.time2.toEpochMillis
import headers.GenericResponseHeader
import headers.ResponseHeader
import java.time.format.DateTimeParseException
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.time.Duration.Companion.hours
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

@Singleton
class HarmonizedCookieAuthorizationResponseHeaderHandler
@Inject
constructor(
  private val storage: TokenDataSource,
  private val parser: CookieHeaderParser,
  private val crashReporter: ErrorHandler,
) : Interceptor {

  override fun intercept(chain: Interceptor.Chain): Response {
      val request = chain.request()
      // Tokens come only from the response, so the request is sent first and the response is
      // returned unchanged.
      val response = chain.proceed(request)
      val headers = response.headers.map { (name, value) ->
          GenericResponseHeader(name = name, payload = value)
      }
      // Stores the tokens synchronously before the response is handed on
      runBlocking {
          handleHeaders(
              request.url.toUrl().toString(),
              headers
          )
      }

      return response
  }

  internal suspend fun handleHeaders(
      url: String,
      headers: List<ResponseHeader>,
  ) {
      // Headers the parser maps to null are dropped, and each remaining cookie header is handled
      // in order.
      headers
          .mapNotNull { header -> parser.parse(header) }
          .forEach { cookieHeader ->
              handleCookie(url, cookieHeader)
          }
  }

  private suspend fun handleCookie(
      url: String,
      cookieHeader: CookieHeader,
  ) {
      val tokens = buildList {
          val authorization = cookieHeader.cookies
              .find { cookie -> cookie.name == "AuthCA" }
              ?.value
          val refresh = cookieHeader.cookies
              .find { cookie -> cookie.name == "AuthCARefresh" }
              ?.value
          // Expires is matched case-insensitively, but the token names must match exactly. Both
          // tokens share this one expiry.
          val expires = cookieHeader.cookies
              .find { cookie -> cookie.name.equals("Expires", ignoreCase = true) }
              ?.value?.let { expires -> parseExpiry(url, expires) }
          // A token is added only if it has a non-blank value and an expiry. Since parseExpiry
          // always returns a value, expires is null only when the Expires cookie is absent.
          if (authorization != null && authorization.isNotBlank() && expires != null) {
              add(
                  Token(
                      type = TokenType.HARMONIZED_AUTHORIZATION,
                      value = authorization,
                      expiresIn = expires,
                  )
              )
          }
          if (refresh != null && refresh.isNotBlank() && expires != null) {
              add(
                  Token(
                      type = TokenType.HARMONIZED_REFRESH,
                      value = refresh,
                      expiresIn = expires,
                  )
              )
          }
      }
      for (token in tokens) {
          storage.saveToken(token)
      }
  }

  private fun parseExpiry(
      url: String,
      value: String,
  ): Long {
      return try {
          parseDate(value).toEpochMillis()
      } catch (e: DateTimeParseException) {
          crashReporter.onError(IllegalArgumentException("Error Parsing Date on : $url", e))
          // If Expires cannot be parsed, the error is reported and the token is treated as valid
          // for two hours, that is now plus 7,200,000 ms.
          System.currentTimeMillis() + 2.hours.inWholeMilliseconds
      }
  }
}
