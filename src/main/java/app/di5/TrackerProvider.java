package app.di5;

import com.stepstone.base.util.analytics.SCTrackerManager;

import events.EventDispatcherProvider;

import ty.c_2;
import ty.d_2;

public final class TrackerProvider implements d_2 {
    /**
     * Returns TrackerModule's tracker for the manager, passed through c_2.c first.
     */
    public static EventDispatcherProvider provideTracker(SCTrackerManager trackerManager) {
        return c_2.c(TrackerModule.instance.provideTracker(trackerManager));
    }
}
