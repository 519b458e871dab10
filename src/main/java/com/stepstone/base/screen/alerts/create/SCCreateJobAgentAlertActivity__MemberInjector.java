/*
 * Fills the featureResolver and alertMapper fields of SCCreateJobAgentAlertActivity from the
 * scope. It first delegates to the SCCreateAlertActivity injector, so the parent classes' fields
 * are set before these two.
 */
package com.stepstone.base.screen.alerts.create;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("all")
public final class SCCreateJobAgentAlertActivity__MemberInjector implements MemberInjector<com.stepstone.base.screen.alerts.create.SCCreateJobAgentAlertActivity> {
  private MemberInjector superMemberInjector = new com.stepstone.base.screen.alerts.create.SCCreateAlertActivity__MemberInjector();

  @Override public void inject(com.stepstone.base.screen.alerts.create.SCCreateJobAgentAlertActivity target, Scope scope) {
    superMemberInjector.inject(target, scope);
    target.featureResolver = scope.getInstance(background.FeatureResolver.class);
    target.alertMapper = scope.getInstance(com.stepstone.base.data.mapper.SCAlertMapper.class);
  }
}
