/*
 * Requests a user card by posting a UserCardQuery, so the query travels in the body; the same POST
 * is offered as a Call and as an Observable.
 */
package co.solmetro.android.core.api;

import co.solmetro.android.core.api.data.request.UserCardQuery;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface IGCUserCardsApi {

    @POST("user_cards")
    Call<Object> getUserCard(@Body UserCardQuery body);

    @POST("user_cards")
    Observable<Response<Object>> getUserCardObservable(@Body UserCardQuery body);
}
