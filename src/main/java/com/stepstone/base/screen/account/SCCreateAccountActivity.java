/*
 * Opens an account-creation page in a web view and ends with RESULT_OK when the page sends a
 * success message through a JavaScript bridge. The intent factory puts the url and page title into
 * extras. setupWebView prepares the web view through the injected utility, runs the parent setup
 * and then registers the bridge. The bridge's callback moves to the UI thread before finishing,
 * because the web view calls it from another thread.
 */
package com.stepstone.base.screen.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.activity.web.SCWebViewActivity;
import com.stepstone.base.common.generic.ActivityBridge;
import com.stepstone.base.core.common.os.SCWebViewUtil;
import com.stepstone.base.util.analytics.command.pageview.SCCreateAccountPageView;

import javax.inject.Inject;

public class SCCreateAccountActivity extends SCWebViewActivity {

    @Inject
    SCWebViewUtil webViewUtil;

    @Inject
    SCCreateAccountPageView createAccountPageView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initializeWebView();
    }

    @Override
    protected void trackPageView() {
        getAnalyticsTracker().track(createAccountPageView);
    }

    @Override
    protected void setupWebView() {
        webViewUtil.prepareWebView();
        super.setupWebView();
        // Pages reach the bridge under this JavaScript object name. Only methods marked
        // @JavascriptInterface are exposed to them.
        getWebView().addJavascriptInterface(new CreateAccountJsBridge(this), "PLNativeBridge_AndroidWebAppInterfaceDefault");
    }

    private void finishWithSuccess() {
        setResult(RESULT_OK);
        finish();
    }

    private class CreateAccountJsBridge extends ActivityBridge {

        public CreateAccountJsBridge(SCActivity activity) {
            super(activity);
        }

        @Override
        @JavascriptInterface
        public void handleOneWayTextMessage(String message) {
            // Only this exact text ends the screen; any other message is ignored.
            if (message.equals("plNativeBridgeCreateAccountSuccess")) {
                // JavaScript interface calls arrive on a web view background thread, so setResult
                // and finish are posted to the UI thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        finishWithSuccess();
                    }
                });
            }
        }
    }

    public static class CreateAccountIntentFactory {
        /**
         * The login screen starts this intent with startActivityForResult and shows a dialog when
         * RESULT_OK comes back.
         */
        public static Intent createIntent(Context context, String url, String title) {
            Intent intent = new Intent(context, SCCreateAccountActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("pageTitle", title);
            return intent;
        }
    }
}
