/*
 * Drives SCAppSeeReporter from the tracker lifecycle. Start, resume and pause are forwarded to the
 * reporter. track uses each incoming command only as a trigger to re-apply the AppSee feature
 * flag, not to send data. Initialize, stop, create, destroy and isEnabled keep the interface
 * defaults.
 */
package com.stepstone.base.util.analytics.tracker;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

import com.stepstone.base.AppConfig;
import com.stepstone.base.core.tracking.reporter.SCAppSeeReporter;
import background.FeatureResolver;
import com.stepstone.base.util.analytics.command.AnalyticsCommand;

import javax.inject.Inject;

public final class SCAppSeeTracker implements AnalyticsTracker {

    private final FeatureResolver featureResolver;
    private final SCAppSeeReporter appSeeReporter;

    @Inject
    public SCAppSeeTracker(FeatureResolver featureResolver, SCAppSeeReporter appSeeReporter) {
        Intrinsics.checkParameterIsNotNull(featureResolver, "featureResolver");
        Intrinsics.checkParameterIsNotNull(appSeeReporter, "appSeeReporter");

        this.featureResolver = featureResolver;
        this.appSeeReporter = appSeeReporter;
    }

    @Override
    public void onStart(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        // The reporter is started from onStart rather than from initialize, which here keeps the
        // interface default.
        appSeeReporter.start();
    }

    @Override
    public void onResume(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        appSeeReporter.resume();
    }

    @Override
    public void onPause(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        appSeeReporter.pause();
    }

    @Override
    public void track(AnalyticsCommand trackerCommand) {
        Intrinsics.checkParameterIsNotNull(trackerCommand, "trackerCommand");

        // There are three cases. Flag off disables the reporter, flag on in a non-debug build
        // enables it, and flag on in a debug build changes nothing, leaving the earlier state. The
        // command itself is never consulted apart from the null check.
        if (!featureResolver.isAppSeeEnabled()) {
            disable();
        } else if (!AppConfig.debug) {
            enable();
        }
    }

    @Override
    public void disable() {
        appSeeReporter.disable();
    }

    @Override
    public void enable() {
        // Called on every command while the flag is on outside debug builds, not only once.
        appSeeReporter.enable();
    }

    @Override
    public void initialize() {
        AnalyticsTracker.DefaultImpls.initialize(this);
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
