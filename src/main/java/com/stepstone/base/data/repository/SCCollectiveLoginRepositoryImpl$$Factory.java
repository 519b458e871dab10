/*
 * Toothpick factory that builds SCCollectiveLoginRepositoryImpl by resolving its request factory,
 * network request manager and social user validation mapper, then passing them to the constructor.
 * The flags report a scope annotation but no provides-singleton annotation.
 */
package com.stepstone.base.data.repository;

import com.stepstone.base.data.mapper.SCSocialUserValidationMapper;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for {@link SCCollectiveLoginRepositoryImpl}.
 */
public final class SCCollectiveLoginRepositoryImpl$$Factory implements Factory<SCCollectiveLoginRepositoryImpl> {
  @Override public SCCollectiveLoginRepositoryImpl createInstance(Scope scope) {
    // Dependencies are looked up through targetScope, which is scope.b() of the given scope, not
    // the scope passed in.
    Scope targetScope = getTargetScope(scope);
    SCRequestFactory requestFactory = targetScope.c(SCRequestFactory.class);
    SCNetworkRequestManager requestManager = targetScope.c(SCNetworkRequestManager.class);
    SCSocialUserValidationMapper socialUserValidationMapper = targetScope.c(SCSocialUserValidationMapper.class);
    // Argument order must match the constructor: request factory, request manager, then mapper.
    return new SCCollectiveLoginRepositoryImpl(requestFactory, requestManager, socialUserValidationMapper);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.b();
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
}
