/*
 * Creates the MPS parameter provider from a feature resolver, session helper, user repository and
 * preferences repository, all taken from the root scope, and marks it as a root singleton.
 */
package com.stepstone.base.network.request.parameterprovider;

import toothpick.Factory;
import toothpick.Scope;

public final class SCMPSParameterProvider__Factory implements Factory<SCMPSParameterProvider> {
  @Override
  public SCMPSParameterProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Since one instance is shared, the request factory and every search request that injects this
    // type use the same provider and the same four collaborators.
    return new SCMPSParameterProvider(
        targetScope.getInstance(background.FeatureResolver.class),
        targetScope.getInstance(com.stepstone.base.util.SCSessionUtil.class),
        targetScope.getInstance(app.repository.UserRepository.class),
        targetScope.getInstance(app.repository.PreferencesRepository.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
