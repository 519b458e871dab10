/*
 * Bridges JavaScript messages from a WebView on the apply flow to app actions. Both one-way text
 * entry points go through dispatchTextMessage, which either tells the listener that applying
 * succeeded or parses the payload and sends it to apply tracking. A separate entry point handles a
 * failed apply: it drops URLs that are not http or https, normalizes the rest and opens them
 * through the fallback handler if one is set. Otherwise it tries Custom Tabs, then any app that
 * can open a browser intent, and reports the failure if neither works. The listener and fallback
 * handler are set through setters and may be null, which silently skips what depends on them.
 */
package com.stepstone.feature.apply.presentation.webview

import android.webkit.JavascriptInterface
import android.webkit.URLUtil
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.util.CustomTabsConfig
import com.stepstone.base.util.SCCustomTabsWrapper
import com.stepstone.base.util.SCIntentUtil
import com.stepstone.base.util.normalizeUrl
import javax.inject.Inject
import logging.Logger
import params.toParams
import repository.NonFatalEventTrackingRepository
import webinterface.BaseWebAppInterface
import resources.R
import applyweb.ApplyNowParamsParser
import applyweb.ApplyWebListener
import applyweb.FallbackHandler
import applytracking.ApplyEventTrackingRepository

class ApplyWebAppInterface @Inject constructor(
    activity: SCActivity,
    private val customTabsWrapper: SCCustomTabsWrapper,
    private val intentUtil: SCIntentUtil,
    private val nonFatalEventTrackingRepository: NonFatalEventTrackingRepository,
    private val resourcesRepository: SCResourcesRepository,
    private val applyEventTrackingRepository: ApplyEventTrackingRepository
) : BaseWebAppInterface(activity) {

    /**
     * Null until setListener is called; while null, an "ApplyNowSucceeded" message is logged and
     * then ignored.
     */
    private var listener: ApplyWebListener? = null
    /**
     * When set, it takes over the whole fallback: the Custom Tabs and browser paths below are
     * never reached.
     */
    private var fallbackHandler: FallbackHandler? = null

    /**
     * Exposed to page scripts; the one-argument form forwards with a null payload, so the
     * confirmation branch gets null to parse.
     */
    @JavascriptInterface
    override fun handleOneWayTextMessage(message: String?) = dispatchTextMessage(message, null)

    @JavascriptInterface
    override fun handleOneWayTextMessage(message: String?, payload: String?) =
        dispatchTextMessage(message, payload)

    /**
     * Every message is logged first; strings matching neither branch fall through the when with no
     * effect.
     */
    private fun dispatchTextMessage(message: String?, payload: String?) {
        Logger.log("handleOneWayTextMessage %s -> %s", message, payload)
        when (message) {
            "ApplyNowSucceeded" -> listener?.onApplyNowSucceeded()
            "ApplyNowApplicationConfirmed" -> {
                // The payload goes to the parser unchanged, possibly null, and the resulting map
                // is converted to tracking params.
                val distinctParams: Map<String, String> = ApplyNowParamsParser().parse(payload)
                applyEventTrackingRepository.trackApplyEvent(distinctParams.toParams())
            }
        }
    }

    /**
     * Builds a fresh config on each call, resolving the toolbar color against the current
     * activity.
     */
    private fun buildCustomTabsConfig() = CustomTabsConfig(
            toolbarColor = resourcesRepository.resolveColor(activity, R.color.toolbarBackgroundColor),
            enterAnimation = R.anim.sc_anim_fade_in_with_delay,
            exitAnimation = R.anim.sc_anim_fade_out
    )

    /**
     * Only "ApplyNowNotSucceeded" triggers any action; any other message is only logged.
     */
    @JavascriptInterface
    fun handleOneWaySendTextMessageWithFallbackUrl(message: String, applyUrl: String) {
        Logger.log("handleOneWaySendTextMessageWithFallbackUrl %s  URL: %s ", message, applyUrl)
        when (message) {
            "ApplyNowNotSucceeded" -> {
                // URLUtil.isNetworkUrl accepts only http and https URLs, so anything else returns
                // before normalizing or opening.
                if (URLUtil.isNetworkUrl(applyUrl).not()) return
                val normalizedUrl = toApplyUrl(applyUrl)

                // The return exits the whole method, so a set handler fully replaces the default
                // launch chain.
                fallbackHandler?.let {
                    it.openFallbackUrl(normalizedUrl)
                    return
                }

                val customTabsIntent = buildCustomTabsConfig().let {
                    customTabsWrapper.createCustomTabsIntent(activity, it)
                }

                // Custom Tabs first, then any app that can open the URL, else report the failure
                when {
                    // The Custom Tabs intent is checked for a resolving activity before launching;
                    // both launch paths pass request code 6.
                    intentUtil.canHandleIntent(customTabsWrapper.toIntent(customTabsIntent)) ->
                        customTabsWrapper.launchUrl(
                                activity,
                                customTabsIntent,
                                normalizedUrl,
                                6
                        )
                    // The browser intent is built twice, once for the resolve check and again for
                    // the actual start.
                    intentUtil.canHandleIntent(intentUtil.createBrowserIntent(normalizedUrl)) ->
                        activity.startActivityForResult(
                                intentUtil.createBrowserIntent(normalizedUrl),
                                6
                        )
                    else -> {
                        (activity as SCActivity).onUrlNotHandled()
                        // Reached only when neither intent resolves, after the activity has been
                        // told the URL went unhandled.
                        nonFatalEventTrackingRepository.trackUnhandledApplyFallback()
                    }
                }
            }
        }
    }

    /**
     * Delegates to the shared normalizeUrl extension so all launch paths receive the same URL
     * form.
     */
    private fun toApplyUrl(applyUrl: String) = applyUrl.normalizeUrl()

    /**
     * Replaces any previous listener; passing null stops success notifications.
     */
    fun setListener(listener: ApplyWebListener?) {
        this.listener = listener
    }

    /**
     * Passing null restores the default Custom Tabs, browser, then failure-report chain.
     */
    fun setFallbackHandler(handler: FallbackHandler?) {
        this.fallbackHandler = handler
    }

}
