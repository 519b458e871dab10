/*
 * Drives navigation for the magic link login flow on one SCActivity. The login screen, account
 * creation, hint picker and credential resolution are started for a result with request codes 30,
 * 10, 26 and 27, so the activity's result handling must use the same numbers.
 * showMagicLinkSentConfirmation replaces the login container's content with a confirmation
 * fragment. On platforms that support transitions, that fragment gets animated enter transitions.
 * The Play Services CredentialsClient is created lazily on first use and then reused.
 */
package com.stepstone.base.presentation.magiclink.login.navigator;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.transition.Transition;
import android.transition.TransitionSet;

import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;
import com.google.android.gms.auth.api.credentials.CredentialsClient;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.common.api.ResolvableApiException;
import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.intentfactory.SCLoginScreenIntentFactory;
import com.stepstone.base.core.common.os.SdkVersion;
import com.stepstone.base.presentation.magiclink.login.view.SCMagicLinkSentConfirmationFragment;
import com.stepstone.base.presentation.magiclink.login.view.transition.SCMagicLinkConfirmationTextTransition;
import com.stepstone.base.presentation.magiclink.login.view.transition.SCPaperPlaneTransition;
import com.stepstone.base.screen.account.SCCreateAccountActivity;
import com.stepstone.base.util.SCMailboxIntentProvider;
import com.stepstone.base.util.SCUrlBuilder;
import com.stepstone.base.util.dependencies.ApplyNowScope;
import com.stepstone.base.util.fragment.SCFragmentUtil;
import com.stepstone.base.util.googleplay.SCGoogleApiClientFactory;
import com.stepstone.borowf01.R;

import javax.inject.Inject;

import g.a.a_2;
import kotlin.Lazy;
import kotlin.LazyKt;

@ApplyNowScope
public final class SCMagicLinkLoginNavigator {

    private final SCActivity activity;
    private final SCUrlBuilder urlBuilder;
    private final SCFragmentUtil fragmentUtil;
    private final SCMailboxIntentProvider mailboxIntentProvider;
    private final SCGoogleApiClientFactory googleApiClientFactory;
    private final SCLoginScreenIntentFactory loginScreenIntentFactory;
    /**
     * Built on the first getCredentialsClient call, which only showCredentialHintPicker makes, so
     * the other navigation methods never create a client.
     */
    private final Lazy<CredentialsClient> credentialsClientLazy;

    @Inject
    public SCMagicLinkLoginNavigator(SCActivity activity, SCUrlBuilder urlBuilder, SCFragmentUtil fragmentUtil,
                                     SCMailboxIntentProvider mailboxIntentProvider,
                                     SCGoogleApiClientFactory googleApiClientFactory,
                                     SCLoginScreenIntentFactory loginScreenIntentFactory) {
        this.activity = activity;
        this.urlBuilder = urlBuilder;
        this.fragmentUtil = fragmentUtil;
        this.mailboxIntentProvider = mailboxIntentProvider;
        this.googleApiClientFactory = googleApiClientFactory;
        this.loginScreenIntentFactory = loginScreenIntentFactory;

        // mask 2: the second optional argument takes its default value
        credentialsClientLazy = LazyKt.lazy(() -> SCGoogleApiClientFactory.createCredentialsClient$default(
                googleApiClientFactory, activity, null, 2, null));
    }

    public void navigateToLoginScreen(String email) {
        Intent intent = loginScreenIntentFactory.createIntent(email);
        // The result returns to the activity under request code 30.
        activity.startActivityForResult(intent, 30);
    }

    public void navigateToCreateAccount() {
        // The create-account screen receives the URL from urlBuilder and a title loaded from the
        // activity's resources.
        Intent intent = SCCreateAccountActivity.CreateAccountIntentFactory.createIntent(activity, urlBuilder.getCreateAccountUrl(),
                activity.getResources().getString(R.string.sc_lbl_activity_create_account_title));
        activity.startActivityForResult(intent, 10);
    }

    public void showMagicLinkSentConfirmation(String email) {
        // The email is handed to the fragment factory so the confirmation screen has the address
        // the link was sent to.
        SCMagicLinkSentConfirmationFragment fragment = SCMagicLinkSentConfirmationFragment.factory.newInstance(email);

        // Transitions are set before the replace so that they apply when the fragment enters.
        configureTransitions(fragment);

        fragmentUtil.replaceFragment(activity.getSupportFragmentManager(), fragment,
                R.id.sc_activity_magic_link_login_container, false);
    }

    public void openMailbox() {
        activity.startActivity(mailboxIntentProvider.createMailboxIntent());
    }

    public void showCredentialHintPicker() {
        HintRequest hintRequest = new HintRequest.Builder()
                .setHintPickerConfig(new CredentialPickerConfig.Builder().a(true).build())
                .a(true).build();

        // getCredentialsClient is called here, which triggers the lazy creation on first use.
        PendingIntent intent = getCredentialsClient().getHintPickerIntent(hintRequest);
        try {
            // Request code 26, with no fill-in intent and zero flag masks and values.
            activity.startIntentSenderForResult(intent.getIntentSender(), 26,
                    null, 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            // A failed launch is passed to a_2.b with a message and the method returns, so no
            // picker appears and nothing is retried.
            a_2.b(e, "Could not start hint picker Intent");
        }
    }

    public void startCredentialResolution(ResolvableApiException apiException) {
        try {
            // Resolution results arrive under request code 27, separate from the hint picker's 26.
            apiException.startResolutionForResult(activity, 27);
        } catch (IntentSender.SendIntentException e) {
            a_2.b(e, "Could not start credential picker Intent");
        }
    }

    private void configureTransitions(SCMagicLinkSentConfirmationFragment fragment) {
        // Without transition support the fragment keeps its default enter behaviour.
        if (SdkVersion.supportsTransitions()) {
            Transition transitionPlane = new SCPaperPlaneTransition()
                    .addTarget(R.id.sc_fragment_magic_link_sent_confirmation_image);

            // The three text views share one transition, while the confirmation image gets the
            // paper plane transition.
            Transition transitionText = new SCMagicLinkConfirmationTextTransition()
                    .addTarget(R.id.sc_fragment_magic_link_sent_confirmation_message)
                    .addTarget(R.id.sc_fragment_magic_link_sent_confirmation_email)
                    .addTarget(R.id.sc_fragment_magic_link_sent_confirmation_mailbox);

            // A new TransitionSet runs its children together by default, so the plane and the text
            // animate at the same time.
            TransitionSet transitionSet = new TransitionSet();
            transitionSet.addTransition(transitionPlane)
                    .addTransition(transitionText);

            fragment.setEnterTransition(transitionSet);

            // False makes the enter transition wait until the outgoing fragment's exit transition
            // has finished.
            fragment.setAllowEnterTransitionOverlap(false);
        }
    }

    private CredentialsClient getCredentialsClient() {
        return credentialsClientLazy.getValue();
    }
}
