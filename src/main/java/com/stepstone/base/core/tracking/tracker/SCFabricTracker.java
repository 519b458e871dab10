/*
 * Connects SCFabricReporter to the Tracker interface. Each lifecycle callback, onBackground,
 * isEnabled and enable checks its arguments and forwards to the matching static helper on
 * Tracker.TrackerDispatcher, passing this as the tracker. Only start, sendReport and execute touch
 * the reporter: the first two initialize it, and execute gives it to a page-view command.
 */
package com.stepstone.base.core.tracking.tracker;

import android.app.Activity;
import android.content.Intent;

import com.stepstone.base.core.tracking.command.BasePageView;
import com.stepstone.base.core.tracking.reporter.SCFabricReporter;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

public final class SCFabricTracker implements Tracker {
    /**
     * Set once in the constructor and never replaced; every reporter call goes through this field.
     */
    private final SCFabricReporter fabricReporter;

    @Inject
    public SCFabricTracker(SCFabricReporter fabricReporter) {
        Intrinsics.checkParameterIsNotNull(fabricReporter, "fabricReporter");
        this.fabricReporter = fabricReporter;
    }

    @Override
    public void onCreate(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Tracker.TrackerDispatcher.onCreate(this, activity);
    }

    @Override
    public void onBackground() {
        Tracker.TrackerDispatcher.onBackground(this);
    }

    @Override
    public void execute(BasePageView basePageView) {
        // The null check uses the name "trackerCommand", so a failure message shows that name
        // instead of basePageView.
        Intrinsics.checkParameterIsNotNull(basePageView, "trackerCommand");
        // The command receives the reporter and decides what to report through it.
        basePageView.report(this.fabricReporter);
    }

    @Override
    public void onResume(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Tracker.TrackerDispatcher.onResume(this, activity);
    }

    @Override
    public void onPause(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Tracker.TrackerDispatcher.onPause(this, activity);
    }

    @Override
    public void onStart(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Tracker.TrackerDispatcher.onStart(this, activity);
    }

    @Override
    public void onStop(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Tracker.TrackerDispatcher.onStop(this, activity);
    }

    @Override
    public void onNewIntent(Activity activity, Intent intent) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(intent, "intent");
        // Both the activity and the intent are checked before forwarding.
        Tracker.TrackerDispatcher.onNewIntent(this, activity, intent);
    }

    @Override
    public void onDestroy(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Tracker.TrackerDispatcher.onDestroy(this, activity);
    }

    @Override
    public void start() {
        // start and sendReport each call initialize on the reporter.
        this.fabricReporter.initialize();
    }

    @Override
    public void sendReport() {
        this.fabricReporter.initialize();
    }

    /**
     * Enabled state is owned by the dispatcher, unlike SCLorroviaTracker, which always returns
     * true.
     */
    @Override
    public boolean isEnabled() {
        return Tracker.TrackerDispatcher.isEnabled(this);
    }

    @Override
    public void enable() {
        // Both the enabled check and enabling go through the dispatcher.
        Tracker.TrackerDispatcher.enable(this);
    }
}
