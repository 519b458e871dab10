/*
 * Fills the single injected field of SCSyncAppliedJobsState by asking the given scope for an
 * SCSynchronizeAppliedJobsUseCase instance.
 */
package com.stepstone.base.screen.settings.fragment.language.state;

import com.stepstone.base.domain.interactor.SCSynchronizeAppliedJobsUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCSyncAppliedJobsState$$MemberInjector implements MemberInjector<SCSyncAppliedJobsState> {
    @Override // toothpick.MemberInjector
    public void inject(SCSyncAppliedJobsState target, Scope scope) {
        target.syncAppliedJobsUseCase = scope.getInstance(SCSynchronizeAppliedJobsUseCase.class);
    }
}
