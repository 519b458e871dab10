/*
 * Dagger factory that supplies a CoroutineScope by asking the stored BrandModule each time get()
 * runs. The static form lets callers provide the scope without a factory instance.
 */
package app.brand.di;

import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class UserProvidersModule implements Factory<CoroutineScope> {
    private final BrandModule brandModule;

    public UserProvidersModule(BrandModule brandModule) {
        this.brandModule = brandModule;
    }

    @Override
    public CoroutineScope get() {
        return provideCoroutineScope(brandModule);
    }

    public static CoroutineScope provideCoroutineScope(BrandModule brandModule) {
        // Delegates to the given BrandModule and routes the value through Preconditions.checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(brandModule.provideCoroutineScope());
    }
}
