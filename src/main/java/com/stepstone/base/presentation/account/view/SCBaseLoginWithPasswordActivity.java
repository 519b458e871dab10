/*
 * Drives an e-mail and password login screen as the view side of a presenter. onCreate attaches
 * the view to the presenter, wires validators and click handlers, then asks the presenter to
 * initialize. From then on, user actions are forwarded to the presenter, and the presenter calls
 * back through the LoginView methods to change the button text, enable or disable the form, show
 * messages or navigate. Results from other activities arrive in onActivityResult, which maps
 * request and result codes either to finishing with result 1004 or 1019 or to showing a recovery
 * or creation dialog. Subclasses supply only the source name sent with each login.
 */
package com.stepstone.base.presentation.account.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.TextViewCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import kotlin.Unit;

import com.google.android.gms.common.api.ResolvableApiException;
import com.stepstone.base.R;
import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.component.SCButton;
import com.stepstone.base.common.component.inputfield.SCInputFieldComponent;
import com.stepstone.base.common.component.inputfield.validation.InputFieldValidator;
import com.stepstone.base.core.common.StringUtils;
import com.stepstone.base.core.common.os.SCSoftKeyboardUtil;
import com.stepstone.base.presentation.account.LoginContract;
import com.stepstone.base.presentation.account.component.AccountCreationDialogBuilder;
import com.stepstone.base.presentation.account.component.AccountRecoveryDialogBuilder;
import com.stepstone.base.presentation.account.navigator.SCLoginNavigator;
import com.stepstone.base.util.view.ViewClickBinder;
import com.stepstone.base.util.message.NotificationMessage;
import com.stepstone.base.util.message.SCToastUtil;

import javax.inject.Inject;

/**
 * Base activity for logging in with an e-mail address and a password.
 */
public abstract class SCBaseLoginWithPasswordActivity extends SCActivity implements LoginContract.LoginView {

    @BindView public SCInputFieldComponent emailFieldComponent;
    @BindView public SCInputFieldComponent passwordFieldComponent;
    @BindView public TextView forgottenPasswordLabel;
    @BindView public TextView forgottenPasswordSendLoginLink;
    @BindView public SCButton loginButton;
    @BindView public Button createAccountButton;
    @BindView public ViewGroup loginWithPasswordForm;

    /**
     * Supplied by the member injector before onCreate runs; onCreate and every view callback use
     * these without null checks.
     */
    @Inject public LoginContract.LoginPresenter presenter;
    @Inject public SCSoftKeyboardUtil softKeyboardUtil;
    @Inject public SCToastUtil toastUtil;
    @Inject public SCLoginNavigator loginNavigator;

    /**
     * Filled from intent extras when present, otherwise null and false. A non-empty email locks
     * the e-mail field, and showKeyboard is handed to the presenter's initialize.
     */
    public String email;
    public boolean showKeyboard;
    public boolean loginIntegrated;

    /**
     * Holds the most recent recovery or creation dialog so onDestroy can dismiss it; showing a new
     * one replaces the reference.
     */
    private AlertDialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.sc_activity_base_login_with_password);

        // The view is attached and the fields are configured before initialize, so any view method
        // the presenter calls while initializing finds listeners and validators already in place.
        presenter.attachView(this);
        setUpViews();
        presenter.initialize(showKeyboard);
    }

    @Override
    public void onDestroy() {
        // Dismissing a dialog that is still showing keeps its window from outliving the destroyed
        // activity; nulling the field drops the reference.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
        super.onDestroy();
    }

    private void setUpViews() {
        emailFieldComponent.setErrorMessage(getString(R.string.sc_error_please_enter_valid_email));
        // Validity is decided by the presenter, so the field shows the "valid e-mail" error
        // whenever isEmailValid rejects the current text.
        emailFieldComponent.addValidator(new InputFieldValidator() {
            @Override
            public boolean isInvalid(@NonNull SCInputFieldComponent inputField) {
                return !getPresenter().isEmailValid(inputField.getEditTextValue());
            }
        });

        passwordFieldComponent.setErrorMessage(getString(R.string.sc_error_required_field));
        passwordFieldComponent.addValidator(new InputFieldValidator() {
            @Override
            public boolean isInvalid(@NonNull SCInputFieldComponent inputField) {
                // The password is trimmed before the check, so input made only of spaces is judged
                // as if empty.
                return !getPresenter().isPasswordValid(inputField.getEditTextValue().trim());
            }
        });

        // With a prefilled address the field is disabled and unfocusable, so the user can enter
        // only a password for that account.
        if (!StringUtils.isEmpty(email)) {
            emailFieldComponent.setEditTextValue(email);
            emailFieldComponent.setEnabled(false);
            emailFieldComponent.setFocusable(false);
        }

        // Each handler calls a static trigger method with this activity and returns Unit.INSTANCE,
        // because the binder takes a Kotlin function that must return Unit.
        ViewClickBinder.bind(loginButton, () -> {
            triggerLogin(SCBaseLoginWithPasswordActivity.this);
            return Unit.INSTANCE;
        });

        ViewClickBinder.bind(createAccountButton, () -> {
            triggerCreateAccount(SCBaseLoginWithPasswordActivity.this);
            return Unit.INSTANCE;
        });

        ViewClickBinder.bind(forgottenPasswordSendLoginLink, () -> {
            triggerLoginLinkRequest(SCBaseLoginWithPasswordActivity.this);
            return Unit.INSTANCE;
        });

        ViewClickBinder.bind(forgottenPasswordLabel, () -> {
            triggerPasswordReset(SCBaseLoginWithPasswordActivity.this);
            return Unit.INSTANCE;
        });
    }

    @Override
    protected void onEmailEntered() {
        // String.valueOf turns the editable text into a plain string and yields "null" rather than
        // failing if getText returns null.
        presenter.onEmailEntered(String.valueOf(emailFieldComponent.getEditText().getText()));
    }

    @Override
    protected void setUpActionBar(@Nullable ActionBar actionBar) {
        super.setUpActionBar(actionBar);
        //noinspection ConstantConditions
        actionBar.setTitle(R.string.sc_base_login_activity_login_title);
    }

    @Override
    public void onBackPressed() {
        softKeyboardUtil.hideKeyboard(this);
        finish();
    }

    @Override
    public void showForgottenPasswordLink() {
        TextViewCompat.setTextAppearance(forgottenPasswordLabel, R.style.Sc_TextAppearance_Primary_Medium);
        forgottenPasswordSendLoginLink.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideForgottenPasswordLink() {
        TextViewCompat.setTextAppearance(forgottenPasswordLabel, R.style.Sc_TextAppearance_ActiveColour);
        forgottenPasswordSendLoginLink.setVisibility(View.GONE);
    }

    protected void disableLogin() {
        passwordFieldComponent.setEnabled(false);
        loginButton.disable();
    }

    protected void enableLogin() {
        passwordFieldComponent.setEnabled(true);
        loginButton.enable();
    }

    protected abstract String getSourceName();

    /**
     * Only these six request codes are handled; any other code is ignored and the activity stays
     * open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Results 1004 and 1019 finish with that same result; any other result leaves the
            // screen open.
            case 36:
                finishWithResult(resultCode);
                break;
            case 30:
                finishOnResult(resultCode);
                break;
            case 25:
                onResultOk();
                break;
            // Here, and for codes 10 and 11, only RESULT_OK acts; codes 10 and 11 show a dialog
            // rather than finishing.
            case 33:
                onConfirmResult(resultCode);
                break;
            case 10:
                showAccountRecoveryDialog(resultCode);
                break;
            case 11:
                showAccountCreationDialog(resultCode);
                break;
            default:
                break;
        }
    }

    /**
     * Disabling the password field and button while logging in stops a second submission until the
     * presenter enables login again.
     */
    @Override
    public void showLoginProgress() {
        setLoggingInButtonText();
        softKeyboardUtil.hideKeyboard(this);
        disableLogin();
    }

    @Override
    public void showLoggedIn(@NonNull String message) {
        setLoggedInButtonText();
        showToast(message);
    }

    @Override
    public void returnLoginSuccess() {
        finishWithSuccess();
    }

    @Override
    public void showInvalidCredentials() {
        notificationUtil.show(new NotificationMessage(R.string.sc_lbl_login_activity_credentials_invalid));
    }

    @Override
    public void showGenericError() {
        showNotification(new NotificationMessage(R.string.sc_error_generic));
    }

    @Override
    public void onLoginButtonReset() {
        setLoginButtonText();
    }

    @Override
    public void setUpImeAction() {
        // Labels the keyboard's action key with the login text and treats IME_ACTION_DONE like a
        // tap on the login button.
        passwordFieldComponent.configureEditText(editText -> {
            editText.setImeActionLabel(getString(R.string.sc_btn_login_activity_log_in), EditorInfo.IME_ACTION_DONE);
            editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        triggerLogin(SCBaseLoginWithPasswordActivity.this);
                    }
                    // Returning false marks the action as not consumed, so the editor's default
                    // handling still runs after the login is triggered.
                    return false;
                }
            });
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onLoginDisabled() {
        disableLogin();
    }

    @Override
    public void onLoginEnabled() {
        enableLogin();
    }

    @Override
    public void showPasswordKeyboard() {
        softKeyboardUtil.showKeyboard(this, passwordFieldComponent.getEditText());
    }

    @Override
    public void openResetPassword(@NonNull String email) {
        loginNavigator.openForgottenPasswordScreen();
    }

    @Override
    public void openCreateAccount(@NonNull String email) {
        loginNavigator.openRegistrationScreen(email);
    }

    @Override
    public void openNextScreen() {
        loginNavigator.openCreateAccountScreen();
    }

    @Override
    public void openPreviousScreen() {
        loginNavigator.openForgottenPasswordScreen();
    }

    private void showToast(@NonNull String message) {
        toastUtil.showToast(message, Toast.LENGTH_LONG);
    }

    @Override
    public void resolveLoginException(@NonNull ResolvableApiException apiException) {
        loginNavigator.resolveCredentialSave(apiException);
    }

    public final LoginContract.LoginPresenter getPresenter() {
        return presenter;
    }

    public final Button getCreateAccountButton() {
        return createAccountButton;
    }

    /**
     * Only 1004 counts as success here; other codes, including 1019, keep the activity open.
     */
    private void finishOnResult(int resultCode) {
        if (resultCode == 1004) {
            finishWithSuccess();
        }
    }

    /**
     * Two independent checks: 1004 finishes with success, 1019 finishes as unverified, and any
     * other code does nothing.
     */
    private void finishWithResult(int resultCode) {
        if (resultCode == 1004) {
            finishWithSuccess();
        }
        if (resultCode == 1019) {
            finishWithUnverified();
        }
    }

    private void onResultOk() {
        finishWithSuccess();
    }

    /**
     * 1004 is the result code the caller receives on a successful login. It is the same value that
     * finishOnResult and finishWithResult test for in results returned to this screen.
     */
    private void finishWithSuccess() {
        setResult(1004);
        finish();
    }

    private void finishWithUnverified() {
        setResult(1019);
        finish();
    }

    private void onConfirmResult(int resultCode) {
        if (resultCode == RESULT_OK) {
            finishWithSuccess();
        }
    }

    /**
     * Keeps the dialog in the field for onDestroy and then tells the presenter it was shown; the
     * creation dialog below sends no such notice.
     */
    private void showAccountRecoveryDialog(int resultCode) {
        if (resultCode == RESULT_OK) {
            dialog = new AccountRecoveryDialogBuilder(this).build();
            dialog.show();
            presenter.onAccountRecoveryDialogShown();
        }
    }

    private void showAccountCreationDialog(int resultCode) {
        if (resultCode == RESULT_OK) {
            dialog = new AccountCreationDialogBuilder(this).build();
            dialog.show();
        }
    }

    private void setLoginButtonText() {
        loginButton.setText(R.string.sc_btn_login_activity_log_in);
    }

    private void setLoggingInButtonText() {
        loginButton.setText(R.string.sc_btn_login_activity_logging_in);
    }

    private void setLoggedInButtonText() {
        loginButton.setText(R.string.sc_btn_login_activity_logged_in);
    }

    private void clearPasswordField() {
        passwordFieldComponent.clear();
    }

    /**
     * The keyboard is hidden before validation, so it also closes when the credentials are
     * rejected.
     */
    private void login() {
        softKeyboardUtil.hideKeyboard(this);
        LoginContract.LoginPresenter presenter = this.presenter;
        String email = emailFieldComponent.getEditTextValue();
        String password = passwordFieldComponent.getEditTextValue();
        // On invalid input the password is cleared and the presenter is told, and no login request
        // is sent. For example, if areCredentialsValid rejects the pair, the password field
        // empties and onCredentialsInvalid runs. Otherwise the raw field values and the subclass's
        // source name go to presenter.login.
        if (!presenter.areCredentialsValid(email, password)) {
            clearPasswordField();
            presenter.onCredentialsInvalid();
        } else {
            presenter.login(email, password, getSourceName());
        }
    }

    private void createAccount() {
        presenter.createAccount(emailFieldComponent.getEditTextValue());
    }

    private void requestLoginLink() {
        presenter.requestLoginLink(emailFieldComponent.getEditTextValue());
    }

    private void requestPasswordReset() {
        presenter.requestPasswordReset(emailFieldComponent.getEditTextValue());
    }

    /**
     * These static entry points let the click handlers and the editor listener reach the private
     * actions through an explicit activity reference.
     */
    public static final void triggerLogin(SCBaseLoginWithPasswordActivity target) {
        target.login();
    }

    public static final void triggerCreateAccount(SCBaseLoginWithPasswordActivity target) {
        target.createAccount();
    }

    public static final void triggerLoginLinkRequest(SCBaseLoginWithPasswordActivity target) {
        target.requestLoginLink();
    }

    public static final void triggerPasswordReset(SCBaseLoginWithPasswordActivity target) {
        target.requestPasswordReset();
    }
}
