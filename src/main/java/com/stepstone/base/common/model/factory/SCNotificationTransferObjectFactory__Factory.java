/*
 * Toothpick factory for SCNotificationTransferObjectFactory, which has no scope annotation. The
 * target scope is whatever scope is asked. Each createInstance call resolves the value provider
 * and the filter mapper from that scope and passes them to the constructor.
 */
package com.stepstone.base.common.model.factory;

import com.stepstone.base.data.mapper.SCRecentSearchAlertFilterMapper;
import com.stepstone.base.util.SCAlertValueProvider;

import toothpick.Factory;
import toothpick.Scope;

public final class SCNotificationTransferObjectFactory__Factory implements Factory<com.stepstone.base.common.model.factory.SCNotificationTransferObjectFactory> {
  @Override
  public Scope getTargetScope(Scope scope) {
    // With no scope annotation, the instance is built in the scope that requests it rather than in
    // a parent scope.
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

  @Override
  public com.stepstone.base.common.model.factory.SCNotificationTransferObjectFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.common.model.factory.SCNotificationTransferObjectFactory instance = null;
    
      // param1 and param2 fill the constructor's first and second parameters, in that order.
      SCAlertValueProvider param1 = targetScope.getInstance(SCAlertValueProvider.class);
      SCRecentSearchAlertFilterMapper param2 = targetScope.getInstance(SCRecentSearchAlertFilterMapper.class);
      instance = new com.stepstone.base.common.model.factory.SCNotificationTransferObjectFactory(param1, param2);
    return instance;
  }

}
