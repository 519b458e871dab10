/*
 * Wraps the user endpoints: searches and lists over users, single-user read, update, password
 * change and deletion, registration, psyche data, friend endorsement and an email-in-use check.
 * The lists differ only in which filter[...] keys they send, so one GET on users serves email
 * lookup, text search, friends, top users and the user-type split. Every call returns the raw
 * Response in an Observable except updateUserDeprecated, which returns a Call.
 */
package co.solmetro.android.core.api;

import co.solmetro.android.core.api.data.request.PasswordUpdate;
import co.solmetro.android.core.api.data.request.EndorseFriendRequest;
import co.solmetro.android.core.api.data.request.UserUpdate;
import co.solmetro.android.core.api.data.request.UserRegistration;
import co.solmetro.android.core.api.model.response.User;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface IGCUserApi {

    /**
     * doNotAutoJoinTeams is a boxed Boolean, so null leaves that filter out; the primitive flags
     * in other methods are always sent.
     */
    @GET("users")
    Observable<Response<Object>> getUsersByEmail(@Query("filter[email]") String searchEmail,
                                                 @Query("filter[do_not_autojoin_teams]") Boolean doNotAutoJoinTeams);

    /**
     * isInvitable and areFriends are primitives and always sent; a null query or socialProvider is
     * omitted.
     */
    @GET("users")
    Observable<Response<Object>> getUsers(@Query("filter[q]") String query,
                                          @Query("filter[social_provider]") String socialProvider,
                                          @Query("page[number]") int page,
                                          @Query("page[size]") int pageSize,
                                          @Query("filter[invitable]") boolean isInvitable,
                                          @Query("filter[friends]") boolean areFriends);

    /**
     * A narrower form of getUsers without the invitable and social provider filters.
     */
    @GET("users")
    Observable<Response<Object>> getFriends(@Query("filter[q]") String query,
                                            @Query("page[number]") int page,
                                            @Query("page[size]") int pageSize,
                                            @Query("filter[friends]") boolean areFriends);

    @GET("users/{id}")
    Observable<Response<User>> getUser(@Path("id") String userId);

    /**
     * Parsed into the typed User model, unlike the list calls.
     */
    @PATCH("users/{id}")
    Observable<Response<User>> updateUser(@Path("id") String userId, @Body UserUpdate body);

    /**
     * Same PATCH as updateUser, returned as a Call that must be executed or enqueued.
     */
    @PATCH("users/{id}")
    @Deprecated
    Call<User> updateUserDeprecated(@Path("id") String userId, @Body UserUpdate body);

    /**
     * The user id is a path segment after update_password, not under users/{id}.
     */
    @PATCH("users/update_password/{id}")
    Observable<Response<User>> updatePassword(@Path("id") String userId, @Body PasswordUpdate body);

    @DELETE("users/{id}")
    Observable<Response<Object>> deleteUser(@Path("id") String userId);

    /**
     * isAppUser is always sent as true or false under its filter key, so this call cannot leave
     * that filter out.
     */
    @GET("users")
    Observable<Response<Object>> getTypedUsers(@Query("filter[q]") String query,
                                               @Query("filter[goodco_users]") boolean isAppUser,
                                               @Query("page[number]") int page,
                                               @Query("page[size]") int pageSize);

    /**
     * Registration posts to the same users collection that the lists read.
     */
    @POST("users")
    Observable<Response<Object>> registerUser(@Body UserRegistration body);

    @GET("users/{id}/psyche")
    Observable<Response<Object>> getUserPsyche(@Path("id") String userId);

    @POST("user_friends")
    Observable<Response<Object>> endorseFriend(@Body EndorseFriendRequest request);

    /**
     * Sends the email as a plain query parameter rather than a filter key.
     */
    @GET("users/email_in_use")
    Observable<Response<Object>> isEmailInUse(@Query("email") String email);

    /**
     * filterTop is always sent, so passing false still adds filter[top]=false.
     */
    @GET("users")
    Observable<Response<Object>> getTopUsers(@Query("filter[q]") String query,
                                             @Query("page[number]") int page,
                                             @Query("page[size]") int pageSize,
                                             @Query("filter[top]") boolean filterTop);


}
