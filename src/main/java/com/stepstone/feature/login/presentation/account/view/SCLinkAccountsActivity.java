/*
 * Password login screen reached through a social login: it reports the source "SOCIAL_LOGIN" and
 * has no create-account button.
 */
package com.stepstone.feature.login.presentation.account.view;

import android.os.Bundle;

import kotlin.LazyKt;

public final class SCLinkAccountsActivity extends SCBaseLoginWithPasswordActivity {
    private final String loginType = "SOCIAL_LOGIN";

    public SCLinkAccountsActivity() {
        // social login type extra, resolved on first use
        LazyKt.lazy(new ExtraResolver(this, "socialLoginType", null));
    }

    @Override
    protected String getLoginSource() {
        return loginType;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // 8 is View.GONE, so the button is taken out of the layout rather than just made
        // invisible.
        getCreateAccountButton().setVisibility(8);
    }
}
