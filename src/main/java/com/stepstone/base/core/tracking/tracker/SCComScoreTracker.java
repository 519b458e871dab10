/*
 * Adapts Activity lifecycle callbacks and tracker commands to SCComScoreReporter behind the
 * Tracker interface. Activity start and stop map to reporter resume and pause, and startTracking
 * starts the reporter. Both initialize and resume run the reporter's configure step. Page-view
 * commands, isTracking and stopTracking are handed to TrackerDispatcher together with this
 * instance.
 */
package com.stepstone.base.core.tracking.tracker;

import android.app.Activity;
import android.content.Intent;

import com.stepstone.base.core.tracking.command.BasePageView;
import com.stepstone.base.core.tracking.reporter.SCComScoreReporter;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

/**
 * Only startTracking, initialize, resume, onActivityStarted and onActivityStopped act on the
 * reporter. Every other callback is forwarded to TrackerDispatcher with this tracker as first
 * argument.
 */
public final class SCComScoreTracker implements Tracker {

    /**
     * Injected once through the constructor and never reassigned; every reporter-side effect of
     * this tracker goes through it.
     */
    private final SCComScoreReporter comScoreReporter;

    @Override
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        // Activity start maps to reporter resume, which pairs with the pause in onActivityStopped,
        // so the reporter follows the span in which an activity is started.
        comScoreReporter.resume();
    }

    @Override
    public void onActivityCreated(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Tracker.TrackerDispatcher.onActivityCreated(this, activity);
    }

    @Override
    public void execute(BasePageView trackerCommand) {
        Intrinsics.checkParameterIsNotNull(trackerCommand, "trackerCommand");
        // Unlike the IVW and SiteCatalyst trackers, this tracker does not run commands against its
        // reporter; TrackerDispatcher receives the command instead.
        Tracker.TrackerDispatcher.execute(this, trackerCommand);
    }

    @Override
    public void onNewIntent(Activity activity, Intent intent) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(intent, "intent");
        Tracker.TrackerDispatcher.onNewIntent(this, activity, intent);
    }

    @Override
    public void startTracking() {
        comScoreReporter.start();
    }

    @Override
    public void initialize() {
        comScoreReporter.configure();
    }

    @Override
    public boolean isTracking() {
        return Tracker.TrackerDispatcher.isTracking(this);
    }

    @Override
    public void resume() {
        // Resume repeats the configure call made by initialize rather than calling start, so every
        // resume runs the reporter's full configuration again.
        comScoreReporter.configure();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Tracker.TrackerDispatcher.onActivityPaused(this, activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        // Stopped, not paused, is the event that pauses the reporter; onActivityPaused only
        // forwards.
        comScoreReporter.pause();
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Tracker.TrackerDispatcher.onActivityDestroyed(this, activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Tracker.TrackerDispatcher.onActivityResumed(this, activity);
    }

    @Override
    public void stopTracking() {
        Tracker.TrackerDispatcher.stopTracking(this);
    }

    @Inject
    public SCComScoreTracker(SCComScoreReporter comScoreReporter) {
        Intrinsics.checkParameterIsNotNull(comScoreReporter, "comScoreReporter");
        this.comScoreReporter = comScoreReporter;
    }

}
