/*
 * Tells Toothpick how to build SCActivityScoreRepositoryImpl, resolving all six constructor
 * dependencies from the scope that asks for it.
 */
package com.stepstone.base.data.repository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCActivityScoreRepositoryImpl__Factory implements Factory<com.stepstone.base.data.repository.SCActivityScoreRepositoryImpl> {
  @Override
  public com.stepstone.base.data.repository.SCActivityScoreRepositoryImpl createInstance(
      Scope scope) {
    // Every dependency below is looked up in this same scope, passed in the constructor's
    // parameter order: request manager, request factory, connection checker, score mapper, listing
    // mapper, cache repository.
    Scope targetScope = getTargetScope(scope);
    return new com.stepstone.base.data.repository.SCActivityScoreRepositoryImpl(
        targetScope.getInstance(com.stepstone.base.network.manager.SCNetworkRequestManager.class),
        targetScope.getInstance(com.stepstone.base.network.factory.SCRequestFactory.class),
        targetScope.getInstance(com.stepstone.base.core.common.os.SCConnectionChecker.class),
        targetScope.getInstance(com.stepstone.base.data.mapper.SCActivityScoreMapper.class),
        targetScope.getInstance(com.stepstone.base.data.mapper.SCListingMapper.class),
        targetScope.getInstance(com.stepstone.base.domain.repository.ActivityScoreCacheRepository.class)    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returns the requesting scope itself, unlike the root scope that the mapper factories return.
    // Dependencies are therefore resolved where the repository is requested.
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // False, since the repository class carries no scope annotation.
    return false;
  }
}
