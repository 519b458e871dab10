/*
 * Shows an account-creation web page in a web-view activity and returns RESULT_OK to its caller
 * when the page reports success through a JavaScript bridge. onCreate runs the base setup and then
 * calls loadPage. The setUpWebView override clears cache, history and cookies before the base
 * setup and registers CreateAccountWebBridge after it. CreateAccountIntents builds the launching
 * intent with the url and pageTitle extras.
 */
package com.stepstone.feature.login.presentation.account.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.activity.web.SCWebViewActivity;
import com.stepstone.base.core.common.os.SCWebViewUtil;
import com.stepstone.base.core.ui.webview.bridge.WebAppInterface;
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
        loadPage();
    }

    @Override
    protected void setUpWebView() {
        // Clearing the cache, history and cookies before the base setup means the page starts
        // without state left in the web view from an earlier visit.
        getWebView().clearCache(true);
        getWebView().clearHistory();
        webViewUtil.clearCookies();

        super.setUpWebView();

        // The bridge is added after the base setup, and the page can reach it only under this
        // exact object name.
        getWebView().addJavascriptInterface(new CreateAccountWebBridge(this), "PLNativeBridge_AndroidWebAppInterfaceDefault");
    }

    @Override
    protected void trackPageView() {
        // Sends the injected page-view command to the activity's analytics.
        getAnalytics().track(createAccountPageView);
    }

    private class CreateAccountWebBridge extends WebAppInterface {

        CreateAccountWebBridge(SCActivity activity) {
            super(activity);
        }

        // Closes the screen with a success result once the web page reports a created account.
        @JavascriptInterface
        @Override
        public void handleOneWayTextMessage(String message) {
            // Only this exact, case-sensitive message leads to success; any other text is ignored.
            if (message.equals("plNativeBridgeCreateAccountSuccess")) {
                // Methods marked JavascriptInterface run off the main thread, so finishing the
                // activity is posted to the UI thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        finishWithSuccess();
                    }
                });
            }
        }
    }

    private void finishWithSuccess() {
        // The result is set before finish so the caller sees RESULT_OK; leaving the screen any
        // other way keeps the default cancelled result.
        setResult(RESULT_OK);
        finish();
    }

    public static class CreateAccountIntents {

        public static Intent createIntent(Context context, String url, String pageTitle) {
            Intent intent = new Intent(context, SCCreateAccountActivity.class);
            // The URL and title are stored under the keys "url" and "pageTitle", and any code
            // reading them must use the same keys.
            intent.putExtra("url", url);
            intent.putExtra("pageTitle", pageTitle);
            return intent;
        }
    }
}
