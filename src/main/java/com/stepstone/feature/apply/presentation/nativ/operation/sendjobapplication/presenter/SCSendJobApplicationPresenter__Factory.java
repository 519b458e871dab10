/*
 * Builds SCSendJobApplicationPresenter for Toothpick from five dependencies resolved in the
 * requesting scope: the send and mark-as-outdated use cases, the apply status update use case, the
 * preferences repository and the date provider. With no scope annotation, the factory creates a
 * new presenter on each createInstance call and holds none.
 */
package com.stepstone.feature.apply.presentation.nativ.operation.sendjobapplication.presenter;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSendJobApplicationPresenter__Factory implements Factory<com.stepstone.feature.apply.presentation.nativ.operation.sendjobapplication.presenter.SCSendJobApplicationPresenter> {
    @Override
    public Scope getTargetScope(Scope scope) {
        // Dependencies come from the scope that asked, and anything not bound there is looked up
        // in its parents.
        return scope;
    }

    @Override
    public com.stepstone.feature.apply.presentation.nativ.operation.sendjobapplication.presenter.SCSendJobApplicationPresenter createInstance(Scope scope) {
        Scope parentScope = getTargetScope(scope);
        com.stepstone.feature.apply.domain.interactor.SCSendJobApplicationUseCase getSCSendJobApplicationUseCaseResult = parentScope.getInstance(com.stepstone.feature.apply.domain.interactor.SCSendJobApplicationUseCase.class);
        com.stepstone.feature.apply.domain.interactor.SCMarkListingAsOutdatedUseCase getSCMarkListingAsOutdatedUseCaseResult = parentScope.getInstance(com.stepstone.feature.apply.domain.interactor.SCMarkListingAsOutdatedUseCase.class);
        com.stepstone.base.domain.interactor.SCUpdateListingApplyStatusUseCase getSCUpdateListingApplyStatusUseCaseResult = parentScope.getInstance(com.stepstone.base.domain.interactor.SCUpdateListingApplyStatusUseCase.class);
        app.repository.PreferencesRepository getPreferencesRepositoryResult = parentScope.getInstance(app.repository.PreferencesRepository.class);
        com.stepstone.base.core.common.os.SCDateProvider getSCDateProviderResult = parentScope.getInstance(com.stepstone.base.core.common.os.SCDateProvider.class);
        // The constructor takes the outdated use case second and the status use case third, which
        // differs from the order of the presenter's fields; their distinct types keep a swap from
        // compiling.
        SCSendJobApplicationPresenter scSendJobApplicationPresenter = new SCSendJobApplicationPresenter(getSCSendJobApplicationUseCaseResult, getSCMarkListingAsOutdatedUseCaseResult, getSCUpdateListingApplyStatusUseCaseResult, getPreferencesRepositoryResult, getSCDateProviderResult);
        return scSendJobApplicationPresenter;
    }

    @Override 
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override 
    public boolean hasScopeAnnotation() {
        // False, matching the presenter class, which declares no scope annotation of its own.
        return false;
    }

}
