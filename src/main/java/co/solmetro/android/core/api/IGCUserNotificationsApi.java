/*
 * Fetches user notifications without parameters, and pages through global activity filtered by
 * activity type.
 */
package co.solmetro.android.core.api;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IGCUserNotificationsApi {

    @GET("user_notifications")
    Observable<Response<Object>> getUserNotifications();

    /**
     * A null activityType leaves that filter out of the query; the paging keys are always sent.
     */
    @GET("user_notifications/global_activity")
    Observable<Response<Object>> getGlobalActivity(@Query("filter[activity_type]") String activityType,
                                                   @Query("page[number]") int page,
                                                   @Query("page[size]") int pageSize);

}
