/*
 * Creates, updates and reads teams, and also fetches their psyche data, invitation link and the
 * list of team categories, and lists a user's teams. Create, update and single read fix the same
 * fields= list in the URL, which includes average_fitscore. The user team listing uses a shorter
 * list without average_fitscore and adds fixed search and membership filters, written with
 * percent-encoded brackets. Retrofit appends the user id and page parameters after those fixed
 * filters.
 */
package co.solmetro.android.core.api;

import co.solmetro.android.core.api.data.request.TeamRequest;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface IGCTeamApi {

    // region Teams
    @POST("teams?fields=manager_id,name,category,membership_id,avatar,members_count,description,company_id,company_name,pending_invitations_count,average_fitscore")
    Observable<Response<Object>> createTeam(@Body TeamRequest body);

    /**
     * Keep this fields list in step with createTeam and getTeam if all three are meant to request
     * the same attributes.
     */
    @PATCH("teams/{id}?fields=manager_id,name,category,membership_id,avatar,members_count,description,company_id,company_name,pending_invitations_count,average_fitscore")
    Observable<Response<Object>> updateTeam(@Path("id") String teamId, @Body TeamRequest body);

    @GET("teams/{id}?fields=manager_id,name,category,membership_id,avatar,members_count,description,company_id,company_name,pending_invitations_count,average_fitscore")
    Observable<Response<Object>> getTeam(@Path("id") String teamId);

    /**
     * The psyche and invitation link calls take only the team id and add no fields list.
     */
    @GET("teams/{id}/psyche")
    Observable<Response<Object>> getTeamPsyche(@Path("id") String teamId);

    @GET("teams/{id}/invitation_link")
    Observable<Response<Object>> getTeamInvitationLink(@Path("id") String teamId);

    @GET("team_categories")
    Observable<Response<Object>> getTeamCategories();

    // endregion


    // region User
    @GET("teams?filter%5Bteam_search%5D=true&filter%5Bmembership_type%5D=manager_or_member&fields=manager_id,name,category,membership_id,avatar,members_count,description,company_id,company_name,pending_invitations_count")
    Observable<Response<Object>> getTeams(
        @Query("filter[user_id]") String userId,
        @Query("page[number]") int page,
        @Query("page[size]") int pageSize
    );
    // endregion
}
