/*
 * Describes one HTTP call for a Volley-based stack: its URL, method code, timeout, optional JSON
 * body and locale query parameters, with the host and locale taken from the ComponentPair passed
 * in. Subclasses add their own query parameters, name the response class, create the matching
 * Volley request and parse its raw response into that class. The generic parameters tie these
 * steps together: the Volley request yields VOLLEY_RESPONSE, which parseResponse turns into
 * BASE_REQUEST_RESPONSE.
 */
package com.stepstone.base.network.generic;

import com.android.volley.Request;
import com.android.volley.Response;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.util.RequestConfigurable;
import com.stepstone.base.util.UriQueryBuilder;

import app.locale.ComponentPair;
import timber.log.Timber;
import locale.LocaleSpec;

import java.io.IOException;

public abstract class BaseRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE,
        VOLLEY_REQUEST_CLASS extends Request<VOLLEY_RESPONSE> & RequestConfigurable> {

    /**
     * The codes match Volley's Request.Method constants, so getCode must be used and not the
     * ordinal, because the declaration order differs from the code order.
     */
    public enum HttpMethod {
        POST(1),
        GET(0),
        PUT(2),
        DELETE(3);

        private final int methodCode;

        HttpMethod(int methodCode) {
            this.methodCode = methodCode;
        }

        public int getCode() {
            return methodCode;
        }
    }

    private final String url;
    private final int methodCode;
    private ComponentPair<?, ?> localizer;

    /**
     * The default timeout is 20 * 1000 = 20000 ms, that is 20 seconds, until setTimeout changes
     * it.
     */
    private int timeoutMillis = 20 * 1000;

    protected BaseRequest(String url, HttpMethod method, ComponentPair<?, ?> pair) {
        this.url = url;
        this.methodCode = method.getCode();
        this.localizer = pair;
    }

    /**
     * Appends country and language from the locale component, so the pair given to the constructor
     * must not be null.
     */
    public void addLocaleParams(UriQueryBuilder builder) {
        final LocaleSpec localeSpec = localizer.getLocaleComponent();
        builder.appendParam("country", localeSpec.getCountry());
        builder.appendParam("language", localeSpec.getLanguage());
    }

    public abstract void addParams(UriQueryBuilder builder);

    public String getUrl() {
        return this.url;
    }

    /**
     * Null means no body, and getBodyBytes then returns null as well.
     */
    public JsonModel getBody() {
        return null;
    }

    public String getContentType() {
        return "application/json";
    }

    public String getHost() {
        return localizer.getHostComponent().getHost();
    }

    /**
     * Return HttpMethod code
     */
    public int getMethodCode() {
        return this.methodCode;
    }

    public abstract Class<BASE_REQUEST_RESPONSE> getResponseClass();

    public final int getTimeout() {
        return this.timeoutMillis;
    }

    public abstract VOLLEY_REQUEST_CLASS createVolleyRequest(SCRequestFactory requestFactory, int method, String url,
                                                             Response.Listener<VOLLEY_RESPONSE> responseListener,
                                                             Response.ErrorListener errorListener);

    /**
     * Returns null both when there is no body and when toJsonBytes throws JsonProcessingException,
     * which is logged with the request's class name.
     */
    public byte[] getBodyBytes() {
        final JsonModel body = getBody();
        byte[] result = null;
        if (body != null) {
            try {
                result = body.toJsonBytes();
            } catch (final JsonProcessingException e) {
                Timber.e("Error parsing request body for request %s", this.getClass().getSimpleName());
            }
        }
        return result;
    }

    public abstract BASE_REQUEST_RESPONSE parseResponse(VOLLEY_RESPONSE volleyResponse, Class<BASE_REQUEST_RESPONSE> responseClass) throws IOException;

    public void setTimeout(int timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    public boolean isRetryable() {
        return false;
    }

}
