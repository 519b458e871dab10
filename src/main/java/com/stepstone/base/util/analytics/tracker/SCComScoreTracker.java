/*
 * Drives SCComScoreReporter from the tracker lifecycle. Initialize, resume, pause, enable and
 * disable reach the reporter, while commands passed to track are dropped after their null check.
 * Start, stop, create, destroy and isEnabled keep the interface defaults.
 */
package com.stepstone.base.util.analytics.tracker;

import android.app.Activity;

import c.d.b.j;
import kotlin.jvm.internal.Intrinsics;

import com.stepstone.base.core.tracking.reporter.SCComScoreReporter;
import com.stepstone.base.util.analytics.command.AnalyticsCommand;

import javax.inject.Inject;

public final class SCComScoreTracker implements AnalyticsTracker {

    private final SCComScoreReporter comScoreReporter;

    @Inject
    public SCComScoreTracker(SCComScoreReporter comScoreReporter) {
        Intrinsics.checkParameterIsNotNull(comScoreReporter, "comScoreReporter");

        this.comScoreReporter = comScoreReporter;
    }

    @Override
    public void initialize() {
        comScoreReporter.initialize();
    }

    @Override
    public void onResume(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");

        // Resume and pause pass no activity to the reporter, only the transition itself.
        comScoreReporter.resume();
    }

    @Override
    public void onPause(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");

        comScoreReporter.pause();
    }

    @Override
    public void track(AnalyticsCommand trackerCommand) {
        // No command is forwarded to comScore, so this tracker only reports foreground and
        // background transitions through onResume and onPause.
        Intrinsics.checkParameterIsNotNull(trackerCommand, "trackerCommand");
    }

    @Override
    public void disable() {
        comScoreReporter.disable();
    }

    @Override
    public void enable() {
        // Initialization comes before enabling, the reverse order of SCAdjustTracker.enable, so
        // the reporter is set up again every time it is re-enabled.
        comScoreReporter.initialize();
        comScoreReporter.enable();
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
