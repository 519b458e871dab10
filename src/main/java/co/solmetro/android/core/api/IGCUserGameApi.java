/*
 * Reads stats for one user game by id and records a game by posting a UserGameRequest, both
 * returning the raw Response with untyped bodies.
 */
package co.solmetro.android.core.api;

import co.solmetro.android.core.api.data.request.UserGameRequest;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface IGCUserGameApi {

    @GET("user_games/{id}")
    Observable<Response<Object>> getGameStats(@Path("id") String gameId);

    @POST("user_games")
    Observable<Response<Object>> recordGame(@Body UserGameRequest request);

}
