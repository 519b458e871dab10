package com.stepstone.base.util;

import com.stepstone.base.core.common.cryptography.SCSessionDataEncryptor;

import app.repository.PreferencesRepository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Single app-wide instance held in the root scope. AuthHeaderProvider and
 * SCTrackingParamsProviderImpl both receive this one.
 */
public final class SCSessionUtil__Factory implements Factory<SCSessionUtil> {
  @Override @SuppressWarnings("unchecked")
  public SCSessionUtil createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCSessionDataEncryptor param1 = targetScope.getInstance(SCSessionDataEncryptor.class);
    PreferencesRepository param2 = targetScope.getInstance(PreferencesRepository.class);
    return new SCSessionUtil(param1, param2);
  }

  /**
   * A root target means SCSessionDataEncryptor and PreferencesRepository must be bound at root; a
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
