/*
 * Sends user attribution data through a service proxy created once from the Retrofit instance
 * handed to the constructor.
 */
package co.solmetro.android.core.api.client.impl;

import co.solmetro.android.core.api.IGCUserAttributionsApi;
import co.solmetro.android.core.api.contract.UserAttributionsClient;
import co.solmetro.android.core.api.data.request.UserAttributions;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.Body;

public class GCUserAttributionsApiClient extends BaseApiClient implements UserAttributionsClient {

    private IGCUserAttributionsApi userAttributionsApi;

    public GCUserAttributionsApiClient(Retrofit retrofit) {
        super(retrofit);
        this.userAttributionsApi = retrofit.create(IGCUserAttributionsApi.class);
    }

    @Override
    public Observable<Response<Object>> sendUserAttributions(@Body UserAttributions userAttributions) {
        // The body is posted only when the Observable is subscribed, and again on each further
        // subscription; the reply body is an untyped Object.
        return userAttributionsApi.sendUserAttributions(userAttributions);
    }
}
