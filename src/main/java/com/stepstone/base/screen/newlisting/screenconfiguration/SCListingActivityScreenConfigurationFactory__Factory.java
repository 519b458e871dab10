/*
 * Toothpick factory for the singleton configuration factory. It always targets the root scope,
 * builds the object with its no-argument constructor, and then fills its fields through
 * SCListingActivityScreenConfigurationFactory__MemberInjector.
 */
package com.stepstone.base.screen.newlisting.screenconfiguration;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCListingActivityScreenConfigurationFactory__Factory implements Factory<SCListingActivityScreenConfigurationFactory> {
  private MemberInjector<SCListingActivityScreenConfigurationFactory> memberInjector =
      new SCListingActivityScreenConfigurationFactory__MemberInjector();

  @Override
  public SCListingActivityScreenConfigurationFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCListingActivityScreenConfigurationFactory listingActivityScreenConfigurationFactory = new SCListingActivityScreenConfigurationFactory();
    // Injection runs against the root scope, not the requesting one, so
    // DeviceConfigurationRepository must be resolvable from the root.
    memberInjector.inject(listingActivityScreenConfigurationFactory, targetScope);
    return listingActivityScreenConfigurationFactory;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // True matches the @Singleton annotation on the class, which goes with the root target scope
    // returned below.
    return true;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

}
