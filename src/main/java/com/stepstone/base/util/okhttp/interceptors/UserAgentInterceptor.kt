/*
 * OkHttp interceptor that sets a User-Agent header on each outgoing request, built from the app
 * name resource, a fixed version, the Android SDK level and the device product name.
 */
package com.stepstone.base.util.okhttp.interceptors

import android.content.res.Resources
import android.os.Build
import mo.R
import okhttp3.Interceptor
import okhttp3.Response
import rm.Injector
import toothpick.ktp.delegate.EagerDelegateProvider

class UserAgentInterceptor : Interceptor {

    private val resources: Resources by EagerDelegateProvider(Resources::class.java)

    init {
        // Fills the resources delegate, which the userAgent getter reads, so injection must finish
        // before any request is intercepted.
        Injector.inject(this)
    }

    // Built anew for every request
    private val userAgent: String
        get() = "${resources.getString(R.string.registration_app_name)}/251.0.0 (Linux; Android ${Build.VERSION.SDK_INT}; ${Build.PRODUCT})"

    override fun intercept(chain: Interceptor.Chain): Response {
        return with(chain) {
            val originalRequest = request()
            val request = originalRequest.newBuilder()
                .header("User-Agent", userAgent)
                .build()
            proceed(request)
        }
    }

    companion object
}
