/*
 * Builds one ConfigProxyFacade when this singleton is constructed and returns that same instance
 * on every getRemoteConfig call.
 */
package com.stepstone.base.util.remoteconfig;

import javax.inject.Inject;
import javax.inject.Singleton;

import config.ConfigProxyFacade;

@Singleton
public class SCRemoteConfigFactory {

    private final ConfigProxyFacade remoteConfig;

    @Inject
    public SCRemoteConfigFactory() {
        this.remoteConfig = new ConfigProxyFacade();
    }

    public ConfigProxyFacade getRemoteConfig() {
        return this.remoteConfig;
    }
}
