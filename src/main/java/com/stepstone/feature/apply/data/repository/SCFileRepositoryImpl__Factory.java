/*
 * Builds the SCFileRepositoryImpl for Toothpick through constructor injection. It resolves six
 * dependencies from the root scope and passes them in the constructor's order. The scope flag is
 * set and the root is the target, so the instance is created for and kept in the root scope, in
 * line with the class's Singleton annotation.
 */
package com.stepstone.feature.apply.data.repository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFileRepositoryImpl__Factory implements Factory<com.stepstone.feature.apply.data.repository.SCFileRepositoryImpl> {
  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override public com.stepstone.feature.apply.data.repository.SCFileRepositoryImpl createInstance(Scope scope) {
    // Every dependency comes from the root scope, so each must be bound there; a binding that
    // exists only in a child scope is not seen.
    Scope parentScope = getTargetScope(scope);
    Object parentScopeInstance0 = parentScope.getInstance(com.stepstone.base.network.factory.SCRequestFactory.class);
    Object parentScopeInstance1 = parentScope.getInstance(com.stepstone.base.network.manager.SCNetworkRequestManager.class);
    Object parentScopeInstance2 = parentScope.getInstance(com.stepstone.base.util.SCFileValidator.class);
    Object parentScopeInstance3 = parentScope.getInstance(com.stepstone.base.data.mapper.SCUserMapper.class);
    Object parentScopeInstance4 = parentScope.getInstance(android.app.Application.class);
    Object parentScopeInstance5 = parentScope.getInstance(com.stepstone.base.util.SCCryptographyUtil.class);
    // The casts follow the constructor's parameter order; reordering those parameters requires
    // reordering these arguments too, or a cast fails at runtime.
    return new com.stepstone.feature.apply.data.repository.SCFileRepositoryImpl(
      (com.stepstone.base.network.factory.SCRequestFactory) parentScopeInstance0
      , (com.stepstone.base.network.manager.SCNetworkRequestManager) parentScopeInstance1
      , (com.stepstone.base.util.SCFileValidator) parentScopeInstance2
      , (com.stepstone.base.data.mapper.SCUserMapper) parentScopeInstance3
      , (android.app.Application) parentScopeInstance4
      , (com.stepstone.base.util.SCCryptographyUtil) parentScopeInstance5
    );
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }
}
