/*
 * Toothpick factory that creates SCFileValidator in the root scope. It resolves the file
 * repository and config repository there and passes them to the constructor.
 */
package com.stepstone.base.util;

import com.stepstone.base.core.common.data.SCFileRepository;
import app.repository.ConfigRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFileValidator__Factory implements Factory<SCFileValidator> {
  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override public SCFileValidator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCFileRepository scFileRepository = targetScope.getInstance(SCFileRepository.class);
    ConfigRepository configRepository = targetScope.getInstance(ConfigRepository.class);
    // Argument order must match the SCFileValidator constructor: the file repository first, then
    // the config repository.
    return new SCFileValidator(scFileRepository,configRepository);
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }
}
