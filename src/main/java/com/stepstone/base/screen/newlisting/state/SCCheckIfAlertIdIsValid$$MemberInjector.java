/*
 * Sets checkAlertValidityUseCase on an SCCheckIfAlertIdIsValid to the SCCheckAlertValidityUseCase
 * found in the given Toothpick scope, cast to that type.
 */
package com.stepstone.base.screen.newlisting.state;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCheckIfAlertIdIsValid$$MemberInjector implements MemberInjector<SCCheckIfAlertIdIsValid> {
  @Override public void inject(SCCheckIfAlertIdIsValid target, Scope scope) {
    target.checkAlertValidityUseCase = (com.stepstone.base.domain.interactor.SCCheckAlertValidityUseCase) scope.c(com.stepstone.base.domain.interactor.SCCheckAlertValidityUseCase.class);
  }
}
