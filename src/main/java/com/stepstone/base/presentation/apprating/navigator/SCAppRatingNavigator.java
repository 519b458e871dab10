/*
 * Opens the app's own store listing, falling back to its web page.
 * navigateToApplicationPageInStore asks SCIntentUtil for the market intent and starts it from the
 * activity only if it can be handled. Otherwise it starts the web intent instead.
 */
package com.stepstone.base.presentation.apprating.navigator;

import android.content.Intent;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.util.SCIntentUtil;
import com.stepstone.base.util.dependencies.ActivityScope;

import javax.inject.Singleton;

import toothpick.InjectConstructor;

@ActivityScope
@InjectConstructor
@Singleton
public final class SCAppRatingNavigator {

    private final SCActivity activity;
    private final SCIntentUtil intentUtil;

    public SCAppRatingNavigator(SCActivity activity,
                                SCIntentUtil intentUtil) {
        this.activity = activity;
        this.intentUtil = intentUtil;
    }

    public void navigateToApplicationPageInStore() {
        Intent intent = intentUtil.createOwnMarketIntent();
        // startActivity throws ActivityNotFoundException for an intent nothing resolves, hence
        // this check before the market intent. The web fallback is started without a check.
        if (intentUtil.canHandleIntent(intent)) {
            activity.startActivity(intent);
        } else {
            activity.startActivity(intentUtil.createOwnWebIntent());
        }
    }
}
