/*
 * Assigns an SCCriteriaListAdapterFactory's configRepository from the Toothpick scope by its
 * ConfigRepository type and touches nothing else on the target.
 */
package com.stepstone.base.screen.search.component.criteria.adapter;

import app.repository.ConfigRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCriteriaListAdapterFactory__MemberInjector
    implements MemberInjector<SCCriteriaListAdapterFactory> {
  @Override public void inject(SCCriteriaListAdapterFactory target, Scope scope) {
    target.configRepository = scope.getInstance(ConfigRepository.class);
  }
}
