/*
 * Fetches a single team job opening by id, returning the raw Response with an untyped body.
 */
package co.solmetro.android.core.api;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface IGCTeamJobOpeningsApi {

    @GET("team_job_openings/{id}")
    Observable<Response<Object>> getTeamJobOpening(@Path("id") String teamJobOpeningId);



}
