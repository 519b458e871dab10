/*
 * Lists a user's positions, deletes one position and adds one from a UserPosition body. Deletion
 * takes the position's own id, not the user id that the list uses.
 */
package co.solmetro.android.core.api;

import co.solmetro.android.core.api.data.request.UserPosition;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface IGCUserPositionsApi {

    @GET("user_positions")
    Observable<Response<Object>> getUserPositionsObservable(@Query("filter[user_id]") String userId);

    @DELETE("user_positions/{id}")
    Observable<Response<Object>> deleteUserPosition(@Path("id") String positionId);

    @POST("user_positions")
    Observable<Response<Object>> addUserPosition(@Body UserPosition body);
}
