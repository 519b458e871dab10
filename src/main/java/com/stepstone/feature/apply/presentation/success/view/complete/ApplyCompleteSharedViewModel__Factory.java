/*
 * Builds an ApplyCompleteSharedViewModel for Toothpick from seven dependencies resolved in the
 * requesting scope. They are page view and event tracking, the apply complete repository, a user
 * info refresh use case, the report third-party content URL use case and its experiment, and an
 * ApplyFormContext. None of the five annotation flags is set. Nothing is cached, and each request
 * constructs a new instance.
 */
package com.stepstone.feature.apply.presentation.success.view.complete;

import com.stepstone.base.domain.interactor.SCRefreshUserInfoUseCase;
import com.stepstone.base.util.experiment.listing.ReportThirdPartyContentExperiment;
import com.stepstone.jobapplication.reportadcontent.GetReportThirdPartyContentUrlUseCase;

import applytracking.ApplyEventTrackingRepository;
import applytracking.ApplyPageViewTrackingRepository;

import repository.ApplyCompleteRepository;

import applyform.ApplyFormContext;

import toothpick.Factory;
import toothpick.Scope;

public final class ApplyCompleteSharedViewModel__Factory implements Factory<ApplyCompleteSharedViewModel> {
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
    public ApplyCompleteSharedViewModel createInstance(Scope scope) {
        // The target scope is the request scope itself, so ApplyFormContext and the other values
        // come from the nearest scope in the chain that binds them. If two scopes bind different
        // form contexts, calls from each hand their view model a different one.
        Scope targetScope = this.getTargetScope(scope);
        ApplyPageViewTrackingRepository pageViewTrackingRepository = targetScope.getInstance(ApplyPageViewTrackingRepository.class);
        ApplyEventTrackingRepository eventTrackingRepository = targetScope.getInstance(ApplyEventTrackingRepository.class);
        ApplyCompleteRepository applyCompleteRepository = targetScope.getInstance(ApplyCompleteRepository.class);
        SCRefreshUserInfoUseCase refreshUserInfoUseCase = targetScope.getInstance(SCRefreshUserInfoUseCase.class);
        GetReportThirdPartyContentUrlUseCase reportThirdPartyContentUrlUseCase = targetScope.getInstance(GetReportThirdPartyContentUrlUseCase.class);
        ReportThirdPartyContentExperiment reportThirdPartyContentExperiment = targetScope.getInstance(ReportThirdPartyContentExperiment.class);
        ApplyFormContext applyFormContext = targetScope.getInstance(ApplyFormContext.class);
        return new ApplyCompleteSharedViewModel(pageViewTrackingRepository, eventTrackingRepository, applyCompleteRepository, refreshUserInfoUseCase, reportThirdPartyContentUrlUseCase, reportThirdPartyContentExperiment, applyFormContext);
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
