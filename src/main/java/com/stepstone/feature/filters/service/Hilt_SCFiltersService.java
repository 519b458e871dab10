package com.stepstone.feature.filters.service;

import com.stepstone.base.service.SCService;

import injection.filters.FiltersServiceInjector;

import util.c_2;
import util.e_2;

public abstract class Hilt_SCFiltersService extends SCService {
    private boolean injected = false;

    @Override
    protected void inject() {
        // This guard makes a second call a no-op, so the fields are assigned only once.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((FiltersServiceInjector) ((c_2) e_2.a(this)).L()).inject((SCFiltersService) e_2.a(this));
    }

    @Override
    public void onCreate() {
        // Fields are injected before super.onCreate, so the base onCreate already sees them.
        inject();
        super.onCreate();
    }
}
