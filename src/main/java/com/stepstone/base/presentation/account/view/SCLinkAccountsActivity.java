package com.stepstone.base.presentation.account.view;

import android.os.Bundle;
import android.view.View;

import com.stepstone.base.presentation.collectivelogin.SocialLoginType;

/**
 * Password login screen used to link a social login to an existing account.
 */
public final class SCLinkAccountsActivity extends SCBaseLoginWithPasswordActivity {

    // Filled in by the generated extra injector.
    public SocialLoginType socialLoginType;
    /**
     * Returned by getSourceName to tell this linking flow apart from the standard login, which
     * uses "STANDARD".
     */
    private final String sourceName;

    public SCLinkAccountsActivity() {
        sourceName = "SOCIAL_LOGIN";
    }

    @Override
    protected String getSourceName() {
        return sourceName;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hidden after super.onCreate has built the base screen.
        getOptionalContentView().setVisibility(View.GONE);
    }
}
