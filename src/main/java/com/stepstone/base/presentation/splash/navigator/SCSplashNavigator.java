/*
 * Starts the screens that follow the splash screen, using the activity-scoped SCActivity injected
 * here. Onboarding and job search are launched with activity.start, and the home screen with
 * startIntents and a one-element array.
 */
package com.stepstone.base.presentation.splash.navigator;

import android.content.Intent;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.domain.model.EntranceSource;
import com.stepstone.base.screen.onboarding.view.SCOnBoardingActivity;
import com.stepstone.base.screen.search.activity.SCJobSearchActivity;
import com.stepstone.base.util.dependencies.ActivityScope;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

@ActivityScope
public final class SCSplashNavigator {

    private final SCActivity activity;

    @Inject
    public SCSplashNavigator(SCActivity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        this.activity = activity;
    }

    public final void openOnBoarding(EntranceSource entranceSource) {
        Intent intent = SCOnBoardingActivity.IntentFactory.createIntent(this.activity, entranceSource);
        this.activity.start(intent);
    }

    public final void openJobSearch(EntranceSource entranceSource, String source) {
        // source is the caller's string and is passed on as-is next to the EntranceSource;
        // SCSplashActivity supplies it from its launch intent's extra.
        Intent intent = SCJobSearchActivity.IntentFactory.createReferrerIntent(this.activity, androidx.core.app.a.c(this.activity), entranceSource, source);
        this.activity.start(intent);
    }

    public final void openHomeScreen() {
        // Unlike the other two screens, no EntranceSource reaches this intent; null is passed
        // instead.
        Intent intent = SCJobSearchActivity.IntentFactory.createDiscoverIntent(this.activity, null);
        this.activity.startIntents(new Intent[]{intent});
    }

}
