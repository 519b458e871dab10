/*
 * Sets ProfileRootFragment's fields: first the ones inherited from SCFragment, then the settings
 * and debug-view intent factories, both taken from the given scope.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ProfileRootFragment__MemberInjector implements MemberInjector<com.stepstone.base.core.bottomnavigation.presentation.view.ProfileRootFragment> {
  private MemberInjector<com.stepstone.base.common.fragment.SCFragment> superMemberInjector = new com.stepstone.base.common.fragment.SCFragment__MemberInjector();

  @Override
  public void inject(ProfileRootFragment target, Scope scope) {
    // Base-class fields go first, so the subclass's fields are set on top of an already injected
    // SCFragment.
    this.superMemberInjector.inject(target, scope);
    target.settingsIntentFactory = scope.getInstance(intentfactory.SettingsIntentFactory.class);
    target.debugViewIntentFactory = scope.getInstance(intentfactory.DebugViewIntentFactory.class);
  }
}
