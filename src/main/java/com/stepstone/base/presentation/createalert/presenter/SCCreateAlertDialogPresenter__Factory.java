/*
 * Toothpick factory for SCCreateAlertDialogPresenter: it resolves the presenter's six dependencies
 * and calls the constructor with them in parameter order. Because the presenter is
 * activity-scoped, the factory resolves from the ActivityScope parent rather than the scope it
 * receives.
 */
package com.stepstone.base.presentation.createalert.presenter;

import android.content.res.Resources;

import app.repository.PreferencesRepository;
import com.stepstone.base.domain.interactor.SCGetAlertModelUseCase;
import com.stepstone.base.domain.interactor.SCGetSearchCriteriaForAlertUseCase;
import com.stepstone.base.util.SCLocaleUtil;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.dependencies.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCCreateAlertDialogPresenter__Factory implements Factory<SCCreateAlertDialogPresenter> {

	@Override
	public SCCreateAlertDialogPresenter createInstance(Scope scope) {
		Scope targetScope = getTargetScope(scope);
		// Each dependency is fetched by class from the same target scope, so all six come from the
		// activity scope or its parents.
		SCGetSearchCriteriaForAlertUseCase localScGetSearchCriteriaForAlertUseCase1 = targetScope.getInstance(SCGetSearchCriteriaForAlertUseCase.class);
		SCGetAlertModelUseCase localScGetAlertModelUseCase = targetScope.getInstance(SCGetAlertModelUseCase.class);
		Resources localResources = targetScope.getInstance(Resources.class);
		SCSessionUtil localScSessionUtil = targetScope.getInstance(SCSessionUtil.class);
		PreferencesRepository localPreferencesRepository = targetScope.getInstance(PreferencesRepository.class);
		SCLocaleUtil localScLocaleUtil = targetScope.getInstance(SCLocaleUtil.class);
		SCCreateAlertDialogPresenter localSCCreateAlertDialogPresenter = new SCCreateAlertDialogPresenter(localScGetSearchCriteriaForAlertUseCase1, localScGetAlertModelUseCase, localResources, localScSessionUtil, localPreferencesRepository, localScLocaleUtil);
		return localSCCreateAlertDialogPresenter;
	}

	@Override
	public Scope getTargetScope(Scope scope) {
		// Walks up from the given scope to the nearest one annotated ActivityScope, matching the
		// presenter's own annotation.
		return scope.getParentScope(ActivityScope.class);
	}

	@Override
	public boolean hasProvidesSingletonInScopeAnnotation() {
		return false;
	}

	@Override
	public boolean hasScopeAnnotation() {
		// True, reflecting the ActivityScope annotation on the presenter class.
		return true;
	}
}
