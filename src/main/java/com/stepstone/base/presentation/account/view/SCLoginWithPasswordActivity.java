/*
 * Standard password login screen. It reports "STANDARD" as its source name to the base login
 * activity. When launched as the login flow's entry screen, it layers an extra style onto the
 * theme.
 */
package com.stepstone.base.presentation.account.view;

import android.content.res.Resources;

import com.stepstone.base.AppResources;
import com.stepstone.base.util.SCSessionUtil;

public class SCLoginWithPasswordActivity extends SCBaseLoginWithPasswordActivity {

    private final String sourceName;
    private final SCSessionUtil.SessionType sessionType;

    public SCLoginWithPasswordActivity() {
        sourceName = "STANDARD";
        sessionType = SCSessionUtil.SessionType.DEFAULT;
    }

    @Override
    protected String getSourceName() {
        return sourceName;
    }

    @Override
    public Resources.Theme getTheme() {
        Resources.Theme theme = super.getTheme();

        // The entry screen of the login flow uses its own style.
        if (intent != null && intent.getBooleanExtra("loginFlowEntryScreen", false)) {
            // Passing true for force makes this style override attributes already set by the base
            // theme.
            theme.applyStyle(AppResources.Styles.Theme_StepstoneCore_DialogWhenLarge_Login_EntryPoint, true);
        }

        return theme;
    }
}
