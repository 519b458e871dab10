/*
 * Base screen for registration. It inflates the form, binds its views, attaches itself to the
 * injected RegistrationPresenter and, in setupViews, wires the toolbar texts, legal links, sign-up
 * button, error texts and validators. Subclasses supply the SocialLoginType sent on sign-up and
 * decide whether the email field may be enabled. The presenter calls back through the
 * RegistrationView methods here to toggle the form, switch the button between loading and normal,
 * show an error or finish with an OK result. Each access to an injected or view field checks it
 * for null and throws an uninitialized-property exception naming that field.
 */
package com.stepstone.feature.login.presentation.registration.view;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatTextView;

import app.feature.login.registration.presentation.contract.RegistrationPresenter;
import app.feature.login.registration.presentation.contract.RegistrationView;

import butterknife.ButterKnife;

import com.stepstone.base.core.ui.LayoutResources;
import app.labels.StringResources;
import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.component.SCEditText;
import com.stepstone.base.common.component.inputfield.SCInputFieldComponent;
import com.stepstone.base.common.component.inputfield.validation.InputFieldValidator;
import com.stepstone.base.common.component.loaderbutton.SCLoaderButton;
import com.stepstone.base.core.common.os.SCSoftKeyboardUtil;
import com.stepstone.base.presentation.collectivelogin.SocialLoginType;
import com.stepstone.base.ui.animation.view.ViewAnimator;
import com.stepstone.feature.login.presentation.registration.navigation.SCRegistrationNavigator;
import com.stepstone.feature.login.presentation.registration.provider.SCRegistrationClickableTextProvider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import javax.inject.Inject;

public abstract class SCAbstractRegistrationActivity extends SCActivity implements RegistrationView {
    /**
     * Single-entry table describing the delegated jobTitle property for Kotlin reflection.
     */
    static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.a(SCAbstractRegistrationActivity.class), "jobTitle", "getJobTitle()Ljava/lang/String;"))};
    /**
     * The job title is read from the intent extra keyed jobTitle only on first access and then
     * cached; a missing or non-String extra gives null.
     */
    private final Lazy jobTitleDelegate = LazyKt.lazy(new IntentExtraProvider(this, "jobTitle", null));
    /**
     * Builds the legal-text spans; setupViews throws if this has not been injected by then.
     */
    @Inject
    public SCRegistrationClickableTextProvider clickableTextProvider;
    /**
     * These view fields are not assigned in this class; every use below throws if one is still
     * null.
     */
    public SCInputFieldComponent emailInput;
    public SCInputFieldComponent firstNameInput;
    @Inject
    public SCSoftKeyboardUtil keyboardUtil;
    public SCInputFieldComponent lastNameInput;
    public TextView legalText;
    @Inject
    public RegistrationPresenter presenter;
    public ViewGroup registrationForm;
    @Inject
    public SCRegistrationNavigator registrationNavigator;
    public SCLoaderButton signUpButton;
    public AppCompatTextView title;
    public TextView toolbarSubtitle;
    public TextView toolbarTitle;

    /**
     * Passed to register() on each sign-up tap; null makes the presenter use the DEFAULT session
     * mode.
     */
    protected abstract SocialLoginType getRegistrationTracking();

    /**
     * Read each time setFormEnabled runs, so the email field stays disabled whenever this returns
     * false, even when the rest of the form is re-enabled.
     */
    protected abstract boolean isEmailEditable();

    /**
     * Order matters: the layout is set before ButterKnife.bind, and this view is attached to the
     * presenter before setupViews installs listeners that call it. A null presenter throws here
     * instead of continuing.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutResources.sc_activity_registration);
        ButterKnife.bind(this);
        RegistrationPresenter presenter = this.presenter;
        if (presenter != null) {
            presenter.attachView(this);
            setupViews();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    /**
     * Detaches this view from the presenter after the superclass teardown; throws if the presenter
     * was never injected.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        RegistrationPresenter presenter = this.presenter;
        if (presenter != null) {
            presenter.detachView();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    /**
     * After the default back handling, the keyboard is hidden using the sign-up button as the
     * reference view; both the util and the button must be set, or this throws.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        SCSoftKeyboardUtil keyboardUtil = this.keyboardUtil;
        if (keyboardUtil != null) {
            SCLoaderButton signUpButton = this.signUpButton;
            if (signUpButton != null) {
                keyboardUtil.hideKeyboard(signUpButton);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("signUpButton");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("keyboardUtil");
            throw null;
        }
    }

    /**
     * Non-null accessors used by the listeners below; each throws an
     * UninitializedPropertyAccessException naming its field when the field is unset, rather than
     * returning null.
     */
    public final RegistrationPresenter getPresenter() {
        RegistrationPresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    public final SCSoftKeyboardUtil getKeyboardUtil() {
        SCSoftKeyboardUtil keyboardUtil = this.keyboardUtil;
        if (keyboardUtil != null) {
            return keyboardUtil;
        }
        Intrinsics.throwUninitializedPropertyAccessException("keyboardUtil");
        throw null;
    }

    public final SCInputFieldComponent getEmailInput() {
        SCInputFieldComponent emailInput = this.emailInput;
        if (emailInput != null) {
            return emailInput;
        }
        Intrinsics.throwUninitializedPropertyAccessException("emailInput");
        throw null;
    }

    public final SCInputFieldComponent getFirstNameInput() {
        SCInputFieldComponent firstNameInput = this.firstNameInput;
        if (firstNameInput != null) {
            return firstNameInput;
        }
        Intrinsics.throwUninitializedPropertyAccessException("firstNameInput");
        throw null;
    }

    public final SCInputFieldComponent getLastNameInput() {
        SCInputFieldComponent lastNameInput = this.lastNameInput;
        if (lastNameInput != null) {
            return lastNameInput;
        }
        Intrinsics.throwUninitializedPropertyAccessException("lastNameInput");
        throw null;
    }

    public final ViewGroup getRegistrationForm() {
        ViewGroup registrationForm = this.registrationForm;
        if (registrationForm != null) {
            return registrationForm;
        }
        Intrinsics.throwUninitializedPropertyAccessException("registrationForm");
        throw null;
    }

    public final SCLoaderButton getSignUpButton() {
        SCLoaderButton signUpButton = this.signUpButton;
        if (signUpButton != null) {
            return signUpButton;
        }
        Intrinsics.throwUninitializedPropertyAccessException("signUpButton");
        throw null;
    }

    public final AppCompatTextView getTitleView() {
        AppCompatTextView title = this.title;
        if (title != null) {
            return title;
        }
        Intrinsics.throwUninitializedPropertyAccessException("title");
        throw null;
    }

    /**
     * -1 is Activity.RESULT_OK, so the calling screen receives success before this one finishes.
     */
    @Override
    public void onRegistrationSuccess() {
        setResult(-1);
        finish();
    }

    /**
     * messageResId is a string resource id; it is resolved here and shown through
     * notificationUtil.
     */
    @Override
    public void showErrorMessage(int messageResId) {
        this.notificationUtil.showMessage(getString(messageResId), 0);
    }

    /**
     * The name fields and the button share one flag, while email also needs isEmailEditable(); for
     * example, enabled=true with a non-editable email enables three of the four views. Fields are
     * checked in order, and the first unset one throws before later views are changed.
     */
    @Override
    public void setFormEnabled(boolean enabled) {
        SCInputFieldComponent firstNameInput = this.firstNameInput;
        if (firstNameInput != null) {
            firstNameInput.setEnabled(enabled);
            SCInputFieldComponent lastNameInput = this.lastNameInput;
            if (lastNameInput != null) {
                lastNameInput.setEnabled(enabled);
                SCInputFieldComponent emailInput = this.emailInput;
                if (emailInput != null) {
                    emailInput.setEnabled(enabled && isEmailEditable());
                    SCLoaderButton signUpButton = this.signUpButton;
                    if (signUpButton != null) {
                        signUpButton.setEnabled(enabled);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("signUpButton");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("emailInput");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("lastNameInput");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("firstNameInput");
            throw null;
        }
    }

    /**
     * Starts the button's loader and switches its label to the in-progress text; hideLoading
     * reverses both.
     */
    @Override
    public void showLoading() {
        SCLoaderButton signUpButton = this.signUpButton;
        if (signUpButton != null) {
            signUpButton.startLoading();
            SCLoaderButton signUpButton2 = this.signUpButton;
            if (signUpButton2 != null) {
                signUpButton2.setText(StringResources.sc_registration_sign_up_button_in_progress);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("signUpButton");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("signUpButton");
            throw null;
        }
    }

    /**
     * Stops the loader and restores the normal sign-up label; the presenter calls this on its
     * error path.
     */
    @Override
    public void hideLoading() {
        SCLoaderButton signUpButton = this.signUpButton;
        if (signUpButton != null) {
            signUpButton.stopLoading();
            SCLoaderButton signUpButton2 = this.signUpButton;
            if (signUpButton2 != null) {
                signUpButton2.setText(StringResources.sc_registration_sign_up_button);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("signUpButton");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("signUpButton");
            throw null;
        }
    }

    /**
     * Configures the field's edit text for the done action, then turns on layout animations for
     * the whole form; registrationForm must already be set.
     */
    protected final void attachInputField(SCInputFieldComponent input) {
        Intrinsics.checkParameterIsNotNull(input, "input");
        configureEditTextForInputField(input);
        ViewGroup registrationForm = this.registrationForm;
        if (registrationForm != null) {
            ViewAnimator.enableLayoutAnimations(registrationForm);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("registrationForm");
            throw null;
        }
    }

    // The "done" action validates the field, moves focus to the form and hides the keyboard.
    private final void configureEditTextForInputField(final SCInputFieldComponent inputField) {
        // Function1 taking one SCEditText, passed to configureEditText; invoke(Object) casts its
        // argument and returns Unit.
        final class EditTextConfiguration extends Lambda implements Function1 {
            EditTextConfiguration() {
                super(1);
            }

            @Override
            public Object invoke(Object editText) {
                invoke((SCEditText) editText);
                return Unit.INSTANCE;
            }

            public final void invoke(final SCEditText editText) {
                Intrinsics.checkParameterIsNotNull(editText, "$receiver");
                // IME_ACTION_DONE asks the keyboard to offer a done action, which the listener
                // below handles.
                editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
                editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                        // Only the done action is handled. The field's validator runs, focus moves
                        // to the form and away from the field, and then the keyboard is hidden for
                        // this edit text.
                        if (actionId == EditorInfo.IME_ACTION_DONE) {
                            inputField.validate();
                            getRegistrationForm().requestFocus();
                            getKeyboardUtil().hideKeyboard(editText);
                        }
                        // Returning false leaves the event unconsumed, so the framework's default
                        // handling for the action still runs.
                        return false;
                    }
                });
            }
        }
        inputField.configureEditText(new EditTextConfiguration());
    }

    /**
     * Delegates to the presenter's trackPageView; throws if the presenter was never injected.
     */
    @Override
    protected void trackPageView() {
        RegistrationPresenter presenter = this.presenter;
        if (presenter != null) {
            presenter.trackPageView();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    /**
     * Passes the registration toolbar title resource to actionBar.b only when an action bar
     * exists.
     */
    @Override
    protected void setupActionBar(ActionBar actionBar) {
        super.setupActionBar(actionBar);
        if (actionBar != null) {
            actionBar.b(StringResources.sc_registration_toolbar_title);
        }
    }

    /**
     * Returns the cached intent extra, which is null when the extra is missing or not a String.
     */
    private final String getJobTitle() {
        Lazy delegate = this.jobTitleDelegate;
        KProperty property = $$delegatedProperties[0];
        return (String) delegate.getValue();
    }

    /**
     * The toolbar comes first. With no job title, or when StringsKt.a holds for it, the subtitle
     * is set to GONE (8) and the plain registration title is used. Otherwise the subtitle is set
     * to VISIBLE (0) with the job title, and the title switches to the apply-now text. The legal
     * text, sign-up click, error messages and validators follow, in that order.
     */
    protected void setupViews() {
        if (getJobTitle() == null || StringsKt.a((CharSequence) getJobTitle())) {
            TextView toolbarSubtitle = this.toolbarSubtitle;
            if (toolbarSubtitle != null) {
                toolbarSubtitle.setVisibility(8);
                TextView toolbarTitle = this.toolbarTitle;
                if (toolbarTitle != null) {
                    toolbarTitle.setText(getString(StringResources.sc_registration_toolbar_title));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("toolbarTitle");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("toolbarSubtitle");
                throw null;
            }
        } else {
            TextView toolbarSubtitle = this.toolbarSubtitle;
            if (toolbarSubtitle != null) {
                toolbarSubtitle.setVisibility(0);
                TextView toolbarSubtitle2 = this.toolbarSubtitle;
                if (toolbarSubtitle2 != null) {
                    toolbarSubtitle2.setText(getJobTitle());
                    TextView toolbarTitle = this.toolbarTitle;
                    if (toolbarTitle != null) {
                        toolbarTitle.setText(getString(StringResources.sc_registration_apply_now_toolbar_title));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("toolbarTitle");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("toolbarSubtitle");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("toolbarSubtitle");
                throw null;
            }
        }
        SCRegistrationClickableTextProvider clickableTextProvider = this.clickableTextProvider;
        if (clickableTextProvider != null) {
            Resources resources = getResources();
            Intrinsics.checkExpressionValueIsNotNull((Object) resources, "resources");
            SCRegistrationNavigator registrationNavigator = this.registrationNavigator;
            if (registrationNavigator != null) {
                // Links in the legal text call registrationNavigator.openUrl through
                // OpenUrlReference.
                setLegalText(clickableTextProvider.createClickableText(resources, new OpenUrlReference(registrationNavigator)));
                SCLoaderButton signUpButton = this.signUpButton;
                if (signUpButton != null) {
                    // On each tap the keyboard is hidden and all three validators run, so every
                    // field's state is refreshed even if an earlier one fails. The raw texts and
                    // this screen's SocialLoginType are then handed to register(), which applies
                    // the same rules again before any request.
                    signUpButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            getKeyboardUtil().hideKeyboard(getSignUpButton());
                            getFirstNameInput().validate();
                            getLastNameInput().validate();
                            getEmailInput().validate();
                            RegistrationPresenter presenter = getPresenter();
                            String firstName = getFirstNameInput().getEditText().asString();
                            Intrinsics.checkExpressionValueIsNotNull((Object) firstName, "firstNameInput.editText.asString()");
                            String lastName = getLastNameInput().getEditText().asString();
                            Intrinsics.checkExpressionValueIsNotNull((Object) lastName, "lastNameInput.editText.asString()");
                            String email = getEmailInput().getEditText().asString();
                            Intrinsics.checkExpressionValueIsNotNull((Object) email, "emailInput.editText.asString()");
                            presenter.register(firstName, lastName, email, getRegistrationTracking());
                        }
                    });
                    SCInputFieldComponent firstNameInput = this.firstNameInput;
                    if (firstNameInput != null) {
                        // Both name fields share the empty-field message and email gets its own,
                        // matching the validators installed below.
                        String string = getString(StringResources.sc_registration_empty_field_error);
                        Intrinsics.checkExpressionValueIsNotNull((Object) string, "getString(R.string.sc_re\u2026ration_empty_field_error)");
                        firstNameInput.setErrorMessage(string);
                        SCInputFieldComponent lastNameInput = this.lastNameInput;
                        if (lastNameInput != null) {
                            String string2 = getString(StringResources.sc_registration_empty_field_error);
                            Intrinsics.checkExpressionValueIsNotNull((Object) string2, "getString(R.string.sc_re\u2026ration_empty_field_error)");
                            lastNameInput.setErrorMessage(string2);
                            SCInputFieldComponent emailInput = this.emailInput;
                            if (emailInput != null) {
                                String string3 = getString(StringResources.sc_registration_email_error);
                                Intrinsics.checkExpressionValueIsNotNull((Object) string3, "getString(R.string.sc_registration_email_error)");
                                emailInput.setErrorMessage(string3);
                                SCInputFieldComponent firstNameInput2 = this.firstNameInput;
                                if (firstNameInput2 != null) {
                                    // Each validator reports an error as the negation of the
                                    // presenter's check, so the on-field check and the submit
                                    // check use one rule; for example, an empty first name makes
                                    // isFirstNameValid false and hasError true.
                                    firstNameInput2.setValidator(new InputFieldValidator() {
                                        @Override
                                        public boolean hasError(SCInputFieldComponent inputField) {
                                            Intrinsics.checkParameterIsNotNull(inputField, "inputField");
                                            RegistrationPresenter presenter = getPresenter();
                                            String text = inputField.getEditText().asString();
                                            Intrinsics.checkExpressionValueIsNotNull((Object) text, "inputField.editText.asString()");
                                            return !presenter.isFirstNameValid(text);
                                        }
                                    });
                                    SCInputFieldComponent lastNameInput2 = this.lastNameInput;
                                    if (lastNameInput2 != null) {
                                        lastNameInput2.setValidator(new InputFieldValidator() {
                                            @Override
                                            public boolean hasError(SCInputFieldComponent inputField) {
                                                Intrinsics.checkParameterIsNotNull(inputField, "inputField");
                                                RegistrationPresenter presenter = getPresenter();
                                                String text = inputField.getEditText().asString();
                                                Intrinsics.checkExpressionValueIsNotNull((Object) text, "inputField.editText.asString()");
                                                return !presenter.isLastNameValid(text);
                                            }
                                        });
                                        SCInputFieldComponent emailInput2 = this.emailInput;
                                        if (emailInput2 != null) {
                                            emailInput2.setValidator(new InputFieldValidator() {
                                                @Override
                                                public boolean hasError(SCInputFieldComponent inputField) {
                                                    Intrinsics.checkParameterIsNotNull(inputField, "inputField");
                                                    RegistrationPresenter presenter = getPresenter();
                                                    String text = inputField.getEditText().asString();
                                                    Intrinsics.checkExpressionValueIsNotNull((Object) text, "inputField.editText.asString()");
                                                    return !presenter.isEmailValid(text);
                                                }
                                            });
                                            // All wiring is done here; the throw statements below
                                            // run only when a field reached on the way was unset,
                                            // and each names that field.
                                            return;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("emailInput");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("lastNameInput");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("firstNameInput");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("emailInput");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("lastNameInput");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("firstNameInput");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("signUpButton");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("registrationNavigator");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("clickableTextProvider");
        throw null;
    }

    /**
     * LinkMovementMethod must be set for the clickable spans in the legal text to respond to taps;
     * the text itself is set afterwards.
     */
    private final void setLegalText(SpannableString spannableString) {
        TextView legalText = this.legalText;
        if (legalText != null) {
            legalText.setMovementMethod(LinkMovementMethod.getInstance());
            TextView legalText2 = this.legalText;
            if (legalText2 != null) {
                legalText2.setText(spannableString);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("legalText");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("legalText");
            throw null;
        }
    }
}
