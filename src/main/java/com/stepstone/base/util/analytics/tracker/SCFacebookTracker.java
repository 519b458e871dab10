/*
 * Drives SCFacebookReporter from the activity lifecycle only. initialize and enable both
 * initialize the reporter, and onResume and onPause pass the current activity along. Commands sent
 * to track are dropped after the null check. disable, start, stop, create, destroy and isEnabled
 * keep the interface defaults.
 */
package com.stepstone.base.util.analytics.tracker;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

import com.stepstone.base.core.tracking.reporter.SCFacebookReporter;
import com.stepstone.base.util.analytics.command.AnalyticsCommand;

import javax.inject.Inject;

public final class SCFacebookTracker implements AnalyticsTracker {

    private final SCFacebookReporter facebookReporter;

    @Inject
    public SCFacebookTracker(SCFacebookReporter facebookReporter) {
        Intrinsics.checkParameterIsNotNull(facebookReporter, "facebookReporter");

        this.facebookReporter = facebookReporter;
    }

    @Override
    public void initialize() {
        facebookReporter.initialize();
    }

    @Override
    public void onResume(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");

        // The activity itself is passed on, unlike the AppSee and comScore trackers, whose
        // reporters get no activity.
        facebookReporter.resume(activity);
    }

    @Override
    public void onPause(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        facebookReporter.pause(activity);
    }

    @Override
    public void track(AnalyticsCommand trackerCommand) {
        Intrinsics.checkParameterIsNotNull(trackerCommand, "trackerCommand");

        /*
         * Facebook does not use track command -
         * Facebook specific behaviour should be implemented in onResume / onPause
         */
    }

    @Override
    public void disable() {
        // Nothing on facebookReporter is called here; disabling is left to the interface default.
        AnalyticsTracker.DefaultImpls.disable(this);
    }

    @Override
    public void enable() {
        // Enabling repeats initialization instead of calling an enable method on the reporter.
        facebookReporter.initialize();
    }

    @Override
    public void onStart(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        AnalyticsTracker.DefaultImpls.onStart(this, activity);
    }

    @Override
    public void stop() {
        AnalyticsTracker.DefaultImpls.stop(this);
    }

    @Override
    public void onStop(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        AnalyticsTracker.DefaultImpls.onStop(this, activity);
    }

    @Override
    public void onCreate(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        AnalyticsTracker.DefaultImpls.onCreate(this, activity);
    }

    @Override
    public boolean isEnabled() {
        return AnalyticsTracker.DefaultImpls.isEnabled(this);
    }

    @Override
    public void onDestroy(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        AnalyticsTracker.DefaultImpls.onDestroy(this, activity);
    }
}
