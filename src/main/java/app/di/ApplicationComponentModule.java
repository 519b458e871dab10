package app.di;

import android.app.Application;

import app.headers.HeaderProvider;

import tealium.TealiumSourceHolder;

import tealium3.ContextDataProvider;

import ty.c_2;
import ty.d_2;

public final class ApplicationComponentModule implements d_2 {
    public static TealiumSourceHolder provideBrandResolver(TrackingModule trackingModule, Application application, ContextDataProvider contextDataProvider, HeaderProvider headerProvider) {
        // All three inputs go straight to trackingModule.provideBrandResolver, and the result is
        // routed through c_2.c.
        return c_2.c(trackingModule.provideBrandResolver(application, contextDataProvider, headerProvider));
    }
}
