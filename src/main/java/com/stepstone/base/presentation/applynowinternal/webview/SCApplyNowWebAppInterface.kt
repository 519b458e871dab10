/*
 * Acts as a JavaScript bridge for a web apply page, which calls the two @JavascriptInterface
 * methods with plain text messages. A success message is forwarded to applyNowListener. A failure
 * message carries a URL, which is opened through fallbackListener, otherwise a custom tab,
 * otherwise a browser, otherwise an error is shown and tracked. Both listeners are set through
 * setters and may be null, in which case their events are ignored.
 */
package com.stepstone.base.presentation.applynowinternal.webview

import android.webkit.JavascriptInterface
import android.webkit.URLUtil
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.core.ui.webview.bridge.BaseWebAppInterface
import com.stepstone.base.domain.repository.NonFatalEventRepository
import com.stepstone.base.util.SCCustomTabsWrapper
import com.stepstone.base.util.SCIntentUtil
import javax.inject.Inject

class SCApplyNowWebAppInterface @Inject constructor(
    activity: SCActivity,
    private val customTabsWrapper: SCCustomTabsWrapper,
    private val intentUtil: SCIntentUtil,
    private val nonFatalEventTrackingRepository: NonFatalEventRepository
) : BaseWebAppInterface(activity) {

    private var applyNowListener: ApplyNowWebHost? = null

    private var fallbackListener: ApplyNowWebListener? = null

    fun setApplyNowListener(applyNowListener: ApplyNowWebHost?) {
        this.applyNowListener = applyNowListener
    }

    fun setFallbackListener(fallbackListener: ApplyNowWebListener?) {
        this.fallbackListener = fallbackListener
    }

    @JavascriptInterface
    override fun handleOneWayTextMessage(message: String?) {
        f.a.a_2.b("handleOneWayTextMessage %s", message)

        // A null message or any text other than the success constant matches no branch and does
        // nothing.
        message.let {
            when (it) {
                ON_APPLY_NOW_SUCCEEDED -> applyNowListener?.onApplyNowSucceeded()
            }
        }
    }

    @JavascriptInterface
    fun handleOneWaySendTextMessageWithFallbackUrl(message: String, applyUrl: String) {
        f.a.a_2.b("handleOneWaySendTextMessageWithFallbackUrl %s  URL: %s ", message, applyUrl)

        when (message) {
            ON_APPLY_NOW_NOT_SUCCEEDED -> {
                // Only http and https URLs pass URLUtil.isNetworkUrl; anything else makes the
                // failure message a no-op.
                if (!URLUtil.isNetworkUrl(applyUrl)) return

                // When a fallback listener is set, it takes precedence, and the return skips the
                // custom tab and browser paths.
                fallbackListener?.let {
                    it.openFallbackUrl(applyUrl)
                    return
                }

                val customTabsSession = customTabsWrapper.createCustomTabs(activity)
                if (intentUtil.canHandleIntent(customTabsWrapper.getIntent(customTabsSession))) {
                    // Request code 7 is used for both the custom tab and the browser launch, so
                    // either result reaches the activity under the same code.
                    customTabsWrapper.openUrl(activity, customTabsSession, applyUrl, 7)
                } else {
                    if (intentUtil.canHandleIntent(intentUtil.createBrowserIntent(applyUrl))) {
                        activity.startActivityForResult(intentUtil.createBrowserIntent(applyUrl), 7)
                    } else {
                        (activity as SCActivity).showErrorMessage()
                        nonFatalEventTrackingRepository.trackUrlOpeningFailure()
                    }
                }
            }
        }

    }

    /**
     * Incoming messages are matched against these constants exactly, including case.
     */
    companion object {
        private const val ON_APPLY_NOW_SUCCEEDED = "ApplyNowSucceeded"
        private const val ON_APPLY_NOW_NOT_SUCCEEDED = "ApplyNowNotSucceeded"
    }

}
