/*
 * Records reading time and reads it back from user_reading_time, either as a total or as a log
 * over a date range.
 */
package co.solmetro.android.core.api;

import co.solmetro.android.core.api.data.request.reading.ReadingTimeRequest;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface IGCUserReadingTimeApi {

    @POST("user_reading_time")
    Observable<Response<Object>> createReadingTimeRecord(@Body ReadingTimeRequest body);

    /**
     * filterTotal is primitive and always sent.
     */
    @GET("user_reading_time")
    Observable<Response<Object>> getTotalReadingTime(@Query("filter[total]") boolean filterTotal);

    /**
     * Dates and time zone are passed as strings, so their format is up to the caller; a null one
     * is dropped from the query.
     */
    @GET("user_reading_time")
    Observable<Response<Object>> getReadingLog(
        @Query("filter[start_time]") String startDate,
        @Query("filter[end_time]") String endDate,
        @Query("filter[time_zone]") String timeZone
    );

}
