/*
 * Fills SCAlertService's injected fields from a Toothpick scope. The SCService injector runs first
 * for the inherited fields, then the activity-score use case is fetched from the same scope.
 */
package com.stepstone.base.service;

import com.stepstone.base.domain.interactor.SCActivityScoreActivityReportingUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCAlertService__MemberInjector implements MemberInjector<SCAlertService> {
  private MemberInjector superMemberInjector = new SCService__MemberInjector();

  @Override
  public void inject(SCAlertService target, Scope scope) {
    this.superMemberInjector.inject(target, scope);
    target.activityScoreActivityReportingUseCase = scope.getInstance(SCActivityScoreActivityReportingUseCase.class);
  }
}
