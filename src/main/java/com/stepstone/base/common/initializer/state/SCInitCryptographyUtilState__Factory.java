/*
 * Builds SCInitCryptographyUtilState for Toothpick by resolving its four constructor dependencies
 * from the scope it is given. Every annotation hook returns false, so nothing is cached or
 * released and each createInstance call yields a fresh object.
 */
package com.stepstone.base.common.initializer.state;

import toothpick.Factory;
import toothpick.Scope;

public final class SCInitCryptographyUtilState__Factory implements Factory<SCInitCryptographyUtilState> {

  @Override
  public SCInitCryptographyUtilState createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The last argument is a Provider, not an instance, so the SCCheckInstallIdState is resolved
    // only when the state calls get() on it, not while this object is being built.
    return new SCInitCryptographyUtilState(
        targetScope.getInstance(com.stepstone.base.core.common.cryptography.SCCryptographicTransformer.class),
        targetScope.getInstance(app.repository.ErrorReporter.class),
        targetScope.getInstance(com.stepstone.base.util.firebaseperformance.SCIndividualTaskInitializationTrace.class),
        targetScope.getProvider(com.stepstone.base.common.initializer.state.SCCheckInstallIdState.class));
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
