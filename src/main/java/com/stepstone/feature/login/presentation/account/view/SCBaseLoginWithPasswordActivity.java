/*
 * Acts as the view side of a login screen with e-mail and password fields. It forwards user
 * actions and field values to the injected LoginWithPasswordPresenter, and it carries out the
 * presenter's callbacks by relabelling the login button, toggling the form, showing messages and
 * handing navigation to SCLoginNavigator. onCreate inflates the layout, attaches this view to the
 * presenter, wires validators and click actions, then initializes the presenter. Results from
 * other screens arrive in onActivityResult, which maps request codes to handlers that open a
 * dialog or finish with result 1004 or 1019. Subclasses supply the login source sent with each
 * login.
 */
package com.stepstone.feature.login.presentation.account.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.core.widget.TextViewCompat;

import com.google.android.gms.common.api.ResolvableApiException;
import com.stepstone.base.core.ui.LayoutResources;
import app.labels.StringResources;
import com.stepstone.base.StyleResources;
import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.component.SCEditText;
import com.stepstone.base.common.component.inputfield.SCInputFieldComponent;
import com.stepstone.base.common.component.inputfield.validation.InputFieldValidator;
import com.stepstone.base.core.common.extension.ActivityExtras;
import com.stepstone.base.core.common.os.SCSoftKeyboardUtil;
import com.stepstone.base.presentation.BasePresenter;
import com.stepstone.base.util.message.SCToastUtil;
import com.stepstone.base.util.message.UiMessage;
import com.stepstone.base.util.view.ViewClickBinder;
import com.stepstone.feature.login.presentation.account.component.ConsentDialogFactory;
import com.stepstone.feature.login.presentation.account.component.SignUpDialogFactory;
import com.stepstone.feature.login.presentation.account.navigator.SCLoginNavigator;

import feature.login.password.LoginWithPasswordPresenter;
import feature.login.password.LoginWithPasswordView;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public abstract class SCBaseLoginWithPasswordActivity extends SCActivity implements LoginWithPasswordView {
    /**
     * Property metadata for the two lazily read values: index 0 is prefilledEmail and index 1 is
     * showKeyboard. The getters fetch their entry, but only the Lazy supplies the value.
     */
    static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SCBaseLoginWithPasswordActivity.class), "prefilledEmail", "getPrefilledEmail()Ljava/lang/String;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SCBaseLoginWithPasswordActivity.class), "showKeyboard", "getShowKeyboard()Z"))};
    /**
     * View fields start null and are public; every use below checks for null and throws
     * UninitializedPropertyAccessException naming the field, so they must be assigned before any
     * method that reads them runs.
     */
    public Button createAccountButton;
    public SCInputFieldComponent emailFieldComponent;
    public TextView forgottenPasswordLabel;
    public TextView forgottenPasswordSendLoginLink;
    public Button loginButton;
    /**
     * Injected fields are null until injection happens; reading one earlier throws
     * UninitializedPropertyAccessException with the field's name.
     */
    @Inject
    public SCLoginNavigator loginNavigator;
    public ViewGroup loginWithPasswordForm;
    public SCInputFieldComponent passwordFieldComponent;
    @Inject
    public LoginWithPasswordPresenter presenter;
    @Inject
    public SCSoftKeyboardUtil softKeyboardUtil;
    @Inject
    public SCToastUtil toastUtil;
    /**
     * Holds the most recently created sign-up or consent dialog so onDestroy can dismiss it; each
     * new create overwrites this reference.
     */
    private androidx.appcompat.app.c_2 dialog;
    /**
     * Read on first use from the "email" intent extra. It is null when the extra is absent or is
     * not a String, because the provider's default here is null.
     */
    private final Lazy prefilledEmail = LazyKt.lazy(new IntentExtraProvider(this, "email", null));
    /**
     * Boolean "showKeyboard" intent extra, read on first use and defaulting to false; onCreate
     * passes it to the presenter's initialize.
     */
    private final Lazy showKeyboard = ActivityExtras.lazyExtra(this, "showKeyboard", false, 2, null);

    /**
     * Sent as the third argument of every login request made from attemptLogin.
     */
    protected abstract String getLoginSource();

    /**
     * Shows the text through the injected toast helper with a duration argument of 1, and throws
     * if toastUtil was never injected.
     */
    private final void showToast(String str) {
        SCToastUtil sCToastUtil = this.toastUtil;
        if (sCToastUtil != null) {
            sCToastUtil.show(str, 1);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("toastUtil");
        throw null;
    }

    /**
     * Result 1019 tells the caller that an account was created; finish then closes the screen with
     * that result.
     */
    private final void finishWithAccountCreated() {
        setResult(1019);
        finish();
    }

    /**
     * Result 1004 is shared by the login success, cancel and sign-up exits, so callers cannot tell
     * these apart by result code.
     */
    private final void finishWithSuccess() {
        setResult(1004);
        finish();
    }

    /**
     * Reached for request code 25 whatever result code came back.
     */
    private final void onSignUpFinished() {
        finishWithSuccess();
    }

    /**
     * Hides the keyboard, then asks the presenter to validate both fields. An invalid form
     * refreshes the password field's validation and reports the invalid submission without logging
     * in. A valid form sends the e-mail, the password and getLoginSource to login. Both field
     * values are read again after validation rather than reused.
     */
    private final void attemptLogin() {
        SCSoftKeyboardUtil sCSoftKeyboardUtil = this.softKeyboardUtil;
        if (sCSoftKeyboardUtil != null) {
            sCSoftKeyboardUtil.hideKeyboard(this);
            LoginWithPasswordPresenter loginWithPasswordPresenter = this.presenter;
            if (loginWithPasswordPresenter != null) {
                SCInputFieldComponent sCInputFieldComponent = this.emailFieldComponent;
                if (sCInputFieldComponent != null) {
                    String editTextValue = sCInputFieldComponent.getEditTextValue();
                    SCInputFieldComponent sCInputFieldComponent2 = this.passwordFieldComponent;
                    if (sCInputFieldComponent2 != null) {
                        if (!loginWithPasswordPresenter.isFormValid(editTextValue, sCInputFieldComponent2.getEditTextValue())) {
                            // Makes the password field update its validation state before the
                            // presenter handles the invalid submission.
                            clearPasswordError();
                            LoginWithPasswordPresenter loginWithPasswordPresenter2 = this.presenter;
                            if (loginWithPasswordPresenter2 != null) {
                                loginWithPasswordPresenter2.onInvalidFormSubmitted();
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("presenter");
                            throw null;
                        }
                        LoginWithPasswordPresenter loginWithPasswordPresenter3 = this.presenter;
                        if (loginWithPasswordPresenter3 != null) {
                            sCInputFieldComponent = this.emailFieldComponent;
                            if (sCInputFieldComponent != null) {
                                editTextValue = sCInputFieldComponent.getEditTextValue();
                                sCInputFieldComponent2 = this.passwordFieldComponent;
                                if (sCInputFieldComponent2 != null) {
                                    // The password goes to login exactly as typed; only the field
                                    // validator trims it before its own check.
                                    loginWithPasswordPresenter3.login(editTextValue, sCInputFieldComponent2.getEditTextValue(), getLoginSource());
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("passwordFieldComponent");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("emailFieldComponent");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("presenter");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("passwordFieldComponent");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("emailFieldComponent");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("softKeyboardUtil");
        throw null;
    }

    /**
     * Passes the e-mail text as typed to the presenter when the forgotten-password label is
     * tapped; no validation happens first.
     */
    private final void requestPasswordRecoveryFromLabel() {
        LoginWithPasswordPresenter loginWithPasswordPresenter = this.presenter;
        if (loginWithPasswordPresenter != null) {
            SCInputFieldComponent sCInputFieldComponent = this.emailFieldComponent;
            if (sCInputFieldComponent != null) {
                loginWithPasswordPresenter.onForgottenPasswordLabelClicked(sCInputFieldComponent.getEditTextValue());
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("emailFieldComponent");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    /**
     * Works like the label handler but reports the send-login-link action with the current e-mail
     * text.
     */
    private final void requestPasswordRecoveryFromLink() {
        LoginWithPasswordPresenter loginWithPasswordPresenter = this.presenter;
        if (loginWithPasswordPresenter != null) {
            SCInputFieldComponent sCInputFieldComponent = this.emailFieldComponent;
            if (sCInputFieldComponent != null) {
                loginWithPasswordPresenter.onSendLoginLinkClicked(sCInputFieldComponent.getEditTextValue());
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("emailFieldComponent");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    /**
     * Bound to createAccountButton; reports a create-account click to the presenter with the
     * current e-mail text.
     */
    private final void requestPasswordReset() {
        LoginWithPasswordPresenter loginWithPasswordPresenter = this.presenter;
        if (loginWithPasswordPresenter != null) {
            SCInputFieldComponent sCInputFieldComponent = this.emailFieldComponent;
            if (sCInputFieldComponent != null) {
                loginWithPasswordPresenter.onCreateAccountClicked(sCInputFieldComponent.getEditTextValue());
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("emailFieldComponent");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    /**
     * This helper and the two after it set the login button's text to one of three string
     * resources: idle "log in", in progress "logging in", or done "logged in".
     */
    private final void showLoginButtonLabel() {
        Button button = this.loginButton;
        if (button != null) {
            button.setText(StringResources.sc_btn_login_activity_log_in);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("loginButton");
            throw null;
        }
    }

    private final void showLoggedInButtonLabel() {
        Button button = this.loginButton;
        if (button != null) {
            button.setText(StringResources.sc_btn_login_activity_logged_in);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("loginButton");
            throw null;
        }
    }

    private final void showLoggingInButtonLabel() {
        Button button = this.loginButton;
        if (button != null) {
            button.setText(StringResources.sc_btn_login_activity_logging_in);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("loginButton");
            throw null;
        }
    }

    /**
     * Called once from onCreate. It assigns error messages and validators to both fields, locks
     * the e-mail field when an address came in the intent, and then binds click actions to the
     * login button, the create-account button and both forgotten-password views. Each step needs
     * its view to be set, or the access throws.
     */
    private final void setupFormValidation() {
        SCInputFieldComponent sCInputFieldComponent = this.emailFieldComponent;
        if (sCInputFieldComponent != null) {
            String string = getString(StringResources.sc_error_please_enter_valid_email);
            Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.sc_er…please_enter_valid_email)");
            sCInputFieldComponent.setErrorMessage(string);
            sCInputFieldComponent = this.emailFieldComponent;
            if (sCInputFieldComponent != null) {
                // Reports an error whenever the presenter rejects the field's current text as an
                // e-mail address; the presenter is fetched again on every check.
                sCInputFieldComponent.setValidator(new InputFieldValidator() {
                    @Override
                    public boolean hasError(SCInputFieldComponent inputField) {
                        return !getPresenter().isEmailValid(inputField.getEditTextValue());
                    }
                });
                SCInputFieldComponent sCInputFieldComponent2 = this.passwordFieldComponent;
                if (sCInputFieldComponent2 != null) {
                    String string2 = getString(StringResources.sc_error_required_field);
                    Intrinsics.checkExpressionValueIsNotNull(string2, "getString(R.string.sc_error_required_field)");
                    sCInputFieldComponent2.setErrorMessage(string2);
                    SCInputFieldComponent sCInputFieldComponent3 = this.passwordFieldComponent;
                    if (sCInputFieldComponent3 != null) {
                        // The password validator is set only after the password field has its
                        // error message, in the same order as for the e-mail field.
                        sCInputFieldComponent3.setValidator(new InputFieldValidator() {
                            @Override
                            public boolean hasError(SCInputFieldComponent inputField) {
                                LoginWithPasswordPresenter loginWithPasswordPresenter = getPresenter();
                                // Leading and trailing spaces are removed before the presenter
                                // checks the password, so "  ab  " is checked as "ab" and an input
                                // of only spaces is checked as empty.
                                return !loginWithPasswordPresenter.isPasswordValid(inputField.getEditTextValue().trim());
                            }
                        });
                        CharSequence prefilledEmail = getPrefilledEmail();
                        // obj stays non-null when no e-mail was passed in the intent
                        Object obj = 1;
                        // A null or empty extra leaves obj set and skips prefilling; any non-empty
                        // address clears obj, so the block below runs.
                        if (!(prefilledEmail == null || prefilledEmail.length() == 0)) {
                            obj = null;
                        }
                        if (obj == null) {
                            sCInputFieldComponent = this.emailFieldComponent;
                            if (sCInputFieldComponent != null) {
                                // The lazy value is cached, so this returns the same string that
                                // was just checked as non-empty.
                                String email = getPrefilledEmail();
                                if (email != null) {
                                    sCInputFieldComponent.setEditTextValue(email);
                                    sCInputFieldComponent = this.emailFieldComponent;
                                    if (sCInputFieldComponent != null) {
                                        // A prefilled address is fixed: the field is disabled and
                                        // made unfocusable, so the user can only type a password.
                                        sCInputFieldComponent.setEnabled(false);
                                        sCInputFieldComponent.setFocusable(false);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("emailFieldComponent");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("emailFieldComponent");
                                throw null;
                            }
                        }
                        // Each click action is a Function0 whose only job is to call one private
                        // handler and return Unit.
                        Button button = this.loginButton;
                        if (button != null) {
                            ViewClickBinder.setClickAction(button, new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    attemptLogin();
                                    return Unit.INSTANCE;
                                }
                            });
                            button = this.createAccountButton;
                            if (button != null) {
                                ViewClickBinder.setClickAction(button, new Function0<Unit>() {
                                    @Override
                                    public Unit invoke() {
                                        requestPasswordReset();
                                        return Unit.INSTANCE;
                                    }
                                });
                                TextView textView = this.forgottenPasswordSendLoginLink;
                                if (textView != null) {
                                    ViewClickBinder.setClickAction(textView, new Function0<Unit>() {
                                        @Override
                                        public Unit invoke() {
                                            requestPasswordRecoveryFromLink();
                                            return Unit.INSTANCE;
                                        }
                                    });
                                    TextView textView2 = this.forgottenPasswordLabel;
                                    if (textView2 != null) {
                                        ViewClickBinder.setClickAction(textView2, new Function0<Unit>() {
                                            @Override
                                            public Unit invoke() {
                                                requestPasswordRecoveryFromLabel();
                                                return Unit.INSTANCE;
                                            }
                                        });
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("forgottenPasswordLabel");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("forgottenPasswordSendLoginLink");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("createAccountButton");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("loginButton");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("passwordFieldComponent");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("passwordFieldComponent");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("emailFieldComponent");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("emailFieldComponent");
        throw null;
    }

    /**
     * Reruns the password field's validation through updateValidationState; attemptLogin calls it
     * only when the form is invalid.
     */
    private final void clearPasswordError() {
        SCInputFieldComponent sCInputFieldComponent = this.passwordFieldComponent;
        if (sCInputFieldComponent != null) {
            sCInputFieldComponent.updateValidationState();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("passwordFieldComponent");
            throw null;
        }
    }

    /**
     * Request code 10: only RESULT_OK (-1) creates and shows a sign-up dialog and then tells the
     * presenter a dialog is shown; other result codes do nothing.
     */
    private final void handleSignUpDialogResult(int i) {
        if (i == -1) {
            this.dialog = new SignUpDialogFactory(this).create();
            androidx.appcompat.app.c_2 dialog = this.dialog;
            if (dialog != null) {
                dialog.show();
                LoginWithPasswordPresenter loginWithPasswordPresenter = this.presenter;
                if (loginWithPasswordPresenter != null) {
                    loginWithPasswordPresenter.onDialogShown();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
            }
            Intrinsics.throwNpe();
            throw null;
        }
    }

    /**
     * Request code 11: on RESULT_OK a consent dialog is created and shown; unlike the sign-up
     * case, the presenter is not notified.
     */
    private final void handleConsentDialogResult(int i) {
        if (i == -1) {
            this.dialog = new ConsentDialogFactory(this).create();
            androidx.appcompat.app.c_2 dialog = this.dialog;
            if (dialog != null) {
                dialog.show();
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
    }

    /**
     * Request code 30: the screen finishes only when the returned code is 1004, and then passes
     * 1004 on to its own caller.
     */
    private final void handleLoginResult(int i) {
        if (i == 1004) {
            finishWithSuccess();
        }
    }

    /**
     * Request code 36: 1004 finishes with success and 1019 with account created. The two checks
     * are independent, but a value matches at most one. Any other code leaves the screen open.
     */
    private final void handleSignUpAndLoginResult(int i) {
        if (i == 1004) {
            finishWithSuccess();
        }
        if (i == 1019) {
            finishWithAccountCreated();
        }
    }

    /**
     * Request code 33: RESULT_OK (-1) finishes with the success result 1004; other codes keep the
     * screen open.
     */
    private final void handleCancelResult(int i) {
        if (i == -1) {
            finishWithSuccess();
        }
    }

    /**
     * Cancel returns the same 1004 result as a successful login.
     */
    @Override
    public void finishOnCancel() {
        finishWithSuccess();
    }

    /**
     * Navigation callbacks only forward to the injected navigator and throw if it was not
     * injected.
     */
    @Override
    public void navigateToMainScreen() {
        SCLoginNavigator sCLoginNavigator = this.loginNavigator;
        if (sCLoginNavigator != null) {
            sCLoginNavigator.openMainScreen();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("loginNavigator");
            throw null;
        }
    }

    @Override
    public void navigateToNextScreen() {
        SCLoginNavigator sCLoginNavigator = this.loginNavigator;
        if (sCLoginNavigator != null) {
            sCLoginNavigator.openNextScreen();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("loginNavigator");
            throw null;
        }
    }

    @Override
    public void navigateToPasswordRecovery(String email) {
        // Kotlin's parameter check makes a null email throw before navigation.
        Intrinsics.checkParameterIsNotNull(email, "email");
        SCLoginNavigator sCLoginNavigator = this.loginNavigator;
        if (sCLoginNavigator != null) {
            sCLoginNavigator.openPasswordRecovery(email);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("loginNavigator");
            throw null;
        }
    }

    @Override
    public void navigateToSignUp(String email) {
        Intrinsics.checkParameterIsNotNull(email, "email");
        SCLoginNavigator sCLoginNavigator = this.loginNavigator;
        if (sCLoginNavigator != null) {
            sCLoginNavigator.openSignUp(email);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("loginNavigator");
            throw null;
        }
    }

    /**
     * A failed login disables the password field and login button; enableLoginForm, reached
     * through onLoginFormEnabled, turns them back on.
     */
    @Override
    public void onLoginFailed() {
        disableLoginForm();
    }

    /**
     * Only the password field and login button change; the e-mail field keeps its state, so a
     * prefilled address stays locked.
     */
    protected void enableLoginForm() {
        SCInputFieldComponent sCInputFieldComponent = this.passwordFieldComponent;
        if (sCInputFieldComponent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("passwordFieldComponent");
            throw null;
        }
        sCInputFieldComponent.setEnabled(true);
        Button button = this.loginButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loginButton");
            throw null;
        }
        button.setEnabled(true);
    }

    @Override
    public void onLoginFormEnabled() {
        enableLoginForm();
    }

    /**
     * Sets the in-progress label, hides the keyboard, then disables the password field and login
     * button so the form cannot be submitted again until it is re-enabled.
     */
    @Override
    public void onLoginStarted() {
        showLoggingInButtonLabel();
        SCSoftKeyboardUtil sCSoftKeyboardUtil = this.softKeyboardUtil;
        if (sCSoftKeyboardUtil != null) {
            sCSoftKeyboardUtil.hideKeyboard(this);
            disableLoginForm();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("softKeyboardUtil");
        throw null;
    }

    /**
     * Sets the done label and shows the message as a toast; the screen does not finish here.
     */
    @Override
    public void showLoginSuccess(String message) {
        Intrinsics.checkParameterIsNotNull(message, "message");
        showLoggedInButtonLabel();
        showToast(message);
    }

    @Override
    public void showGenericError() {
        showMessage(new UiMessage(StringResources.sc_error_generic));
    }

    /**
     * Uses the inherited notificationUtil directly, while showGenericError goes through
     * showMessage.
     */
    @Override
    public void showInvalidCredentials() {
        this.notificationUtil.show(new UiMessage(StringResources.sc_lbl_login_activity_credentials_invalid));
    }

    /**
     * Shows the soft keyboard aimed at the password field's inner edit text; throws if either the
     * helper or the field is missing.
     */
    @Override
    public void focusPasswordField() {
        SCSoftKeyboardUtil sCSoftKeyboardUtil = this.softKeyboardUtil;
        if (sCSoftKeyboardUtil != null) {
            SCInputFieldComponent sCInputFieldComponent = this.passwordFieldComponent;
            if (sCInputFieldComponent != null) {
                sCSoftKeyboardUtil.showKeyboard(this, sCInputFieldComponent.getEditText());
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("passwordFieldComponent");
                throw null;
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("softKeyboardUtil");
        throw null;
    }

    /**
     * Restyles the label with the active-colour appearance and hides the send-login-link view with
     * View.GONE (8); showForgottenPasswordLink reverses both, using the primary medium appearance
     * and VISIBLE (0).
     */
    @Override
    public void hideForgottenPasswordLink() {
        TextView textView = this.forgottenPasswordLabel;
        if (textView != null) {
            TextViewCompat.setTextAppearance(textView, StyleResources.Sc_TextAppearance_ActiveColour);
            textView = this.forgottenPasswordSendLoginLink;
            if (textView != null) {
                textView.setVisibility(8);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("forgottenPasswordSendLoginLink");
                throw null;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("forgottenPasswordLabel");
        throw null;
    }

    @Override
    public void showForgottenPasswordLink() {
        TextView textView = this.forgottenPasswordLabel;
        if (textView != null) {
            TextViewCompat.setTextAppearance(textView, StyleResources.Sc_TextAppearance_Primary_Medium);
            textView = this.forgottenPasswordSendLoginLink;
            if (textView != null) {
                textView.setVisibility(0);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("forgottenPasswordSendLoginLink");
                throw null;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("forgottenPasswordLabel");
        throw null;
    }

    @Override
    public void resetLoginButtonLabel() {
        showLoginButtonLabel();
    }

    /**
     * Kotlin's parameter check rejects null; the exception then goes to the navigator's
     * startResolution.
     */
    @Override
    public void handleSmartLockResolution(ResolvableApiException resolvableApiException) {
        Intrinsics.checkParameterIsNotNull(resolvableApiException, "apiException");
        SCLoginNavigator sCLoginNavigator = this.loginNavigator;
        if (sCLoginNavigator != null) {
            sCLoginNavigator.startResolution(resolvableApiException);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("loginNavigator");
            throw null;
        }
    }

    /**
     * Non-null accessor used by the field validators, which run after setup and read the presenter
     * on each check.
     */
    public final LoginWithPasswordPresenter getPresenter() {
        LoginWithPasswordPresenter loginWithPasswordPresenter = this.presenter;
        if (loginWithPasswordPresenter != null) {
            return loginWithPasswordPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    /**
     * Returns the button once it is set and throws otherwise, so subclasses never get null.
     */
    public final Button getCreateAccountButton() {
        Button button = this.createAccountButton;
        if (button != null) {
            return button;
        }
        Intrinsics.throwUninitializedPropertyAccessException("createAccountButton");
        throw null;
    }

    /**
     * The first call runs IntentExtraProvider and caches the result; later calls return the same
     * string or null.
     */
    private final String getPrefilledEmail() {
        Lazy lazy = this.prefilledEmail;
        KProperty property = delegatedProperties[0];
        return (String) lazy.getValue();
    }

    /**
     * Unboxes the cached Boolean from the showKeyboard extra, which is false when the extra is
     * absent.
     */
    private final boolean getShowKeyboard() {
        Lazy lazy = this.showKeyboard;
        KProperty property = delegatedProperties[1];
        return ((Boolean) lazy.getValue()).booleanValue();
    }

    /**
     * Protected so subclasses can override it; it is the mirror of enableLoginForm with false.
     */
    protected void disableLoginForm() {
        SCInputFieldComponent sCInputFieldComponent = this.passwordFieldComponent;
        if (sCInputFieldComponent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("passwordFieldComponent");
            throw null;
        }
        sCInputFieldComponent.setEnabled(false);
        Button button = this.loginButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loginButton");
            throw null;
        }
        button.setEnabled(false);
    }

    /**
     * Sets the toolbar title after the superclass setup; a null action bar throws instead of being
     * skipped.
     */
    @Override
    protected void setupToolbar(ActionBar actionBar) {
        super.setupToolbar(actionBar);
        if (actionBar != null) {
            actionBar.setTitle(StringResources.sc_base_login_activity_login_title);
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    /**
     * Gives the keyboard a Done action labelled like the login button, so pressing it submits the
     * form through attemptLogin.
     */
    @Override
    public void setupPasswordField() {
        SCInputFieldComponent sCInputFieldComponent = this.passwordFieldComponent;
        if (sCInputFieldComponent != null) {
            sCInputFieldComponent.configureEditText(new Function1<SCEditText, Unit>() {
                @Override
                public Unit invoke(SCEditText editText) {
                    editText.setImeActionLabel(getString(StringResources.sc_btn_login_activity_log_in), EditorInfo.IME_ACTION_DONE);
                    editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                        @Override
                        public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                            if (actionId == EditorInfo.IME_ACTION_DONE) {
                                attemptLogin();
                            }
                            // Returning false reports the action as not consumed, so the editor's
                            // default handling still runs after attemptLogin.
                            return false;
                        }
                    });
                    return Unit.INSTANCE;
                }
            });
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("passwordFieldComponent");
        throw null;
    }

    /**
     * Reports the e-mail field's raw text on every change; String.valueOf turns a null Editable
     * into the text "null" instead of throwing.
     */
    @Override
    protected void onEmailTextChanged() {
        LoginWithPasswordPresenter loginWithPasswordPresenter = this.presenter;
        if (loginWithPasswordPresenter != null) {
            SCInputFieldComponent sCInputFieldComponent = this.emailFieldComponent;
            if (sCInputFieldComponent != null) {
                loginWithPasswordPresenter.onEmailChanged(String.valueOf(sCInputFieldComponent.getEditText().getText()));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("emailFieldComponent");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    /**
     * Dispatches on the request code: 10 is the sign-up dialog, 11 the consent dialog, 25 sign-up
     * finished whatever the result, 30 login, 33 cancel, and 36 sign-up and login. Other request
     * codes are ignored.
     */
    @Override
    protected void onActivityResult(int i, int i2, Intent intent) {
        if (i == 10) {
            handleSignUpDialogResult(i2);
        } else if (i == 11) {
            handleConsentDialogResult(i2);
        } else if (i != 25) {
            if (i != 30) {
                if (i != 33) {
                    if (i == 36) {
                        handleSignUpAndLoginResult(i2);
                    }
                } else {
                    handleCancelResult(i2);
                }
            } else {
                handleLoginResult(i2);
            }
        } else {
            onSignUpFinished();
        }
    }

    /**
     * Back hides the keyboard and finishes without setResult, so the caller receives
     * RESULT_CANCELED unless a result was set earlier.
     */
    @Override
    public void onBackPressed() {
        SCSoftKeyboardUtil sCSoftKeyboardUtil = this.softKeyboardUtil;
        if (sCSoftKeyboardUtil != null) {
            sCSoftKeyboardUtil.hideKeyboard(this);
            finish();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("softKeyboardUtil");
        throw null;
    }

    /**
     * The order matters. The layout is set first. attachView comes before any presenter callback,
     * and setupFormValidation runs before initialize, so validators, prefill and click actions are
     * in place when the presenter acts on the showKeyboard flag.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutResources.sc_activity_base_login_with_password);
        BasePresenter basePresenter = this.presenter;
        if (basePresenter != null) {
            basePresenter.attachView(this);
            setupFormValidation();
            LoginWithPasswordPresenter loginWithPasswordPresenter = this.presenter;
            if (loginWithPasswordPresenter != null) {
                loginWithPasswordPresenter.initialize(getShowKeyboard());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    /**
     * Dismisses a dialog that is still showing so it does not outlive the activity's window, then
     * drops the reference before the superclass teardown.
     */
    @Override
    public void onDestroy() {
        androidx.appcompat.app.c_2 dialog = this.dialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        this.dialog = null;
        super.onDestroy();
    }
}
