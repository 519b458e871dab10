/*
 * Builds SCApplyNowComponentApplicationHelper for Toothpick: createInstance looks up each of the
 * eight dependencies in the target scope and passes them to the constructor. getTargetScope
 * returns the scope it is given, so lookups happen in the caller's scope, and both annotation
 * flags return false, so the factory reports no scope annotation and no singleton marking for the
 * helper.
 */
package com.stepstone.base.screen.newlisting.component.applynow.helper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCApplyNowComponentApplicationHelper__Factory implements Factory<com.stepstone.base.screen.newlisting.component.applynow.helper.SCApplyNowComponentApplicationHelper> {

  @Override
  public com.stepstone.base.screen.newlisting.component.applynow.helper.SCApplyNowComponentApplicationHelper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.util.SCIntentUtil param1 = targetScope.getInstance(com.stepstone.base.util.SCIntentUtil.class);
    com.stepstone.base.util.SCSessionUtil param2 = targetScope.getInstance(com.stepstone.base.util.SCSessionUtil.class);
    com.stepstone.base.screen.newlisting.component.applynow.handler.SCApplyNowTypeHandlerFactory param3 = targetScope.getInstance(com.stepstone.base.screen.newlisting.component.applynow.handler.SCApplyNowTypeHandlerFactory.class);
    com.stepstone.base.common.event.SCEventBusProvider param4 = targetScope.getInstance(com.stepstone.base.common.event.SCEventBusProvider.class);
    app.repository.EventTrackingRepository param5 = targetScope.getInstance(app.repository.EventTrackingRepository.class);
    com.stepstone.base.data.repository.NonFatalEventTrackingRepository param6 = targetScope.getInstance(com.stepstone.base.data.repository.NonFatalEventTrackingRepository.class);
    com.stepstone.base.common.intentfactory.LoginScreenIntentFactory param7 = targetScope.getInstance(com.stepstone.base.common.intentfactory.LoginScreenIntentFactory.class);
    com.stepstone.base.domain.interactor.SCUpdateListingApplyStatusUseCase param8 = targetScope.getInstance(com.stepstone.base.domain.interactor.SCUpdateListingApplyStatusUseCase.class);
    // The arguments follow the constructor's parameter order, so a change to that constructor
    // needs the same order here.
    return new com.stepstone.base.screen.newlisting.component.applynow.helper.SCApplyNowComponentApplicationHelper(param1, param2, param3, param4, param5, param6, param7, param8);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

}
