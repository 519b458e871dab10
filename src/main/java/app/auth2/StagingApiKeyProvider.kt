/*
 * Supplies the ApiKey header by building a new ApiKeyCredentials from networkConfig's legacyApiKey
 * on every fetchHeader call, so the current config value is sent.
 */
package app.auth2

import app.auth.token.TokenStore
import app.network2.AppConfig
import app.network2.NetworkConfig
import app.network3.HeaderProvider

class StagingApiKeyProvider(
    private val tokenProvider: TokenStore,
    val networkConfig: NetworkConfig,
    private val appConfig: AppConfig
) : HeaderProvider {
    override suspend fun fetchHeader(): ApiKeyCredentials {
        return ApiKeyCredentials(
            key = networkConfig.legacyApiKey
        )
    }
}
