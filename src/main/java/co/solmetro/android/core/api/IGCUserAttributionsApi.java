/*
 * Posts a UserAttributions body to user_attributions and returns the raw Response, with an untyped
 * body, inside an Observable.
 */
package co.solmetro.android.core.api;

import co.solmetro.android.core.api.data.request.UserAttributions;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface IGCUserAttributionsApi {

    @POST("user_attributions")
    Observable<Response<Object>> sendUserAttributions(@Body UserAttributions attributions);
}
