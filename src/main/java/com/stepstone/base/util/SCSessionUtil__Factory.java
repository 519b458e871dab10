/*
 * Creates SCSessionUtil from a session data encryptor, the preferences repository and a token data
 * source, in that order. With the scope and singleton flags set and a root target, the whole app
 * shares one instance. AuthHeaderProvider and SCTrackingParamsProviderImpl both receive that
 * shared instance.
 */
package com.stepstone.base.util;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSessionUtil__Factory implements Factory<SCSessionUtil> {
  @Override
  public SCSessionUtil createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new SCSessionUtil(
        targetScope.getInstance(com.stepstone.base.core.common.cryptography.SCSessionDataEncryptor.class),
        targetScope.getInstance(app.repository.PreferencesRepository.class),
        targetScope.getInstance(app.auth.token.TokenDataSource.class));
  }

  /**
   * A root target means its three dependencies must be bound at root; a
   * child-scope binding is not seen.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
