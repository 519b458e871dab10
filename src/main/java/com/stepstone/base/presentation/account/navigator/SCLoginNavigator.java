/*
 * Starts the screens reachable from login, each for a result, from the injected SCActivity, and
 * starts the credential-save resolution. Intents come from the registration and login intent
 * factories, or from the account activities' intent helpers with URLs from SCUrlBuilder and titles
 * from string resources. Each launch uses its own request code, which the activity's
 * onActivityResult must match to tell the results apart.
 */
package com.stepstone.base.presentation.account.navigator;

import android.content.Intent;
import android.content.IntentSender;

import com.google.android.gms.common.api.ResolvableApiException;
import com.stepstone.base.AppResources;
import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.intentfactory.SCLoginScreenIntentFactory;
import com.stepstone.base.common.intentfactory.SCRegistrationIntentFactory;
import com.stepstone.base.presentation.account.view.SCCreateAccountActivity;
import com.stepstone.base.presentation.account.view.SCRetrieveForgottenPasswordActivity;
import com.stepstone.base.presentation.collectivelogin.SocialLoginType;
import com.stepstone.base.util.SCUrlBuilder;
import com.stepstone.base.util.dependencies.ActivityScope;

import timber.log.Timber;

import javax.inject.Inject;

@ActivityScope
public final class SCLoginNavigator {
    /**
     * This one activity launches every intent and receives every result.
     */
    private final SCActivity activity;
    private final SCLoginScreenIntentFactory loginScreenIntentFactory;
    private final SCRegistrationIntentFactory registrationIntentFactory;
    private final SCUrlBuilder urlBuilder;

    @Inject
    public SCLoginNavigator(
            SCActivity activity,
            SCLoginScreenIntentFactory loginScreenIntentFactory,
            SCRegistrationIntentFactory registrationIntentFactory,
            SCUrlBuilder urlBuilder
    ) {
        this.activity = activity;
        this.loginScreenIntentFactory = loginScreenIntentFactory;
        this.registrationIntentFactory = registrationIntentFactory;
        this.urlBuilder = urlBuilder;
    }


    public final void openRegistrationScreen(String email) {
        SCActivity activity1 = activity;
        Intent intent = registrationIntentFactory.createSocialRegistrationIntent(activity1, email, "", "", SocialLoginType.DEFAULT);
        // The email is the only value taken from the caller; the other factory arguments are
        // fixed.
        activity1.startActivityForResult(intent, 33);
    }

    public final void openCreateAccountScreen() {
        Intent intent = SCCreateAccountActivity.CreateAccountIntents.createIntent(activity, urlBuilder.getCreateAccountUrl(), activity.getString(AppResources.ResourceIdsString.sc_lbl_activity_create_account_title));
        activity.startActivityForResult(intent, 10);
    }

    public final void openLoginScreen(String email) {
        // The intent comes from createMagicLinkSentIntent for this email.
        Intent intent = loginScreenIntentFactory.createMagicLinkSentIntent(activity, email);
        activity.startActivityForResult(intent, 36);
    }

    public final void openForgottenPasswordScreen() {
        Intent intent = SCRetrieveForgottenPasswordActivity.RetrievePasswordIntents.createIntent(activity, urlBuilder.getForgottenPasswordUrl(), activity.getString(AppResources.ResourceIdsString.sc_lbl_activity_retrieve_forgotten_password_title));
        activity.startActivityForResult(intent, 11);
    }

    public final void resolveCredentialSave(ResolvableApiException apiException) {
        try {
            // The Play services resolution reports back to the activity's onActivityResult with
            // request code 25.
            apiException.startResolutionForResult(activity, 25);
        } catch (IntentSender.SendIntentException e) {
            // The failure is logged and not rethrown, so the caller gets no signal that the
            // resolution never started.
            Timber.a(e, "Attempt to save credential failed");
        }
    }
}
