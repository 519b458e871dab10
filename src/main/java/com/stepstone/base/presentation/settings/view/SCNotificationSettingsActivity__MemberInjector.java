/*
 * Injects presenter and adapter into SCNotificationSettingsActivity from a Toothpick scope, after
 * the SCActivity injector has set the inherited fields. Both must be in place before onCreate,
 * which uses them at once.
 */
package com.stepstone.base.presentation.settings.view;

import com.stepstone.base.common.activity.SCActivity__MemberInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCNotificationSettingsActivity__MemberInjector
    implements MemberInjector<com.stepstone.base.presentation.settings.view.SCNotificationSettingsActivity> {

  private MemberInjector superMemberInjector = new SCActivity__MemberInjector();

  @Override
  public void inject(SCNotificationSettingsActivity target, Scope scope) {
    this.superMemberInjector.inject(target, scope);
    target.presenter =
        scope.getInstance(com.stepstone.base.presentation.contract.NotificationSettingsPresenter.class);
    target.adapter =
        scope.getInstance(com.stepstone.base.presentation.settings.view.adapter.SCSettingsAdapter.class);
  }
}
