package com.stepstone.base.core.tracking.reporter;

import com.stepstone.base.core.tracking.wrapper.SCFabricApiWrapper;

import i.x.d.j_2;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Single shared instance. It keeps no state of its own and passes each call unchanged to the
 * injected wrapper.
 */
@Singleton
public final class SCFabricReporter {

    private final SCFabricApiWrapper apiWrapper;

    @Inject
    public SCFabricReporter(SCFabricApiWrapper fabricApiWrapper) {
        j_2.b(fabricApiWrapper, "fabricApiWrapper");
        this.apiWrapper = fabricApiWrapper;
    }

    /**
     * Must reach the wrapper before log or logException are expected to record anything through
     * it.
     */
    public final void initialize() {
        apiWrapper.initialize();
    }

    public final void log(String logMessage) {
        j_2.b(logMessage, "logMessage");
        apiWrapper.log(logMessage);
    }

    public final void logException(Throwable error) {
        j_2.b(error, "error");
        apiWrapper.logException(error);
    }

}
