/*
 * Toothpick factory for SCAbstractDiscoverViewModel. createInstance resolves the session utility
 * and the remote-config repository from the requesting scope and passes them to the constructor.
 * getTargetScope returns the scope it is given, and neither a scope annotation nor a singleton
 * annotation is reported.
 */
package com.stepstone.base.presentation.discover.viewmodel;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAbstractDiscoverViewModel__Factory implements Factory<com.stepstone.base.presentation.discover.viewmodel.SCAbstractDiscoverViewModel> {
  @Override
  public com.stepstone.base.presentation.discover.viewmodel.SCAbstractDiscoverViewModel createInstance(Scope scope) {
    Scope toothpick_injectables_scope = getTargetScope(scope);
    // Both lookups run before the constructor, which immediately reads the login state and the
    // page settings from them. Both types must therefore be resolvable from this scope.
    com.stepstone.base.util.SCSessionUtil sessionUtil = (com.stepstone.base.util.SCSessionUtil) toothpick_injectables_scope.getInstance(com.stepstone.base.util.SCSessionUtil.class);
    app.repository.RemoteConfigPreferencesRepository remoteConfigPreferencesRepository = (app.repository.RemoteConfigPreferencesRepository) toothpick_injectables_scope.getInstance(app.repository.RemoteConfigPreferencesRepository.class);
    com.stepstone.base.presentation.discover.viewmodel.SCAbstractDiscoverViewModel target = new com.stepstone.base.presentation.discover.viewmodel.SCAbstractDiscoverViewModel(sessionUtil, remoteConfigPreferencesRepository);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
