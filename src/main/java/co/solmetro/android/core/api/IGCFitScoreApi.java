/*
 * Posts fit-score requests for companies, jobs or users as JSON:API content, and reads stored
 * company or user scores by id. All calls return the raw Response inside an Observable with
 * untyped bodies.
 */
package co.solmetro.android.core.api;

import co.solmetro.android.core.api.data.request.FitScoreRequest;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface IGCFitScoreApi {

    @POST("company_fit_scores")
    @Headers("Content-Type: application/vnd.api+json")
    Observable<Response<Object>> postCompanyFitScores(@Body FitScoreRequest body);

    @Deprecated
    @POST("job_fit_scores")
    @Headers("Content-Type: application/vnd.api+json")
    Observable<Response<Object>> postJobFitScores(@Body FitScoreRequest body);

    @POST("user_fit_scores")
    @Headers("Content-Type: application/vnd.api+json")
    Observable<Response<Object>> postUserFitScores(@Body FitScoreRequest body);

    /**
     * The argument named teamId fills the id segment of user_fit_scores.
     */
    @GET("user_fit_scores/{id}")
    Observable<Response<Object>> getUserFitScore(@Path("id") String teamId);

    @GET("company_fit_scores/{id}")
    Observable<Response<Object>> getCompanyFitScore(@Path("id") String companyId);
}
