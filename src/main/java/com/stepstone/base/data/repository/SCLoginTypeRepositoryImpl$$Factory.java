/*
 * Toothpick factory for SCLoginTypeRepositoryImpl, whose only dependency is an
 * SCLoginTypeProvider.
 */
package com.stepstone.base.data.repository;

import com.stepstone.base.presentation.account.model.SCLoginTypeProvider;

import toothpick.Factory;
import toothpick.Scope;

public final class SCLoginTypeRepositoryImpl$$Factory implements Factory<SCLoginTypeRepositoryImpl> {
  /**
   * The provider is looked up on the scope passed in, because getTargetScope returns it unchanged.
   */
  @Override
  public SCLoginTypeRepositoryImpl createInstance(Scope scope) {SCLoginTypeProvider  provider = getTargetScope(scope).c(SCLoginTypeProvider.class);SCLoginTypeRepositoryImpl impl = new SCLoginTypeRepositoryImpl(provider);return impl;}
  @Override
  public toothpick.Scope getTargetScope(Scope scope) { return scope;}
  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() { return false;}
  /**
   * False matches the absence of any scope annotation on SCLoginTypeRepositoryImpl.
   */
  @Override
  public boolean hasScopeAnnotation() { return false;}
}
