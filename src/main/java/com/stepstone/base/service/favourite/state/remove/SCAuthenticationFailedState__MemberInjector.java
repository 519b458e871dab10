/*
 * Sets the session util and user repository fields of the remove flow's
 * SCAuthenticationFailedState from the given Toothpick scope, resolving each by its class. The
 * constructor supplies the state's other dependencies.
 */
package com.stepstone.base.service.favourite.state.remove;

import app.repository.UserRepository;
import com.stepstone.base.util.SCSessionUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class SCAuthenticationFailedState__MemberInjector implements MemberInjector<SCAuthenticationFailedState> {

  @Override
  public void inject(SCAuthenticationFailedState target, Scope scope) {
    target.sessionUtil = scope.getInstance(SCSessionUtil.class);
    target.userRepository = scope.getInstance(UserRepository.class);
  }
}
