/*
 * Toothpick factory for SCAppShortcutManagementPresenter that fetches
 * SCReportAppShortcutUsedUseCase from the given scope and hands it to the constructor.
 */
package com.stepstone.base.presentation.appshortcuts.presenter;

import com.stepstone.base.domain.interactor.SCReportAppShortcutUsedUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAppShortcutManagementPresenter__Factory implements Factory<SCAppShortcutManagementPresenter> {

	@Override
	public SCAppShortcutManagementPresenter createInstance(Scope scope) {
		Scope targetScope = getTargetScope(scope);
		SCReportAppShortcutUsedUseCase localScReportAppShortcutUsedUseCase = targetScope.getInstance(SCReportAppShortcutUsedUseCase.class);
		SCAppShortcutManagementPresenter localSCAppShortcutManagementPresenter = new SCAppShortcutManagementPresenter(localScReportAppShortcutUsedUseCase);
		return localSCAppShortcutManagementPresenter;
	}

	@Override
	public Scope getTargetScope(Scope scope) {
		// The scope is used as passed, with no parent lookup, consistent with hasScopeAnnotation
		// returning false.
		return scope;
	}

	@Override
	public boolean hasProvidesSingletonInScopeAnnotation() {
		return false;
	}

	@Override
	public boolean hasScopeAnnotation() {
		// createInstance itself always constructs a new presenter; nothing in this factory keeps
		// the instance.
		return false;
	}
}
