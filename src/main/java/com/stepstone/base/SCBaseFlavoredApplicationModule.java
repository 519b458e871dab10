/*
 * Application-level dependency module that adjusts the bindings of SCBaseApplicationModule. It
 * adds one binding in its constructor and two more through overridden hook methods.
 */
package com.stepstone.base;

import android.app.Application;

import com.stepstone.base.network.request.parameterprovider.SCListingParameterProvider;
import com.stepstone.base.network.request.parameterprovider.SCNoHeaderListingParameterProvider;
import com.stepstone.base.util.analytics.StAdjustEventValuesProvider;
import com.stepstone.base.util.analytics.command.event.util.SCListingDeepLinkTrackingHandler;
import com.stepstone.base.util.analytics.command.event.util.StbListingDeepLinkTrackingHandler;

import analytics.AdjustEventValuesProvider;

public class SCBaseFlavoredApplicationModule extends SCBaseApplicationModule {

    public SCBaseFlavoredApplicationModule(Application application) {
        super(application);

        // Listing deep-link tracking uses the Stb variant of the handler in this module.
        bind(SCListingDeepLinkTrackingHandler.class)
                .to(StbListingDeepLinkTrackingHandler.class);
    }

    @Override
    protected void bindListingParameterProvider() {
        bind(SCListingParameterProvider.class)
                .to(SCNoHeaderListingParameterProvider.class);
    }

    @Override
    protected void bindCoreDependencies() {
        // Keeps every core binding from the parent before adding the Adjust event values provider
        // on top of them.
        super.bindCoreDependencies();
        bind(AdjustEventValuesProvider.class)
                .to(StAdjustEventValuesProvider.class);
    }
}
