/*
 * Reads string values by key from remote configuration. It fetches the facade from the injected
 * factory on each call and returns whatever getConfigValue gives for that key.
 */
package com.stepstone.base.util.remoteconfig;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SCRemoteConfigPropertyWrapper {

    private final SCRemoteConfigFactory remoteConfigFactory;

    @Inject
    public SCRemoteConfigPropertyWrapper(SCRemoteConfigFactory remoteConfigFactory) {
        this.remoteConfigFactory = remoteConfigFactory;
    }

    public String getString(String key) {
        return this.remoteConfigFactory.getRemoteConfig().getConfigValue(key);
    }
}
