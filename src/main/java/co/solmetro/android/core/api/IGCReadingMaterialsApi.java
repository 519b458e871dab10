/*
 * Pages through reading materials filtered by type, and through reading-material events with a
 * sort order and a start-time lower bound.
 */
package co.solmetro.android.core.api;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IGCReadingMaterialsApi {

    @GET("reading_materials")
    Observable<Response<Object>> getReadingMaterials(
        @Query("filter[material_type]") String type,
        @Query("page[number]") int page,
        @Query("page[size]") int pageSize
    );

    /**
     * sort and filter[starts_at][from] are plain strings, so their format is up to the caller; a
     * null value for either is left out of the URL.
     */
    @GET("reading_materials/events")
    Observable<Response<Object>> getEvents(
        @Query("page[number]") int page,
        @Query("page[size]") int pageSize,
        @Query("sort") String sortOrder,
        @Query("filter[starts_at][from]") String start
    );
}
