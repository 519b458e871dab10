/*
 * Reads and updates one user's job search preferences, both typed as JobSearchSettingsResponse, so
 * an object that was read can be edited and sent back.
 */
package co.solmetro.android.core.api;

import co.solmetro.android.core.api.model.response.JobSearchSettingsResponse;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.Path;

public interface IGCJobSearchSettingsApi {

    @GET("user_job_search_preferences/{id}")
    Observable<Response<JobSearchSettingsResponse>> getSettings(@Path("id") String userId);

    /**
     * PATCH sends the whole settings object as the body; the path id selects the record.
     */
    @PATCH("user_job_search_preferences/{id}")
    Observable<Response<JobSearchSettingsResponse>> updateSettings(@Path("id") String id, @Body JobSearchSettingsResponse settingsResponse);
}
