/*
 * Sets the deviceConfigurationRepository field of the configuration factory from the given scope.
 * createConfiguration reads that field, so injection must happen before its first call.
 */
package com.stepstone.base.screen.newlisting.screenconfiguration;

import com.stepstone.base.domain.repository.DeviceConfigurationRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCListingActivityScreenConfigurationFactory__MemberInjector implements MemberInjector<SCListingActivityScreenConfigurationFactory> {
  @Override
  public void inject(SCListingActivityScreenConfigurationFactory listingContentConfigurationFactory, Scope scope) {
    listingContentConfigurationFactory.deviceConfigurationRepository = scope.getInstance(DeviceConfigurationRepository.class);
  }
}
