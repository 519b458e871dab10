/*
 * Dagger factory that produces a TealiumSourceHolder from a TrackingModule and three provided
 * dependencies. Each get() resolves the Application, ContextDataProvider and HeaderProvider from
 * their providers, then hands them to the static provideBrandResolver. That method delegates to
 * the module and turns a null result into a NullPointerException. The factory keeps no instance
 * between calls.
 */
package app.di;

import android.app.Application;

import app.headers.HeaderProvider;

import tealium.TealiumSourceHolder;

import tealium3.ContextDataProvider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationComponentModule implements Factory<TealiumSourceHolder> {
    private final TrackingModule trackingModule;
    private final Provider<Application> applicationProvider;
    private final Provider<ContextDataProvider> contextDataProviderProvider;
    private final Provider<HeaderProvider> headerProviderProvider;

    public ApplicationComponentModule(TrackingModule trackingModule, Provider<Application> applicationProvider, Provider<ContextDataProvider> contextDataProviderProvider, Provider<HeaderProvider> headerProviderProvider) {
        this.trackingModule = trackingModule;
        this.applicationProvider = applicationProvider;
        this.contextDataProviderProvider = contextDataProviderProvider;
        this.headerProviderProvider = headerProviderProvider;
    }

    @Override
    public TealiumSourceHolder get() {
        // Providers are resolved in constructor order, while provideBrandResolver hands the header
        // provider to the module before the context data provider. Argument order therefore
        // differs between this signature and the module's.
        return provideBrandResolver(trackingModule, applicationProvider.get(), contextDataProviderProvider.get(), headerProviderProvider.get());
    }

    public static TealiumSourceHolder provideBrandResolver(TrackingModule trackingModule, Application application, ContextDataProvider contextDataProvider, HeaderProvider headerProvider) {
        // All three inputs go straight to trackingModule.provideBrandResolver, and the result is
        // routed through Preconditions.checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(trackingModule.provideBrandResolver(application, headerProvider, contextDataProvider));
    }
}
