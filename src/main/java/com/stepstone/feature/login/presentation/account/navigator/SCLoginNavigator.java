/*
 * Starts the login feature's follow-up screens from the activity it is scoped to. Each screen uses
 * its own request code, so results come back to that activity's result handling. Intents come from
 * the injected factories or from the target activities' companion createIntent, with URLs from
 * SCUrlBuilder and titles from string resources. Smart Lock resolutions are started through the
 * resolvable exception itself.
 */
package com.stepstone.feature.login.presentation.account.navigator;

import android.content.Intent;
import android.content.IntentSender;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.api.ResolvableApiException;
import app.labels.StringResources;
import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.intentfactory.LoginScreenIntentFactory;
import com.stepstone.base.common.intentfactory.WebViewIntentFactory;
import com.stepstone.base.presentation.collectivelogin.SocialLoginType;
import com.stepstone.base.util.SCUrlBuilder;
import com.stepstone.base.util.dependencies.ActivityScope;
import com.stepstone.feature.login.presentation.account.view.SCCreateAccountActivity;
import com.stepstone.feature.login.presentation.account.view.SCRetrieveForgottenPasswordActivity;

import javax.inject.Inject;

@ActivityScope
public final class SCLoginNavigator {

    private final SCActivity activity;
    private final LoginScreenIntentFactory loginScreenIntentFactory;
    private final WebViewIntentFactory registrationIntentFactory;
    private final SCUrlBuilder urlBuilder;

    @Inject
    public SCLoginNavigator(
            final SCActivity activity,
            final LoginScreenIntentFactory loginScreenIntentFactory,
            final WebViewIntentFactory registrationIntentFactory,
            final SCUrlBuilder urlBuilder) {
        this.activity = activity;
        this.loginScreenIntentFactory = loginScreenIntentFactory;
        this.registrationIntentFactory = registrationIntentFactory;
        this.urlBuilder = urlBuilder;
    }

    public final void navigateToLoginScreen(String email) {
        Intent intent = loginScreenIntentFactory.createLoginIntent(activity, email);
        // Request code 36; the activity's result handling must match this number.
        activity.startActivityForResult(intent, 36);
    }

    public final void navigateToRegistration(String email) {
        FragmentActivity fragmentActivity = activity;
        // Only the email is passed on; the two other strings are empty and the provider is
        // SocialLoginType.DEFAULT. The result returns with request code 33.
        fragmentActivity.startActivityForResult(registrationIntentFactory.createRegistrationIntent(fragmentActivity, email, "", "", SocialLoginType.DEFAULT), 33);
    }

    public final void openForgottenPassword() {
        // The forgotten-password URL and the screen's title string go to the activity's
        // createIntent; the result returns with request code 11.
        Intent intent = SCRetrieveForgottenPasswordActivity.Companion.createIntent(activity, urlBuilder.getForgottenPasswordUrl(), activity.getString(StringResources.sc_lbl_activity_retrieve_forgotten_password_title));
        activity.startActivityForResult(intent, 11);
    }

    public final void openCreateAccount() {
        // Same pattern as the forgotten-password screen, using the create-account URL and title,
        // with request code 10.
        Intent intent = SCCreateAccountActivity.Companion.createIntent(activity, urlBuilder.getCreateAccountUrl(), activity.getString(StringResources.sc_lbl_activity_create_account_title));
        activity.startActivityForResult(intent, 10);
    }

    public final void resolveSmartLockException(ResolvableApiException apiException) {
        // Request code 25. A SendIntentException is caught and handed to k.a.a.b with a message,
        // so a failed start does not reach the caller.
        try {
            apiException.startResolutionForResult(activity, 25);
        } catch (IntentSender.SendIntentException exception) {
            k.a.a.b(exception, "Attempt to save credential failed");
        }
    }
}
