/*
 * Standard password login screen: it reports the source "STANDARD" and switches to an entry-point
 * theme when it opens the login flow.
 */
package com.stepstone.feature.login.presentation.account.view;

import android.content.Intent;
import android.content.res.Resources;

import com.stepstone.base.StyleResources;
import com.stepstone.base.util.SCSessionUtil;

import kotlin.jvm.internal.Intrinsics;

public class SCLoginWithPasswordActivity extends SCBaseLoginWithPasswordActivity {
    private final String loginType = "STANDARD";

    public SCLoginWithPasswordActivity() {
        SCSessionUtil.SessionMode sessionMode = SCSessionUtil.SessionMode.DEFAULT;
    }

    @Override
    protected String getLoginSource() {
        return loginType;
    }

    @Override
    public Resources.Theme getTheme() {
        Resources.Theme theme = super.getTheme();
        Intent intent = this.launchIntent;
        if (intent != null && intent.getBooleanExtra("loginFlowEntryScreen", false)) {
            theme.applyStyle(StyleResources.Theme_StepstoneCore_DialogWhenLarge_Login_EntryPoint, true);
        }
        Intrinsics.checkExpressionValueIsNotNull(theme, "theme");
        return theme;
    }
}
