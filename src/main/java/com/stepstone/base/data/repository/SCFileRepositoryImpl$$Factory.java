/*
 * Toothpick factory that builds SCFileRepositoryImpl. createInstance looks up each of the six
 * constructor dependencies by class on the scope chosen by getTargetScope, and passes them to the
 * constructor in its parameter order.
 */
package com.stepstone.base.data.repository;

import android.app.Application;

import com.stepstone.base.data.mapper.SCUserMapper;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.util.SCCryptographyUtil;
import com.stepstone.base.util.SCFileValidator;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFileRepositoryImpl$$Factory implements Factory<SCFileRepositoryImpl> {
  /**
   * Builds a new instance on every call. The local variable order mirrors the constructor's
   * parameter list: factory, manager, validator, mapper, application, util.
   */
  @Override
  public SCFileRepositoryImpl createInstance(Scope scope) {Scope targetScope = getTargetScope(scope);SCRequestFactory  factory = targetScope.c(SCRequestFactory.class);SCNetworkRequestManager  manager = targetScope.c(SCNetworkRequestManager.class);SCFileValidator  validator = targetScope.c(SCFileValidator.class);SCUserMapper  mapper = targetScope.c(SCUserMapper.class);Application  application = targetScope.c(Application.class);SCCryptographyUtil  util = targetScope.c(SCCryptographyUtil.class);SCFileRepositoryImpl impl = new SCFileRepositoryImpl(factory,manager,validator,mapper,application,util);return impl;}
  /**
   * Lookups use scope.b() rather than the scope passed in, unlike the login type factory, which
   * uses its scope unchanged.
   */
  @Override
  public toothpick.Scope getTargetScope(Scope scope) { return scope.b();}
  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() { return false;}
  @Override
  public boolean hasScopeAnnotation() { return true;}
}
