/*
 * Starts each screen of the collective login flow from one host activity. Each public method gets
 * an Intent or IntentSender from an intent factory, the URL builder or the Google API client, then
 * launches it for a result, so outcomes return to that activity's onActivityResult keyed by
 * request code. Password login and account linking share code 30. Both registration variants share
 * 33, and both magic-link screens share 36. The credential picker uses 27 and the hint picker uses
 * 26; a failure to launch either picker is only logged.
 */
package com.stepstone.base.presentation.collectivelogin.navigator;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.common.api.ResolvableApiException;
import com.stepstone.base.AppResources;
import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.intentfactory.SCLoginScreenIntentFactory;
import com.stepstone.base.common.intentfactory.SCRegistrationIntentFactory;
import com.stepstone.base.presentation.account.view.SCCreateAccountActivity;
import com.stepstone.base.presentation.collectivelogin.SocialLoginType;
import com.stepstone.base.util.SCUrlBuilder;
import com.stepstone.base.util.dependencies.ActivityScope;
import com.stepstone.base.util.googleplay.SCGoogleApiFactory;

import javax.inject.Inject;

import timber.log.Timber;

@ActivityScope
public final class SCCollectiveLoginNavigator {
    /**
     * Host activity; every launch goes through it, so results come back to it and its resources
     * supply strings.
     */
    private final SCActivity activity;
    private final SCGoogleApiFactory googleApiFactory;
    private final SCLoginScreenIntentFactory loginScreenIntentFactory;
    private final SCRegistrationIntentFactory registrationIntentFactory;
    private final SCUrlBuilder urlBuilder;

    /**
     * Called by SCCollectiveLoginNavigator$$Factory; each dependency is checked for null before
     * being stored, so a missing binding fails here rather than at the first navigation call.
     */
    @Inject
    public SCCollectiveLoginNavigator(
            SCActivity activity,
            SCGoogleApiFactory googleApiFactory,
            SCLoginScreenIntentFactory loginScreenIntentFactory,
            SCRegistrationIntentFactory registrationIntentFactory,
            SCUrlBuilder urlBuilder
    ) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(googleApiFactory, "googleApiFactory");
        Intrinsics.checkParameterIsNotNull(loginScreenIntentFactory, "loginScreenIntentFactory");
        Intrinsics.checkParameterIsNotNull(registrationIntentFactory, "registrationIntentFactory");
        Intrinsics.checkParameterIsNotNull(urlBuilder, "urlBuilder");
        this.activity = activity;
        this.googleApiFactory = googleApiFactory;
        this.loginScreenIntentFactory = loginScreenIntentFactory;
        this.registrationIntentFactory = registrationIntentFactory;
        this.urlBuilder = urlBuilder;
    }

    /**
     * Password login for the given email under request code 30, the same code startSocialLogin
     * uses, so the two cannot be told apart by request code alone.
     */
    public final void openLoginScreen(String email) {
        Intrinsics.checkParameterIsNotNull(email, "email");
        // the mask 2 leaves the second parameter at its default value
        Intent intent = SCLoginScreenIntentFactory.createLoginWithPasswordIntent$default(loginScreenIntentFactory, email, false, 2, null);
        activity.startActivityForResult(intent, 30);
    }

    /**
     * The URL comes from urlBuilder and the screen title is read from the activity's string
     * resources; the result arrives under code 10.
     */
    public final void openCreateAccount() {
        String createAccountUrl = urlBuilder.getCreateAccountUrl();
        Intent intent = SCCreateAccountActivity.SCCreateAccountIntents.createIntent(
                activity,
                createAccountUrl,
                activity.getResources().getString(AppResources.ResourceIdsString.sc_lbl_activity_create_account_title)
        );
        activity.startActivityForResult(intent, 10);
    }

    /**
     * Plain registration; it shares request code 33 with openPrefilledRegistration, so both
     * outcomes land in the same result branch.
     */
    public final void openRegistration() {
        Intent intent = registrationIntentFactory.createRegistrationIntent(activity);
        activity.startActivityForResult(intent, 33);
    }

    /**
     * All four arguments are null-checked, so a caller that lacks a name must pass an empty string
     * rather than null.
     */
    public final void openPrefilledRegistration(
            String email,
            String firstName,
            String lastName,
            SocialLoginType socialLoginType
    ) {
        Intrinsics.checkParameterIsNotNull(email, "email");
        Intrinsics.checkParameterIsNotNull(firstName, "firstName");
        Intrinsics.checkParameterIsNotNull(lastName, "lastName");
        Intrinsics.checkParameterIsNotNull(socialLoginType, "socialLoginType");
        Intent intent = registrationIntentFactory.createSocialRegistrationIntent(
                activity,
                email,
                firstName,
                lastName,
                socialLoginType
        );
        activity.startActivityForResult(intent, 33);
    }

    /**
     * Shows the magic-link-sent screen for the email under code 36, shared with
     * openLoginScreenWithSocialLogin.
     */
    public final void openLoginScreenWithEmail(String email) {
        Intrinsics.checkParameterIsNotNull(email, "email");
        Intent intent = loginScreenIntentFactory.createMagicLinkSentIntent(activity, email);
        activity.startActivityForResult(intent, 36);
    }

    /**
     * Same request code 36 as openLoginScreenWithEmail, but the intent also carries the social
     * login type.
     */
    public final void openLoginScreenWithSocialLogin(String email, SocialLoginType socialLoginType) {
        Intrinsics.checkParameterIsNotNull(email, "email");
        Intrinsics.checkParameterIsNotNull(socialLoginType, "socialLoginType");
        Intent intent = loginScreenIntentFactory.createMagicLinkLoginIntent(activity, email, socialLoginType);
        activity.startActivityForResult(intent, 36);
    }

    /**
     * Unlike the other factory calls, no activity is passed to build this intent; code 30 is the
     * request code SCAbstractMagicLinkActivity reacts to.
     */
    public final void startSocialLogin(String email, SocialLoginType socialLoginType) {
        Intrinsics.checkParameterIsNotNull(email, "email");
        Intrinsics.checkParameterIsNotNull(socialLoginType, "socialLoginType");
        Intent intent = loginScreenIntentFactory.createLinkAccountsIntent(email, socialLoginType);
        activity.startActivityForResult(intent, 30);
    }

    /**
     * Lets Play services show the resolution for the exception (the credential picker, per the log
     * text), with the outcome delivered under code 27.
     */
    public final void requestCredentials(ResolvableApiException apiException) {
        Intrinsics.checkParameterIsNotNull(apiException, "apiException");
        try {
            apiException.startResolutionForResult(activity, 27);
        } catch (IntentSender.SendIntentException exception) {
            Timber.b(exception, "Could not start credential picker Intent");
        }
    }

    /**
     * The hint picker is built from googleApiFactory's hint request and started as an IntentSender
     * under code 26.
     */
    public final void requestHint() {
        // the mask 2 leaves the second parameter at its default value
        PendingIntent intent = SCGoogleApiFactory.createClient$default(googleApiFactory, activity, null, 2, null)
                .getHintPickerIntent(googleApiFactory.createHintRequest());
        try {
            // Throws if getHintPickerIntent returned null; that exception is not caught here,
            // since the catch handles only SendIntentException.
            Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
            // No fill-in intent and zero flag mask, flag values and extra flags, so the
            // PendingIntent is sent exactly as built.
            activity.startIntentSenderForResult(intent.getIntentSender(), 26, null, 0, 0, 0);
        } catch (IntentSender.SendIntentException exception) {
            Timber.b(exception, "Could not start hint picker Intent");
        }
    }
}
