/*
 * Builds an SCRemoteConfigUtil for Toothpick by fetching its five constructor dependencies from a
 * scope. getTargetScope sends every lookup to the root scope, whatever scope the caller passes.
 * The factory reports the class as scoped and as a singleton, and Toothpick uses those two flags
 * to decide whether to cache the created instance.
 */
package com.stepstone.base.util.remoteconfig;

import toothpick.Factory;
import toothpick.Scope;

public final class SCRemoteConfigUtil__Factory implements Factory<SCRemoteConfigUtil> {
  @Override
  public SCRemoteConfigUtil createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new SCRemoteConfigUtil(
        targetScope.getInstance(app.repository.RemoteConfigPreferencesRepository.class),
        targetScope.getInstance(app.rx2.RxSchedulers.class),
        targetScope.getInstance(com.stepstone.base.util.remoteconfig.SCRemoteConfigFactory.class),
        targetScope.getInstance(com.stepstone.base.util.remoteconfig.SCRemoteConfigValueProvider.class),
        targetScope.getInstance(com.stepstone.base.util.SCDebugPreferencesUtil.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the root rather than the given scope means the dependencies always come from the
    // root, so bindings made only in a child scope are not seen here.
    return scope.getRootScope();
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    return true;
  }
}
