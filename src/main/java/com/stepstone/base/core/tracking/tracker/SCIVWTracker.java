/*
 * Routes Activity lifecycle callbacks and page-view commands to SCIVWReporter behind the Tracker
 * interface. Activity resume and pause map to reporter resume and pause. Both initialize and
 * resume start an offer session, stopTracking stops the reporter, and each command tracks itself
 * against the reporter. The other callbacks, startTracking and isTracking go to TrackerDispatcher
 * with this tracker passed in.
 */
package com.stepstone.base.core.tracking.tracker;

import android.app.Activity;
import android.content.Intent;

import com.stepstone.base.core.tracking.command.BasePageView;
import com.stepstone.base.core.tracking.reporter.SCIVWReporter;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

public final class SCIVWTracker implements Tracker {

    /**
     * The sole collaborator, set once in the constructor and handed to every command passed to
     * execute.
     */
    private final SCIVWReporter ivwReporter;

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        // Restarts what onActivityPaused pauses.
        this.ivwReporter.resume();
    }

    @Override
    public void startTracking() {
        TrackerDispatcher.startTracking(this);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        // Here an activity pause, not a stop, suspends the reporter; the matching resume in
        // onActivityResumed also calls flush.
        this.ivwReporter.pause();
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        TrackerDispatcher.onActivityDestroyed(this, activity);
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
        // Starts an offer session on the reporter; resume makes the same call, so a session is
        // started again on every resume.
        this.ivwReporter.startSession();
    }

    @Override
    public boolean isTracking() {
        return TrackerDispatcher.isTracking(this);
    }

    @Override
    public void stopTracking() {
        // Stopping calls the same reporter pause path that the wrapper receives from
        // onActivityPaused; no separate stop call reaches the wrapper.
        this.ivwReporter.stop();
    }

    @Override
    public void execute(BasePageView trackerCommand) {
        Intrinsics.checkParameterIsNotNull(trackerCommand, "trackerCommand");
        // The command receives the reporter and decides what to track on it; this tracker adds
        // only the null check.
        trackerCommand.track(this.ivwReporter);
    }

    @Override
    public void resume() {
        this.ivwReporter.startSession();
    }

    @Inject
    public SCIVWTracker(SCIVWReporter ivwReporter) {
        Intrinsics.checkParameterIsNotNull(ivwReporter, "ivwReporter");
        this.ivwReporter = ivwReporter;
    }

}
