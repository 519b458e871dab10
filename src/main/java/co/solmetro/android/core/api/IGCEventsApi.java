/*
 * Posts an ApiRequest to the events endpoint; the response body is parsed back into the same
 * ApiRequest type.
 */
package co.solmetro.android.core.api;

import co.solmetro.android.core.api.data.request.ApiRequest;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface IGCEventsApi {
    @POST("events")
    Observable<Response<ApiRequest>> postEvent(@Body ApiRequest event);
}
