/*
 * Maps GoodCo screen requests to explicit intents for three activities. Each method builds a fresh
 * Intent from the given context with no extras or flags. The strength card has a full-screen and a
 * dialog variant, and the caller picks one by choosing the method.
 */
package com.stepstone.installed.presentation;

import android.content.Context;
import android.content.Intent;

import com.stepstone.base.common.intentfactory.GoodCoIntentFactory;
import com.stepstone.feature.goodco.presentation.view.SCGoodCoSplashActivity;
import com.stepstone.feature.goodco.presentation.view.SCGoodCoStrengthCardActivityDialog;
import com.stepstone.feature.goodco.presentation.view.SCGoodCoStrengthCardActivityFullScreen;

import javax.inject.Inject;

public final class SCGoodCoIntentFactoryImpl implements GoodCoIntentFactory {

    @Inject
    public SCGoodCoIntentFactoryImpl() {}

    @Override
    public Intent createStrengthCardFullScreenIntent(Context context) {
        return new Intent(context, SCGoodCoStrengthCardActivityFullScreen.class);
    }

    @Override
    public Intent createSplashIntent(Context context) {
        return new Intent(context, SCGoodCoSplashActivity.class);
    }

    @Override
    public Intent createStrengthCardDialogIntent(Context context) {
        // Same content as the full-screen intent but aimed at the dialog-styled activity.
        return new Intent(context, SCGoodCoStrengthCardActivityDialog.class);
    }
}
