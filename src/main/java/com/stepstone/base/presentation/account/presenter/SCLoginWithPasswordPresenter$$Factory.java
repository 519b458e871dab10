/*
 * Builds SCLoginWithPasswordPresenter instances for the Toothpick injector. createInstance takes
 * the scope returned by getTargetScope, resolves each of the eleven constructor dependencies from
 * it, and passes them in order to the presenter's constructor. Both annotation flags return false,
 * so the presenter is declared neither scoped nor a scoped singleton.
 */
package com.stepstone.base.presentation.account.presenter;

import app.repository.EventTrackingRepository;
import app.repository.PageViewTrackingRepository;
import app.repository.PreferencesRepository;
import background.FeatureResolver;
import com.stepstone.base.domain.service.SendBroadcastService;
import com.stepstone.base.domain.interactor.SCActivityScoreActivityReportingUseCase;
import com.stepstone.base.domain.interactor.SCLoginTypeUserProviderUseCase;
import com.stepstone.base.domain.interactor.SCSaveCredentialsToSmartLockUseCase;
import com.stepstone.base.domain.interactor.SCSendMagicLinkUseCase;
import com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider;
import com.stepstone.base.util.SCSessionUtil;

import toothpick.Factory;
import toothpick.Scope;

public final class SCLoginWithPasswordPresenter$$Factory
    implements Factory<SCLoginWithPasswordPresenter>
{
    @Override
    public SCLoginWithPasswordPresenter createInstance(Scope scope)
    {
        // All lookups go through the scope from getTargetScope, which here is the caller's own
        // scope.
        Scope targetScope = getTargetScope(scope);
        SCSendMagicLinkUseCase sendMagicLinkUseCase = targetScope.getInstance(SCSendMagicLinkUseCase.class);
        SCActivityScoreActivityReportingUseCase activityScoreActivityReportingUseCase = targetScope.getInstance(SCActivityScoreActivityReportingUseCase.class);
        SCLoginTypeUserProviderUseCase loginTypeUserProviderUseCase = targetScope.getInstance(SCLoginTypeUserProviderUseCase.class);
        SCSaveCredentialsToSmartLockUseCase saveCredentialsToSmartLockUseCase = targetScope.getInstance(SCSaveCredentialsToSmartLockUseCase.class);
        PageViewTrackingRepository pageViewTrackingRepository = targetScope.getInstance(PageViewTrackingRepository.class);
        EventTrackingRepository eventTrackingRepository = targetScope.getInstance(EventTrackingRepository.class);
        PreferencesRepository preferencesRepository = targetScope.getInstance(PreferencesRepository.class);
        FeatureResolver featureResolver = targetScope.getInstance(FeatureResolver.class);
        SCPersonalizedTextProvider textProvider = targetScope.getInstance(SCPersonalizedTextProvider.class);
        SCSessionUtil sessionUtil = targetScope.getInstance(SCSessionUtil.class);
        SendBroadcastService sendBroadcastService = targetScope.getInstance(SendBroadcastService.class);
        // Argument order must match the presenter constructor's parameter list exactly. A new
        // constructor parameter needs a matching lookup added above.
        return new SCLoginWithPasswordPresenter(sendMagicLinkUseCase, activityScoreActivityReportingUseCase, loginTypeUserProviderUseCase, saveCredentialsToSmartLockUseCase, pageViewTrackingRepository, eventTrackingRepository, preferencesRepository, featureResolver, textProvider, sessionUtil, sendBroadcastService);
    }

    @Override
    public Scope getTargetScope(Scope scope)
    {
        // No other scope is chosen, so dependencies resolve from whatever scope the injector was
        // asked from.
        return scope;
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation()
    {
        // False tells the injector that the presenter carries no singleton-in-scope annotation.
        return false;
    }

    @Override
    public boolean hasScopeAnnotation()
    {
        // False tells the injector that the presenter carries no scope annotation.
        return false;
    }
}
