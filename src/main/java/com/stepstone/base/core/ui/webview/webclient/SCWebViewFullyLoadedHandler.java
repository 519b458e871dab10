/*
 * Injectable handler whose handleFullyLoaded throws for a null WebView and otherwise has no
 * effect.
 */
package com.stepstone.base.core.ui.webview.webclient;

import android.webkit.WebView;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

public class SCWebViewFullyLoadedHandler {

  @Inject
  public SCWebViewFullyLoadedHandler() {
  }

  public void handleFullyLoaded(WebView webView) {
    Intrinsics.checkParameterIsNotNull(webView, "webView");
  }
}
