/*
 * Starts the forgot-password flow by posting a ForgotPasswordRequest to users/forgot_password,
 * returning the raw Response inside an Observable.
 */
package co.solmetro.android.core.api;

import co.solmetro.android.core.api.data.request.ForgotPasswordRequest;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface IGCUserResetPasswordApi {

    @POST("users/forgot_password")
    Observable<Response<Object>> forgotPassword(@Body ForgotPasswordRequest body);
}
