/*
 * Runs Volley requests over OkHttp. The constructor builds one base client with a 20-second
 * timeout and the injected interceptors. For each request, executeRequest copies the URL and
 * headers into an OkHttp builder, derives a client that uses the request's own timeout, sets the
 * method and body, and appends a User-Agent. It then runs the call through Firebase performance
 * monitoring. The OkHttp response is turned back into a Volley HttpResponse, with one extra header
 * that carries the URL that was fetched.
 */
package com.stepstone.base.util.volley;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request.Builder;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import com.android.volley.AuthFailureError;
import com.android.volley.Header;
import com.android.volley.Request;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.HttpResponse;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.stepstone.base.util.okhttp.SCOkHttpClientBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SCOkHttp3Stack extends BaseHttpStack {

    private final SCHttpRequestUserAgentProvider userAgentProvider;
    private final OkHttpClient httpClient;

    @Inject
    public SCOkHttp3Stack(final List<Interceptor> appInterceptors,
                   final List<Interceptor> networkInterceptors,
                   final SCHttpRequestUserAgentProvider userAgentProvider,
                   final SCOkHttpClientBuilder httpClientBuilder) {
        this.userAgentProvider = userAgentProvider;
        // TimeUnit.SECONDS.toMillis(20) gives 20000 ms as the base client timeout. Each request
        // overrides it below.
        this.httpClient = httpClientBuilder.createClient(TimeUnit.SECONDS.toMillis(20),
                appInterceptors,
                networkInterceptors);
    }

    @Override
    public HttpResponse executeRequest(Request<?> request, Map<String, String> additionalHeaders)
            throws IOException, AuthFailureError {
        final Builder builderRequest = new Builder();
        builderRequest.url(request.getUrl());

        Map<String, String> headers = request.getHeaders();
        // Request headers go in first, then the additional headers. addHeader appends rather than
        // replaces, so a name present in both maps is sent twice.
        for (final String name : headers.keySet()) {
            builderRequest.addHeader(name, headers.get(name));
        }
        for (final String name : additionalHeaders.keySet()) {
            builderRequest.addHeader(name, additionalHeaders.get(name));
        }

        // newBuilder shares the base client's configuration but applies this request's timeout.
        // For example, getTimeoutMs of 2500 sets connect, read and write to 2500 ms each.
        final int timeoutMs = request.getTimeoutMs();
        final OkHttpClient client = this.httpClient.newBuilder()
                .connectTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .readTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .writeTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .build();

        // The body is applied and the User-Agent is appended after the copied headers. If those
        // headers already held a User-Agent, both values are sent.
        applyRequestBody(builderRequest, request);
        addUserAgentHeader(builderRequest);
        Response response = FirebasePerfOkHttpClient.execute(client.newCall(builderRequest.build()));

        final int statusCode = response.code();
        final ResponseBody body = response.body();
        final InputStream content = body == null ? null : body.byteStream();
        // With no body, content is null and the length is 0. OkHttp reports an unknown length as
        // -1, and that value passes through unchanged.
        final int contentLength = body == null ? 0 : (int) body.contentLength();
        final List<Header> headersList = convertHeaders(response.headers());

        // exposes the final request URL to callers as a response header
        Header requestHeader = new Header("sc_request_url_header", response.request().url().toString());
        headersList.add(requestHeader);
        return new HttpResponse(statusCode, headersList, contentLength, content);
    }


    /**
     * A null body becomes an empty byte array because OkHttp requires a body for POST, PUT and
     * PATCH. The content type comes from the request in both cases.
     */
    private static RequestBody createRequestBody(final Request<?> request) throws AuthFailureError {
        final byte[] body = request.getBody();
        if (body == null) {
            return RequestBody.create(new byte[0], MediaType.parse(request.getBodyContentType()));
        }
        return RequestBody.create(body, MediaType.parse(request.getBodyContentType()));
    }


    private List<Header> convertHeaders(Headers responseHeaders) {
        List<Header> headers = new ArrayList<>();
        // One-element arrays act as the loop counter and bound. Indexes run from 0 to size - 1,
        // covering each header pair in order, duplicates included.
        for (final int[] i = {0}, size = {responseHeaders.size()}; i[0] < size[0]; i[0]++) {
            final String name = responseHeaders.name(i[0]),
                    value = responseHeaders.value(i[0]);
            if (name != null) {
                headers.add(new Header(name, value));
            }
        }
        return headers;
    }

    private static void applyRequestBody(Builder builderRequest, Request<?> request) throws AuthFailureError {
        // Maps each Volley method constant to the matching OkHttp builder call. Only POST, PUT and
        // PATCH attach a body.
        switch (request.getMethod()) {
            case Request.Method.GET:
                builderRequest.get();
                break;
            case Request.Method.DELETE:
                builderRequest.delete();
                break;
            case Request.Method.POST:
                builderRequest.post(createRequestBody(request));
                break;
            case Request.Method.PUT:
                builderRequest.put(createRequestBody(request));
                break;
            case Request.Method.HEAD:
                builderRequest.head();
                break;
            case Request.Method.OPTIONS:
                builderRequest.method("OPTIONS", null);
                break;
            case Request.Method.TRACE:
                builderRequest.method("TRACE", null);
                break;
            case Request.Method.PATCH:
                builderRequest.patch(createRequestBody(request));
                break;
            // A body is posted only when one exists. Otherwise the builder keeps OkHttp's default
            // method, GET.
            case Request.Method.DEPRECATED_GET_OR_POST:
                final byte[] postBody = request.getBody();
                if (postBody != null) {
                    builderRequest.post(RequestBody.create(postBody,
                            MediaType.parse(request.getBodyContentType())));
                }
                break;
            // Any method constant not listed above throws before the call is made.
            default:
                throw new IllegalStateException("Unknown method type.");
        }
    }


    private void addUserAgentHeader(Builder builderRequest) {
        builderRequest.addHeader("User-Agent", this.userAgentProvider.getUserAgent());
    }
}
