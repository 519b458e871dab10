/*
 * First step of favourite removal: on entry it saves DELETING for the machine's favourite through
 * a background update task. When the task calls back, it broadcasts a favourite-change intent
 * locally, drops the favourite from the machine's repository and hands over to
 * SCRequestDeleteFavouriteState. As a result, the remote delete starts only after the local status
 * has been written.
 */
package com.stepstone.base.service.favourite.state.remove;

import android.content.Context;
import android.content.Intent;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.db.model.FavouriteModel;
import com.stepstone.base.db.model.FavouriteStatus;
import com.stepstone.base.service.favourite.db.factory.SCFavouriteDatabaseTaskFactory;
import com.stepstone.base.service.favourite.task.FavouriteStateMachine;
import com.stepstone.base.util.SCFavouriteChangeEventUtil;
import com.stepstone.base.util.task.background.BackgroundTaskCallback;

import app.repository.PreferencesRepository;

import javax.inject.Inject;

import wl.InjectionHelper;

public class SCMarkDeletionInProgressInDatabaseState extends FavouriteState implements BackgroundTaskCallback<Long> {

    @Inject
    PreferencesRepository preferencesRepository;

    @Inject
    SCFavouriteDatabaseTaskFactory favouriteDatabaseTaskFactory;

    @Inject
    SCFavouriteChangeEventUtil favouriteChangeEventUtil;

    @Inject
    SCAndroidObjectsFactory androidObjectsFactory;

    private Context context;

    @Override
    public void onEnter(FavouriteStateMachine stateMachine) {
        super.onEnter(stateMachine);
        // The context is kept in a field because onResult needs it later for both the intent and
        // the broadcast manager.
        context = machine.getContext();
        InjectionHelper.register(this);

        FavouriteModel favourite = machine.getFavourite();
        favourite.getState().setStatus(FavouriteStatus.DELETING);
        favouriteDatabaseTaskFactory.createUpdateFavouriteTask(this, favourite, preferencesRepository.getUserId()).execute();
    }

    @Override
    public void onResult(Long result) {
        final FavouriteModel favourite = machine.getFavourite();
        // Both the favourite id and the listing id are read again from the machine's favourite for
        // the change intent.
        final Intent intent = favouriteChangeEventUtil.createFavouriteChangeIntent(favourite.getId(), favourite.getListingId(), context);
        androidObjectsFactory.getLocalBroadcastManager(context).sendBroadcast(intent);

        // The key passed for removal is the update task's Long result, not favourite.getId().
        machine.getFavouriteRepository().removeFavourite(result);

        ((FavouriteStateMachine) machine).changeState(new SCRequestDeleteFavouriteState());
    }

}
