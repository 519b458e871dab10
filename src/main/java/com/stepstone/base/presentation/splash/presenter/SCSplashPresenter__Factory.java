/*
 * Creates a new SCSplashPresenter on each request and resolves its nine constructor dependencies
 * from the requesting scope itself, because getTargetScope returns that scope unchanged. The
 * arguments are looked up in the constructor's parameter order, so any change to that constructor
 * has to be repeated here for this call to compile. Unlike the two navigators, the presenter takes
 * nothing from the activity scope.
 */
package com.stepstone.base.presentation.splash.presenter;

import app.repository.ConfigRepository;
import app.repository.EventTrackingRepository;
import app.repository.PreferencesRepository;
import com.stepstone.base.core.service.DeepLinkingService;
import background.FeatureResolver;
import com.stepstone.base.domain.interactor.SCCheckUserStatusUseCase;
import com.stepstone.base.domain.interactor.SCInitApplicationOnSplashScreenUseCase;
import com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider;
import com.stepstone.base.util.SCUserProvider;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSplashPresenter__Factory implements Factory<SCSplashPresenter> {
	@Override
	public com.stepstone.base.presentation.splash.presenter.SCSplashPresenter createInstance(Scope scope) {
		Scope targetScope = getTargetScope(scope);
		return new com.stepstone.base.presentation.splash.presenter.SCSplashPresenter(targetScope.getInstance(DeepLinkingService.class), targetScope.getInstance(EventTrackingRepository.class), targetScope.getInstance(ConfigRepository.class), targetScope.getInstance(SCInitApplicationOnSplashScreenUseCase.class), targetScope.getInstance(SCPersonalizedTextProvider.class), targetScope.getInstance(FeatureResolver.class), targetScope.getInstance(PreferencesRepository.class), targetScope.getInstance(SCUserProvider.class), targetScope.getInstance(SCCheckUserStatusUseCase.class));
	}

	@Override
	public Scope getTargetScope(Scope scope) {
		// No parent lookup: the presenter is resolved wherever it is requested, unlike the
		// navigators, which go to the activity scope.
		return scope;
	}

	@Override
	public boolean hasScopeAnnotation() {
		// False because the presenter class carries no scope annotation, only SuppressLint.
		return false;
	}

	@Override
	public boolean hasProvidesSingletonInScopeAnnotation() {
		return false;
	}
}
