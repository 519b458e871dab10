/*
 * Sets SCLogoutUserState's session utility and user repository from the given scope. Both are
 * needed by start, which reads sessionUtil and may write to userRepository.
 */
package com.stepstone.feature.apply.screen.internal.state;

import app.repository.UserRepository;
import com.stepstone.base.util.SCSessionUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SCLogoutUserState__MemberInjector implements MemberInjector<SCLogoutUserState> {
  @Override public void inject(SCLogoutUserState target, Scope scope) {
    target.sessionUtil = scope.getInstance(SCSessionUtil.class);
    target.userRepository = scope.getInstance(UserRepository.class);
  }
}
