/*
 * Lists a team's invitations, deletes one by its id and creates one from a TeamInvitationRequest
 * body.
 */
package co.solmetro.android.core.api;

import co.solmetro.android.core.api.data.request.TeamInvitationRequest;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface IGCTeamInvitationsApi {

    /**
     * accepted is primitive and always sent, so one call cannot leave the accepted filter out;
     * covering both values takes two calls.
     */
    @GET("team_invitations")
    Observable<Response<Object>> getInvitations(@Query("filter[team_id]") String teamId, @Query("filter[accepted]") boolean accepted);

    @DELETE("team_invitations/{id}")
    Observable<Response<Object>> deleteInvite(@Path("id") String invitationId);

    @POST("team_invitations")
    Observable<Response<Object>> createInvite(@Body TeamInvitationRequest body);



}
