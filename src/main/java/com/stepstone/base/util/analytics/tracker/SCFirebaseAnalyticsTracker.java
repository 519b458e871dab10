/*
 * Forwards analytics commands to SCFirebaseAnalyticsReporter while the Firebase Analytics feature
 * is on, and maps enable and disable straight to the reporter. It has no initialize step or
 * activity callbacks of its own, so those and isEnabled keep the interface defaults.
 */
package com.stepstone.base.util.analytics.tracker;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

import com.stepstone.base.core.tracking.reporter.SCFirebaseAnalyticsReporter;
import background.FeatureResolver;
import com.stepstone.base.util.analytics.command.AnalyticsCommand;

import javax.inject.Inject;

public final class SCFirebaseAnalyticsTracker implements AnalyticsTracker {

    private final SCFirebaseAnalyticsReporter firebaseAnalyticsReporter;
    private final FeatureResolver featureResolver;

    @Inject
    public SCFirebaseAnalyticsTracker(SCFirebaseAnalyticsReporter firebaseAnalyticsReporter, FeatureResolver featureResolver) {
        Intrinsics.checkParameterIsNotNull(firebaseAnalyticsReporter, "firebaseAnalyticsReporter");
        Intrinsics.checkParameterIsNotNull(featureResolver, "featureResolver");

        this.firebaseAnalyticsReporter = firebaseAnalyticsReporter;
        this.featureResolver = featureResolver;
    }

    @Override
    public void track(AnalyticsCommand trackerCommand) {
        Intrinsics.checkParameterIsNotNull(trackerCommand, "trackerCommand");

        // The flag is read per command, so commands arriving while it is off are dropped, not
        // queued.
        if (featureResolver.isFirebaseAnalyticsEnabled()) {
            trackerCommand.trackOnFirebase(firebaseAnalyticsReporter);
        }
    }

    @Override
    public void disable() {
        // Disabling goes to the reporter directly and does not touch the feature flag, so track
        // still forwards commands to the reporter while the flag is on.
        firebaseAnalyticsReporter.disable();
    }

    @Override
    public void enable() {
        firebaseAnalyticsReporter.enable();
    }

    @Override
    public void initialize() {
        // No setup call reaches the reporter here; initialization is the interface default.
        AnalyticsTracker.DefaultImpls.initialize(this);
    }

    @Override
    public void onResume(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        // No per-activity hook reaches the reporter, so each lifecycle callback only null-checks
        // the activity and defers to the default.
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
