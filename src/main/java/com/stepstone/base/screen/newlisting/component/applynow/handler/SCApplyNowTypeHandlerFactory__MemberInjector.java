/*
 * Fills the three @Inject fields of SCApplyNowTypeHandlerFactory from the given scope. The fields
 * are package-private, so this injector must stay in the same package.
 */
package com.stepstone.base.screen.newlisting.component.applynow.handler;

import app.repository.ConfigRepository;
import com.stepstone.base.domain.repository.DeviceConfigurationRepository;
import com.stepstone.base.screen.newlisting.util.SCListingShareUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class SCApplyNowTypeHandlerFactory__MemberInjector implements MemberInjector<SCApplyNowTypeHandlerFactory> {
  @Override
  public void inject(SCApplyNowTypeHandlerFactory target, Scope scope) {
    // Each dependency is looked up independently, and the order of assignment has no effect on the
    // result.
    target.deviceConfigurationRepository = scope.getInstance(DeviceConfigurationRepository.class);
    target.configRepository = scope.getInstance(ConfigRepository.class);
    target.listingShareUtil = scope.getInstance(SCListingShareUtil.class);
  }
}
