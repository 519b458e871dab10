/*
 * Plain registration screen in which the user types every field, with email editable and the Done
 * key on the email input.
 */
package com.stepstone.base.presentation.registration.view;

import com.stepstone.base.presentation.collectivelogin.SocialLoginType;

/**
 * Registration screen behaviour
 */
public final class SCRegistrationActivity extends SCAbstractRegistrationActivity {

    @Override
    protected boolean isEmailEnabled() {
        return true;
    }

    @Override
    protected SocialLoginType getSocialLoginType() {
        return loginType;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Email is the last editable field here, so it gets the Done key handling.
        setupInputField(emailInput);
    }

    private SocialLoginType loginType;
}
