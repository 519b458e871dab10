/*
 * Forwards event posts to a service proxy that the constructor creates once from the supplied
 * Retrofit instance.
 */
package co.solmetro.android.core.api.client.impl;

import co.solmetro.android.core.api.IGCEventsApi;
import co.solmetro.android.core.api.contract.EventsClient;
import co.solmetro.android.core.api.data.request.ApiRequest;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.Body;

public class GCEventsApiClient extends BaseApiClient implements EventsClient {

    private IGCEventsApi eventsApi;

    public GCEventsApiClient(Retrofit retrofit) {
        super(retrofit);
        this.eventsApi = retrofit.create(IGCEventsApi.class);
    }

    @Override
    public Observable<Response<ApiRequest>> postEvent(@Body ApiRequest request) {
        // The request goes out only when the returned Observable is subscribed, and each further
        // subscription sends the event again.
        return eventsApi.postEvent(request);
    }

}
