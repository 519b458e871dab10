/*
 * Connects the generic AnalyticsTracker lifecycle to the Adjust reporter. Resume, pause,
 * initialize, enable and disable go straight to SCAdjustReporter. track hands the reporter to the
 * command only when the Adjust feature is on. Start, stop, create, destroy and isEnabled keep the
 * interface's default behaviour.
 */
package com.stepstone.base.util.analytics.tracker;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

import background.FeatureResolver;
import com.stepstone.base.util.analytics.command.AnalyticsCommand;
import com.stepstone.base.util.analytics.reporter.SCAdjustReporter;

import javax.inject.Inject;

public final class SCAdjustTracker implements AnalyticsTracker {

    private final FeatureResolver featureResolver;
    private final SCAdjustReporter adjustReporter;

    @Inject
    public SCAdjustTracker(FeatureResolver featureResolver, SCAdjustReporter adjustReporter) {
        Intrinsics.checkParameterIsNotNull(featureResolver, "featureResolver");
        Intrinsics.checkParameterIsNotNull(adjustReporter, "adjustReporter");

        this.featureResolver = featureResolver;
        this.adjustReporter = adjustReporter;
    }

    @Override
    public void onResume(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");

        adjustReporter.onResume();
    }

    @Override
    public void onPause(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");

        adjustReporter.onPause();
    }

    @Override
    public void initialize() {
        adjustReporter.initialize();
    }

    @Override
    public void track(AnalyticsCommand trackerCommand) {
        Intrinsics.checkParameterIsNotNull(trackerCommand, "trackerCommand");

        // The feature flag is checked on every command, so switching it off stops events at once
        // without calling disable. Each command decides for itself what to send via trackOnAdjust.
        if (featureResolver.isAdjustEnabled()) {
            trackerCommand.trackOnAdjust(adjustReporter);
        }
    }

    @Override
    public void disable() {
        adjustReporter.disable();
    }

    @Override
    public void enable() {
        // Re-initializing after enabling rebuilds the campaign callback from the current config
        // and passes the deep-link filter to the wrapper again. The enable call comes first.
        adjustReporter.enable();
        adjustReporter.initialize();
    }

    @Override
    public void onStart(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        // Checks the activity for null before deferring to the interface default, as every
        // activity callback here does.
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
