/*
 * Manages team membership through team_roles: paged and unpaged member lists for a team, adding a
 * member and deleting a role by its id.
 */
package co.solmetro.android.core.api;

import co.solmetro.android.core.api.data.request.TeamRoleRequest;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface IGCTeamRolesApi {

    // region Team Members
    @GET("team_roles")
    Observable<Response<Object>> getTeamMembers(
        @Query("filter[team_id]") String teamId,
        @Query("page[number]") int page,
        @Query("page[size]") int pageSize
    );

    /**
     * Same resource and team filter, but no page parameters are sent.
     */
    @GET("team_roles")
    Observable<Response<Object>> getAllTeamMembers(@Query("filter[team_id]") String teamId);


    /**
     * Returns a Call rather than an Observable, so the request goes out only when the caller
     * executes or enqueues it.
     */
    @POST("team_roles")
    Call<Object> addTeamMember(@Body TeamRoleRequest body);

    @DELETE("team_roles/{id}")
    Observable<Response<Object>> deleteMember(@Path("id") String roleId);

    // endregion

}
