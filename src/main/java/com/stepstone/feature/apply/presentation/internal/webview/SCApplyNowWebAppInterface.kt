/*
 * Bridges script in an apply web page to native code: the page calls the two JavascriptInterface
 * methods, which log each call and forward only the messages they recognise. A success message
 * goes to the listener given to setListener. A not-succeeded message with a network URL goes to
 * the fallback handler, or, when none is set, is opened outside the web view. Both callbacks are
 * optional and can be replaced or cleared at any time; while one is unset, its events are dropped
 * or handled by the built-in fallback.
 */
package com.stepstone.feature.apply.presentation.internal.webview

import android.webkit.JavascriptInterface
import android.webkit.URLUtil
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.core.ui.webview.bridge.BaseWebAppInterface
import com.stepstone.base.domain.repository.NonFatalEventTrackingRepository
import com.stepstone.base.util.SCCustomTabsWrapper
import com.stepstone.base.util.SCIntentUtil
import javax.inject.Inject

class SCApplyNowWebAppInterface @Inject constructor(
  activity: SCActivity,
  private val customTabsWrapper: SCCustomTabsWrapper,
  private val intentUtil: SCIntentUtil,
  private val nonFatalEventTrackingRepository: NonFatalEventTrackingRepository
) : BaseWebAppInterface(activity) {

  /**
   * Receives the success callback; while null, a success message is logged and otherwise ignored.
   */
  private var listener: ApplyNowListener? = null
  /**
   * When set, it takes every accepted fallback URL, and the custom tab and browser path below is
   * skipped.
   */
  private var fallbackHandler: ApplyWebViewListener? = null

  fun setListener(listener: ApplyNowListener?) {
    this.listener = listener
  }

  fun setFallbackHandler(fallbackHandler: ApplyWebViewListener?) {
    this.fallbackHandler = fallbackHandler
  }

  @JavascriptInterface
  override fun handleOneWayTextMessage(message: String?) {
    k.a.a.a("handleOneWayTextMessage %s", message)
    // Only the exact text ApplyNowSucceeded triggers a callback; any other message, including
    // null, is only logged.
    when (message) {
      "ApplyNowSucceeded" -> listener?.onApplyNowSucceeded()
    }
  }

  @JavascriptInterface
  fun handleOneWaySendTextMessageWithFallbackUrl(
    message: String,
    applyUrl: String
  ) {
    k.a.a.a(
      "handleOneWaySendTextMessageWithFallbackUrl %s  URL: %s ",
      message,
      applyUrl
    )

    // URLUtil.isNetworkUrl accepts only http and https URLs, so a file: or javascript: URL is
    // ignored even when it comes with the not-succeeded message.
    if (message == "ApplyNowNotSucceeded" &&
      URLUtil.isNetworkUrl(applyUrl)
    ) {
      // Without a fallback handler, try a custom tab first, then any app that can view the URL
      fallbackHandler?.onFallbackUrl(applyUrl) ?: kotlin.run {
        val customTabsSession =
          customTabsWrapper.getSession(activity)
        // Checks that some app can handle a custom tab intent for this session before opening the
        // URL in one.
        if (intentUtil.isIntentResolvable(
            customTabsWrapper.createIntent(
              customTabsSession
            )
          )
        ) {
          customTabsWrapper.openUrl(
            activity,
            customTabsSession,
            applyUrl,
            7
          )
        } else if (intentUtil.isIntentResolvable(intentUtil.createViewUrlIntent(applyUrl))) {
          // A plain view intent for the URL is tried only when no app handles custom tabs; if this
          // also fails, the no-browser handling and tracking below run.
          activity.startActivityForResult(
            intentUtil.createViewUrlIntent(
              applyUrl
            ), 7
          )
        } else (activity as SCActivity).handleNoBrowserAvailable()
          .also { nonFatalEventTrackingRepository.trackNoBrowserAvailable() }
      }
    }
  }
}
