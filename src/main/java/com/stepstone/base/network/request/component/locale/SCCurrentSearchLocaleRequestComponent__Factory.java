/*
 * Creates the search-locale request component from the preferences repository and keeps one
 * instance of it in the root scope.
 */
package com.stepstone.base.network.request.component.locale;

import app.repository.PreferencesRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCCurrentSearchLocaleRequestComponent__Factory implements Factory<SCCurrentSearchLocaleRequestComponent> {
  @Override
  public SCCurrentSearchLocaleRequestComponent createInstance(Scope scope) {
    // Because the target is the root scope, the repository is looked up there too. The shared
    // component therefore never holds a repository bound only in a child scope.
    Scope targetScope = getTargetScope(scope);
    PreferencesRepository preferencesRepository = targetScope.getInstance(PreferencesRepository.class);
    return new SCCurrentSearchLocaleRequestComponent(preferencesRepository);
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

  /**
   * These flags, with the root target, make the request factory and any other consumer receive the
   * same cached component.
   */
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
