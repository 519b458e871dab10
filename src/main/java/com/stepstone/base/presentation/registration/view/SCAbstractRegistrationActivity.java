/*
 * Base registration screen that binds a form of first name, last name and email, wires it to an
 * injected presenter, and acts as the presenter's view. onCreate inflates the layout, binds views,
 * attaches the presenter and then calls initViews, which subclasses extend. Tapping sign up
 * validates each field and passes the three texts and the subclass's login type to
 * presenter.register. The presenter drives the screen back through showError, setFormEnabled,
 * showLoading, hideLoading and onRegistrationSuccess. Subclasses decide whether email is editable
 * and which login type is sent.
 */
package com.stepstone.base.presentation.registration.view;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import com.stepstone.base.AppResources;
import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.component.SCEditText;
import com.stepstone.base.common.component.inputfield.SCInputFieldComponent;
import com.stepstone.base.common.component.loaderbutton.SCLoaderButton;
import com.stepstone.base.core.common.os.SCSoftKeyboardUtil;
import com.stepstone.base.core.ui.util.ViewUtils;
import com.stepstone.base.presentation.collectivelogin.SocialLoginType;
import com.stepstone.base.presentation.registration.SCRegistrationContract;
import com.stepstone.base.presentation.registration.navigation.SCRegistrationNavigator;
import com.stepstone.base.presentation.registration.provider.SCRegistrationClickableTextProvider;

import javax.inject.Inject;

public abstract class SCAbstractRegistrationActivity extends SCActivity implements SCRegistrationContract.SCRegistrationView {

    @BindView(AppResources.ResourceIds.sc_activity_registration_legal_text)
    public TextView legalText;
    @BindView(AppResources.ResourceIds.sc_activity_registration_first_name_input)
    public SCInputFieldComponent firstNameInput;
    @BindView(AppResources.ResourceIds.sc_activity_registration_last_name_input)
    public SCInputFieldComponent lastNameInput;
    @BindView(AppResources.ResourceIds.sc_activity_registration_email_input)
    public SCInputFieldComponent emailInput;
    @BindView(AppResources.ResourceIds.sc_activity_registration_sign_up_button)
    public SCLoaderButton signUpButton;
    @BindView(AppResources.ResourceIds.sc_activity_registration_toolbar_title)
    public TextView toolbarTitle;
    @BindView(AppResources.ResourceIds.sc_activity_registration_toolbar_subtitle)
    public TextView toolbarSubtitle;
    @BindView(AppResources.ResourceIds.sc_activity_registration_title)
    public AppCompatTextView title;
    @BindView(AppResources.ResourceIds.sc_activity_registration_form)
    public ViewGroup registrationForm;

    /**
     * A null or blank subtitle selects the plain toolbar title; any other value shows the subtitle
     * and the apply-now title.
     */
    public String subtitle;

    @Inject
    public SCRegistrationContract.SCRegistrationPresenter presenter;
    @Inject
    public SCRegistrationNavigator registrationNavigator;
    @Inject
    public SCSoftKeyboardUtil keyboardUtil;
    @Inject
    public SCRegistrationClickableTextProvider clickableTextProvider;

    public final SCRegistrationContract.SCRegistrationPresenter getPresenter() {
        return presenter;
    }

    public final SCSoftKeyboardUtil getKeyboardUtil() {
        return keyboardUtil;
    }

    public final SCInputFieldComponent getFirstNameInput() {
        return firstNameInput;
    }

    public final SCInputFieldComponent getLastNameInput() {
        return lastNameInput;
    }

    public final SCInputFieldComponent getEmailInput() {
        return emailInput;
    }

    public final SCLoaderButton getSignUpButton() {
        return signUpButton;
    }

    public final AppCompatTextView getTitleView() {
        return title;
    }

    public final ViewGroup getRegistrationForm() {
        return registrationForm;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The order matters: views must be bound before attachView and initViews, because both can
        // touch the bound fields.
        super.onCreate(savedInstanceState);
        setContentView(AppResources.LayoutRes.sc_activity_registration);
        ButterKnife.bind(this);
        presenter.attachView(this);
        initViews();
    }

    protected void initViews() {
        // StringsKt.isBlank treats whitespace-only text as blank, so a subtitle of "  " hides the
        // subtitle row just as null does.
        if (subtitle == null || StringsKt.isBlank(subtitle)) {
            toolbarSubtitle.setVisibility(View.GONE);
            toolbarTitle.setText(getString(AppResources.ResourceIdsString.sc_registration_toolbar_title));
        } else {
            toolbarSubtitle.setVisibility(View.VISIBLE);
            toolbarSubtitle.setText(subtitle);
            toolbarTitle.setText(getString(AppResources.ResourceIdsString.sc_registration_apply_now_toolbar_title));
        }
        // The provider builds the legal text with clickable parts whose taps go to the navigator's
        // openUrl through the function reference.
        setLegalText(clickableTextProvider.createLegalText(getResources(), new SCAbstractRegistrationActivity$OpenUrlReference(registrationNavigator)));
        // The keyboard is hidden and all three fields are validated so their errors show, but
        // register is called with the current texts whatever the validate calls found.
        signUpButton.setOnClickListener(v -> {
            keyboardUtil.hideKeyboard(signUpButton);
            firstNameInput.validate();
            lastNameInput.validate();
            emailInput.validate();
            presenter.register(
                firstNameInput.getEditText().asString(),
                lastNameInput.getEditText().asString(),
                emailInput.getEditText().asString(),
                getSocialLoginType()
            );
        });
        firstNameInput.setErrorMessage(getString(AppResources.ResourceIdsString.sc_registration_empty_field_error));
        lastNameInput.setErrorMessage(getString(AppResources.ResourceIdsString.sc_registration_empty_field_error));
        emailInput.setErrorMessage(getString(AppResources.ResourceIdsString.sc_registration_email_error));
        // Each validator returns the negation of the presenter's check, so it yields true when the
        // presenter rejects the text.
        firstNameInput.setValidator(inputField -> !presenter.isFirstNameValid(inputField.getEditText().asString()));
        lastNameInput.setValidator(inputField -> !presenter.isLastNameValid(inputField.getEditText().asString()));
        emailInput.setValidator(inputField -> !presenter.isEmailValid(inputField.getEditText().asString()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches after the superclass teardown so the presenter stops calling back into a
        // destroyed view.
        presenter.detachView();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed, which may already have started finishing the activity.
        keyboardUtil.hideKeyboard(signUpButton);
    }

    @Override
    protected void setupActionBar(ActionBar actionBar) {
        super.setupActionBar(actionBar);
        if (actionBar != null) {
            // Null-checked because the base class may call this without an action bar.
            actionBar.setTitle(AppResources.ResourceIdsString.sc_registration_toolbar_title);
        }
    }

    @Override
    public void showError(final int messageId) {
        // notificationUtil is inherited from SCActivity and shows the resolved message for a short
        // duration.
        notificationUtil.showMessage(getString(messageId), Toast.LENGTH_SHORT);
    }

    @Override
    public void setFormEnabled(final boolean enabled) {
        firstNameInput.setEnabled(enabled);
        lastNameInput.setEnabled(enabled);
        // Email is enabled only when both the request and the subclass allow it; with
        // isEmailEnabled false it stays disabled even when the form is re-enabled.
        emailInput.setEnabled(enabled && isEmailEnabled());
        signUpButton.setEnabled(enabled);
    }

    @Override
    public void onRegistrationSuccess() {
        // RESULT_OK tells the calling screen that registration finished before this activity
        // closes.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onStartRegistration() {
        presenter.startRegistration();
    }

    @Override
    public void showLoading() {
        signUpButton.startLoading();
        // The button text switches to the in-progress label while loading; hideLoading restores
        // the normal label.
        signUpButton.setText(AppResources.ResourceIdsString.sc_registration_sign_up_button_in_progress);
    }

    @Override
    public void hideLoading() {
        signUpButton.stopLoading();
        signUpButton.setText(AppResources.ResourceIdsString.sc_registration_sign_up_button);
    }

    private void setLegalText(SpannableString legalText) {
        // LinkMovementMethod is what makes the clickable spans in the legal text respond to taps.
        this.legalText.setMovementMethod(LinkMovementMethod.getInstance());
        this.legalText.setText(legalText);
    }

    protected abstract boolean isEmailEnabled();

    protected abstract SocialLoginType getSocialLoginType();

    /**
     * Subclasses call this for the last editable field, giving it a Done key action and letting
     * taps on the form hide the keyboard.
     */
    protected final void setupInputField(final SCInputFieldComponent input) {
        setImeActionHandler(input);
        ViewUtils.setupClickToHideKeyboard(registrationForm);
    }

    private void setImeActionHandler(final SCInputFieldComponent inputField) {
        inputField.configureEditText(new Function1<SCEditText, Unit>() {
            @Override
            public Unit invoke(final SCEditText editText) {
                editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
                editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
                        // On Done the field validates, focus moves to the form container, and the
                        // keyboard closes.
                        if (actionId == EditorInfo.IME_ACTION_DONE) {
                            inputField.validate();
                            registrationForm.requestFocus();
                            keyboardUtil.hideKeyboard(editText);
                        }
                        // Returning false leaves the event unconsumed so the default editor action
                        // handling still runs.
                        return false;
                    }
                });
                return Unit.INSTANCE;
            }
        });
    }
}
