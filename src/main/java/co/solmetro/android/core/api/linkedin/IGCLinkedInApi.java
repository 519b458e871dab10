/*
 * Declares Retrofit endpoints for LinkedIn. Each returns an RxJava Observable of the raw HTTP
 * Response with an untyped body, so callers can check status codes but must parse the body
 * themselves.
 */
package co.solmetro.android.core.api.linkedin;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Api for communicating with LinkedIn on Android
 */

public interface IGCLinkedInApi {

    @GET("v1/people/~:(email-address,id,first-name,last-name,public-profile-url,picture-url,headline,location,positions,summary,specialties)")
    Observable<Response<Object>> getLinkedInUser();

    /**
     * grant_type is fixed in the path, while the code, client credentials and redirect URI all go
     * as query parameters rather than in a form body.
     */
    @POST("uas/oauth2/accessToken?grant_type=authorization_code")
    Observable<Response<Object>> exchangeAuthCode(
            @Query("code") String authCode,
            @Query("client_id") String clientId,
            @Query("client_secret") String clientSecret,
            @Query("redirect_uri") String redirectUri
    );

}
