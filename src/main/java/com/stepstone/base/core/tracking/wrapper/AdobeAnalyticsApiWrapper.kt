package com.stepstone.base.core.tracking.wrapper

import android.app.Activity
import android.app.Application

import com.adobe.marketing.mobile.b_2
import com.adobe.marketing.mobile.c_2
import com.adobe.marketing.mobile.d0_2
import com.adobe.marketing.mobile.d_2
import com.adobe.marketing.mobile.q_2
import com.adobe.marketing.mobile.v_2
import com.adobe.marketing.mobile.w_2
import com.adobe.marketing.mobile.y_2

import g10.e_2

import logging.Logger

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AdobeAnalyticsApiWrapper @Inject constructor() {

    private fun registerExtensions() {
        w_2.k(
            listOf(
                q_2.a,
                d_2.a,
                d0_2.a
            )
        ) { logExtensionRegistered(it) }
    }

    private fun logExtensionRegistered(it: Any?) { Logger.d("Registering extension $it") }

    fun attachToActivity(activity: Activity) {
        w_2.l(activity.application)
        w_2.j(null)
    }

    fun pauseLifecycle() = w_2.i()

    @e_2
    fun processInstallReferrer(installReferrer: String) {
        Logger.log("Processing install referrer: $installReferrer")
    }

    /**
     * Stays empty until setVisitorId is called or fetchVisitorId succeeds.
     */
    private var visitorId: String = ""

    fun setLogLevel(mode: v_2) = w_2.m(mode)
    fun setDataSharingLevel(level: Int) = w_2.o(level)
    /**
     * True maps to OPT_IN and false to OPT_OUT, so no other consent state can be set from here.
     */
    fun setConsent(optedIn: Boolean) = w_2.n(if (optedIn) y_2.OPT_IN else y_2.OPT_OUT)

    fun setVisitorId(value: String) {
        visitorId = value
    }

    /**
     * On error the callback receives an empty string and the stored visitorId is left as it was;
     * on success a null id is stored and passed on as an empty string.
     */
    fun fetchVisitorId(callback: (String) -> Unit) = q_2.f(
        object : b_2<String> {
            override fun b(error: c_2) { callback("") }
            override fun a(s: String?) {
                setVisitorId(s.orEmpty())
                callback(s.orEmpty())
            }
        }
    )

    fun initializeSdk(application: Application, appId: String) {
        // Extensions are registered before w_2.h is called with the app id, so they are already in
        // the list when initialisation runs.
        registerExtensions()
        w_2.h(application, appId)
    }

    fun trackAction(action: String, contextData: Map<String, String>) {
        Logger.log("Tracking Sitecatalyst action: %s, data: %s", action, contextData)
        w_2.p(action, contextData)
    }

    fun trackState(state: String, contextData: Map<String, String>) {
        Logger.log("Tracking Sitecatalyst state: %s, data: %s", state, contextData)
        w_2.q(state, contextData)
    }
}
