package app.brand.di;

import b50.q0_2;

import ty.c_2;
import ty.d_2;

public final class UserProvidersModule implements d_2 {
    public static q0_2 provideCoroutineScope(BrandModule brandModule) {
        // Delegates to the given BrandModule and routes the value through c_2.c.
        return c_2.c(brandModule.provideCoroutineScope());
    }
}
