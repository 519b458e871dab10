/*
 * Abstract service base that injects SCFiltersService once, at the start of onCreate, by casting
 * the service's component to FiltersServiceInjector.
 */
package com.stepstone.feature.filters.service;

import com.stepstone.base.service.SCService;

import injection.filters.FiltersServiceInjector;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SCFiltersService extends SCService {
    private boolean injected = false;

    @Override
    protected void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((FiltersServiceInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((SCFiltersService) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public void onCreate() {
        // Injection comes before super.onCreate, so the fields are set before SCService.onCreate
        // runs.
        inject();
        super.onCreate();
    }
}
