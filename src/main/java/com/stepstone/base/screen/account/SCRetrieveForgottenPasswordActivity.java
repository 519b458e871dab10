/*
 * Hosts a web page for recovering a forgotten password and closes with RESULT_OK when the page
 * reports success. The base web-view activity is set up first, and then a JavaScript interface is
 * registered on its WebView. When the page posts the agreed message, the bridge moves to the UI
 * thread and finishes the activity with a success result for the caller. The intent factory
 * supplies the page URL and title as extras.
 */
package com.stepstone.base.screen.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.activity.web.SCWebViewActivity;
import com.stepstone.base.common.generic.ActivityBridge;
import com.stepstone.base.core.common.os.SCWebViewUtil;
import com.stepstone.base.util.analytics.command.pageview.SCRetrievePasswordPageView;

import javax.inject.Inject;

public class SCRetrieveForgottenPasswordActivity extends SCWebViewActivity {

    @Inject
    SCWebViewUtil webViewUtil;

    @Inject
    SCRetrievePasswordPageView retrievePasswordPageView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadContent();
    }

    @Override
    protected void initPageView() {
        getTracker().track(retrievePasswordPageView);
    }

    @Override
    protected void setupWebView() {
        webViewUtil.initialize();

        super.setupWebView();

        // The page reaches this bridge as a global JavaScript object named
        // PLNativeBridge_AndroidWebAppInterfaceDefault, so the page script must call exactly that
        // name.
        getWebView().addJavascriptInterface(new NativeBridge(this), "PLNativeBridge_AndroidWebAppInterfaceDefault");
    }

    // Receives messages posted by the web page through the JavaScript bridge
    private class NativeBridge extends ActivityBridge {

        NativeBridge(SCActivity account) {
            super(account);
        }

        @JavascriptInterface
        @Override
        public void handleOneWayTextMessage(String arg) {
            // Any other message text is ignored and the activity stays open.
            if (arg.equals("plNativeBridgeRetrievePasswordSuccess")) {
                // WebView invokes JavaScript interface methods on a background thread, not the UI
                // thread, so finishing is posted to the UI thread.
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
        // The caller receives RESULT_OK in onActivityResult; leaving any other way keeps the
        // default canceled result.
        setResult(Activity.RESULT_OK);
        finish();
    }

    public static class IntentFactory {
        public static Intent createIntent(final Context context, final String pageUrl, final String pageTitle) {
            final Intent intent = new Intent(context, SCRetrieveForgottenPasswordActivity.class);
            intent.putExtra("url", pageUrl);
            intent.putExtra("pageTitle", pageTitle);
            return intent;
        }
    }
}
