/*
 * Creates the UI-locale request component from the preferences repository and a locale helper,
 * both resolved in the root scope. It is marked scoped and singleton, so the request factory and
 * any other consumer receive the same instance.
 */
package com.stepstone.base.network.request.component.locale;

import com.stepstone.base.util.SCLocaleUtil;

import app.repository.PreferencesRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCCurrentUiLocaleRequestComponent__Factory implements Factory<SCCurrentUiLocaleRequestComponent> {
  @Override
  public SCCurrentUiLocaleRequestComponent createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    PreferencesRepository preferencesRepository = targetScope.getInstance(PreferencesRepository.class);
    SCLocaleUtil scLocaleUtil = targetScope.getInstance(SCLocaleUtil.class);
    return new SCCurrentUiLocaleRequestComponent(preferencesRepository, scLocaleUtil);
  }

  /**
   * Root is chosen even when a child scope asks, so the cached component outlives that child
   * scope.
   */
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
