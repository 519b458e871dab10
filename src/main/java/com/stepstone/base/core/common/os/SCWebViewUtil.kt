/*
 * Works on the shared WebView CookieManager: reading a URL's cookies, wiping all cookies, and
 * writing token cookies for a domain.
 */
package com.stepstone.base.core.common.os

import android.webkit.CookieManager
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class SCWebViewUtil @Inject constructor() {

    companion object {
        fun getCookieForUrl(url: String) = CookieManager.getInstance()?.getCookie(url)
    }

    fun clearCookies() {
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
    }

    fun applyTokenCookies(domain: String, cookies: List<String>) {
        val cookieManager = CookieManager.getInstance().apply {
            setAcceptCookie(true)
        }
        cookies.forEach {
            cookieManager.setCookie(domain, appendSecureFlags(it))
        }
        // Flushing writes the cookies set above to persistent storage.
        cookieManager.flush()
        Timber.i("Applied TokenStorage tokens to CookieManager")
    }

    /**
     * Every cookie written gets secure and httpOnly attributes appended to its string.
     */
    private fun appendSecureFlags(cookie: String) = "$cookie; secure; httpOnly"

}
