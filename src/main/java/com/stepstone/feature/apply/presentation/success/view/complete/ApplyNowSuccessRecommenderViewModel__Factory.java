/*
 * Produces an ApplyNowSuccessRecommenderViewModel for Toothpick. It resolves five dependencies
 * from the requesting scope: the persisted offer info and updated apply status use cases, event
 * tracking, the saved job delegate and configuration. Every flag is false and getTargetScope
 * returns its argument. Each request yields a new view model whose dependencies come from that
 * scope or its ancestors.
 */
package com.stepstone.feature.apply.presentation.success.view.complete;

import com.stepstone.base.domain.interactor.SCGetPersistedInfoForOffersUseCase;
import com.stepstone.base.domain.interactor.SCGetUpdatedApplyStatusUseCase;
import com.stepstone.base.presentation.SavedJobFromListDelegate;

import app.repository.ConfigRepository;
import app.repository.EventTrackingRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class ApplyNowSuccessRecommenderViewModel__Factory implements Factory<ApplyNowSuccessRecommenderViewModel> {
    @Override
    public boolean hasSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasReleasableAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }

    @Override
    public ApplyNowSuccessRecommenderViewModel createInstance(Scope scope) {
        // Nothing here is pinned to an ApplyScope ancestor or to the root scope, unlike the
        // navigator factories. The view model can therefore be created from any scope where these
        // five types resolve.
        Scope targetScope = this.getTargetScope(scope);
        SCGetPersistedInfoForOffersUseCase persistedInfoForOffersUseCase = targetScope.getInstance(SCGetPersistedInfoForOffersUseCase.class);
        SCGetUpdatedApplyStatusUseCase updatedApplyStatusUseCase = targetScope.getInstance(SCGetUpdatedApplyStatusUseCase.class);
        EventTrackingRepository eventTrackingRepository = targetScope.getInstance(EventTrackingRepository.class);
        SavedJobFromListDelegate savedJobFromListDelegate = targetScope.getInstance(SavedJobFromListDelegate.class);
        ConfigRepository configRepository = targetScope.getInstance(ConfigRepository.class);
        return new ApplyNowSuccessRecommenderViewModel(persistedInfoForOffersUseCase, updatedApplyStatusUseCase, eventTrackingRepository, savedJobFromListDelegate, configRepository);
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }
}
