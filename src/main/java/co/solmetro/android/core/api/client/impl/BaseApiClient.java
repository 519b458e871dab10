/*
 * Base for API clients, keeping the Retrofit instance given at construction for subclasses.
 */
package co.solmetro.android.core.api.client.impl;

import retrofit2.Retrofit;

public abstract class BaseApiClient {

    protected final Retrofit retrofit;

    protected BaseApiClient(Retrofit retrofit) {
        this.retrofit = retrofit;
    }
}
