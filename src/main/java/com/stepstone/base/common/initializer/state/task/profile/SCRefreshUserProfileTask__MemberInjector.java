/*
 * Looks up SCRefreshUserInfoUseCase in the given scope and assigns it to the task's
 * refreshUserInfoUseCase field.
 */
package com.stepstone.base.common.initializer.state.task.profile;

import com.stepstone.base.domain.interactor.SCRefreshUserInfoUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRefreshUserProfileTask__MemberInjector implements MemberInjector<SCRefreshUserProfileTask> {
  @Override public void inject(SCRefreshUserProfileTask target, Scope scope) {
    target.refreshUserInfoUseCase = scope.getInstance(SCRefreshUserInfoUseCase.class);
  }
}
