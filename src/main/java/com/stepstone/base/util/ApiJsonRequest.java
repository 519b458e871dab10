/*
 * Volley JSON request whose headers, body bytes and content type are set after construction
 * through RequestConfigurable rather than fixed by the parent class.
 */
package com.stepstone.base.util;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

public class ApiJsonRequest extends JsonObjectRequest implements RequestConfigurable {

    private Map<String, String> headers;
    private byte[] body;
    private String contentType = "application/json";

    public ApiJsonRequest(int method, String url, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // A null JSON body is passed up, and getBody returns whatever setBody stored instead, so
        // the body stays null until it is set.
        super(method, url, null, listener, errorListener);
        headers = new HashMap<>();
    }

    @Override
    public byte[] getBody() {
        return body;
    }

    @Override
    public String getBodyContentType() {
        return contentType;
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    @Override
    public void addHeader(String name, String value) {
        // Uses HashMap put, so adding the same header name twice keeps only the last value.
        headers.put(name, value);
    }

    @Override
    public void setBody(byte[] body) {
        this.body = body;
    }
}
