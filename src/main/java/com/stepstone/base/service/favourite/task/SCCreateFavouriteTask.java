/*
 * Starts creating one favourite. The constructor builds a CREATE request keyed by the model's id.
 * start fills injected fields, then hands control to the first create state.
 */
package com.stepstone.base.service.favourite.task;

import com.stepstone.base.db.model.FavouriteModel;
import com.stepstone.base.service.SCFavouritesService;
import com.stepstone.base.service.favourite.FavouriteRequest;
import com.stepstone.base.service.favourite.state.create.ConsolidatedCreateFavouriteInDatabaseState;
import com.stepstone.base.service.favourite.state.create.CreateFavouriteState;

import background.FeatureResolver;

import javax.inject.Inject;

import wl.EventBus;

public class SCCreateFavouriteTask extends FavouriteTask<CreateFavouriteState> {

    private final FavouriteModel dbModel;

    @Inject FeatureResolver featureResolver;

    /**
     * dbModel.getId() runs inside the super call, so a null model throws NullPointerException.
     */
    public SCCreateFavouriteTask(SCFavouritesService service, final FavouriteModel dbModel) {
        super(service, new FavouriteRequest(FavouriteRequest.Action.CREATE, dbModel.getId()));
        this.dbModel = dbModel;
    }

    @Override
    public void start() {
        // Injection runs before the first state, so featureResolver is set by then; it stays null
        // until this call.
        EventBus.inject(this);
        moveToState(new ConsolidatedCreateFavouriteInDatabaseState());
    }

    public FavouriteModel getDbModel() {
        return dbModel;
    }
}
