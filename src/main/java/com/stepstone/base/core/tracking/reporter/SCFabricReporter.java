/*
 * Passes initialization, log messages and throwables straight to SCFabricApiWrapper as one
 * injected singleton, adding only a non-null check on each argument before the call.
 */
package com.stepstone.base.core.tracking.reporter;

import com.stepstone.base.core.tracking.wrapper.SCFabricApiWrapper;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class SCFabricReporter {

    private final SCFabricApiWrapper apiWrapper;

    @Inject
    public SCFabricReporter(SCFabricApiWrapper fabricApiWrapper) {
        // The Intrinsics check throws at once, naming the parameter, if the injected wrapper is
        // null, so the final field is never null afterwards.
        Intrinsics.checkParameterIsNotNull(fabricApiWrapper, "fabricApiWrapper");
        this.apiWrapper = fabricApiWrapper;
    }

    public final void initialize() {
        apiWrapper.initialize();
    }

    public final void log(String logMessage) {
        Intrinsics.checkParameterIsNotNull(logMessage, "logMessage");
        apiWrapper.log(logMessage);
    }

    public final void logException(Throwable error) {
        Intrinsics.checkParameterIsNotNull(error, "error");
        apiWrapper.logException(error);
    }

}
