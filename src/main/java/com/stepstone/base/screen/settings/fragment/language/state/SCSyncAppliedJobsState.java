/*
 * Language-settings sync state that starts the applied-jobs synchronisation on entry. Its callback
 * then moves the fragment on to the favourites sync.
 */
package com.stepstone.base.screen.settings.fragment.language.state;

import android.app.Activity;

import com.stepstone.base.domain.interactor.SCSynchronizeAppliedJobsUseCase;
import com.stepstone.base.domain.interactor.base.UseCaseExecutor;
import com.stepstone.base.screen.settings.fragment.language.SCLanguageSettingsFragment;
import com.stepstone.base.util.dependencies.DependencyInjector;

import javax.inject.Inject;

public final class SCSyncAppliedJobsState extends SyncState {

    @Inject
    public SCSynchronizeAppliedJobsUseCase syncAppliedJobsUseCase;

    @Override
    public void enter(SCLanguageSettingsFragment fragment) {
        super.enter(fragment);

        // The use case field is only set by injection, so this call must come before the execute
        // below. The host activity is cast to Activity for the injector.
        DependencyInjector.inject(this, (Activity) fragment.getHostActivity());
        // Completion and failure both go to SyncAppliedJobsCallback, which advances the fragment
        // to the next state.
        UseCaseExecutor.execute(syncAppliedJobsUseCase, new SyncAppliedJobsCallback(fragment), null, 2, null);
    }
}
