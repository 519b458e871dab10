/*
 * Supplies a SensorManager for the injected Application. Each get() pulls the application from its
 * Provider and hands it to the static provideSensorManager, which callers may also use directly.
 * No result is cached, so every get() repeats the whole lookup.
 */
package app.di5;

import android.app.Application;
import android.hardware.SensorManager;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SensorManagerProvider implements Factory<SensorManager> {
    private final Provider<Application> applicationProvider;

    public SensorManagerProvider(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public SensorManager get() {
        return provideSensorManager(applicationProvider.get());
    }

    /**
     * Returns AndroidModule's sensor manager for the application, passed through Preconditions.checkNotNullFromProvides first.
     */
    public static SensorManager provideSensorManager(Application application) {
        return Preconditions.checkNotNullFromProvides(AndroidModule.INSTANCE.provideSensorManager(application));
    }
}
