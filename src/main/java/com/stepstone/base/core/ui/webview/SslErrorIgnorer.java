/*
 * Handles SSL errors for SCWebView by cancelling the request through the given handler and
 * returning true, so the page load stops instead of going on past the certificate problem.
 */
package com.stepstone.base.core.ui.webview;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import com.stepstone.base.core.ui.webview.webclient.SslErrorListener;

import kotlin.jvm.internal.Intrinsics;

public final class SslErrorIgnorer implements SslErrorListener {
   SslErrorIgnorer() {
   }

   @Override
   public boolean onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
      Intrinsics.checkParameterIsNotNull(view, "view");
      Intrinsics.checkParameterIsNotNull(handler, "handler");
      handler.cancel();
      return true;
   }
}
