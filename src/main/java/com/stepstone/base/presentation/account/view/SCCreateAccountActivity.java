/*
 * Shows the account-creation page in a web view and closes with RESULT_OK when the page reports
 * success. Callers build the launch intent with url and pageTitle extras. onCreate runs the parent
 * setup and then initWebView. setupWebView prepares the helper, runs the parent web-view setup and
 * registers a JavaScript bridge whose success message finishes the screen on the UI thread. Page
 * views go to the tracker through the injected page-view command.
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
import com.stepstone.base.util.analytics.command.pageview.SCCreateAccountPageView;

import javax.inject.Inject;

public class SCCreateAccountActivity extends SCWebViewActivity {

    @Inject
    SCCreateAccountPageView createAccountPageView;

    @Inject
    SCWebViewUtil webViewUtil;

    public static class CreateAccountIntents {
        /**
         * The url and title go into the intent exactly as passed, under the keys "url" and
         * "pageTitle".
         */
        public static Intent createIntent(Context context, String url, String pageTitle) {
            Intent intent = new Intent(context, SCCreateAccountActivity.class);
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
        getTracker().track(createAccountPageView);
    }

    @Override
    protected void setupWebView() {
        // The helper is set up before the parent configures the web view, and the bridge is added
        // last.
        webViewUtil.setUp();
        super.setupWebView();
        // Lets the web page notify the app when the account has been created.
        getWebView().addJavascriptInterface(new CreateAccountBridge(this),
                "PLNativeBridge_AndroidWebAppInterfaceDefault");
    }

    private void finishWithSuccess() {
        // The result is set before finish() so the calling screen receives RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }

    private class CreateAccountBridge extends BaseWebAppInterface {
        CreateAccountBridge(SCActivity activity) {
            super(activity);
        }

        @JavascriptInterface
        @Override
        public void handleOneWayTextMessage(String message) {
            // Only this exact text finishes the screen. Any other message is ignored.
            if (message.equals("plNativeBridgeCreateAccountSuccess")) {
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
