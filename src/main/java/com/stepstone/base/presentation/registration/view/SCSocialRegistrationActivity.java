/*
 * Registration screen for a social login whose fields are prefilled from an injected registration
 * model. Email is shown but locked, so the Done key goes on the last name. The login type sent on
 * sign up comes from the intent extras, and a fully known profile switches to the prefilled title.
 */
package com.stepstone.base.presentation.registration.view;

import com.stepstone.base.AppResources;
import com.stepstone.base.common.component.inputfield.SCInputFieldComponent;
import com.stepstone.base.domain.model.UserRegistrationModel;
import com.stepstone.base.presentation.collectivelogin.SocialLoginType;

/**
 * Social registration screen behaviour
 */
public final class SCSocialRegistrationActivity extends SCAbstractRegistrationActivity {

    @Override
    protected boolean isEmailEnabled() {
        return false;
    }

    @Override
    protected SocialLoginType getSocialLoginType() {
        return socialLoginTypeFromExtras;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // With email locked, last name is the last editable field and gets the Done key handling.
        setupInputField(lastNameInput);

        prefillField(firstNameInput, userRegistrationModel.getFirstName());
        prefillField(lastNameInput, userRegistrationModel.getLastName());
        emailInput.setEditTextValue(userRegistrationModel.getEmail());
        // Email is both disabled and made non-editable; setFormEnabled also keeps it disabled
        // because isEmailEnabled returns false.
        emailInput.setEnabled(false);
        emailInput.setFieldEditable(false);

        updatePrefilledTitle();
    }

    private void prefillField(final SCInputFieldComponent field, final String value) {
        // An empty value leaves the field untouched, so the user types it in, for example a
        // profile with no last name.
        if (value.length() > 0) {
            field.setEditTextValue(value);
        }
    }

    private void updatePrefilledTitle() {
        // The prefilled title appears only when first name, last name and email are all non-empty;
        // otherwise the layout's default title stays.
        if (userRegistrationModel.getFirstName().length() > 0 &&
                userRegistrationModel.getLastName().length() > 0 &&
                userRegistrationModel.getEmail().length() > 0) {
            getTitleView().setText(AppResources.ResourceIdsString.sc_registration_prefilled_title);
        }
    }

    public UserRegistrationModel userRegistrationModel;
    public SocialLoginType socialLoginTypeFromExtras;
}
