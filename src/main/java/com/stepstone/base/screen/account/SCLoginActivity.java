/*
 * Runs the login screen: it collects email and password, moves between login states and uses the
 * Google Play services credentials API to fill the form or suggest an email. onCreate restores the
 * saved resolving flag and picks a logged-in or logged-out state from the session. It also binds
 * the favourites helper and, when Play services is available, creates a credentials client and
 * requests stored credentials once. Results from the credential picker, hint picker, save prompt
 * and both web screens all come back through onActivityResult, keyed by request code. A filled
 * credential, or a login press with both fields set, moves the screen to SCLoggingState.
 */
package com.stepstone.base.screen.account;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.text.TextUtils;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;
import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.auth.api.credentials.CredentialRequestResponse;
import com.google.android.gms.auth.api.credentials.CredentialsClient;
import com.google.android.gms.auth.api.credentials.CredentialsOptions;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.stepstone.base.common.activity.SCStateableActivity;
import com.stepstone.base.common.component.SCButton;
import com.stepstone.base.common.component.SCEditText;
import com.stepstone.base.core.common.StringUtil;
import app.repository.EventTrackingRepository;
import app.repository.PageViewTrackingRepository;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.screen.account.component.AccountCreatedDialog;
import com.stepstone.base.screen.account.component.ForgottenPasswordDialog;
import com.stepstone.base.screen.account.component.SCLoginAnimationComponent;
import com.stepstone.base.screen.account.state.LoggedInState;
import com.stepstone.base.screen.account.state.LoggedOutState;
import com.stepstone.base.screen.account.state.LoginState;
import com.stepstone.base.screen.account.state.SCLoggingState;
import com.stepstone.base.service.SCFavouritesService;
import com.stepstone.base.service.favourite.FavouritesHelper;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.SCUrlBuilder;
import com.stepstone.base.util.analytics.command.event.SCAccountCreatedEvent;
import com.stepstone.base.util.googleplay.SCCredentialsApiWrapper;
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability;
import com.stepstone.base.util.googleplay.SCGoogleApiClientFactory;
import com.stepstone.base.util.message.NotificationMessage;
import com.stepstone.borowf01.R;

import javax.inject.Inject;

public class SCLoginActivity extends SCStateableActivity<LoginState> implements SCFavouritesService.FavouritesBinderProvider {

    /**
     * Request codes must stay distinct, because onActivityResult routes on them alone. Codes 25 to
     * 27 serve the credentials API and 10 and 11 the two web screens.
     */
    private static final int CREDENTIALS_REQUEST_CODE = 27;
    private static final int REQUEST_CODE_SAVE_CREDENTIALS = 25;
    private static final int REQUEST_CODE_HINT = 26;

    private static final int REQUEST_CODE_CREATE_ACCOUNT = 10;
    private static final int REQUEST_CODE_RETRIEVE_FORGOTTEN_PASSWORD = 11;

    // Intent extras, set by SCLoginActivity$$ExtraInjector
    @Nullable
    boolean loginIntegrated;

    @Nullable
    String email;

    @BindView(R.id.sc_login_animation)
    public SCLoginAnimationComponent loginAnimationComponent;

    @BindView(R.id.sc_btn_login)
    public SCButton loginButton;

    @BindView(R.id.sc_email_edit_text)
    public SCEditText emailEditText;

    @BindView(R.id.sc_password_edit_text)
    public SCEditText passwordEditText;

    @BindView(R.id.sc_login_activity_description)
    TextView loginDescription;

    @Inject
    SCSessionUtil sessionUtil;

    @Inject
    SCNetworkRequestManager requestManager;

    @Inject
    SCUrlBuilder urlBuilder;

    @Inject
    SCGoogleApiAvailability googleApiAvailability;

    @Inject
    SCGoogleApiClientFactory googleApiClientFactory;

    @Inject
    SCCredentialsApiWrapper credentialsApiWrapper;

    @Inject
    SCAccountCreatedEvent accountCreatedEvent;

    @Inject
    EventTrackingRepository eventTrackingRepository;

    @Inject
    PageViewTrackingRepository pageViewTrackingRepository;

    private
    @Nullable
    CredentialsClient credentialsClient;

    private Credential credential;

    private AlertDialog dialog;

    private FavouritesHelper favouritesHelper;

    /**
     * requestingCredentials is true while a stored-credential request is in flight.
     * resolvingSmartLock is true while a resolution dialog is open, and it is saved across
     * recreation.
     */
    private boolean requestingCredentials;
    private boolean resolvingSmartLock;

    // autoRequestCredentials flag is only true when the activity is first created, not when it is restored.
    // We use it to ensure that we auto request credentials only once (we don't auto request them twice).
    private boolean autoRequestCredentials = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sc_activity_login);

        // On recreation the automatic request is switched off and the resolving flag is restored.
        // The email extra prefills the field only on first creation.
        if (savedInstanceState != null) {
            autoRequestCredentials = false;
            resolvingSmartLock = savedInstanceState.getBoolean("isResolvingSmartLockStatus");
        } else if (!StringUtil.isEmpty((CharSequence) email)) {
            emailEditText.setText(email);
        }

        // The initial state comes from the session: a logged-in user gets LoggedInState, anyone
        // else LoggedOutState.
        if (sessionUtil.isUserLoggedIn()) {
            setState(new LoggedInState());
        } else {
            setState(new LoggedOutState());
        }

        // The helper is bound here and unbound in onDestroy; getFavouritesState reads through it.
        favouritesHelper = new FavouritesHelper(this);
        favouritesHelper.bind();

        updateDescription();

        int googleApiAvailabilityStatus = googleApiAvailability.getAvailabilityStatus();
        // Without Play services no client is created and no request is made, so credentialsClient
        // stays null.
        if (googleApiAvailabilityStatus == ConnectionResult.SUCCESS) {
            CredentialsOptions credentialsRequestOptions = new CredentialsOptions.Builder()
                    .b()
                    .c();
            credentialsClient = googleApiClientFactory.createCredentialsClient(this, credentialsRequestOptions);
            // All four checks must pass: no resolution open, no request in flight, first creation
            // and no dialog showing.
            if (!resolvingSmartLock && !requestingCredentials && autoRequestCredentials && !isDialogShowing()) {
                // If login activity was rotated, we avoid requesting credentials (Smart Lock dialog) again
                requestCredentials();
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The flag is stored before the parent saves state, so onCreate after recreation knows a
        // resolution is still open.
        outState.putBoolean("isResolvingSmartLockStatus", resolvingSmartLock);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the activity goes away so its window is not left
        // attached.
        if (isDialogShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
        favouritesHelper.unbind();
    }

    @Override
    public com.stepstone.base.service.SCFavouritesService.FavouritesBinder getFavouritesState() {
        return favouritesHelper.getFavouritesState();
    }

    @Override
    protected void trackPageView() {
        // The tracked flag tells whether a non-empty email extra was passed in.
        pageViewTrackingRepository.trackLoginPage(!StringUtil.isEmpty((CharSequence) email));
    }

    @Override
    protected void setupActionBar(ActionBar actionBar) {
        super.setupActionBar(actionBar);
        actionBar.setTitle(R.string.sc_lbl_options_login);
    }

    @Override
    public void onBackPressed() {
        // Back finishes the screen with the default cancelled result, unless a result was set
        // earlier.
        finish();
    }

    @OnClick(R.id.forgotten_password_label)
    protected void retrieveForgottenPassword() {
        // When the web screen returns RESULT_OK, onActivityResult shows ForgottenPasswordDialog.
        startActivityForResult(SCRetrieveForgottenPasswordActivity.IntentFactory
                .createIntent(this,
                        urlBuilder.getRetrieveForgottenPasswordUrl(),
                        getResources().getString(R.string.sc_lbl_activity_retrieve_forgotten_password_title)),
                REQUEST_CODE_RETRIEVE_FORGOTTEN_PASSWORD);
    }

    @OnClick(R.id.create_account_button)
    protected void createAccount() {
        // On RESULT_OK, which the account web screen sets when its page reports success,
        // onActivityResult shows a dialog and tracks the account-created event.
        startActivityForResult(SCCreateAccountActivity.CreateAccountIntentFactory
                .createIntent(this,
                        urlBuilder.getCreateAccountUrl(),
                        getResources().getString(R.string.sc_lbl_activity_create_account_title)),
                REQUEST_CODE_CREATE_ACCOUNT);
    }

    @OnClick(R.id.sc_btn_login)
    public void login() {
        // Empty input is tracked and shown as an error without a state change; otherwise
        // SCLoggingState takes over.
        if (hasEmptyInput()) {
            eventTrackingRepository.trackLoginEvent("missing_input");
            showInputError();
        } else {
            setState(new SCLoggingState());
        }
    }

    public void showInputError() {
        emailEditText.startAnimation(AnimationUtils.loadAnimation(this, R.anim.st_shake_error));
        passwordEditText.startAnimation(AnimationUtils.loadAnimation(this, R.anim.st_shake_error));
        notificationUtil.show(new NotificationMessage(R.string.sc_lbl_login_activity_credentials_invalid));
    }

    public void disableInputs() {
        emailEditText.disable();
        passwordEditText.disable();
        loginButton.disable();
    }

    public void enableInputs() {
        emailEditText.enable();
        passwordEditText.enable();
        loginButton.enable();
    }

    private boolean hasEmptyInput() {
        // TextUtils.isEmpty counts null and zero-length text as empty, so a field holding only
        // spaces passes this check.
        return TextUtils.isEmpty(emailEditText.getText()) || TextUtils.isEmpty(passwordEditText.getText());
    }

    public void showLoginLabel() {
        loginButton.setText(R.string.sc_btn_login_activity_log_in);
    }

    public void showLoggingInLabel() {
        loginButton.setText(R.string.sc_btn_login_activity_logging_in);
    }

    public void showLoggedInLabel() {
        loginButton.setText(R.string.sc_btn_login_activity_logged_in);
    }

    public void finishWithSuccess() {
        // 1004 is a custom result code, distinct from RESULT_OK (-1) and RESULT_CANCELED (0), so
        // callers must test for it by value.
        setResult(1004);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each branch handles one request code, and codes that match none go to the parent.
        if (requestCode == REQUEST_CODE_RETRIEVE_FORGOTTEN_PASSWORD) {
            if (resultCode == RESULT_OK) {
                dialog = new ForgottenPasswordDialog(this).create();
                dialog.show();
            }
        } else if (requestCode == REQUEST_CODE_CREATE_ACCOUNT) {
            if (resultCode == RESULT_OK) {
                dialog = new AccountCreatedDialog(this).create();
                dialog.show();
                getAnalyticsTracker().track(accountCreatedEvent);
            }
        } else if (requestCode == CREDENTIALS_REQUEST_CODE) {
            // Receive the credential from the CredentialsAPI
            if (resultCode == RESULT_OK) {
                // User has signed in. We try to retrieve the credential contained
                // in the extra data from the intent.
                this.credential = data.getParcelableExtra(Credential.EXTRA_KEY);
                fillCredentials();
            } else {
                g.a.a_2.d("Credential Read: NOT OK");
            }
            // The flag is cleared on both outcomes, so a later error can start a new resolution.
            this.resolvingSmartLock = false;
        } else if (requestCode == REQUEST_CODE_SAVE_CREDENTIALS) {
            g.a.a_2.b(resultCode == RESULT_OK ? "Credential Save: OK" : "Credential Save Failed");
            // Whatever the save outcome, the screen finishes with the success result.
            this.finishWithSuccess();
            this.resolvingSmartLock = false;
        } else if (requestCode == REQUEST_CODE_HINT) {
            if (resultCode == RESULT_OK) {
                Credential credential = data.getParcelableExtra(Credential.EXTRA_KEY);
                // Only the email field is filled from the hint.
                emailEditText.setText(credential.a());
            }
            // In any case we proceed with the login manually
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * The flag comes from the inherited config repository. When it is false, both the automatic
     * request and the hint picker stop early.
     */
    public boolean isSmartLockEnabled() {
        return configRepository.isSmartLockEnabled();
    }

    /**
     * This is the shared error path for reading and saving credentials. It returns early while a
     * resolution is open. It starts the exception's resolution when one exists and marks it as
     * resolving. With no resolution, only the save request finishes the screen with success.
     */
    public void handleSmartLockError(Exception status, int requestCode) {
        eventTrackingRepository.trackSmartLockEvent("smartlock_manual_login_possible");

        if (resolvingSmartLock) {
            g.a.a_2.b("resolveResult: already resolving.");
            return;
        }

        // Only a ResolvableApiException carrying a resolution can open a dialog; any other
        // exception, or null, takes the failure branch.
        if (status instanceof ResolvableApiException && ((ResolvableApiException) status).getResolution() != null) {
            g.a.a_2.b("STATUS: RESOLVING");
            try {
                ((ResolvableApiException) status).startResolutionForResult(this, requestCode);
                // The flag is set only after the start call returns, so a failed send leaves it
                // false and a later call can try again.
                resolvingSmartLock = true;
                if (requestCode == CREDENTIALS_REQUEST_CODE) {
                    pageViewTrackingRepository.trackSmartLockCredentialsDialog();
                }
            } catch (IntentSender.SendIntentException e) {
                g.a.a_2.b(e, "STATUS: Failed to send resolution.");
                eventTrackingRepository.trackSmartLockEvent("smartlock_error");
            }
        } else {
            g.a.a_2.b("STATUS: FAIL");
            // A failed read leaves the user to log in by hand, while a failed save still completes
            // the login.
            if (requestCode == REQUEST_CODE_SAVE_CREDENTIALS) {
                finishWithSuccess();
                eventTrackingRepository.trackSmartLockEvent("smartlock_error");
            }
        }
    }

    /**
     * Asks the credentials client for stored credentials and handles the answer in a callback.
     * When task.b() holds, the returned credential fills the form. A SIGN_IN_REQUIRED status falls
     * back to the hint picker, other resolvable errors go to handleSmartLockError, and other API
     * errors are only tracked.
     */
    private void requestCredentials() {
        if (!isSmartLockEnabled()) {
            return;
        }
        // The flag is cleared first thing in the callback; onCreate checks it to avoid a second
        // request.
        requestingCredentials = true;

        CredentialRequest request = new CredentialRequest.Builder()
                .a(true)
                .a();

        credentialsClient.a(request)
                .a(new OnCompleteListener<CredentialRequestResponse>() {
                    @Override
                    public void onComplete(@NonNull Task<CredentialRequestResponse> task) {
                        requestingCredentials = false;
                        // The activity may have closed while the request ran; then the result is
                        // dropped.
                        if (isFinishing()) {
                            return;
                        }
                        if (task.b()) {
                            credential = task.d().a();
                            fillCredentials();
                            eventTrackingRepository.trackSmartLockEvent("smartlock_automatic_login_possible");
                            return;
                        }
                        Exception e = task.e();
                        // ResolvableApiException is tested first because it extends ApiException,
                        // which would otherwise catch it. Exceptions of neither kind are ignored.
                        if (e instanceof ResolvableApiException) {
                            ResolvableApiException rae = (ResolvableApiException) e;
                            if (isSignInRequired(rae)) {
                                g.a.a_2.b("Sign in required");
                                eventTrackingRepository.trackSmartLockEvent("smartlock_manual_login_possible");
                                requestHint();
                            } else {
                                handleSmartLockError(rae, CREDENTIALS_REQUEST_CODE);
                            }
                        } else if (e instanceof ApiException) {
                            ApiException apiException = (ApiException) e;
                            if (isSignInRequired(apiException)) {
                                g.a.a_2.b("Sign in required");
                                eventTrackingRepository.trackSmartLockEvent("smartlock_no_credentials");
                                requestHint();
                            } else {
                                eventTrackingRepository.trackSmartLockEvent("smartlock_error");
                                g.a.a_2.b(e, "Unrecognized Smart Lock request exception");
                            }
                        }
                    }
                });
    }

    private boolean isSignInRequired(ApiException e) {
        return (e.getStatusCode() == CommonStatusCodes.SIGN_IN_REQUIRED);
    }

    /**
     * Opens a picker that suggests an email, but only when the feature flag allows it. The choice
     * comes back under REQUEST_CODE_HINT.
     */
    private void requestHint() {
        if (isSmartLockEnabled()) {
            pageViewTrackingRepository.trackSmartLockHintDialog();
            HintRequest hintRequest = new HintRequest.Builder()
                    .a(new CredentialPickerConfig.Builder().a(true).a())
                    .a(true)
                    .a();
            PendingIntent intent = credentialsClient.a(hintRequest);
            try {
                startIntentSenderForResult(intent.getIntentSender(), REQUEST_CODE_HINT, null, 0, 0, 0);
            } catch (IntentSender.SendIntentException e) {
                g.a.a_2.b(e, "Could not start hint picker Intent");
            }
        }
    }

    public void clearCredential() {
        this.credential = null;
    }

    public Credential getCredential() {
        return this.credential;
    }

    /**
     * Requires credential to be non-null. Both fields are set and the screen goes straight to
     * SCLoggingState, as a login press would.
     */
    private void fillCredentials() {
        emailEditText.setText(credential.a());
        passwordEditText.setText(credential.e());
        setState(new SCLoggingState());
    }

    public boolean isDialogShowing() {
        return dialog != null && dialog.isShowing();
    }

    private void updateDescription() {
        // loginIntegrated stays false when no value was injected, which selects the standard
        // description.
        if (loginIntegrated) {
            loginDescription.setText(Html.fromHtml(getString(R.string.sc_lbl_login_activity_description_from_apply)));
        } else {
            loginDescription.setText(Html.fromHtml(getString(R.string.sc_lbl_login_activity_description)));
        }
    }
}
