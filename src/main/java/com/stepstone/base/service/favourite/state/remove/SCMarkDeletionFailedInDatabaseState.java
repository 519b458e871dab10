/*
 * Failure step of favourite removal: on entry it marks the machine's favourite DELETION_FAILED and
 * saves that through a background update task. The class is also that task's callback, so the
 * machine moves to FinishedState only once the write reports back.
 */
package com.stepstone.base.service.favourite.state.remove;

import com.stepstone.base.db.model.FavouriteModel;
import com.stepstone.base.db.model.FavouriteStatus;
import com.stepstone.base.service.favourite.db.factory.SCFavouriteDatabaseTaskFactory;
import com.stepstone.base.service.favourite.task.FavouriteStateMachine;
import com.stepstone.base.util.task.background.BackgroundTaskCallback;

import app.repository.PreferencesRepository;

import javax.inject.Inject;

import wl.InjectionHelper;

public class SCMarkDeletionFailedInDatabaseState extends FavouriteState implements BackgroundTaskCallback<Long> {

    @Inject
    PreferencesRepository preferencesRepository;

    @Inject
    SCFavouriteDatabaseTaskFactory favouriteDatabaseTaskFactory;

    @Override
    public void onEnter(FavouriteStateMachine stateMachine) {
        super.onEnter(stateMachine);
        // Registration comes before the injected factory and repository are first used below.
        InjectionHelper.register(this);

        FavouriteModel favourite = machine.getFavourite();
        favourite.getState().setStatus(FavouriteStatus.DELETION_FAILED);
        favouriteDatabaseTaskFactory.createUpdateFavouriteTask(this, favourite, preferencesRepository.getUserId()).execute();
    }

    @Override
    public void onResult(Long result) {
        ((FavouriteStateMachine) machine).changeState(new FinishedState());
    }

}
