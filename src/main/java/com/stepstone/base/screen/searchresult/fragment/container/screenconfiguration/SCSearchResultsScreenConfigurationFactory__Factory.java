/*
 * Creates SCSearchResultsScreenConfigurationFactory for Toothpick by field injection. It climbs to
 * the nearest ActivityScope and calls the no-argument constructor. The member injector then fills
 * the activity and repository fields from that scope. The flags report a scope annotation but no
 * singleton-providing one.
 */
package com.stepstone.base.screen.searchresult.fragment.container.screenconfiguration;

import com.stepstone.base.util.dependencies.ActivityScope;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCSearchResultsScreenConfigurationFactory__Factory implements Factory<SCSearchResultsScreenConfigurationFactory> {
  private MemberInjector<SCSearchResultsScreenConfigurationFactory> memberInjector = new SCSearchResultsScreenConfigurationFactory__MemberInjector();

  @Override public SCSearchResultsScreenConfigurationFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCSearchResultsScreenConfigurationFactory scSearchResultsScreenConfigurationFactory = new SCSearchResultsScreenConfigurationFactory();
    // Injection uses targetScope, not the caller's scope, so the fields receive the activity-scope
    // bindings.
    memberInjector.inject(scSearchResultsScreenConfigurationFactory, targetScope);
    return scSearchResultsScreenConfigurationFactory;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(ActivityScope.class);
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
