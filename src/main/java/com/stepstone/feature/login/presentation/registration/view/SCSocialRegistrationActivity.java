/*
 * Registration screen filled in from a social login. Two extras are read lazily from the launching
 * intent: a RegistrationData model and a SocialLoginType, which is reported as the registration
 * tracking. setupViews prefills the first and last name when they are non-empty, always writes the
 * email, and disables the email field. The title switches to the prefilled text only when all
 * three values are non-empty.
 */
package com.stepstone.feature.login.presentation.registration.view;

import app.labels.StringResources;
import com.stepstone.base.common.component.inputfield.SCInputFieldComponent;
import com.stepstone.base.domain.model.RegistrationData;
import com.stepstone.base.presentation.collectivelogin.SocialLoginType;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SCSocialRegistrationActivity extends SCAbstractRegistrationActivity {

    /**
     * Lazy delegate: the lookup reads the intent extra on first access only, and later calls
     * return the same object. A missing or mistyped extra makes that first access throw
     * IllegalArgumentException.
     */
    private final Lazy userRegistrationModelDelegate = LazyKt.lazy(new UserRegistrationModelExtraLookup(this, "userRegistrationModel", null));

    private final Lazy socialLoginTypeDelegate = LazyKt.lazy(new SocialLoginTypeExtraLookup(this, "socialLoginType", null));

    /**
     * Never assigned here, so it keeps Java's default of false and the email stays non-editable.
     */
    private boolean emailEditable;

    /**
     * An empty value is skipped, so whatever the field already holds is kept; a null value throws
     * NullPointerException at length().
     */
    private void setValueIfNotEmpty(SCInputFieldComponent component, String value) {
        if (!(value.length() > 0)) {
            return;
        }
        component.setEditTextValue(value);
    }

    /**
     * For example, with first "Ann", last "Lee" and an empty email, the third check returns and
     * the default title stays.
     */
    private void showPrefilledTitleIfComplete() {
        if (!(getUserRegistrationModel().getFirstName().length() > 0)) {
            return;
        }
        if (!(getUserRegistrationModel().getLastName().length() > 0)) {
            return;
        }
        if (!(getUserRegistrationModel().getEmail().length() > 0)) {
            return;
        }
        getTitleView().setText(StringResources.sc_registration_prefilled_title);
    }

    @Override
    protected boolean isEmailEditable() {
        return emailEditable;
    }

    @Override
    protected SocialLoginType getRegistrationTracking() {
        return getSocialLoginTypeFromExtras();
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        attachInputField(getLastNameInput());
        RegistrationData userRegistrationModel2;
        userRegistrationModel2 = getUserRegistrationModel();
        setValueIfNotEmpty(getFirstNameInput(), userRegistrationModel2.getFirstName());
        setValueIfNotEmpty(getLastNameInput(), userRegistrationModel2.getLastName());
        // Unlike the name fields, the email is written even when empty, and the field is then
        // disabled.
        getEmailInput().setEditTextValue(userRegistrationModel2.getEmail());
        getEmailInput().setEnabled(false);
        getEmailInput().updateValidationIcon(false);
        showPrefilledTitleIfComplete();
    }

    private RegistrationData getUserRegistrationModel() {
        return (RegistrationData) userRegistrationModelDelegate.getValue();
    }

    private SocialLoginType getSocialLoginTypeFromExtras() {
        return (SocialLoginType) socialLoginTypeDelegate.getValue();
    }
}
