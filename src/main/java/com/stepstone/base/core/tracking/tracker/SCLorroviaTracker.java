/*
 * Connects SCLorroviaReporter to the Tracker interface. start, onBackground, enable and every
 * lifecycle callback check their arguments and forward, with this, to static helpers on
 * Tracker.TrackerDispatcher. The reporter is used only by sendReport, which configures it, and by
 * execute, which gives it to a page-view command. isEnabled always returns true without asking the
 * dispatcher.
 */
package com.stepstone.base.core.tracking.tracker;

import android.app.Activity;
import android.content.Intent;

import com.stepstone.base.core.tracking.command.BasePageView;
import com.stepstone.base.core.tracking.reporter.SCLorroviaReporter;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

public final class SCLorroviaTracker implements Tracker {
    private final SCLorroviaReporter lorroviaReporter;

    @Inject
    public SCLorroviaTracker(SCLorroviaReporter lorroviaReporter) {
        // Throws on null, so lorroviaReporter is always set after construction.
        Intrinsics.checkParameterIsNotNull(lorroviaReporter, "lorroviaReporter");
        this.lorroviaReporter = lorroviaReporter;
    }

    @Override
    public void start() {
        // start goes only to the dispatcher; the reporter is configured through sendReport.
        Tracker.TrackerDispatcher.start(this);
    }

    @Override
    public void onBackground() {
        Tracker.TrackerDispatcher.onBackground(this);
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
    public void onCreate(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Tracker.TrackerDispatcher.onCreate(this, activity);
    }

    @Override
    public void onDestroy(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Tracker.TrackerDispatcher.onDestroy(this, activity);
    }

    @Override
    public boolean isEnabled() {
        // Unlike enable, which goes through the dispatcher, this never consults dispatcher state.
        return true;
    }

    @Override
    public void sendReport() {
        // Each call runs configure again: the wrapper is initialized with the app id and debug
        // mode is turned off again.
        this.lorroviaReporter.configure();
    }

    @Override
    public void enable() {
        Tracker.TrackerDispatcher.enable(this);
    }

    @Override
    public void onNewIntent(Activity activity, Intent intent) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(intent, "intent");
        // Both the activity and the intent are checked before forwarding.
        Tracker.TrackerDispatcher.onNewIntent(this, activity, intent);
    }

    @Override
    public void execute(BasePageView trackerCommand) {
        Intrinsics.checkParameterIsNotNull(trackerCommand, "trackerCommand");
        // The command receives the reporter and decides which reporter calls to make.
        trackerCommand.report(this.lorroviaReporter);
    }
}
