/*
 * Supplies Resources for the injected Application. Each get() pulls the application from its
 * Provider and passes it to the static provideResources, which callers may also use directly.
 * Nothing is cached, so every get() repeats the lookup.
 */
package app.di5;

import android.app.Application;
import android.content.res.Resources;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourcesProvider implements Factory<Resources> {
    private final Provider<Application> applicationProvider;

    public ResourcesProvider(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Resources get() {
        return provideResources(applicationProvider.get());
    }

    /**
     * Returns AndroidModule's resources for the application, passed through Preconditions.checkNotNullFromProvides first.
     */
    public static Resources provideResources(Application application) {
        return Preconditions.checkNotNullFromProvides(AndroidModule.INSTANCE.provideResources(application));
    }
}
