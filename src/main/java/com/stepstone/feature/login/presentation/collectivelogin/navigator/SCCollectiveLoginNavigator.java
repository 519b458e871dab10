/*
 * Turns the collective login screen's navigation requests into Android activity launches. Each
 * method builds an Intent, or a Google Play services PendingIntent, from one of the injected
 * factories and starts it from the shared activity with a request code, so the result comes back
 * to that activity's onActivityResult under that code. The methods keep no state beyond the
 * injected collaborators and can be called in any order. The two Google credential flows catch
 * SendIntentException, so a failed launch does not reach the caller.
 */
package com.stepstone.feature.login.presentation.collectivelogin.navigator;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;

import com.google.android.gms.common.api.ResolvableApiException;
import app.labels.StringResources;
import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.intentfactory.LoginScreenIntentFactory;
import com.stepstone.base.common.intentfactory.WebViewIntentFactory;
import com.stepstone.base.presentation.collectivelogin.SocialLoginType;
import com.stepstone.base.util.SCUrlBuilder;
import com.stepstone.base.util.googleplay.SCGoogleApiFactory;
import com.stepstone.base.util.dependencies.ActivityScope;
import com.stepstone.feature.login.presentation.account.view.SCCreateAccountActivity;

import javax.inject.Inject;

/**
 * Bound to ActivityScope, matching the factory, which resolves every constructor argument from
 * that scope.
 */
@ActivityScope
public final class SCCollectiveLoginNavigator {

    /**
     * Request codes for the two Google credential flows, whose results arrive in onActivityResult
     * under these values. They must stay distinct from the literal codes 30, 33, 10 and 36 used
     * below, or results could not be told apart.
     */
    private static final int REQUEST_CODE_HINT_PICKER = 26;
    private static final int REQUEST_CODE_RESOLVE_CREDENTIALS = 27;

    private final SCActivity activity;
    private final SCGoogleApiFactory googleApiFactory;
    private final LoginScreenIntentFactory loginScreenIntentFactory;
    /**
     * Despite the field name, both registration methods use it to build their registration
     * intents.
     */
    private final WebViewIntentFactory registrationIntentFactory;
    private final SCUrlBuilder urlBuilder;

    @Inject
    public SCCollectiveLoginNavigator(SCActivity activity,
                                      SCGoogleApiFactory googleApiFactory,
                                      LoginScreenIntentFactory loginScreenIntentFactory,
                                      WebViewIntentFactory registrationIntentFactory,
                                      SCUrlBuilder urlBuilder) {
        this.activity = activity;
        this.googleApiFactory = googleApiFactory;
        this.loginScreenIntentFactory = loginScreenIntentFactory;
        this.registrationIntentFactory = registrationIntentFactory;
        this.urlBuilder = urlBuilder;
    }

    /**
     * Shares request code 30 with navigateToSocialLogin, so the result handler cannot tell these
     * two apart by code alone.
     */
    public void navigateToLogin(String email) {
        // mask 2 makes the second parameter take its default value
        Intent intent = LoginScreenIntentFactory.DefaultImpls.createLoginIntent$default(
                loginScreenIntentFactory, email, false, 2, null);
        activity.startActivityForResult(intent, 30);
    }

    /**
     * Shares request code 33 with navigateToRegistrationWithSocial.
     */
    public void navigateToRegistration() {
        Intent intent = registrationIntentFactory.createRegistrationIntent(activity);
        activity.startActivityForResult(intent, 33);
    }

    /**
     * Creates a new credentials client on every call, with its second parameter left at its
     * default, and asks it for a hint picker PendingIntent built from the factory's hint request.
     * The picker's answer returns under REQUEST_CODE_HINT_PICKER.
     */
    public void startHintPicker() {
        PendingIntent intent = SCGoogleApiFactory.createCredentialsClient$default(googleApiFactory, activity, null, 2, null)
                .getHintPickerIntent(googleApiFactory.createHintRequest());

        try {
            // A null fill-in Intent and zero flag mask, flag values and extra flags start the
            // sender's intent unchanged.
            activity.startIntentSenderForResult(intent.getIntentSender(),
                    REQUEST_CODE_HINT_PICKER, null, 0, 0, 0);
        } catch (IntentSender.SendIntentException sendException) {
            // The exception is handed to k.a.a.a with a message rather than rethrown, so the
            // caller sees no error when the picker cannot start.
            k.a.a.a(sendException, "Could not start hint picker Intent");
        }

    }

    /**
     * The create account URL comes from SCUrlBuilder and the title is read from string resources
     * on each call. The screen is started under request code 10.
     */
    public void navigateToCreateAccount() {
        Intent intent = SCCreateAccountActivity.CreateAccountIntents.createIntent(
                activity,
                urlBuilder.buildCreateAccountUrl(),
                activity.getResources().getString(StringResources.sc_lbl_activity_create_account_title));
        activity.startActivityForResult(intent, 10);
    }

    /**
     * Shares request code 36 with navigateToSocialLoginWithEmail.
     */
    public void navigateToLoginWithEmail(String email) {
        Intent intent = loginScreenIntentFactory.createEmailLoginIntent(activity, email);
        activity.startActivityForResult(intent, 36);
    }

    public void navigateToSocialLoginWithEmail(String email, SocialLoginType socialLoginType) {
        Intent intent = loginScreenIntentFactory.createSocialLoginIntent(activity, email, socialLoginType);
        activity.startActivityForResult(intent, 36);
    }

    public void navigateToRegistrationWithSocial(String email,
                                                 String firstName,
                                                 String lastName,
                                                 SocialLoginType socialLoginType) {
        Intent intent = registrationIntentFactory.createSocialRegistrationIntent(activity, email, firstName, lastName, socialLoginType);
        activity.startActivityForResult(intent, 33);
    }

    /**
     * Unlike the other login methods, this builds the login screen intent without passing the
     * activity.
     */
    public void navigateToSocialLogin(String email, SocialLoginType socialLoginType) {
        Intent intent = loginScreenIntentFactory.createLoginScreenIntent(email, socialLoginType);
        activity.startActivityForResult(intent, 30);
    }

    /**
     * Asks Google Play services to show the UI that resolves the credential request failure. The
     * outcome comes back under REQUEST_CODE_RESOLVE_CREDENTIALS, and a launch failure is caught
     * the same way as in the hint picker.
     */
    public void requestCredentialResolution(ResolvableApiException apiException) {
        try {
            apiException.startResolutionForResult(activity, REQUEST_CODE_RESOLVE_CREDENTIALS);
        } catch (IntentSender.SendIntentException sendException) {
            k.a.a.a(sendException, "Could not start credential picker Intent");
        }
    }

}
