/*
 * Passes every analytics command to SCFabricReporter with no feature-flag check, unlike the Adjust
 * and Firebase trackers. initialize and enable both initialize the reporter. disable and all
 * activity callbacks fall back to the interface defaults, and stop is overridden to do nothing.
 */
package com.stepstone.base.util.analytics.tracker;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

import com.stepstone.base.core.tracking.reporter.SCFabricReporter;
import com.stepstone.base.util.analytics.command.AnalyticsCommand;

import javax.inject.Inject;

public final class SCFabricTracker implements AnalyticsTracker {

    private final SCFabricReporter fabricReporter;

    @Inject
    public SCFabricTracker(SCFabricReporter fabricReporter) {
        Intrinsics.checkParameterIsNotNull(fabricReporter, "fabricReporter");
        this.fabricReporter = fabricReporter;
    }

    @Override
    public void initialize() {
        fabricReporter.initialize();
    }

    @Override
    public void track(AnalyticsCommand trackerCommand) {
        Intrinsics.checkParameterIsNotNull(trackerCommand, "trackerCommand");

        // Every command is forwarded, and the command chooses what to record via trackOnFabric.
        trackerCommand.trackOnFabric(fabricReporter);
    }

    @Override
    public void disable() {
        // Nothing on fabricReporter is called here; disabling is left to the interface default.
        AnalyticsTracker.DefaultImpls.disable(this);
    }

    @Override
    public void enable() {
        // Re-enabling is an initialize call, so the reporter's setup runs once more each time.
        fabricReporter.initialize();
    }

    /**
     * An empty body instead of the interface default, so stopping has no effect on this tracker.
     */
    @Override
    public void stop() {}

    @Override
    public void onResume(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        AnalyticsTracker.DefaultImpls.onResume(this, activity);
    }

    @Override
    public void onPause(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        AnalyticsTracker.DefaultImpls.onPause(this, activity);
    }

    @Override
    public void onStart(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        AnalyticsTracker.DefaultImpls.onStart(this, activity);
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
