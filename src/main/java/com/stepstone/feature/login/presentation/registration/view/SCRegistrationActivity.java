/*
 * Plain registration screen whose email field can always be edited. After the base setup it also
 * attaches the email input field.
 */
package com.stepstone.feature.login.presentation.registration.view;

import com.stepstone.base.presentation.collectivelogin.SocialLoginType;

public final class SCRegistrationActivity extends SCAbstractRegistrationActivity {

    /**
     * Constant true, so isEmailEditable never returns false for this screen.
     */
    private final boolean emailEditable = true;
    private SocialLoginType registrationTracking;

    @Override
    protected boolean isEmailEditable() {
        return emailEditable;
    }

    @Override
    protected SocialLoginType getRegistrationTracking() {
        return registrationTracking;
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        // Runs after the base setup so the email input already exists when it is attached.
        attachInputField(getEmailInput());
    }
}
