/*
 * Creates share links on user_share_links, with or without scheme and product request headers.
 */
package co.solmetro.android.core.api;

import co.solmetro.android.core.api.data.request.ShareLinkRequest;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface IGCUserShareLinksApi {

    /**
     * Each header takes its value from its argument; a null argument leaves that header off the
     * request.
     */
    @POST("user_share_links")
    Observable<Response<Object>> createShareLink(@Header ("Goodco-Scheme") String scheme,
                                                 @Header ("Goodco-Product") String product,
                                                 @Body ShareLinkRequest body
    );

    /**
     * Same POST without the two headers.
     */
    @POST("user_share_links")
    Observable<Response<Object>> createShareLink(@Body ShareLinkRequest body);

}
