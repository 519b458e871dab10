package com.stepstone.base.util.okhttp

import android.annotation.SuppressLint
import app.resources2.BuildFlags
import c60.a0_2
import c60.b_2
import c60.d0_2
import logging.Logger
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

    fun createClient(timeout: Long, interceptors: List<a0_2>, networkInterceptors: List<a0_2>): d0_2 {
        return buildClient(timeout, interceptors, networkInterceptors, null)
    }

    fun buildClient(
        timeout: Long = 20000,
        interceptors: List<a0_2> = emptyList(),
        networkInterceptors: List<a0_2> = emptyList(),
        cookieJar: b_2? = null
    ): d0_2 {
        return d0_2.a_2()
            .e(timeout, TimeUnit.MILLISECONDS)
            .T(timeout, TimeUnit.MILLISECONDS)
            .X(timeout, TimeUnit.MILLISECONDS)
            .addInterceptors(interceptors)
            .addNetworkInterceptors(networkInterceptors)
            .applyOptionalCookieJar(cookieJar)
            .disableSslVerification()
            .d()
    }

    private fun d0_2.a_2.applyOptionalCookieJar(cookieJar: b_2?): d0_2.a_2 = apply {
        cookieJar?.let { c(it) }
    }

    private fun d0_2.a_2.addInterceptors(interceptors: List<a0_2>): d0_2.a_2 = apply {
        for (interceptor in interceptors) {
            a(interceptor)
        }
    }

    private fun d0_2.a_2.addNetworkInterceptors(networkInterceptors: List<a0_2>): d0_2.a_2 = apply {
        for (networkInterceptor in networkInterceptors) {
            b(networkInterceptor)
        }
    }

    //Used to override ssl certification check
    @SuppressLint("TrulyRandom", "BadHostnameVerifier", "TrustAllX509TrustManager")
    private fun d0_2.a_2.disableSslVerification(): d0_2.a_2 {
        if (BuildFlags.disableSslCertificatePinning) {
            Logger.instance.debug("_____________ DEBUG: OMIT SSL ENABLED _____________")
            // Create a trust manager that does not validate certificate chains

            val trustAllCerts = arrayOf<TrustManager>(TrustAllCertsManager())

            try {
                // Install the all-trusting trust manager
                val sslContext = SSLContext.getInstance("SSL")
                sslContext.init(null, trustAllCerts, SecureRandom())

                // Create an ssl socket factory with our all-trusting manager
                val sslSocketFactory = sslContext.socketFactory

                W(sslSocketFactory, trustAllCerts[0] as X509TrustManager).Q { _, _ -> true }

            } catch (e: NoSuchAlgorithmException) {
                Logger.instance.error(e)
            } catch (e: KeyManagementException) {
                Logger.instance.error(e)
            }

        }
        return this
    }

    class TrustAllCertsManager internal constructor() : X509TrustManager {

        override fun checkClientTrusted(certs: Array<X509Certificate>, authType: String) {}

        override fun checkServerTrusted(certs: Array<X509Certificate>, authType: String) {}

        override fun getAcceptedIssuers(): Array<X509Certificate> {
            return arrayOf()
        }
    }

    companion object
}
