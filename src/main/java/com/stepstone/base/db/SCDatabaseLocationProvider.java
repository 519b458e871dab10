/*
 * Hands out the database location as a singleton injectable, asking the injected ConfigRepository
 * on each call and never caching the answer.
 */
package com.stepstone.base.db;

import app.repository.ConfigRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class SCDatabaseLocationProvider {

    private final ConfigRepository configRepository;

    @Inject
    public SCDatabaseLocationProvider(ConfigRepository configRepository) {
        this.configRepository = configRepository;
    }

    public final String getDatabaseLocation() {
        return configRepository.getDatabaseLocation();
    }
}
