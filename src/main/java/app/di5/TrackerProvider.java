/*
 * Produces an EventDispatcherProvider from an SCTrackerManager. get() pulls the manager from the
 * injected Provider and passes it to provideTracker, which asks
 * TrackerModule.INSTANCE.provideTracker for the object. If that module returns null,
 * checkNotNullFromProvides throws a NullPointerException, so a null never reaches the caller.
 */
package app.di5;

import com.stepstone.base.util.analytics.SCTrackerManager;

import events.EventDispatcherProvider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackerProvider implements Factory<EventDispatcherProvider> {
    private final Provider<SCTrackerManager> trackerManagerProvider;

    public TrackerProvider(Provider<SCTrackerManager> trackerManagerProvider) {
        this.trackerManagerProvider = trackerManagerProvider;
    }

    @Override
    public EventDispatcherProvider get() {
        return provideTracker(trackerManagerProvider.get());
    }

    /**
     * Returns TrackerModule's tracker for the manager, passed through Preconditions.checkNotNullFromProvides first.
     */
    public static EventDispatcherProvider provideTracker(SCTrackerManager trackerManager) {
        return Preconditions.checkNotNullFromProvides(TrackerModule.INSTANCE.provideTracker(trackerManager));
    }
}
