/*
 * Creates the SCNativeApplyRepositoryImpl for Toothpick. It resolves the request manager, the
 * request factory and the attachment mapper from the root scope and passes them in constructor
 * order. The root target and the scope flag keep one instance for the whole app.
 */
package com.stepstone.feature.apply.data.repository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCNativeApplyRepositoryImpl__Factory implements Factory<com.stepstone.feature.apply.data.repository.SCNativeApplyRepositoryImpl> {
  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override public com.stepstone.feature.apply.data.repository.SCNativeApplyRepositoryImpl createInstance(Scope scope) {
    // The lookups use the root scope, so each dependency must be bound there.
    Scope parentScope = getTargetScope(scope);
    Object parentScopeInstance0 = parentScope.getInstance(com.stepstone.base.network.manager.SCNetworkRequestManager.class);
    Object parentScopeInstance1 = parentScope.getInstance(com.stepstone.base.network.factory.SCRequestFactory.class);
    Object parentScopeInstance2 = parentScope.getInstance(com.stepstone.feature.apply.data.mapper.SCAttachmentMapper.class);
    // The argument order must match the constructor's parameter order; if the two diverge, the
    // casts fail at runtime.
    return new com.stepstone.feature.apply.data.repository.SCNativeApplyRepositoryImpl(
      (com.stepstone.base.network.manager.SCNetworkRequestManager) parentScopeInstance0
      , (com.stepstone.base.network.factory.SCRequestFactory) parentScopeInstance1
      , (com.stepstone.feature.apply.data.mapper.SCAttachmentMapper) parentScopeInstance2
    );
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }
}
