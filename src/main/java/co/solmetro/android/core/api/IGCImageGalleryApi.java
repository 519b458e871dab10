/*
 * Fetches gallery images, with the team gallery filter fixed in the URL.
 */
package co.solmetro.android.core.api;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.GET;

public interface IGCImageGalleryApi {

    @GET("gallery_images?filter[gallery]=team")
    Observable<Response<Object>> getDefaultTeamImages();
}
