package app.di5;

import app.model.SupportedCountries;

import ty.c_2;
import ty.d_2;

public final class ApiClientProvider implements d_2 {
    public static SupportedCountries provideApiClient() {
        return c_2.c(NetworkModule.instance.provideApiClient());
    }

    /**
     * Delegates to the static method, so both paths share NetworkModule's value.
     */
    @Override
    public SupportedCountries get() {
        return provideApiClient();
    }
}
