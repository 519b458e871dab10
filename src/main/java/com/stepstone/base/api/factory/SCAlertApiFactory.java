/*
 * Maps a saved alert to the network alert model by passing it through the injected mapper and
 * wrapping the result. The class is marked as a singleton, so the injector is meant to share one
 * instance.
 */
package com.stepstone.base.api.factory;

import com.stepstone.base.data.mapper.SCAlertMapper;
import com.stepstone.base.db.model.SavedAlert;
import com.stepstone.base.network.AlertApiModel;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class SCAlertApiFactory {

    private final SCAlertMapper mapper;

    @Inject
    public SCAlertApiFactory(SCAlertMapper alertMapper) {
        this.mapper = alertMapper;
    }

    /**
     * The mapper does the conversion, and this method only places its output in a new
     * AlertApiModel.
     */
    public final AlertApiModel toApiAlert(SavedAlert alert) {
        return new AlertApiModel(this.mapper.map(alert));
    }
}
