/*
 * Injects the fields of an SCAchievementsFragment from a Toothpick scope. The fields declared by
 * the SCFragment base class go first through its own injector, then the presenter, notification
 * helper and navigator are filled.
 */
package com.stepstone.base.presentation.activityscore.view;

import com.stepstone.base.common.fragment.SCFragment__MemberInjector;
import com.stepstone.base.presentation.activityscore.navigation.SCAchievementsNavigator;
import com.stepstone.base.presentation.contract.AchievementsPresenter;
import com.stepstone.base.util.message.SCNotificationUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCAchievementsFragment__MemberInjector implements MemberInjector<SCAchievementsFragment> {
  /**
   * This handles the fields declared on SCFragment, which this injector does not set itself.
   */
  private MemberInjector superMemberInjector = new SCFragment__MemberInjector();

  @Override
  public void inject(SCAchievementsFragment target, Scope scope) {
    // The base fields are set first, so they are already present when the subclass fields are
    // assigned.
    this.superMemberInjector.inject(target, scope);
    // The lookup is by the AchievementsPresenter interface, so the scope needs a binding from that
    // interface to a concrete presenter.
    target.presenter = scope.getInstance(AchievementsPresenter.class);
    target.notificationUtil = scope.getInstance(SCNotificationUtil.class);
    target.achievementsNavigator = scope.getInstance(SCAchievementsNavigator.class);
  }
}
