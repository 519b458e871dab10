/*
 * Creates the LanguageProvider from the preferences repository and SCLocaleUtil, both fetched from
 * the root scope. Because the scope and singleton flags are true, Toothpick keeps one instance
 * there. AlertModelFactory__Factory also resolves LanguageProvider in the root scope, so it is
 * handed that same instance.
 */
package com.stepstone.base.presentation.alerts;

import com.stepstone.base.util.SCLocaleUtil;

import app.repository.PreferencesRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class LanguageProvider__Factory implements Factory<LanguageProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public LanguageProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Object parentImpl;
    parentImpl = new LanguageProvider(targetScope.getInstance(PreferencesRepository.class), targetScope.getInstance(SCLocaleUtil.class));
    return (LanguageProvider) parentImpl;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Climbing to the root makes the single instance independent of whichever child scope asked
    // for it.
    scope = scope.getRootScope();
    return scope;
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
  public boolean hasProvidesSingletonAnnotation() {
      return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
      return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
      return false;
  }
}
