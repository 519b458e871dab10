/*
 * Hosts an in-app web apply flow for one job listing, passed in through intent extras, inside a
 * WebView whose page talks back through a JavaScript bridge. onCreate attaches both presenters,
 * sets the loading state, builds the WebView and asks for recommendations; WebClient then routes
 * navigation and keeps the back and forward buttons in step with history. Bridge callbacks either
 * open the success screen or finish with a result code. Storage permission requests and file
 * chooser results share request code 15 and are passed to the chrome handler. Closing the success
 * screen (request code 7) forwards its result and closes this activity as well.
 */
package com.stepstone.feature.apply.presentation.internal.view;

import android.annotation.SuppressLint;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;

import com.stepstone.base.common.activity.SCStateableActivity;
import com.stepstone.base.common.component.SCWebViewNavigationBarComponent;
import com.stepstone.base.common.component.SCWebViewNavigationBarComponent.NavigationBarListener;
import com.stepstone.base.common.entrypoint.EntryPoint;
import com.stepstone.base.core.common.os.permissions.PermissionModel;
import com.stepstone.base.core.common.os.permissions.PermissionResultListener;
import com.stepstone.base.core.common.os.permissions.SystemPermissionsMechanismProvider;
import com.stepstone.base.core.permissions.presentation.PermissionsPresenter;
import com.stepstone.base.core.permissions.presentation.PermissionsView;
import com.stepstone.base.core.permissions.presentation.navigator.SCSystemPermissionsNavigator;
import com.stepstone.base.core.ui.webview.chrome.WebChromeHandler;
import com.stepstone.base.db.model.ListingDbModel;
import com.stepstone.base.domain.model.Listing;
import com.stepstone.base.domain.model.RecommendationsParams;
import background.FeatureResolver;
import com.stepstone.base.util.SCAuthHeaderProvider;
import com.stepstone.base.util.SCIntentUtil;
import com.stepstone.base.util.SCRequestPermissionUtil;
import com.stepstone.base.util.SCUriUtil;
import com.stepstone.base.util.callbacks.ActivityAwareListener;
import com.stepstone.feature.apply.presentation.internal.webview.ApplyNowListener;
import com.stepstone.feature.apply.presentation.internal.webview.SCApplyNowWebAppInterface;
import com.stepstone.feature.apply.presentation.success.view.SCApplyNowSuccessActivity;
import com.stepstone.feature.apply.screen.internal.state.BaseAlertState;
import com.stepstone.feature.apply.screen.internal.state.SCLoadListingFromDatabaseState;

import app.feature.apply.module.ApplyAnims;
import app.feature.apply.module.ApplyIntegers;
import app.feature.apply.module.ApplyLayouts;
import app.feature.apply.module.ApplyMenus;
import app.feature.apply.module.ApplyStrings;
import app.feature.apply.module.ViewIds;
import app.feature.apply.module.presentation.contract.ApplyNowContract;
import app.feature.apply.module.presentation.contract.ApplyNowView;

import i.f_2;

import java.util.HashMap;

import javax.inject.Inject;

public class SCApplyNowInternalActivity extends SCStateableActivity<BaseAlertState> implements ActivityAwareListener, NavigationBarListener, ApplyNowView, ApplyNowListener, PermissionsView, SystemPermissionsMechanismProvider, PermissionResultListener {
    ViewStub partnershipStripeStub;
    @Inject
    SCApplyNowWebAppInterface applyNowWebAppInterface;
    @Inject
    SCAuthHeaderProvider authHeaderProvider;

    @Inject
    ApplyNowContract presenter;
    @Inject
    SCIntentUtil intentUtil;
    @Inject
    SCUriUtil uriUtils;
    @Inject
    SCRequestPermissionUtil requestPermissionUtil;
    @Inject
    SCSystemPermissionsNavigator permissionsNavigator;
    @Inject
    PermissionsPresenter permissionsPresenter;
    @Inject
    FeatureResolver featureResolver;

    ViewGroup webViewContainer;

    SCWebViewNavigationBarComponent navigationBar;

    private WebView webView;
    private WebChromeHandler chromeClient;

    /**
     * Both extras are read lazily under the same keys that IntentFactory writes, so renaming a key
     * on one side breaks the other.
     */
    private f_2<EntryPoint> recommendationsParams = com.stepstone.base.core.common.extras.ActivityExtras.lazyExtra(this, "recommendationsParams", EntryPoint.class);
    private f_2<Listing> listing = com.stepstone.base.core.common.extras.ActivityExtras.lazyExtra(this, "listing", Listing.class);

    public static class IntentFactory {
        public static Intent createIntent(Context context, Listing listing, EntryPoint entryPoint) {
            Intent intent = new Intent(context, SCApplyNowInternalActivity.class);
            intent.putExtra("listing", listing);
            intent.putExtra("recommendationsParams", entryPoint);
            return intent;
        }
    }

    /**
     * Checks run in a fixed order: external URLs first, then intent URLs, then plain web URLs, so
     * a URL that matches more than one check takes the first branch.
     */
    private class WebClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (uriUtils.shouldOpenExternally(url)) {
                return openUrlInBrowser(url);
            } else if (uriUtils.isIntentUrl(url)) {
                return launchIntentUrl(url);
            } else if (uriUtils.isWebUrl(url)) {
                // Web URLs are reloaded in this same view and reported as handled; anything that
                // matches no check returns false and is left to the WebView's default loading.
                view.loadUrl(url);
                return true;
            }
            return false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Runs after each finished load, so the navigation bar's back and forward state
            // follows the WebView history and the spinner shown by loadUrl is hidden.
            updateNavigationButtons(view);
            hideLoadingIndicator();
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            k.a.a.a("%s %s", "Page loading: ", url);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
        }
    }

    /**
     * Returns true even when no app can handle the parsed intent, so the WebView never tries to
     * load the intent URL itself.
     */
    private boolean launchIntentUrl(String s) {
        Intent intent = intentUtil.parseIntentUri(s);
        if (intentUtil.canHandle(intent)) {
            startActivity(intent);
        }
        return true;
    }

    /**
     * Hands the URL to another app through an ACTION_VIEW intent, only when something can resolve
     * it, and always reports the navigation as handled.
     */
    private boolean openUrlInBrowser(String s) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(s));
        if (intentUtil.canHandle(intent)) {
            startActivity(intent);
        }
        return true;
    }

    /**
     * Request code 15 is the same code onActivityResult and onPermissionResult test, which links
     * the permission flow to the file chooser result.
     */
    private PermissionModel createStoragePermissionRequest(String uri) {
        return new PermissionModel(uri, 15, ApplyStrings.sc_snackbar_grant_permission_read_external_storage_for_upload_message, this);
    }

    /**
     * The chrome handler is kept in a field because file chooser and permission results are later
     * handed to it.
     */
    private void setUpWebView() {
        chromeClient = new WebChromeHandler(this, this);
        webView = new WebView(this);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webView.setWebViewClient(new WebClient());
        webView.setWebChromeClient(chromeClient);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // The listener is set before the bridge is exposed, so page scripts calling the bridge
        // reach this activity; the name string must match what the page's scripts call.
        applyNowWebAppInterface.setListener(this);
        webView.addJavascriptInterface(applyNowWebAppInterface, "PLNativeBridge_AndroidWebAppInterfaceDefault");
        // Needs webViewContainer to be bound already, since the WebView is added to it here.
        webViewContainer.addView(webView);
    }


    private void requestRecommendations() {
        int requestedQuantity = getResources().getInteger(ApplyIntegers.sc_recommendations_job_offers_to_fetch);
        // Asks for the number of offers set in the integer resource, for the current listing id,
        // and leaves the last two parameters null.
        RecommendationsParams params = new RecommendationsParams(listing.getValue().getId(), requestedQuantity, null, null);
        presenter.loadRecommendations(params);
    }

    private void inflatePartnershipStripe() {
        if (featureResolver.isPartnershipStripeEnabled()) {
            partnershipStripeStub.inflate();
        }
    }

    /**
     * Shows the loading indicator before the request; WebClient.onPageFinished hides it again.
     */
    public void loadUrl(final String url) {
        showLoadingIndicator();

        // The auth header is sent only when configuration enables it and the provider gives a
        // non-empty value; otherwise the URL loads with no extra headers.
        if (configRepository.isAuthorizationHeaderEnabled() && !authHeaderProvider.getHeaderValue().isEmpty()) {
            final HashMap<String, String> extraHeaders = new HashMap<>();
            extraHeaders.put(authHeaderProvider.getHeaderName(), authHeaderProvider.getHeaderValue());
            webView.loadUrl(url, extraHeaders);
        } else {
            webView.loadUrl(url);
        }
    }

    @Override
    public void goForward() {
        if (webView.canGoForward()) {
            webView.goForward();
        }
    }

    @Override
    public void onViewReady() { }

    /**
     * Unlike onBackPressed, this skips web history and leaves at once with cancel code 1017.
     */
    @Override
    protected void onBackPressedCancelled() {
        setResult(1017);
        super.onBackPressed();
    }

    @Override
    public void goBack() {
        if (webView.canGoBack()) {
            webView.goBack();
        }
    }

    public void onListingChanged(ListingDbModel listing) { }

    public String getListingId() {
        return listing.getValue().getId();
    }

    @Override
    public void navigatePermissionRequest(PermissionModel permissionsModel) {
        permissionsNavigator.navigateToRequest(permissionsModel, this);
    }

    @Override
    public void onWebApplySucceeded() {
        // Sends the listing id to the presenter; showing the success screen is left to the
        // presenter through openSuccessScreen.
        presenter.onApplySucceeded(listing.getValue().getId());
        k.a.a.a("Apply now process from web view succeeded", new Object[0]);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // When shouldNavigateBack matches the event, back handling runs first, yet the event is
        // still dispatched normally afterwards.
        if (shouldNavigateBack(ev)) {
            onBackPressed();
        }

        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onWebFlowFinished() {
        // Code 1016 marks a finished web flow, as distinct from 1017, which is set when the user
        // backs out.
        setResult(1016);
        finish();
    }

    @Override
    public void requestStoragePermission(String uri) {
        permissionsPresenter.requestPermission(createStoragePermissionRequest(uri));
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void openSuccessScreen() {
        // Request code 7 is the one onActivityResult checks to pass the success screen's result
        // on.
        startActivityForResult(
                SCApplyNowSuccessActivity.IntentFactory.createIntent(this, listing.getValue()),
                7,
                ActivityOptions.makeCustomAnimation(this, ApplyAnims.sc_anim_fade_in, ApplyAnims.sc_anim_fade_none).toBundle());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes the success screen's result code and data straight to this activity's caller
        // before finishing.
        if (requestCode == 7) {
            setResult(resultCode, data);
            finish();
        } else if (requestCode == 15) {
            handleFileChooserResult(resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first walks the WebView history; only when there is none does it leave with 1017.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            setResult(1017);
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: presenters are attached before any state or callback can reach them, the
        // layout is set before the stub inflates, and the WebView exists before
        // updateNavigationButtons reads its history.
        super.onCreate(savedInstanceState);
        presenter.attachView(this);
        permissionsPresenter.attachView(this);
        setContentView(ApplyLayouts.sc_activity_apply_now_internal);
        inflatePartnershipStripe();
        setState(new SCLoadListingFromDatabaseState(recommendationsParams.getValue()));
        setUpWebView();
        navigationBar.initialize();
        navigationBar.setOnNavigationBarIconClickListener(this);
        updateNavigationButtons(webView);
        // Recommendations are fetched only on a fresh start, not when the activity is rebuilt from
        // saved state.
        if (savedInstanceState == null) {
            requestRecommendations();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(ApplyMenus.sc_activity_apply, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before the presenters detach, so no late page callback reaches
        // a detached view.
        webView.destroy();
        presenter.detachView();
        permissionsPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        if (item.getItemId() == ViewIds.sc_menu_cancel_application) {
            // The menu's only handled item passes the whole listing to the presenter; other items
            // return false.
            presenter.cancelApplication(listing.getValue());
            return true;
        }
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the request code and permission names reach the presenter; grantResults is not
        // passed on.
        permissionsPresenter.onRequestPermissionsResult(requestCode, permissions);
    }

    private void handleFileChooserResult(int resultCode, Intent data) {
        chromeClient.onFileChooserResult(resultCode, data);
    }

    @Override
    protected void setupActionBar(ActionBar supportActionBar) {
        super.setupActionBar(supportActionBar);
        supportActionBar.b(ApplyStrings.sc_lbl_activity_apply_now_internal_title);
    }


    @Override
    public void onPermissionRequested(PermissionModel permissionModel) {
        // Records that the permission was asked for before the chrome handler reacts to the
        // request.
        requestPermissionUtil.setPermissionRequested(permissionModel.getPermission());
        chromeClient.onPermissionRequested(permissionModel);
    }

    private void updateNavigationButtons(WebView webView) {
        navigationBar.setBackButtonEnabled(webView.canGoBack());
        navigationBar.setForwardButtonEnabled(webView.canGoForward());
    }

    @Override
    public void onPermissionResult(PermissionModel permissionModel) {
        // Only results for request code 15, the storage request built above, reach the chrome
        // handler; others are ignored here.
        if (permissionModel.getRequestCode() == 15) {
            chromeClient.onPermissionResult(permissionModel);
        }
    }
}
