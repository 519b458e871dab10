/*
 * Posts a BatchRequest to the batch endpoint as JSON:API content, either as an Observable of the
 * Response or as a Call.
 */
package co.solmetro.android.core.api;

import co.solmetro.android.core.api.data.request.BatchRequest;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface IGCBatchApi {

    @Headers("Content-Type: application/vnd.api+json")
    @POST("batch")
    Observable<Response<Object>> batchObservable(@Body BatchRequest request);

    /**
     * Same request as batchObservable, but nothing is sent until the Call is executed or enqueued.
     */
    @Headers("Content-Type: application/vnd.api+json")
    @POST("batch")
    @Deprecated
    Call<Object> batch(@Body BatchRequest request);
}
