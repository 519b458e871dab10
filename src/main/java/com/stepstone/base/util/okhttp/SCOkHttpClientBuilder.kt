/*
 * Builds OkHttpClient instances that use one timeout for connecting, reading and writing, plus
 * caller-supplied interceptors and an optional cookie jar. buildClient chains private Builder
 * extensions that each return the same builder, so they apply in the order written before build()
 * runs. createClient is a shortcut that passes no cookie jar. When
 * BuildFlags.disableSslCertificatePinning is set, the last step installs TrustAllCertsManager and
 * a host name check that accepts every host; otherwise the TLS settings stay as OkHttp sets them.
 */
package com.stepstone.base.util.okhttp

import android.annotation.SuppressLint
import app.resources2.BuildFlags
import okhttp3.CookieJar
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import timber.log.Timber
import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager

class SCOkHttpClientBuilder @Inject constructor() {

    /**
     * Passes null as the cookie jar, so the builder keeps its own default cookie handling.
     */
    fun createClient(timeout: Long, interceptors: List<Interceptor>, networkInterceptors: List<Interceptor>): OkHttpClient {
        return buildClient(timeout, interceptors, networkInterceptors, null)
    }

    /**
     * With the defaults, each of the three timeouts is 20000 ms, that is 20 seconds, and the empty
     * lists add no interceptors.
     */
    fun buildClient(
        timeout: Long = 20000,
        interceptors: List<Interceptor> = emptyList(),
        networkInterceptors: List<Interceptor> = emptyList(),
        cookieJar: CookieJar? = null
    ): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(timeout, TimeUnit.MILLISECONDS)
            .readTimeout(timeout, TimeUnit.MILLISECONDS)
            .writeTimeout(timeout, TimeUnit.MILLISECONDS)
            .addInterceptors(interceptors)
            .addNetworkInterceptors(networkInterceptors)
            .applyOptionalCookieJar(cookieJar)
            .disableSslVerification()
            .build()
    }

    private fun OkHttpClient.Builder.applyOptionalCookieJar(cookieJar: CookieJar?): OkHttpClient.Builder = apply {
        cookieJar?.let { cookieJar(it) }
    }

    /**
     * Interceptors are registered in list order, and OkHttp calls application interceptors in that
     * same order.
     */
    private fun OkHttpClient.Builder.addInterceptors(interceptors: List<Interceptor>): OkHttpClient.Builder = apply {
        for (interceptor in interceptors) {
            addInterceptor(interceptor)
        }
    }

    /**
     * Network interceptors are also registered in list order; an empty list leaves the builder
     * unchanged.
     */
    private fun OkHttpClient.Builder.addNetworkInterceptors(networkInterceptors: List<Interceptor>): OkHttpClient.Builder = apply {
        for (networkInterceptor in networkInterceptors) {
            addNetworkInterceptor(networkInterceptor)
        }
    }

    //Used to override ssl certification check
    @SuppressLint("TrulyRandom", "BadHostnameVerifier", "TrustAllX509TrustManager")
    private fun OkHttpClient.Builder.disableSslVerification(): OkHttpClient.Builder {
        // When the flag is false, the builder is returned without any change to its TLS setup.
        if (BuildFlags.disableSslCertificatePinning) {
            Timber.d("_____________ DEBUG: OMIT SSL ENABLED _____________")
            // Create a trust manager that does not validate certificate chains

            val trustAllCerts = arrayOf<TrustManager>(TrustAllCertsManager())

            try {
                // Install the all-trusting trust manager
                val sslContext = SSLContext.getInstance("SSL")
                // Passing null key managers means no client certificate is offered.
                sslContext.init(null, trustAllCerts, SecureRandom())

                // Create an ssl socket factory with our all-trusting manager
                val sslSocketFactory = sslContext.socketFactory

                // The cast is valid because the array holds only the TrustAllCertsManager. Both
                // calls change the builder in place, so their return value is not needed.
                sslSocketFactory(sslSocketFactory, trustAllCerts[0] as X509TrustManager).hostnameVerifier { _, _ -> true }

            } catch (e: NoSuchAlgorithmException) {
                // If setup fails, the error is logged and the builder keeps its default TLS
                // configuration.
                Timber.e(e)
            } catch (e: KeyManagementException) {
                Timber.e(e)
            }

        }
        return this
    }

    class TrustAllCertsManager internal constructor() : X509TrustManager {

        /**
         * An X509TrustManager accepts a chain by returning without throwing, so every client and
         * server chain passes these checks, and no issuers are listed.
         */
        override fun checkClientTrusted(certs: Array<X509Certificate>, authType: String) {}

        override fun checkServerTrusted(certs: Array<X509Certificate>, authType: String) {}

        override fun getAcceptedIssuers(): Array<X509Certificate> {
            return arrayOf()
        }
    }

    companion object
}
