/*
 * Declares two ways to fetch a file URL's body: a Retrofit Call, or an RxJava Observable of the
 * whole Response.
 */
package co.solmetro.android.core.api.contract;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;

public interface DownloadImageClient {

    Call<ResponseBody> downloadImage(String fileUrl);

    Observable<Response<ResponseBody>> downloadImageObservable(String fileUrl);
}
