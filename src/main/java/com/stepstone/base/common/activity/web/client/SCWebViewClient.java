/*
 * WebViewClient that forwards page-start, page-finish and URL-loading callbacks to one replaceable
 * WebPageListener. The listener starts as the no-op NOOP and setListener requires non-null, so
 * callbacks never need a null check. Each forwarded callback reaches the listener before the
 * default WebViewClient handling runs.
 */
package com.stepstone.base.common.activity.web.client;

import android.graphics.Bitmap;
import android.net.http.SslError;
import androidx.annotation.NonNull;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import background.FeatureResolver;

import javax.inject.Inject;

public class SCWebViewClient extends WebViewClient {

    public interface WebPageListener {

        void onPageStarted2(WebView view, String url, Bitmap favicon);

        void onPageFinished2(String url);

        boolean shouldOverrideUrl(String url);

        void handleUrl(String url);

        /**
         * Shared do-nothing listener whose shouldOverrideUrl returns false, so with it the WebView
         * loads every URL itself.
         */
        WebPageListener NOOP = new WebPageListener() {
            @Override
            public void onPageStarted2(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public void onPageFinished2(String url) {
            }

            @Override
            public boolean shouldOverrideUrl(String url) {
                return false;
            }

            @Override
            public void handleUrl(String url) {
            }
        };
    }

    public SCWebViewClient() {
    }

    @NonNull private WebPageListener listener = WebPageListener.NOOP;
    @Inject FeatureResolver featureResolver;

    public void setListener(@NonNull WebPageListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        listener.onPageStarted2(view, url, favicon);
        super.onPageStarted(view, url, favicon);
    }

    @Override public void onPageFinished(WebView view, String url) {
        listener.onPageFinished2(url);
        super.onPageFinished(view, url);
    }

    /**
     * Only delegates to the default WebViewClient handling, which cancels the load on an SSL
     * error.
     */
    @Override public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        super.onReceivedSslError(view, handler, error);
    }

    /**
     * The listener is asked before the empty check, so it can receive a null or empty URL. If it
     * returns true for a non-empty URL, handleUrl runs and true stops the WebView from loading it.
     * A false answer or an empty URL returns false and the WebView loads the URL normally.
     */
    @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
        boolean isCorrectUrl = listener.shouldOverrideUrl(url);
        if (!isCorrectUrl || TextUtils.isEmpty(url)) {
            return false;
        }
        listener.handleUrl(url);
        return true;
    }
}
