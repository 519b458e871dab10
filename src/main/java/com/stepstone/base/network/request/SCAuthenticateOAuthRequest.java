/*
 * Builds a POST request to the relative path oauth/token that trades a username and password for
 * an OAuthTokenResponse. The constructor passes the path, the method and the components holder to
 * the superclass and keeps the credentials and login flow. The login flow goes into the query
 * string as flow. The body joins the stored credentials with the client id and secret, which are
 * read from the injected ConfigRepository when the body is built. The JSON reply is turned back
 * into text and mapped onto the response class.
 */
package com.stepstone.base.network.request;

import com.stepstone.base.network.generic.GenericRequest.HttpMethod;
import com.stepstone.base.network.generic.JsonRequestBody;
import com.stepstone.base.network.generic.SCResponseJsonRequest;
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent;
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent;
import com.stepstone.base.network.request.holder.RequestComponentsHolder;
import app.repository.ConfigRepository;
import com.stepstone.base.util.UriBuilder;
import com.stepstone.base.api.request.OAuthRequestBody;
import com.stepstone.base.api.response.OAuthTokenResponse;

import java.io.IOException;

import javax.inject.Inject;

import org.json.JSONObject;

public final class SCAuthenticateOAuthRequest extends SCResponseJsonRequest<OAuthTokenResponse> {
    private final String username;
    private final String password;
    private final String loginFlow;
    /**
     * Injected into the field after construction, so it must be set before getRequestBody runs, or
     * that call throws a NullPointerException.
     */
    @Inject
    public ConfigRepository configRepository;

    public SCAuthenticateOAuthRequest(RequestComponentsHolder<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent> requestComponentsHolder,
                                      String username,
                                      String password,
                                      String loginFlow) {
        super("oauth/token", HttpMethod.POST, requestComponentsHolder);
        this.username = username;
        this.password = password;
        this.loginFlow = loginFlow;
    }

    @Override
    public void addQueryParameters(UriBuilder uriBuilder) {
        // Adds a single flow parameter holding whatever loginFlow was given to the constructor.
        uriBuilder.appendQueryParameter("flow", loginFlow);
    }

    @Override
    public Class<OAuthTokenResponse> getResponseClass() {
        return OAuthTokenResponse.class;
    }

    @Override
    public String getContentType() {
        return "application/x-www-form-urlencoded";
    }

    @Override
    public JsonRequestBody getRequestBody() {
        // The client id and secret are read from ConfigRepository on each call rather than when
        // the request is constructed.
        return new OAuthRequestBody(username,
                password,
                configRepository.getOAuthClientId(),
                configRepository.getOAuthClientSecret());
    }

    @Override
    public OAuthTokenResponse parseResponse(JSONObject jsonObject, Class<OAuthTokenResponse> valueType) throws IOException {
        // Turns the JSONObject back into a string and has the inherited objectMapper read it as
        // valueType. Any IOException from that mapping goes to the caller.
        Object value = this.objectMapper.readValue(jsonObject.toString(), valueType);
        return (OAuthTokenResponse) value;
    }
}
