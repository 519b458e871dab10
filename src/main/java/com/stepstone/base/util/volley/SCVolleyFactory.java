/*
 * Creates Volley request queues. createRequestQueue uses InterceptingHurlStack with the
 * application and the user agent provider, and adds Stetho and HTTP logging interceptors only when
 * AppConfig.IS_RELEASE is false. createNonRedirectingRequestQueue uses NonRedirectingHurlStack
 * with none of those.
 */
package com.stepstone.base.util.volley;

import android.app.Application;
import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.stepstone.base.AppConfig;
import com.stepstone.base.util.SCDebugPreferencesUtil;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlin.collections.CollectionsKt;
import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

@Singleton
public final class SCVolleyFactory {

    @Inject
    public Application application;
    @Inject
    public SCDebugPreferencesUtil debugPreferencesUtil;
    @Inject
    public SCHttpRequestUserAgentProvider userAgentProvider;

    public final RequestQueue createRequestQueue(Context context) {
        List interceptors;
        // Release builds get an empty interceptor list, so neither of the interceptors below is
        // added.
        if (AppConfig.IS_RELEASE) {
            interceptors = CollectionsKt.emptyList();
        } else {
            HttpLoggingInterceptor.Level level;

            // The preference is read on each call, so each queue keeps the level chosen when it
            // was created: BODY when body logging is on, otherwise BASIC.
            if (this.debugPreferencesUtil.isHttpBodyLoggingEnabled()) {
                level = HttpLoggingInterceptor.Level.BODY;
            } else {
                level = HttpLoggingInterceptor.Level.BASIC;
            }

            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel(level);
            interceptors = CollectionsKt.listOf(new Interceptor[]{new StethoInterceptor(), loggingInterceptor});
        }

        RequestQueue requestQueue = Volley.newRequestQueue(context, new InterceptingHurlStack(interceptors, this.application, this.userAgentProvider));
        return requestQueue;
    }

    public final RequestQueue createNonRedirectingRequestQueue(Context context) {
        // Built from the given context only; the injected fields are not used here.
        RequestQueue requestQueue = Volley.newRequestQueue(context, new NonRedirectingHurlStack());
        return requestQueue;
    }

}
