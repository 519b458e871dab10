package app.brand.di;

import app.tracking6.EventDispatcher;

import tealium.TealiumSourceHolder;

import ty.c_2;
import ty.d_2;

public final class SessionProvidersModule implements d_2 {
    public static EventDispatcher provideBrandRepository(BrandModule brandModule, TealiumSourceHolder tealiumSourceHolder) {
        // The result of brandModule.provideBrandRepository is passed through c_2.c before it is
        // returned.
        return c_2.c(brandModule.provideBrandRepository(tealiumSourceHolder));
    }
}
