/*
 * Injectable hook that receives a WebView; its default onWebViewLoaded does nothing, so subclasses
 * override it to act on the view.
 */
package com.stepstone.base.common.activity.web;

import android.webkit.WebView;

import javax.inject.Inject;

public class SCWebViewLoadedHandler {

    @Inject
    public SCWebViewLoadedHandler() {
    }

    public void onWebViewLoaded(WebView webView) {
        // Does nothing by default.
    }
}
