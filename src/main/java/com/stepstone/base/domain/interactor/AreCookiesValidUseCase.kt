/*
 * Reports whether the cookie string stored for the configured host holds an AuthCA entry whose
 * value equals the session's authorization token; a null or blank cookie, or no AuthCA entry,
 * yields false.
 */
package com.stepstone.base.domain.interactor

import app.config.HostConfig
import com.stepstone.base.core.common.os.SCWebViewUtil
import com.stepstone.base.util.SCSessionUtil
import javax.inject.Inject

class AreCookiesValidUseCase @Inject constructor(
    private val hostConfig: HostConfig,
    private val scSessionUtil: SCSessionUtil
) {

    fun areCookiesValid(): Boolean {
        val cookie = SCWebViewUtil.getCookieForUrl(hostConfig.harmonizeHost.toString())
        if (!cookie.isNullOrBlank()) {
            val cookieStartingWithAuth = cookie.split("; ").firstOrNull { it.startsWith("AuthCA=") }
            // limit = 2 keeps any '=' inside the value, so "AuthCA=a=b" yields "a=b".
            val cookieValue = cookieStartingWithAuth?.split("=", limit = 2)?.get(1)
            return cookieValue != null && (cookieValue == scSessionUtil.getAuthorizationToken())
        }
        return false
    }
}
