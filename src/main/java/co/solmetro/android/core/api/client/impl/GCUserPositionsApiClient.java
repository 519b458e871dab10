/*
 * Adds, deletes and lists a user's positions by forwarding each call to one service proxy created
 * in the constructor; each method returns an Observable that sends its request only on
 * subscription.
 */
package co.solmetro.android.core.api.client.impl;

import co.solmetro.android.core.api.IGCUserPositionsApi;
import co.solmetro.android.core.api.contract.UserPositionsClient;
import co.solmetro.android.core.api.data.request.UserPosition;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.Path;

public class GCUserPositionsApiClient extends BaseApiClient implements UserPositionsClient{

    private IGCUserPositionsApi userPositionsApi;

    public GCUserPositionsApiClient(Retrofit retrofit) {
        super(retrofit);
        this.userPositionsApi = retrofit.create(IGCUserPositionsApi.class);
    }

    @Override
    public Observable<Response<Object>> addUserPosition(UserPosition userPosition) {
        return userPositionsApi.addUserPosition(userPosition);
    }

    @Override
    public Observable<Response<Object>> deleteUserPosition(@Path(value = "id") String entityId) {
        // entityId is forwarded as is, and repeated subscriptions send repeated delete requests.
        return userPositionsApi.deleteUserPosition(entityId);
    }

    @Override
    public Observable<Response<Object>> getUserPositionsObservable(String entityId) {
        // With the Response wrapper, a non-success status is emitted as a value, not an error, so
        // callers should check isSuccessful.
        return userPositionsApi.getUserPositionsObservable(entityId);
    }
}
