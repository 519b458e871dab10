/*
 * A singleton that builds tracking network requests for a given page location. Each request
 * targets the address held in a string resource. It carries the tracking identifier read from the
 * Sitecatalyst wrapper at call time and gets its own new GenericResponseHandler.
 */
package com.stepstone.base.util.analytics.command.event.internal;

import android.app.Application;

import com.stepstone.base.core.tracking.wrapper.SCSitecatalystApiWrapper;
import com.stepstone.base.network.generic.GenericResponseHandler;
import com.stepstone.base.network.request.TrackingNetworkRequest;
import com.stepstone.borowf01.R;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SCInternalTrackingRequestFactory {

    /**
     * Field-injected after the constructor runs, so createRequest must not be called before
     * injection finishes.
     */
    @Inject SCSitecatalystApiWrapper sitecatalystApiWrapper;
    private final Application application;

    @Inject
    public SCInternalTrackingRequestFactory(Application application) {
        this.application = application;
    }

    /**
     * Reads the identifier on every call, so a changed identifier is picked up by later requests.
     */
    public TrackingNetworkRequest createRequest(String pageLocation) {
        GenericResponseHandler responseHandler = new GenericResponseHandler();
        return new TrackingNetworkRequest(
                application.getString(R.string.sc_email_apply_tracking_address),
                pageLocation,
                sitecatalystApiWrapper.getTrackingIdentifier(),
                responseHandler);
    }

}
