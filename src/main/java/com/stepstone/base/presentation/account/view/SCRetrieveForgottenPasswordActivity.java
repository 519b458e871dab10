/*
 * Shows the forgotten-password page in a web view and closes with RESULT_OK once the page reports
 * that the password was retrieved. Callers launch it with an intent carrying url and pageTitle
 * extras. onCreate runs the parent setup before initWebView. setupWebView prepares the helper,
 * applies the parent web-view configuration and registers a JavaScript bridge. When the bridge
 * gets the success message, it finishes the screen on the UI thread. Page views go to the tracker
 * through the injected page-view command.
 */
package com.stepstone.base.presentation.account.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.activity.web.SCWebViewActivity;
import com.stepstone.base.core.common.os.SCWebViewUtil;
import com.stepstone.base.core.ui.webview.bridge.BaseWebAppInterface;
import com.stepstone.base.util.analytics.command.pageview.SCRetrievePasswordPageView;

import javax.inject.Inject;

public class SCRetrieveForgottenPasswordActivity extends SCWebViewActivity {

    @Inject
    SCRetrievePasswordPageView retrievePasswordPageView;

    @Inject
    SCWebViewUtil webViewUtil;

    public static class RetrievePasswordIntents {
        /**
         * The extras are stored exactly as passed, under the keys "url" and "pageTitle".
         */
        public static Intent createIntent(Context context, String url, String pageTitle) {
            Intent intent = new Intent(context, SCRetrieveForgottenPasswordActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("pageTitle", pageTitle);
            return intent;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The web view is started only after the parent onCreate has returned.
        initWebView();
    }

    @Override
    protected void trackPageView() {
        getTracker().track(retrievePasswordPageView);
    }

    @Override
    protected void setupWebView() {
        // The helper is set up before the parent configures the web view, and the bridge is
        // registered after both.
        webViewUtil.setUp();
        super.setupWebView();
        // Lets the web page notify the app when the password has been retrieved.
        getWebView().addJavascriptInterface(new RetrievePasswordBridge(this),
                "PLNativeBridge_AndroidWebAppInterfaceDefault");
    }

    private void finishWithSuccess() {
        // RESULT_OK is set before finish() so the launching screen can read it.
        setResult(RESULT_OK);
        finish();
    }

    private class RetrievePasswordBridge extends BaseWebAppInterface {
        RetrievePasswordBridge(SCActivity activity) {
            super(activity);
        }

        @JavascriptInterface
        @Override
        public void handleOneWayTextMessage(String message) {
            // Only this exact text ends the screen. Every other message is ignored.
            if (message.equals("plNativeBridgeRetrievePasswordSuccess")) {
                // JavaScript callbacks arrive off the main thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        finishWithSuccess();
                    }
                });
            }
        }
    }
}
