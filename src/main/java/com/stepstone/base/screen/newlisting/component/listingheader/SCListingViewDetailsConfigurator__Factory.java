/*
 * Creates an SCListingViewDetailsConfigurator for Toothpick. Its five dependencies are looked up
 * in the nearest ActivityScope ancestor, not in the scope that made the request. The header
 * component injectors request this type, so their configurator is built from activity-level
 * dependencies.
 */
package com.stepstone.base.screen.newlisting.component.listingheader;

import toothpick.Factory;
import toothpick.Scope;

public final class SCListingViewDetailsConfigurator__Factory implements Factory<com.stepstone.base.screen.newlisting.component.listingheader.SCListingViewDetailsConfigurator> {
  @Override
  public com.stepstone.base.screen.newlisting.component.listingheader.SCListingViewDetailsConfigurator createInstance(Scope scope) {
    // getTargetScope moves up to the ActivityScope ancestor, so all five lookups below use that
    // scope; the request needs such an ancestor in its scope chain.
    Scope targetScope = getTargetScope(scope);
    app.repository.ConfigRepository configRepository = targetScope.getInstance(com.stepstone.base.core.repository.ConfigRepository.class);
    background.FeatureResolver featureResolver = targetScope.getInstance(com.stepstone.base.core.feature.FeatureResolver.class);
    com.stepstone.base.util.SCJobApplicationStateDataProvider jobApplicationStateDataProvider = targetScope.getInstance(com.stepstone.base.util.SCJobApplicationStateDataProvider.class);
    com.stepstone.base.screen.newlisting.component.appstepper.AppStepperStateProvider appStepperStateProvider = targetScope.getInstance(com.stepstone.base.screen.newlisting.component.appstepper.AppStepperStateProvider.class);
    com.stepstone.base.util.SCListingViewPropertiesConfigurator listingViewPropertiesConfigurator = targetScope.getInstance(com.stepstone.base.util.SCListingViewPropertiesConfigurator.class);
    return new com.stepstone.base.screen.newlisting.component.listingheader.SCListingViewDetailsConfigurator(configRepository, featureResolver, jobApplicationStateDataProvider, appStepperStateProvider, listingViewPropertiesConfigurator);
  }

  @Override
  public boolean hasScopeAnnotation() {
    // Returning true matches the ActivityScope lookup in getTargetScope; the next method returns
    // false, so this factory does not ask for one reused instance per scope.
    return true;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(com.stepstone.base.util.dependencies.ActivityScope.class);
  }
}
