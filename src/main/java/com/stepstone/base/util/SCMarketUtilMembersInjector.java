/*
 * Sets the configRepository field of SCMarketUtil directly, so it can be injected after the object
 * is constructed.
 */
package com.stepstone.base.util;

import app.repository.ConfigRepository;

public final class SCMarketUtilMembersInjector {

    public static void injectConfigRepository(SCMarketUtil instance, ConfigRepository configRepository) {
        instance.configRepository = configRepository;
    }
}
