/*
 * Builds an ApplyPresenterImpl by resolving eight dependencies from the caller's scope and passing
 * them to its constructor in lookup order. They are the status changer, page-view and event
 * tracking repositories, a synchronous user-info use case, and use cases for applied status,
 * checking whether applied jobs changed, emitting the listing-applied event and scheduling a
 * job-skills notification. Every flag returns false, so each injection gets a fresh presenter.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.presenter;

import com.stepstone.base.domain.interactor.CheckIfAppliedJobsChangedUseCase;
import com.stepstone.base.domain.interactor.SCGetUserInfoSyncUseCase;
import com.stepstone.base.domain.interactor.ScheduleJobSkillsNotificationUseCase;
import com.stepstone.base.domain.interactor.UserEventEmitListingAppliedUseCase;
import com.stepstone.feature.apply.domain.interactor.GetAppliedStatusUseCase;

import tracking.ApplyEventTrackingRepository;
import tracking.ApplyPageViewTrackingRepository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class ApplyPresenterImpl__Factory implements Factory<ApplyPresenterImpl> {
    @Override
    public ApplyPresenterImpl createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        // All three presenter factories in this package request ApplyStatusChanger, and none of
        // them caches it, so whether the presenters share one instance depends on how
        // ApplyStatusChanger itself is bound.
        Object parentImpl0 = targetScope.getInstance(ApplyStatusChanger.class);
        Object parentImpl1 = targetScope.getInstance(ApplyPageViewTrackingRepository.class);
        Object parentImpl2 = targetScope.getInstance(ApplyEventTrackingRepository.class);
        // The native presenter also depends on SCGetUserInfoSyncUseCase, and its factory resolves
        // that use case separately from its own target scope.
        Object parentImpl3 = targetScope.getInstance(SCGetUserInfoSyncUseCase.class);
        Object parentImpl4 = targetScope.getInstance(GetAppliedStatusUseCase.class);
        Object parentImpl5 = targetScope.getInstance(CheckIfAppliedJobsChangedUseCase.class);
        Object parentImpl6 = targetScope.getInstance(UserEventEmitListingAppliedUseCase.class);
        Object parentImpl7 = targetScope.getInstance(ScheduleJobSkillsNotificationUseCase.class);
        return new ApplyPresenterImpl((ApplyStatusChanger) parentImpl0, (ApplyPageViewTrackingRepository) parentImpl1, (ApplyEventTrackingRepository) parentImpl2, (SCGetUserInfoSyncUseCase) parentImpl3, (GetAppliedStatusUseCase) parentImpl4, (CheckIfAppliedJobsChangedUseCase) parentImpl5, (UserEventEmitListingAppliedUseCase) parentImpl6, (ScheduleJobSkillsNotificationUseCase) parentImpl7);
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    @Override
    public boolean hasProvidesReleasableAnnotation() {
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
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasSingletonAnnotation() {
        return false;
    }
}
