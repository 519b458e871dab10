/*
 * Builds SCRegistrationPresenter instances for the Toothpick dependency injection framework.
 * createInstance uses the scope it is given as the target scope. It hands the presenter the value
 * targetScope.c yields for each of its six dependency classes.
 */
package com.stepstone.base.presentation.registration.presenter;

import app.repository.EventTrackingRepository;
import app.repository.PageViewTrackingRepository;
import com.stepstone.base.domain.service.SendBroadcastService;
import com.stepstone.base.domain.interactor.SCActivityScoreActivityReportingUseCase;
import com.stepstone.base.domain.interactor.SCRegisterUserUseCase;
import com.stepstone.base.util.SCSessionUtil;

import toothpick.Scope;
import toothpick.Factory;

public final class SCRegistrationPresenter$$Factory implements Factory<SCRegistrationPresenter> {
    /**
     * Both annotation flags return false, and createInstance always uses new, so each
     * createInstance call builds a fresh presenter.
     */
    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public SCRegistrationPresenter createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        // Arguments follow the constructor's parameter order, and the constructor rejects a null
        // in any position.
        return new SCRegistrationPresenter(targetScope.c(SCRegisterUserUseCase.class), targetScope.c(SCSessionUtil.class), targetScope.c(SCActivityScoreActivityReportingUseCase.class), targetScope.c(SendBroadcastService.class), targetScope.c(PageViewTrackingRepository.class), targetScope.c(EventTrackingRepository.class));
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }
}
