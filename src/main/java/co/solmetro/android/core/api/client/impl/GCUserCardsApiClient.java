/*
 * Fetches a user card from a UserCardQuery through one service proxy built in the constructor,
 * either as a Call or as an Observable.
 */
package co.solmetro.android.core.api.client.impl;

import co.solmetro.android.core.api.IGCUserCardsApi;
import co.solmetro.android.core.api.contract.UserCardsClient;
import co.solmetro.android.core.api.data.request.UserCardQuery;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.Body;

public class GCUserCardsApiClient extends BaseApiClient implements UserCardsClient {

    private IGCUserCardsApi userCardsApi;

    public GCUserCardsApiClient(Retrofit retrofit) {
        super(retrofit);
        this.userCardsApi = retrofit.create(IGCUserCardsApi.class);
    }

    @Override
    public Call<Object> getUserCard(@Body UserCardQuery userCardQuery) {
        // The Call is returned unsent; execute or enqueue it once, or clone it to send the same
        // query again.
        return userCardsApi.getUserCard(userCardQuery);
    }

    @Override
    public Observable<Response<Object>> getUserCardObservable(UserCardQuery userCardQuery) {
        return userCardsApi.getUserCardObservable(userCardQuery);
    }
}
