/*
 * Retrofit interface that POSTs a list of events to the relative path "ssa" and emits the raw
 * response body.
 */
package com.stepstone.eventsreporter.network;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiClient {

    @POST("ssa")
    Observable<ResponseBody> reportEvents(@Body List<Object> list);
}
