/*
 * Searches skills by free text with page[number] and page[size]; a null query is omitted from the
 * URL.
 */
package co.solmetro.android.core.api;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IGCSkillsApi {

    @GET("skills")
    Observable<Response<Object>> getSkills(
        @Query("filter[q]") String query,
        @Query("page[number]") int page,
        @Query("page[size]") int pageSize
    );
}
