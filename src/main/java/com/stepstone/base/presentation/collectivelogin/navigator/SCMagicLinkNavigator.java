/*
 * Navigation for the magic-link confirmation screen. It opens the account-linking login screen,
 * opens the user's mail app, or ends the screen with result code 1019. Its request code 30 and
 * result code 1019 are the ones SCAbstractMagicLinkActivity checks, so a linking login that ends
 * with 1019 also ends the magic-link screen.
 */
package com.stepstone.base.presentation.collectivelogin.navigator;

import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.intentfactory.SCLoginScreenIntentFactory;
import com.stepstone.base.presentation.collectivelogin.SocialLoginType;
import com.stepstone.base.util.SCMailboxIntentProvider;
import com.stepstone.base.util.dependencies.ActivityScope;

import javax.inject.Inject;

@ActivityScope
public final class SCMagicLinkNavigator {
    private final SCActivity activity;
    private final SCMailboxIntentProvider mailboxIntentProvider;
    private final SCLoginScreenIntentFactory loginScreenIntentFactory;

    @Inject
    public SCMagicLinkNavigator(
            SCActivity activity,
            SCMailboxIntentProvider mailboxIntentProvider,
            SCLoginScreenIntentFactory loginScreenIntentFactory
    ) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(mailboxIntentProvider, "mailboxIntentProvider");
        Intrinsics.checkParameterIsNotNull(loginScreenIntentFactory, "loginScreenIntentFactory");
        this.activity = activity;
        this.mailboxIntentProvider = mailboxIntentProvider;
        this.loginScreenIntentFactory = loginScreenIntentFactory;
    }

    /**
     * Launches account linking under code 30. SCAbstractMagicLinkActivity acts only on results for
     * that request code, finishing itself when the result is 1004 or 1019.
     */
    public final void openLoginScreen(String email, SocialLoginType socialLoginType) {
        Intrinsics.checkParameterIsNotNull(email, "email");
        Intrinsics.checkParameterIsNotNull(socialLoginType, "socialLoginType");
        Intent intent = loginScreenIntentFactory.createLinkAccountsIntent(email, socialLoginType);
        activity.startActivityForResult(intent, 30);
    }

    /**
     * Uses plain startActivity, so no result comes back from the mail app.
     */
    public final void openMailbox() {
        activity.startActivity(mailboxIntentProvider.createMailboxIntent());
    }

    /**
     * setResult must run before finish for the calling activity to receive 1019.
     */
    public final void finishWithMagicLinkResult() {
        activity.setResult(1019);
        activity.finish();
    }
}
