/*
 * Dagger factory that builds an EventDispatcher. On each call, get() resolves a
 * TealiumSourceHolder from its provider and passes it, with the stored BrandModule, to the static
 * provideBrandRepository. A null result from the module is rejected with a NullPointerException.
 */
package app.brand.di;

import app.tracking6.EventDispatcher;

import tealium.TealiumSourceHolder;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionProvidersModule implements Factory<EventDispatcher> {
    private final BrandModule brandModule;
    private final Provider<TealiumSourceHolder> tealiumSourceHolderProvider;

    public SessionProvidersModule(BrandModule brandModule, Provider<TealiumSourceHolder> tealiumSourceHolderProvider) {
        this.brandModule = brandModule;
        this.tealiumSourceHolderProvider = tealiumSourceHolderProvider;
    }

    @Override
    public EventDispatcher get() {
        // The provider is asked again on every get(), and nothing is cached here, so scoping
        // depends on how the provider and the module are bound.
        return provideBrandRepository(brandModule, tealiumSourceHolderProvider.get());
    }

    public static EventDispatcher provideBrandRepository(BrandModule brandModule, TealiumSourceHolder tealiumSourceHolder) {
        // The result of brandModule.provideBrandRepository is passed through Preconditions.checkNotNullFromProvides before it is
        // returned.
        return Preconditions.checkNotNullFromProvides(brandModule.provideBrandRepository(tealiumSourceHolder));
    }
}
