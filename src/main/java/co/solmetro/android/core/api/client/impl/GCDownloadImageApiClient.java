/*
 * Passes image download requests to a service proxy built once from the Retrofit instance,
 * offering both a caller-run Call and an Observable form.
 */
package co.solmetro.android.core.api.client.impl;

import co.solmetro.android.core.api.IGCDownloadImageApi;
import co.solmetro.android.core.api.contract.DownloadImageClient;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.Url;

public class GCDownloadImageApiClient extends BaseApiClient implements DownloadImageClient {

    private IGCDownloadImageApi downloadImageApi;

    public GCDownloadImageApiClient(Retrofit retrofit) {
        super(retrofit);
        this.downloadImageApi = retrofit.create(IGCDownloadImageApi.class);
    }

    @Override
    public Call<ResponseBody> downloadImage(@Url String fileUrl) {
        // Nothing is sent here; the caller must execute or enqueue the returned Call, and Retrofit
        // allows each Call to run only once.
        return downloadImageApi.downloadImage(fileUrl);
    }

    @Override
    public Observable<Response<ResponseBody>> downloadImageObservable(String fileUrl) {
        return downloadImageApi.downloadImageObservable(fileUrl);
    }
}
