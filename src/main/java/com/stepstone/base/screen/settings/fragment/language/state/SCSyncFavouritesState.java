/*
 * Sync state that pushes the stored favourites to the favourites service binder and then dismisses
 * the owning fragment.
 */
package com.stepstone.base.screen.settings.fragment.language.state;

import app.repository.PreferencesRepository;
import com.stepstone.base.screen.settings.fragment.language.SCLanguageSettingsFragment;
import com.stepstone.base.service.SCFavouritesService;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.dependencies.DependencyInjector;

import javax.inject.Inject;

public class SCSyncFavouritesState extends SyncState {

    @Inject
    SCSessionUtil sessionUtil;

    @Inject
    PreferencesRepository preferencesRepository;

    @Override
    public void enter(SCLanguageSettingsFragment fragment) {
        super.enter(fragment);

        // Injection happens here because SyncAppliedJobsCallback creates this state with new, not
        // through the injector.
        DependencyInjector.inject(this, owner.getHostActivity());

        SCFavouritesService.FavouritesBinder binder = owner.getFavouritesBinder();
        // If the binder is null, the favourites are not pushed, but the fragment is still
        // dismissed.
        if (binder != null) {
            binder.setFavourites(preferencesRepository.getFavourites());
        }

        // Uses the state-loss-tolerant dismissal, so closing still works after the fragment's
        // state has been saved.
        owner.dismissAllowingStateLoss();
    }

}
