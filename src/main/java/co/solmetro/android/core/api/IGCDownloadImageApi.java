/*
 * Fetches an image from a full or relative URL given at call time through @Url, returning the raw
 * ResponseBody as an Observable or as a Call.
 */
package co.solmetro.android.core.api;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface IGCDownloadImageApi {

    @GET
    Observable<Response<ResponseBody>> downloadImageObservable(@Url String imageUrl);

    @GET
    Call<ResponseBody> downloadImage(@Url String imageUrl);
}
