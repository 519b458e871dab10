package app.di5;

import app.model.SupportedCountries;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Supplies the object from NetworkModule.INSTANCE.provideApiClient() typed as SupportedCountries.
 * A null from the module fails in checkNotNullFromProvides, and get() just delegates without
 * holding state.
 */
public final class ApiClientProvider implements Factory<SupportedCountries> {
    public static SupportedCountries provideApiClient() {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideApiClient());
    }

    @Override
    public SupportedCountries get() {
        return provideApiClient();
    }
}
