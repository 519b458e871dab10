/*
 * Wraps comScore's static Analytics API for injection and keeps the Application it starts with.
 * configure registers a publisher client with the given id and secret and then starts analytics.
 * start on its own calls start again without adding a client. The remaining methods disable
 * collection or report entering and leaving the foreground.
 */
package com.stepstone.base.core.tracking.wrapper;

import android.app.Application;

import com.comscore.Analytics;
import com.comscore.Configuration;
import com.comscore.PublisherConfiguration;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class SCComScoreApiWrapper {

    private final Application application;

    @Inject
    public SCComScoreApiWrapper(Application application) {
        Intrinsics.checkParameterIsNotNull(application, "application");
        this.application = application;
    }

    public final void configure(String publisherId, String publisherSecret) {
        Intrinsics.checkParameterIsNotNull(publisherId, "publisherId");
        Intrinsics.checkParameterIsNotNull(publisherSecret, "publisherSecret");
        // The client is added to the static configuration before Analytics.start, so the start
        // made here already includes the new publisher client.
        Configuration configuration = Analytics.getConfiguration();
        PublisherConfiguration.Builder builder = new PublisherConfiguration.Builder();
        builder.publisherId(publisherId);
        builder.publisherSecret(publisherSecret);
        configuration.addClient(builder.build());
        Analytics.start(application);
    }

    public final void start() {
        Analytics.start(application);
    }

    public final void disable2() {
        Analytics.getConfiguration().disable();
    }

    public final void onForeground() {
        Analytics.notifyEnterForeground();
    }

    public final void onBackground() {
        Analytics.notifyExitForeground();
    }

}
