/*
 * Toothpick factory for the confirmation presenter. Each createInstance call fetches five
 * collaborators from the requesting scope and builds a new presenter from them.
 */
package com.stepstone.base.presentation.oneclickapplyconfirmation.presenter;

import com.stepstone.base.core.common.os.SCDateProvider;
import app.repository.PageViewTrackingRepository;
import com.stepstone.base.domain.interactor.SCFetchAndPersistListingUseCase;
import com.stepstone.base.domain.interactor.SCUpdateListingApplyStatusUseCase;
import com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider;

import toothpick.Factory;
import toothpick.Scope;

public final class SCOneClickApplyConfirmationPresenter__Factory implements Factory<SCOneClickApplyConfirmationPresenter> {


    @Override
    public SCOneClickApplyConfirmationPresenter createInstance(Scope scope) {
        // The target scope is the requesting scope itself, so dependencies resolve in whichever
        // scope asked for the presenter.
        Scope targetScope = getTargetScope(scope);
        PageViewTrackingRepository repository = targetScope.getInstance(PageViewTrackingRepository.class);
        SCUpdateListingApplyStatusUseCase useCase = targetScope.getInstance(SCUpdateListingApplyStatusUseCase.class);
        SCFetchAndPersistListingUseCase fetchAndPersistListingUseCase = targetScope.getInstance(SCFetchAndPersistListingUseCase.class);
        SCDateProvider dateProvider = targetScope.getInstance(SCDateProvider.class);
        SCPersonalizedTextProvider personalizedTextProvider = targetScope.getInstance(SCPersonalizedTextProvider.class);
        // Arguments follow the constructor's parameter order: tracking repository, apply-status
        // use case, fetch-and-persist use case, date provider, text provider. Nothing is stored
        // here, so every call yields a separate presenter instance.
        return new SCOneClickApplyConfirmationPresenter(repository, useCase, fetchAndPersistListingUseCase, dateProvider, personalizedTextProvider);
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        // Both annotation flags are false, which fits getTargetScope returning the given scope
        // unchanged.
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }
}
