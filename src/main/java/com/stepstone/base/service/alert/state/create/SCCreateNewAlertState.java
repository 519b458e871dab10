/*
 * First creation step: turns the API alert held by the state context into a SavedAlert and stamps
 * it with the user id, locale and current time. It then hands the alert to
 * SCCreateAlertInDatabaseState. It does no I/O and moves on within onEnter itself.
 */
package com.stepstone.base.service.alert.state.create;

import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.data.mapper.SCAlertMapper;
import com.stepstone.base.db.model.SavedAlert;
import app.repository.PreferencesRepository;
import com.stepstone.base.service.connection.state.StateMachine;
import com.stepstone.base.util.dependencies.DependencyInjector;

import javax.inject.Inject;

public class SCCreateNewAlertState extends AlertState {

    @Inject
    PreferencesRepository preferencesRepository;

    @Inject
    SCDateProvider dateProvider;

    @Inject
    SCAlertMapper alertMapper;

    @Override
    public void onEnter(StateMachine stateMachine) {
        super.onEnter(stateMachine);
        DependencyInjector.inject(this);

        SavedAlert alert = alertMapper.toSavedAlert(stateContext.getApiAlert());
        alert.setUserId(preferencesRepository.getUserId());
        alert.setLocale(preferencesRepository.getLocale());
        Long now = dateProvider.now();
        // local id is derived from the creation time
        alert.setLocalId("LOCAL" + now.toString());
        alert.setCreatedAt(now.longValue());
        alert.setUpdatedAt(now.longValue());

        ((StateMachine) stateContext).transitionTo(new SCCreateAlertInDatabaseState(alert));
    }
}
