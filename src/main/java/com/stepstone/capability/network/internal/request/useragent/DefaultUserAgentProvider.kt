/*
 * Builds the user agent header from the app config: a fixed platform prefix and the app name, both
 * lowercased and joined by an underscore, plus the app and OS versions.
 */
package com.stepstone.capability.network.internal.request.useragent

import app.auth.token.TokenStore
import app.network.headers.UserAgentHeader
import app.network2.AppConfig
import app.network2.NetworkConfig
import app.network3.HeaderSource
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DefaultUserAgentProvider
@Inject
constructor(
  private val tokenProvider: TokenStore,
  private val networkConfig: NetworkConfig,
  val appConfig: AppConfig,
) : HeaderSource {

  override suspend fun fetchHeader(): UserAgentHeader {
      // For example, an app name of "MyApp" gives the first value "android_myapp".
      return UserAgentHeader(
          "${"ANDROID".lowercase()}_${appConfig.appName.lowercase()}",
          appConfig.appVersion,
          appConfig.osVersion,
          )
      }


}
