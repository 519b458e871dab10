/*
 * Starts the splash screen after a login deep link, either with the login screen stacked on it or
 * with the link's entry source attached. Both methods copy the data Uri of this activity's own
 * launching intent onto the intent they start, so the deep link carries over to the next screen.
 * The navigator lives per activity scope and acts only through the injected SCActivity.
 */
package com.stepstone.feature.login.presentation.collectivelogin.logindeeplink.navigator;

import android.content.Intent;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.intentfactory.LoginScreenIntentFactory;
import com.stepstone.base.presentation.splash.view.SCSplashActivity;
import com.stepstone.base.util.dependencies.ActivityScope;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

@ActivityScope
public final class SCLoginDeepLinkStackBuildingNavigator {

    private final SCActivity activity;
    private final LoginScreenIntentFactory loginScreenIntentFactory;

    @Inject
    public SCLoginDeepLinkStackBuildingNavigator(
            SCActivity activity,
            LoginScreenIntentFactory loginScreenIntentFactory) {
        // The Kotlin Intrinsics checks throw at construction if either dependency is null, rather
        // than failing later on first use.
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(loginScreenIntentFactory, "loginScreenIntentFactory");
        this.activity = activity;
        this.loginScreenIntentFactory = loginScreenIntentFactory;
    }

    public final void openLoginStack(String launchSource) {
        Intent splashIntent = new Intent(this.activity, SCSplashActivity.class);

        // On this path the launch source goes only to the login screen intent factory; the splash
        // intent built above gets no source extra.
        Intent loginIntent = this.loginScreenIntentFactory.createIntent(launchSource);
        Intent intent = this.activity.getIntent();
        Intrinsics.checkExpressionValueIsNotNull(intent, "activity.intent");
        // Copies the deep link Uri from the intent that opened this activity; if that intent had
        // no data, the login intent gets a null Uri as well.
        loginIntent.setData(intent.getData());

        this.activity.startWithBackStack(splashIntent, loginIntent);
    }

    public final void openSplashWithSource(String launchSource) {
        Intent splashIntent = new Intent(this.activity, SCSplashActivity.class);
        Intent intent = this.activity.getIntent();
        Intrinsics.checkExpressionValueIsNotNull(intent, "activity.intent");
        splashIntent.setData(intent.getData());
        // A null source is skipped, so the splash intent then carries no appEntranceSource extra
        // at all rather than a null one.
        if (launchSource != null) {
            splashIntent.putExtra("appEntranceSource", launchSource);
        }

        this.activity.openActivity(splashIntent);
    }
}
