/*
 * Sends the user to the app's rating page, using the intent helper to build a primary intent and a
 * fallback one and starting whichever can be handled.
 */
package com.stepstone.base.presentation.splash.navigator;

import android.content.Intent;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.util.SCIntentUtil;
import com.stepstone.base.util.dependencies.ActivityScope;

import javax.inject.Inject;

@ActivityScope
public final class SCAppRatingNavigator {

    private final SCActivity activity;
    private final SCIntentUtil intentUtil;

    @Inject
    public SCAppRatingNavigator(SCActivity activity, SCIntentUtil intentUtil) {
        this.activity = activity;
        this.intentUtil = intentUtil;
    }

    // Falls back to the alternative intent when nothing can handle the primary one.
    public void openRatingPage() {
        // The resolvability check runs first so the primary intent is started only when something
        // can handle it; the fallback is started without its own check.
        Intent intent = intentUtil.getRateAppIntent();
        if (intentUtil.isIntentResolvable(intent)) {
            activity.startActivity(intent);
        } else {
            activity.startActivity(intentUtil.getRateAppFallbackIntent());
        }
    }

}
