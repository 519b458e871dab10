/*
 * Toothpick member injector that fills the management activity's presenter and navigator fields
 * from the scope it is given; the activity must run it before touching either field.
 */
package com.stepstone.feature.appshortcuts.view;

import appshortcuts.AppShortcutManagementPresenter;
import com.stepstone.feature.appshortcuts.navigation.SCAppShortcutsManagementActivityNavigator;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * SCActivity's own fields come from Hilt, so no super member injector runs here.
 */
public final class SCAppShortcutsManagementActivity__MemberInjector implements MemberInjector<SCAppShortcutsManagementActivity> {
  @Override
  public void inject(SCAppShortcutsManagementActivity target, Scope scope) {
    target.appShortcutManagementPresenter = scope.getInstance(AppShortcutManagementPresenter.class);
    // Goes through the navigator's factory, which moves up to the activity scope before building.
    target.navigator = scope.getInstance(SCAppShortcutsManagementActivityNavigator.class);
  }
}
