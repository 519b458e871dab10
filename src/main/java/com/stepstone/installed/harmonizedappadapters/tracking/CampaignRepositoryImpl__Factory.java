/*
 * Creates a CampaignRepositoryImpl for Toothpick with its no-argument constructor. The scope and
 * singleton flags are true and the target is the root scope, so the injector keeps one instance
 * there for all scopes.
 */
package com.stepstone.installed.harmonizedappadapters.tracking;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class CampaignRepositoryImpl__Factory implements Factory<CampaignRepositoryImpl> {
  @Override public CampaignRepositoryImpl createInstance(Scope scope) {
    // No dependencies are looked up, so the scope argument goes unused here.
    return new CampaignRepositoryImpl();
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }
}
