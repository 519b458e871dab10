/*
 * Builds the Intents that open the login screens: collective or integrated login, login with
 * password, account linking and the magic-link screens. Login, password and link-accounts intents
 * use the injected Application as their context. The magic-link intents use the context the caller
 * passes in. Screen parameters travel as extras under fixed keys ("email", "socialLoginType",
 * "loginFlowEntryScreen", "loginIntegrated", "showKeyboard"), which the target activities must
 * read under the same names.
 */
package com.stepstone.base.common.intentfactory;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import com.stepstone.base.presentation.account.view.SCLinkAccountsActivity;
import com.stepstone.base.presentation.account.view.SCLoginWithPasswordActivity;
import com.stepstone.base.presentation.collectivelogin.SocialLoginType;
import com.stepstone.base.presentation.collectivelogin.view.SCCollectiveLoginActivity;
import com.stepstone.base.presentation.collectivelogin.view.SCMagicLinkLoginActivity;
import com.stepstone.base.presentation.collectivelogin.view.SCMagicLinkSentActivity;

import java.io.Serializable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class SCLoginScreenIntentFactory {

    /**
     * Context for intents that are built without a caller-supplied context.
     */
    private final Application application;

    @Inject
    public SCLoginScreenIntentFactory(final Application application) {
        super();
        Intrinsics.checkParameterIsNotNull(application, "application");
        this.application = application;
    }

    public final Intent createCollectiveLoginIntent() {
        final Intent intent = new Intent(application, SCCollectiveLoginActivity.class);

        return intent;
    }

    /**
     * Builds the same intent as createCollectiveLoginIntent, with no extras.
     */
    public final Intent createDefaultCollectiveLoginIntent() {
        final Intent intent = new Intent(application, SCCollectiveLoginActivity.class);
        return intent;
    }

    public final Intent createIntegratedLoginIntent() {
        // Starts from the plain collective login intent and adds loginIntegrated = true, so the
        // screen can tell the integrated entry apart from the default one.
        final Intent intent = createCollectiveLoginIntent();
        intent.putExtra("loginIntegrated", true);
        return intent;
    }

    // Bit 1 of mask substitutes the default email, bit 2 the default entry-screen flag.
    public static Intent createLoginWithPasswordIntent(final SCLoginScreenIntentFactory receiver,
                                                       final String email, final boolean loginFlowEntryScreen,
                                                       final int mask, final Object obj) {
        // Worked example: mask 3 gives ("", false), mask 2 keeps the given email but forces false,
        // and mask 0 passes both arguments through unchanged. The substituted "" passes the
        // non-null check in the instance method.
        return receiver.createLoginWithPasswordIntent((mask & 1) != 0 ? "" : email, (mask & 2) != 0 ? false : loginFlowEntryScreen);
    }

    public final Intent createLoginWithPasswordIntent(final String email, final boolean loginFlowEntryScreen) {
        // A null email fails here. An empty string is allowed and is stored as is.
        Intrinsics.checkParameterIsNotNull(email, "email");

        final Intent intent = new Intent(application, SCLoginWithPasswordActivity.class);
        intent.putExtra("email", email);
        intent.putExtra("loginFlowEntryScreen", loginFlowEntryScreen);

        return intent;
    }

    public final Intent createLinkAccountsIntent(final String email, final SocialLoginType socialLoginType) {
        Intrinsics.checkParameterIsNotNull(email, "email");
        Intrinsics.checkParameterIsNotNull(socialLoginType, "socialLoginType");

        final Intent intent = new Intent(application, SCLinkAccountsActivity.class);
        intent.putExtra("email", email);
        // The cast makes putExtra pick its Serializable overload, so the activity must read
        // socialLoginType back as a Serializable.
        intent.putExtra("socialLoginType", (Serializable) socialLoginType);
        // showKeyboard is always true for this screen and cannot be changed by callers.
        intent.putExtra("showKeyboard", true);
        return intent;
    }

    public final Intent createMagicLinkLoginIntent(final Context context, final String email, final SocialLoginType socialLoginType) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(email, "email");
        Intrinsics.checkParameterIsNotNull(socialLoginType, "socialLoginType");

        // Unlike the other login intents, this one uses the caller's context, so the given context
        // decides where the intent comes from.
        final Intent intent = new Intent(context, SCMagicLinkLoginActivity.class);
        intent.putExtra("email", email);
        intent.putExtra("socialLoginType", (Serializable) socialLoginType);

        return intent;
    }

    public final Intent createMagicLinkSentIntent(final Context context, final String email) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(email, "email");

        final Intent intent = new Intent(context, SCMagicLinkSentActivity.class);
        intent.putExtra("email", email);

        return intent;
    }
}
