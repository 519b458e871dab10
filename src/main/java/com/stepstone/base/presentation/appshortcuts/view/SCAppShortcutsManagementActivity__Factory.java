/*
 * Toothpick factory for the shortcut management activity: it constructs the activity with its
 * no-argument constructor, then fills its injected fields through
 * SCAppShortcutsManagementActivity__MemberInjector using the scope it was given.
 */
package com.stepstone.base.presentation.appshortcuts.view;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCAppShortcutsManagementActivity__Factory implements Factory<SCAppShortcutsManagementActivity> {

	private MemberInjector<SCAppShortcutsManagementActivity> memberInjector = new SCAppShortcutsManagementActivity__MemberInjector();

	@Override
	public SCAppShortcutsManagementActivity createInstance(Scope scope) {
		Scope targetScope = getTargetScope(scope);
		SCAppShortcutsManagementActivity localSCAppShortcutsManagementActivity = new SCAppShortcutsManagementActivity();
		// Injection has to follow construction, because the member injector writes fields on an
		// existing instance.
		memberInjector.inject(localSCAppShortcutsManagementActivity, targetScope);
		return localSCAppShortcutsManagementActivity;
	}

	@Override
	public Scope getTargetScope(Scope scope) {
		return scope;
	}

	@Override
	public boolean hasProvidesSingletonInScopeAnnotation() {
		return false;
	}

	@Override
	public boolean hasScopeAnnotation() {
		return false;
	}
}
