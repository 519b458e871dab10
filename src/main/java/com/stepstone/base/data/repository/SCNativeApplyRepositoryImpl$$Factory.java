/*
 * Toothpick factory that builds SCNativeApplyRepositoryImpl from four dependencies, each looked up
 * by class on the target scope.
 */
package com.stepstone.base.data.repository;

import com.stepstone.base.data.mapper.SCAttachmentMapper;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.util.SCSessionUtil;

import toothpick.Factory;
import toothpick.Scope;

public final class SCNativeApplyRepositoryImpl$$Factory implements Factory<SCNativeApplyRepositoryImpl> {
  /**
   * Builds a new instance per call, passing manager, factory, util and mapper in the constructor's
   * parameter order.
   */
  @Override
  public SCNativeApplyRepositoryImpl createInstance(Scope scope) {Scope targetScope = getTargetScope(scope);SCNetworkRequestManager  manager = targetScope.c(SCNetworkRequestManager.class);SCRequestFactory  factory = targetScope.c(SCRequestFactory.class);SCSessionUtil  util = targetScope.c(SCSessionUtil.class);SCAttachmentMapper  mapper = targetScope.c(SCAttachmentMapper.class);SCNativeApplyRepositoryImpl impl = new SCNativeApplyRepositoryImpl(manager,factory,util,mapper);return impl;}
  /**
   * Lookups use scope.b() rather than the scope passed in.
   */
  @Override
  public toothpick.Scope getTargetScope(Scope scope) { return scope.b();}
  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() { return false;}
  @Override
  public boolean hasScopeAnnotation() { return true;}
}
