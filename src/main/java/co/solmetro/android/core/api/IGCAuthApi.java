/*
 * Declares the Retrofit endpoints of the OAuth token service. There are three ways to get a token
 * from oauth/token, which differ only in the form fields sent beside the grant type and client
 * credentials, and one call to revoke a token. Each returns an RxJava Observable of the raw
 * Response, so callers read the status and body themselves.
 */
package co.solmetro.android.core.api;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface IGCAuthApi {

    /**
     * Password flow: the email argument is sent under the form field username.
     */
    @FormUrlEncoded
    @POST("oauth/token")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    Observable<Response<Object>> auth(@Field("grant_type") String grantType,
                                      @Field("client_id") String clientId,
                                      @Field("client_secret") String clientSecret,
                                      @Field("username") String email,
                                      @Field("password") String password);

    /**
     * Sends a token as the assertion field in place of a username and password.
     */
    @FormUrlEncoded
    @POST("oauth/token")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    Observable<Response<Object>> authObservable(@Field("grant_type") String grantType,
                                                @Field("client_id") String clientId,
                                                @Field("client_secret") String clientSecret,
                                                @Field("assertion") String token);

    /**
     * Sends only the grant type and client credentials, with no user identity.
     */
    @FormUrlEncoded
    @POST("oauth/token")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    Observable<Response<Object>> authAnonymous(@Field("grant_type") String grantType,
                                               @Field("client_id") String clientId,
                                               @Field("client_secret") String clientSecret);

    /**
     * Posts to oauth/revoke with only the token field; no client credentials are included.
     */
    @FormUrlEncoded
    @POST("oauth/revoke")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    Observable<Response<Object>> revokeToken(@Field("token") String token);
}
