/*
 * Activity that runs the in-app job application inside a WebView. onCreate reads the listing and
 * recommendation extras written by ApplyNowIntentFactory, attaches the apply and permission
 * presenters, builds the WebView with a JavaScript bridge whose callbacks come back as
 * onApplySucceeded, openApplySuccess and onApplyCanceled, and fetches recommendations. Navigation
 * goes through ApplyNowWebViewClient, which sends view and intent URIs to other apps. Storage
 * permission and file chooser results share request code 15 and are passed to chromeClient. The
 * activity closes with result 1016 on cancel, 1017 on back, or the success screen's own result.
 */
package com.stepstone.base.presentation.applynowinternal.view;

import android.annotation.SuppressLint;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.stepstone.base.AppResources;
import com.stepstone.base.BuildConfig;
import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.activity.SCStateableActivity;
import com.stepstone.base.common.component.SCWebViewNavigationBarComponent;
import com.stepstone.base.common.entrypoint.EntryPoint;
import com.stepstone.base.core.common.os.permissions.PermissionCallback;
import com.stepstone.base.core.common.os.permissions.PermissionModel;
import com.stepstone.base.core.common.os.permissions.PermissionResultCallbacks;
import com.stepstone.base.core.permissions.presentation.PermissionsContract;
import com.stepstone.base.core.permissions.presentation.navigator.SCSystemPermissionsNavigator;
import com.stepstone.base.core.ui.webview.chrome.FileChooserChromeClient;
import com.stepstone.base.domain.repository.NonFatalEventRepository;
import background.FeatureResolver;
import com.stepstone.base.domain.model.FetchRecommendationsParams;
import com.stepstone.base.domain.model.Listing;
import com.stepstone.base.presentation.applynowinternal.ApplyNowContract;
import com.stepstone.base.presentation.applynowinternal.webview.ApplyNowWebHost;
import com.stepstone.base.presentation.applynowinternal.webview.SCApplyNowWebAppInterface;
import com.stepstone.base.presentation.applynowsuccess.view.SCApplyNowSuccessActivity;
import com.stepstone.base.screen.applynow.state.internal.ApplyNowState;
import com.stepstone.base.screen.applynow.state.internal.SCLoadListingFromDatabaseState;
import com.stepstone.base.util.SCAuthHeaderProvider;
import com.stepstone.base.util.SCCustomTabsWrapper;
import com.stepstone.base.util.SCIntentUtil;
import com.stepstone.base.util.SCRequestPermissionUtil;
import com.stepstone.base.util.SCUriUtil;
import com.stepstone.base.util.context.ContextProvider;

import java.util.HashMap;

import javax.inject.Inject;

public class SCApplyNowInternalActivity extends SCStateableActivity<ApplyNowState>
        implements
        SCWebViewNavigationBarComponent.NavigationBarListener,
        PermissionCallback,
        PermissionResultCallbacks,
        PermissionsContract.PermissionsView,
        ApplyNowContract.ApplyNowView,
        ApplyNowWebHost,
        ContextProvider {

    /**
     * Checks view URIs first, then intent URIs, then web URIs. A URL matching more than one kind
     * is handled by the first match. Returning false for anything else lets the WebView apply its
     * default handling.
     */
    private class ApplyNowWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (uriUtils.isViewUri(url)) {
                return openViewUri(url);
            } else if (uriUtils.isIntentUri(url)) {
                return openIntentUri(url);
            } else if (uriUtils.isWebUri(url)) {
                view.loadUrl(url);
                return true;
            }
            return false;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Certificate errors are only ignored in debug builds
            if(BuildConfig.DEBUG) {
                f.a.a_2.d("_____________ DEBUG: OMIT SSL ENABLED _____________");
                handler.proceed();
            }
            super.onReceivedSslError(view, handler, error);
        }


        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            f.a.a_2.b("%s %s", "Page loading: ", url);
        }

        /**
         * Refreshes the back and forward buttons from the new history and hides the indicator that
         * loadUrl showed.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            updateNavigationButtons(view);
            hideLoading();
            super.onPageFinished(view, url);
        }
    }

    /**
     * Database record of the listing, set only through setListingEntity. It is separate from the
     * domain Listing held in listing.
     */
    protected com.stepstone.base.db.model.Listing listingEntity;

    @Inject
    SCIntentUtil intentUtil;
    @Inject
    PermissionsContract.PermissionsPresenter permissionsPresenter;
    @Inject
    SCUriUtil uriUtils;
    @Inject
    FeatureResolver featureResolver;
    @Inject
    ApplyNowContract.ApplyNowPresenter presenter;
    @Inject
    SCAuthHeaderProvider authHeaderProvider;
    @Inject
    SCCustomTabsWrapper customTabsWrapper;
    @Inject
    NonFatalEventRepository nonFatalEventTrackingRepository;
    @Inject
    SCRequestPermissionUtil requestPermissionUtil;
    @Inject
    SCApplyNowWebAppInterface applyNowWebAppInterface;
    @Inject
    SCSystemPermissionsNavigator permissionsNavigator;

    /**
     * Set in onCreate from the intent extras. The extra injector writes the same fields under the
     * same keys.
     */
    Listing listing;
    EntryPoint recommendationsParams;
    @BindView(AppResources.ResourceIds.st_ll_apply_now_web_view_container)
    ViewGroup webViewContainer;
    @BindView(AppResources.ResourceIds.sc_apply_now_navigation_bar)
    SCWebViewNavigationBarComponent navigationBar;
    @BindView(AppResources.ResourceIds.sc_activity_webview_stripe)
    ViewStub partnershipStripeStub;

    /**
     * Created in code by setUpWebView instead of being bound from the layout, so it is null until
     * onCreate has run.
     */
    private WebView webView;
    /**
     * Receives file chooser results and permission outcomes, both tied to request code 15.
     */
    private FileChooserChromeClient chromeClient;

    public static class ApplyNowIntentFactory {

        /**
         * The extra keys "listing" and "recommendationsParams" must match the keys read in
         * onCreate and by the extra injector; renaming one side leaves the field null or makes the
         * cast fail.
         */
        public static Intent createIntent(Context context, Listing listing, EntryPoint recommendationsParams) {
            final Intent intent = new Intent(context, SCApplyNowInternalActivity.class);
            intent.putExtra("listing", listing);
            intent.putExtra("recommendationsParams", recommendationsParams);
            return intent;
        }
    }

    /**
     * The presenters are attached before any step that could call back into the view. The content
     * view is set before inflatePartnershipStripe and setUpWebView, which use the bound views. The
     * extras are read before setState and requestRecommendations, which depend on them; if the
     * intent has no extras, getExtras returns null and this throws.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.attachView(this);
        permissionsPresenter.attachView(this);
        setContentView(AppResources.LayoutRes.sc_activity_apply_now_internal);
        inflatePartnershipStripe();
        listing = (Listing) getIntent().getExtras().get("listing");
        recommendationsParams = (EntryPoint) getIntent().getExtras().get("recommendationsParams");
        setState(new SCLoadListingFromDatabaseState(recommendationsParams));
        setUpWebView();
        navigationBar.setUp();
        navigationBar.setOnNavigationBarIconClickListener(this);
        // A fresh WebView has no history, so both navigation buttons start disabled.
        updateNavigationButtons(webView);
        // Recommendations are fetched only on first creation, not when the activity is recreated
        // from saved state.
        if (savedInstanceState == null) {
            requestRecommendations();
        }
    }

    /**
     * JavaScript is enabled because the page reaches native code through applyNowWebAppInterface
     * under the bridge name. The listener is set before the interface is added, so page callbacks
     * such as onApplySucceeded reach this activity. The view is added to the container only after
     * it is fully configured.
     */
    private void setUpWebView() {
        chromeClient = new FileChooserChromeClient(this, this);
        webView = new WebView(this);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webView.setWebViewClient(new ApplyNowWebViewClient());
        webView.setWebChromeClient(chromeClient);
        final WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        applyNowWebAppInterface.setApplyNowListener(this);
        webView.addJavascriptInterface(applyNowWebAppInterface, "PLNativeBridge_AndroidWebAppInterfaceDefault");
        webViewContainer.addView(webView);
    }

    @Override
    protected void configureActionBar(ActionBar actionBar) {
        super.configureActionBar(actionBar);
        actionBar.setTitle(AppResources.ResourceIdsString.sc_lbl_activity_apply_now_internal_title);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(AppResources.menu.sc_activity_apply, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Cancelling goes through the presenter, which decides whether onApplyCanceled follows.
        // Other items return false so they get default handling.
        if (item.getItemId() == AppResources.ResourceIds.sc_menu_cancel_application) {
            presenter.cancelApplication(listing);
            return true;
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        presenter.detachView();
        permissionsPresenter.detachView();
        super.onDestroy();
    }

    @Override protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Code 7 is the success screen started in openApplySuccess; its result is passed on and
        // this activity closes. Code 15 is the file chooser request and goes to chromeClient.
        if (requestCode == 7) {
            setResult(resultCode, data);
            finish();
        } else if (requestCode == 15) {
            handleWebViewResult(resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void inflatePartnershipStripe() {
        if (featureResolver.isPartnershipStripeEnabled()) {
            partnershipStripeStub.inflate();

        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A back touch triggers onBackPressed, and the event is still dispatched normally
        // afterwards.
        if (isBackTouchEvent(ev)) {
            onBackPressed();
        }
        return super.dispatchTouchEvent(ev);
    }

    private void handleWebViewResult(int resultCode, Intent data) {
        chromeClient.onFileChooserResult(resultCode, data);
    }

    @Override
    public void goForward() {
        if (webView.canGoForward()) {
            webView.goForward();
        }
    }

    @Override
    public void goBack() {
        if (webView.canGoBack()) {
            webView.goBack();
        }
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            setResult(1017);
            super.onBackPressed();
        }
    }

    @Override
    protected void onBackCancelled() {
        setResult(1017);
        super.onBackPressed();
    }

    private void updateNavigationButtons(WebView view) {
        navigationBar.setBackButtonEnabled(view.canGoBack());
        navigationBar.setForwardButtonEnabled(view.canGoForward());
    }

    public String getListingId() {
        // Throws if listing was not supplied in the extras.
        return listing.getId();
    }

    public void setListingEntity(com.stepstone.base.db.model.Listing listing) {
        this.listingEntity = listing;
    }

    public void loadUrl(String url) {
        // The loading indicator shown here is hidden in onPageFinished. The auth header is added
        // only when the config enables it and the provider's value is non-empty; otherwise the URL
        // loads without extra headers.
        showLoading();
        if (configRepository.isAuthHeaderEnabled()
                && !authHeaderProvider.getHeaderValue().isEmpty()) {
            HashMap<String, String> additionalHttpHeaders = new HashMap<>();
            additionalHttpHeaders.put(authHeaderProvider.getHeaderName(), authHeaderProvider.getHeaderValue());
            webView.loadUrl(url, additionalHttpHeaders);
        } else {
            webView.loadUrl(url);
        }
    }

    @Override public void onApplySucceeded() {
        // Called from the web bridge; the presenter receives only the listing id.
        presenter.onApplySucceeded(listing.getId());
        f.a.a_2.b("Apply now process from web view succeeded");
    }

    @SuppressLint("RestrictedApi") @Override public void openApplySuccess() {
        // Request code 7 is matched in onActivityResult, which then forwards the success screen's
        // result and finishes.
        startActivityForResult(SCApplyNowSuccessActivity.Companion.newIntent(this, listing),
                7,
                ActivityOptions.makeCustomAnimation(this, AppResources.anim.sc_anim_fade_in, AppResources.anim.sc_anim_fade_none).toBundle());
    }

    @Override public void onApplyCanceled() {
        // 1016 marks a cancelled application, distinct from the 1017 used for back navigation.
        setResult(1016);
        finish();
    }

    @Override
    public Context getContext() {
        return getBaseActivity();
    }

    private boolean openIntentUri(String intentUri) {
        // Adding the browsable category and clearing the component and selector stop the URI from
        // naming a specific component, so only activities that accept browsable intents can
        // receive it. Returning true in all cases keeps the WebView from loading the intent URI
        // itself, even when no app handles it.
        Intent intent = intentUtil.createIntentFromUri(intentUri);
        if (intent != null) {
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
        }
        if (intentUtil.canHandleIntent(intent)) {
            startActivity(intent);
        }
        return true;
    }

    private boolean openViewUri(String uri) {
        // Returns true even when no app can handle the URI, so the WebView never loads it itself.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        if (intentUtil.canHandleIntent(intent)) {
            startActivity(intent);
        }
        return true;
    }

    private void requestRecommendations() {
        // The limit comes from an integer resource; the listing id goes first, and the last two
        // arguments are left null.
        final int limit = getResources().getInteger(AppResources.integer.sc_recommendations_job_offers_to_fetch);
        final FetchRecommendationsParams params = new FetchRecommendationsParams(listing.getId(), limit, null, null);
        presenter.fetchRecommendations(params);
    }

    @Override
    public void requestStoragePermission(String uploadUrl) {
        permissionsPresenter.requestPermission(buildStoragePermission(uploadUrl));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the request code and permissions are forwarded; grantResults is not passed on.
        permissionsPresenter.onRequestPermissionsResult(requestCode, permissions);
    }

    @Override
    public void navigatePermission(PermissionModel permissionModel) {
        permissionsNavigator.navigate(permissionModel, this);
    }

    @Override
    public void onPermissionGranted(PermissionModel permissionModel) {
        requestPermissionUtil.markPermissionGranted(permissionModel.getPermission());
        chromeClient.onPermissionGranted(permissionModel);
    }

    @Override
    public void onPermissionDenied(PermissionModel permissionModel) {
        // Forwards only the storage request built by buildStoragePermission, whose code is 15.
        if(permissionModel.getRequestCode() == 15) {
            chromeClient.onPermissionDenied(permissionModel);
        }
    }

    @Override
    public void onEmptyAction() {}

    private PermissionModel buildStoragePermission(String uploadUrl) {
        return new PermissionModel(uploadUrl,
                15,
                AppResources.ResourceIdsString.sc_snackbar_grant_permission_read_external_storage_for_upload_message,
                this);
    }

    @Override
    public SCActivity getBaseActivity() {
        return this;
    }


}
