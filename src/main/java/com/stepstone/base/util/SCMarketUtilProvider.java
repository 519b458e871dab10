/*
 * Creates an SCMarketUtil from the Application; fields such as configRepository are set
 * separately.
 */
package com.stepstone.base.util;

import android.app.Application;

import providers.Provider2;

public final class SCMarketUtilProvider implements Provider2 {
    public static SCMarketUtil newInstance(Application application) {
        return new SCMarketUtil(application);
    }
}
