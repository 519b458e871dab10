package com.stepstone.base.util.text;

import ck.RegistrationStorage;

import com.stepstone.base.core.common.data.SCResourcesRepository;
import com.stepstone.base.util.SCLocaleUtil;

import app.repository.PreferencesRepository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Unscoped: every request builds a new SCClickableLegalTextProvider, and nothing is cached between
 * requests.
 */
public final class SCClickableLegalTextProvider__Factory implements Factory<com.stepstone.base.util.text.SCClickableLegalTextProvider> {
  @Override
  public com.stepstone.base.util.text.SCClickableLegalTextProvider createInstance(Scope scope) {
    // The target scope is the requesting scope itself, so all four dependencies must be resolvable
    // from it or from its ancestors.
    Scope targetScope = getTargetScope(scope);
    PreferencesRepository preferencesRepository = targetScope.getInstance(PreferencesRepository.class);
    SCLocaleUtil localeUtil = targetScope.getInstance(SCLocaleUtil.class);
    RegistrationStorage registrationStorage = targetScope.getInstance(RegistrationStorage.class);
    SCResourcesRepository resourcesRepository = targetScope.getInstance(SCResourcesRepository.class);
    return new com.stepstone.base.util.text.SCClickableLegalTextProvider(preferencesRepository, localeUtil, registrationStorage, resourcesRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
