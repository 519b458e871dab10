/*
 * start injects the proxy and hands this state to it as the ApplicationInitializerCallback;
 * onInitialized does nothing, and the move forward happens in selectNextState. The entry point
 * given at construction picks the branch: the single push-notification entry point leads to
 * SCCheckIfAlertIdIsValid, and any other entry point, including null, opens ListingIdState for the
 * activity's first listing ID.
 */
package com.stepstone.base.screen.newlisting.state;

import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint;
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint;
import com.stepstone.base.common.initializer.SCApplicationInitializerProxy;
import com.stepstone.base.common.initializer.callback.ApplicationInitializerCallback;
import com.stepstone.base.screen.newlisting.SCListingActivity;
import com.stepstone.base.util.dependencies.DependencyInjector;

import java.util.List;

import javax.inject.Inject;

/**
 * Initializes the application and then moves to the next state.
 */
public final class SCInitializeApplicationState extends ListingScreenState implements ApplicationInitializerCallback {

    @Inject
    public SCApplicationInitializerProxy applicationInitializerProxy;

    private final SCScreenEntryPoint entryPoint;

    public SCInitializeApplicationState(SCScreenEntryPoint entryPoint) {
        this.entryPoint = entryPoint;
    }

    @Override
    public void start(SCListingActivity listingActivity) {
        super.start(listingActivity);

        DependencyInjector.inject(this, listingActivity);
        applicationInitializerProxy.initialize(this);
    }

    @Override
    public void onInitialized() {
    }

    @Override
    public void selectNextState() {
        ListingScreenState nextState;

        if (entryPoint != null && entryPoint.equals(SCListingScreenEntryPoint.SingleListing.SinglePushNotification.INSTANCE)) {
            nextState = new SCCheckIfAlertIdIsValid();
        } else {
            // This branch expects getListingIds to return a non-empty list; element 0 becomes the
            // listing to show.
            List<String> listingIds2 = stateContext.getListingIds();
            String listingId2 = listingIds2.get(0);
            nextState = new ListingIdState(listingId2);
        }

        stateContext.setState(nextState);
    }
}
