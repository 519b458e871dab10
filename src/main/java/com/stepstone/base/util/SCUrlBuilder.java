/*
 * Builds a request URL as host plus request path, followed by a query string of app-wide
 * parameters and then the request's own and locale parameters. Dependencies arrive by field
 * injection after the constructor, so buildUrl relies on preferencesRepository being set first.
 */
package com.stepstone.base.util;

import android.app.Application;
import android.content.res.Resources;
import android.net.Uri;

import com.stepstone.base.core.common.os.SCBase64EncoderDecoder;
import com.stepstone.base.core.tracking.wrapper.AdobeAnalyticsApiWrapper;
import com.stepstone.base.network.generic.BaseRequest;

import app.repository.ConfigRepository;
import app.repository.PreferencesRepository;
import com.stepstone.borowf01.R;
import app.resources2.StringResourceIds;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SCUrlBuilder {

    @Inject PreferencesRepository preferencesRepository;
    @Inject ConfigRepository configRepository;
    @Inject AdobeAnalyticsApiWrapper adobeAnalyticsApiWrapper;
    @Inject SCLocaleUtil localeUtil;
    @Inject SCUserProvider userProvider;
    @Inject SCBase64EncoderDecoder base64EncoderDecoder;

    protected final Resources resources;

    @Inject
    public SCUrlBuilder(Application application) {
        this.resources = application.getResources();
    }

    private void appendCommonParams(Uri.Builder uriBuilder) {
        uriBuilder.appendQueryParameter("appname", resources.getString(StringResourceIds.settings_host_app_name));
        uriBuilder.appendQueryParameter("client", "ANDROID");
        uriBuilder.appendQueryParameter("installId", preferencesRepository.getInstallId());
        appendExtraParams(uriBuilder);
    }

    private void appendExtraParams(Uri.Builder builder) {
        String[] keys = resources.getStringArray(R.array.sc_host_extra_params_keys);

        // With no extra keys configured, no extra parameters are added and the values array is
        // never read.
        if (keys == null || keys.length == 0) {
            return;
        }
        String[] values = resources.getStringArray(R.array.sc_host_extra_params_values);

        // Keys and values pair by index, so keys {a,b} with values {1,2} add a=1 and b=2; unequal
        // lengths make the whole URL build fail.
        if (keys.length != values.length) {
            throw new IllegalArgumentException("length of keys and values array differs");
        }
        for (int i = 0; i < keys.length; i++) {
            builder.appendQueryParameter(keys[i], values[i]);
        }
    }

    private StringBuilder createUrlPrefix(BaseRequest request) {
        return new StringBuilder()
                .append(getHost(request))
                .append(request.getUrl());
    }

    public String buildUrl(BaseRequest request) {
        StringBuilder stringBuilder = createUrlPrefix(request);

        // This builder holds only query parameters, so build().toString() gives just the query
        // part starting with '?', which is appended after the host and path.
        Uri.Builder uriBuilder = new Uri.Builder();
        appendCommonParams(uriBuilder);
        // Wrapping the same Uri.Builder puts the request and locale parameters after the common
        // ones, in one query.
        UriQueryBuilder builder = new UriQueryBuilder(uriBuilder);
        request.addParams(builder);
        request.addLocaleParams(builder);

        return stringBuilder.append(uriBuilder.build().toString()).toString();
    }

    /**
     * Overridable so a subclass can choose the host; by default it is the request's own host.
     */
    protected String getHost(BaseRequest request) {
        return request.getHost();
    }

}
