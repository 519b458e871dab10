/*
 * Connects Activity lifecycle callbacks and page-view commands to SCSitecatalystReporter behind
 * the Tracker interface. A resumed activity is attached to the reporter, and a destroyed one makes
 * the reporter start a session. Both initialize and resume configure the reporter, and commands
 * track themselves against it. startTracking, stopTracking, isTracking and the remaining callbacks
 * go to TrackerDispatcher.
 */
package com.stepstone.base.core.tracking.tracker;

import android.app.Activity;
import android.content.Intent;

import com.stepstone.base.core.tracking.command.BasePageView;
import com.stepstone.base.core.tracking.reporter.SCSitecatalystReporter;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

/**
 * Only onActivityResumed, onActivityDestroyed, initialize, resume and execute use the reporter.
 * All other callbacks forward to TrackerDispatcher with this tracker as first argument.
 */
public final class SCSiteCatalystTracker implements Tracker {

    /**
     * Set once from injection; the same reporter instance is handed to every command in execute.
     */
    private final SCSitecatalystReporter sitecatalystReporter;

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        // Each resume passes the newly resumed activity, so the reporter is always given the
        // activity that was resumed most recently.
        sitecatalystReporter.attachActivity(activity);
    }

    @Override
    public void startTracking() {
        TrackerDispatcher.startTracking(this);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        TrackerDispatcher.onActivityPaused(this, activity);
    }

    @Override
    public boolean isTracking() {
        return TrackerDispatcher.isTracking(this);
    }

    @Override
    public void onActivityCreated(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        TrackerDispatcher.onActivityCreated(this, activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        TrackerDispatcher.onActivityStopped(this, activity);
    }

    @Override
    public void onNewIntent(Activity activity, Intent intent) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(intent, "intent");
        TrackerDispatcher.onNewIntent(this, activity, intent);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        TrackerDispatcher.onActivityStarted(this, activity);
    }


    @Override
    public void initialize() {
        // This only configures the reporter; unlike the IVW tracker, no session starts here.
        this.sitecatalystReporter.configure();
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        // A destroyed activity triggers startSession on the reporter; the activity is checked for
        // null but not passed on.
        sitecatalystReporter.startSession();
    }

    @Override
    public void stopTracking() {
        TrackerDispatcher.stopTracking(this);
    }

    @Override
    public void execute(BasePageView trackerCommand) {
        Intrinsics.checkParameterIsNotNull(trackerCommand, "trackerCommand");
        // The command is handed the reporter and performs its own tracking on it.
        trackerCommand.track(this.sitecatalystReporter);
    }

    @Override
    public void resume() {
        // This is the same configure call as initialize, so every resume configures the reporter
        // again.
        sitecatalystReporter.configure();
    }

    @Inject
    public SCSiteCatalystTracker(SCSitecatalystReporter sitecatalystReporter) {
        Intrinsics.checkParameterIsNotNull(sitecatalystReporter, "sitecatalystReporter");
        this.sitecatalystReporter = sitecatalystReporter;
    }

}
