/*
 * Toothpick member injector that fills the generator's three @Inject fields, each looked up by its
 * class in the given scope. Until these fields are set, the generator's accessors for them throw,
 * so this must run before any listing is classified or the margin is read.
 */
package com.stepstone.base.presentation.searchresult.common.view.adapter.wrapper.generator;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCAbstractContentItemsGenerator__MemberInjector implements MemberInjector<com.stepstone.base.presentation.searchresult.common.view.adapter.wrapper.generator.SCAbstractContentItemsGenerator> {
  @Override
  public void inject(com.stepstone.base.presentation.searchresult.common.view.adapter.wrapper.generator.SCAbstractContentItemsGenerator target, Scope scope) {
    target.resourcesRepository= scope.getInstance(com.stepstone.base.util.SCResourcesRepository.class);
    target.jobApplicationStateDataProvider= scope.getInstance(com.stepstone.base.util.SCJobApplicationStateDataProvider.class);
    target.appStepperStateProvider= scope.getInstance(com.stepstone.base.screen.newlisting.component.stepper.AppStepperStateProvider.class);
  }
}
