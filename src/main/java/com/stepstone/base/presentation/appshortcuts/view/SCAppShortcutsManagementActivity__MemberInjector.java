/*
 * Fills the shortcut management activity's injected fields: the navigator and whatever
 * AppShortcutPresenter is bound to, both taken from the passed scope.
 */
package com.stepstone.base.presentation.appshortcuts.view;

import com.stepstone.base.common.activity.SCActivity__MemberInjector;
import com.stepstone.base.presentation.appshortcuts.navigation.SCAppShortcutsManagementActivityNavigator;
import com.stepstone.base.presentation.shortcut.AppShortcutPresenter;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCAppShortcutsManagementActivity__MemberInjector implements MemberInjector<SCAppShortcutsManagementActivity> {

	private MemberInjector superMemberInjector = new SCActivity__MemberInjector();

	@Override
	public void inject(SCAppShortcutsManagementActivity target, Scope scope) {
		// SCActivity's injector runs first so the base class fields are set before this class's
		// own fields.
		this.superMemberInjector.inject(target, scope);
		target.navigator = scope.getInstance(SCAppShortcutsManagementActivityNavigator.class);
		target.appShortcutManagementPresenter = scope.getInstance(AppShortcutPresenter.class);
	}
}
