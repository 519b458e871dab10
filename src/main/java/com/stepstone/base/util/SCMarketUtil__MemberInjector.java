/*
 * Sets SCMarketUtil's configRepository from the given scope; no other member of SCMarketUtil is
 * filled here.
 */
package com.stepstone.base.util;

import app.repository.ConfigRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCMarketUtil__MemberInjector implements MemberInjector<SCMarketUtil> {
  @Override public void inject(SCMarketUtil target, Scope scope) {
    target.configRepository = scope.getInstance(ConfigRepository.class);
  }
}
