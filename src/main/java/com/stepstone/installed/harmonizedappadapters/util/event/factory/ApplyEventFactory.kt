/*
 * Turns a web-view error into a tracking command ready to run. The error's type picks an
 * ApplyWebViewError event, and that event, the application and the caller's data map go into a new
 * ApplyWebViewErrorTracingCommand.
 */
package com.stepstone.installed.harmonizedappadapters.util.event.factory

import android.app.Application
import apply2.ApplyWebViewError
import app.webview5.WebViewError
import com.stepstone.installed.harmonizedappadapters.util.event.ApplyWebViewErrorTracingCommand
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ApplyEventFactory @Inject constructor(private val application: Application) {

    fun createApplyCommand(webViewError: WebViewError, adobeTrackData: Map<String, String>): ApplyWebViewErrorTracingCommand {
        // Branches are tried in order, so an error that matches several types gets the event of
        // the first matching branch.
        val applyEvent = when (webViewError) {
            is WebViewError.ServerError -> ApplyWebViewError.APPLY_WEB_VIEW_ERROR_OTHER_RETRY
            is WebViewError.HttpErrorBase -> ApplyWebViewError.APPLY_WEB_VIEW_ERROR_NO_CONNECTION
            is WebViewError.LoadState -> ApplyWebViewError.APPLY_WEB_VIEW_ERROR_OTHER
        }
        return ApplyWebViewErrorTracingCommand(application, applyEvent, adobeTrackData)
    }
}
