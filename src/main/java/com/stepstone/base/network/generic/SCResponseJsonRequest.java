/*
 * Base for requests whose response body is a JSON object. It builds the Volley request through the
 * request factory and turns the JSON object into the typed response with an injected Jackson
 * mapper.
 */
package com.stepstone.base.network.generic;

import com.android.volley.Response;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.util.VolleyJsonRequest;

import java.io.IOException;

import javax.inject.Inject;

import org.json.JSONObject;

public abstract class SCResponseJsonRequest<BASE_REQUEST_RESPONSE> extends SCBaseRequest<BASE_REQUEST_RESPONSE, JSONObject, VolleyJsonRequest> {

    /**
     * Null until member injection runs, so parseResponse must not be reached before the request
     * has been injected.
     */
    @Inject
    protected ObjectMapper objectMapper;

    protected SCResponseJsonRequest(String path, SCBaseRequest.RequestOptions options, response.ResponseHandler<?, ?> onResponseListener) {
        super(path, options, onResponseListener);
    }

    @Override
    public VolleyJsonRequest createRequest(SCRequestFactory requestFactory, int method, String url, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        return requestFactory.createJsonRequest(method, url, responseListener, errorListener);
    }

    @Override
    public BASE_REQUEST_RESPONSE parseResponse(JSONObject rawResponse, Class<BASE_REQUEST_RESPONSE> responseClass) throws IOException {
        // Round-trips through text: the JSONObject is serialised to a string and Jackson maps it
        // onto responseClass, so a body that does not fit that class surfaces as the declared
        // IOException.
        return objectMapper.readValue(rawResponse.toString(), responseClass);
    }

}
