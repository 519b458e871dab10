/*
 * Navigation for the magic link screen. It can open the social login screen under request code 30,
 * hand the user to a mailbox app through an Intent from SCMailboxIntentProvider, or end the screen
 * with result code 1019. All three act on the one activity injected from the activity scope.
 */
package com.stepstone.feature.login.presentation.collectivelogin.navigator;

import android.content.Intent;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.intentfactory.LoginScreenIntentFactory;
import com.stepstone.base.presentation.collectivelogin.SocialLoginType;
import com.stepstone.base.util.SCMailboxIntentProvider;
import com.stepstone.base.util.dependencies.ActivityScope;

import javax.inject.Inject;

@ActivityScope
public final class SCMagicLinkNavigator {

    private final SCActivity activity;
    private final SCMailboxIntentProvider mailboxIntentProvider;
    private final LoginScreenIntentFactory loginScreenIntentFactory;

    @Inject
    public SCMagicLinkNavigator(SCActivity activity,
                                SCMailboxIntentProvider mailboxIntentProvider,
                                LoginScreenIntentFactory loginScreenIntentFactory) {
        this.activity = activity;
        this.mailboxIntentProvider = mailboxIntentProvider;
        this.loginScreenIntentFactory = loginScreenIntentFactory;
    }

    /**
     * Same intent construction and request code as navigateToSocialLogin in
     * SCCollectiveLoginNavigator.
     */
    public void navigateToSocialLogin(String email, SocialLoginType socialLoginType) {
        Intent intent = loginScreenIntentFactory.createLoginScreenIntent(email, socialLoginType);
        activity.startActivityForResult(intent, 30);
    }

    /**
     * The result is set before finish so that code 1019 reaches whichever activity started this
     * one for a result.
     */
    public void closeWithResult() {
        activity.setResult(1019);
        activity.finish();
    }

    public void openMailbox() {
        // Uses plain startActivity, so nothing comes back from the mailbox.
        activity.startActivity(mailboxIntentProvider.createMailboxIntent());
    }

}
