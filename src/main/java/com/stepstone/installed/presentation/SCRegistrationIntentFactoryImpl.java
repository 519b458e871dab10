/*
 * Builds registration intents. The social variant bundles email and names into a RegistrationData
 * extra and adds the login type as a second extra. The plain variant opens registration with no
 * extras. Both extra keys must match what the receiving activity reads.
 */
package com.stepstone.installed.presentation;

import android.content.Context;
import android.content.Intent;

import com.stepstone.base.common.intentfactory.WebViewIntentFactory;
import com.stepstone.base.presentation.collectivelogin.SocialLoginType;
import com.stepstone.base.domain.model.RegistrationData;
import com.stepstone.feature.login.presentation.registration.view.SCRegistrationActivity;
import com.stepstone.feature.login.presentation.registration.view.SCSocialRegistrationActivity;

import javax.inject.Inject;

public final class SCRegistrationIntentFactoryImpl implements WebViewIntentFactory {

    @Inject
    public SCRegistrationIntentFactoryImpl() {}

    @Override
    public Intent createSocialRegistrationIntent(Context context,
                                String email,
                                String firstName,
                                String lastName,
                                SocialLoginType socialLoginType) {
        Intent intent = new Intent(context, SCSocialRegistrationActivity.class);
        // Email, first name and last name are wrapped into one RegistrationData, so the activity
        // reads them together under a single key.
        intent.putExtra("userRegistrationModel",
                new RegistrationData(email, firstName, lastName));
        intent.putExtra("socialLoginType", socialLoginType);
        return intent;
    }

    @Override
    public Intent createRegistrationIntent(Context context) {
        // Plain registration passes no prefilled data.
        return new Intent(context, SCRegistrationActivity.class);
    }
}
