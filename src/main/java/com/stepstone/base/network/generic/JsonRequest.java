/*
 * Specializes BaseRequest for calls whose Volley response is a JSONObject. The request factory
 * builds an ApiJsonRequest, and parseResponse turns the JSONObject back into text and reads it
 * with a Jackson ObjectMapper into the response class. The mapper is either passed to the
 * constructor or taken from a static shared one.
 */
package com.stepstone.base.network.generic;

import app.locale.ComponentPair;

import com.android.volley.Response;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.util.ApiJsonRequest;

import org.json.JSONObject;

import java.io.IOException;

public abstract class JsonRequest<BASE_REQUEST_RESPONSE>
        extends BaseRequest<BASE_REQUEST_RESPONSE, JSONObject, ApiJsonRequest> {

    protected ObjectMapper mapper;

    private static ObjectMapper sharedMapper;

    protected JsonRequest(String url, HttpMethod method, ComponentPair<?, ?> pair) {
        super(url, method, pair);
    }

    protected JsonRequest(String url, HttpMethod method, ComponentPair<?, ?> pair, ObjectMapper objectMapper) {
        super(url, method, pair);
        this.mapper = objectMapper;
    }

    /**
     * This is static and shared by all instances, and it must be set before parseResponse runs on
     * any request built without its own mapper.
     */
    public static void setSharedMapper(ObjectMapper objectMapper) {
        sharedMapper = objectMapper;
    }

    @Override
    public ApiJsonRequest createVolleyRequest(SCRequestFactory requestFactory, int method, String url,
                                              Response.Listener<JSONObject> responseListener,
                                              Response.ErrorListener errorListener) {
        return requestFactory.createJsonRequest(method, url, responseListener, errorListener);
    }

    /**
     * Jackson's checked exceptions (IOException) reach the caller, which reports them as parse errors.
     */
    @Override
    public BASE_REQUEST_RESPONSE parseResponse(JSONObject volleyResponse,
                                               Class<BASE_REQUEST_RESPONSE> responseClass) throws IOException {
        // Falls back lazily to the shared mapper; once copied, this instance keeps that mapper
        // even if setSharedMapper later changes the shared one.
        if (this.mapper == null) {
            this.mapper = sharedMapper;
        }

        return mapper.readValue(volleyResponse.toString(), responseClass);
    }

}
