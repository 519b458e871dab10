/*
 * Pages through stories matching a text query and fetches one story by id.
 */
package co.solmetro.android.core.api;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface IGCStoryApi {

    @GET("stories")
    Observable<Response<Object>> getStories(
        @Query("filter[q]") String query,
        @Query("page[number]") int page,
        @Query("page[size]") int pageSize
    );

    /**
     * The argument named companyId fills the story's id segment.
     */
    @GET("stories/{id}")
    Observable<Response<Object>> getStory(
        @Path("id") String companyId
    );
}
