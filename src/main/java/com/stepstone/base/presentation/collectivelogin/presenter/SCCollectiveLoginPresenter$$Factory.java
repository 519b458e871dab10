/*
 * Builds SCCollectiveLoginPresenter instances for the Toothpick injector. createInstance asks the
 * given scope for each of the presenter's thirteen dependencies and passes them to its constructor
 * in the order of its parameter list. The scope is used unchanged. The two annotation flags report
 * that the presenter carries neither a scope annotation nor a singleton-in-scope annotation.
 */
package com.stepstone.base.presentation.collectivelogin.presenter;

import app.repository.EventTrackingRepository;
import app.repository.PageViewTrackingRepository;
import app.repository.PreferencesRepository;
import background.FeatureResolver;
import com.stepstone.base.domain.interactor.SCActivityScoreActivityReportingUseCase;
import com.stepstone.base.domain.interactor.SCCheckUserStatusUseCase;
import com.stepstone.base.domain.interactor.SCExtractEmailFromLoginDeepLinkUseCase;
import com.stepstone.base.domain.interactor.SCLogUserInWithSmartLockCredentialUseCase;
import com.stepstone.base.domain.interactor.SCLogUserInWithSocialCredentialUseCase;
import com.stepstone.base.domain.interactor.SCRequestSmartLockCredentialUseCase;
import com.stepstone.base.domain.interactor.SCSendMagicLinkUseCase;
import com.stepstone.base.domain.interactor.SCSocialUserValidationUseCase;
import com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider;

import toothpick.Factory;
import toothpick.Scope;

public final class SCCollectiveLoginPresenter$$Factory implements Factory<SCCollectiveLoginPresenter> {
    @Override
    public SCCollectiveLoginPresenter createInstance(Scope targetScope) {
        // getTargetScope returns its argument, so every dependency below is looked up in the scope
        // the caller supplied.
        targetScope = this.getTargetScope(targetScope);
        // The locals are passed to the constructor by position, so adding or reordering a
        // constructor parameter needs a matching lookup in the same position here.
        final SCSendMagicLinkUseCase sCSendMagicLinkUseCase = targetScope.getInstance(SCSendMagicLinkUseCase.class);
        final SCCheckUserStatusUseCase sCCheckUserStatusUseCase = targetScope.getInstance(SCCheckUserStatusUseCase.class);
        final SCSocialUserValidationUseCase sCSocialUserValidationUseCase = targetScope.getInstance(SCSocialUserValidationUseCase.class);
        final SCRequestSmartLockCredentialUseCase sCRequestSmartLockCredentialUseCase = targetScope.getInstance(SCRequestSmartLockCredentialUseCase.class);
        final SCLogUserInWithSmartLockCredentialUseCase sCLogUserInWithSmartLockCredentialUseCase = targetScope.getInstance(SCLogUserInWithSmartLockCredentialUseCase.class);
        final SCLogUserInWithSocialCredentialUseCase sCLogUserInWithSocialCredentialUseCase = targetScope.getInstance(SCLogUserInWithSocialCredentialUseCase.class);
        final SCActivityScoreActivityReportingUseCase sCActivityScoreActivityReportingUseCase = targetScope.getInstance(SCActivityScoreActivityReportingUseCase.class);
        final SCExtractEmailFromLoginDeepLinkUseCase sCExtractEmailFromLoginDeepLinkUseCase = targetScope.getInstance(SCExtractEmailFromLoginDeepLinkUseCase.class);
        final PageViewTrackingRepository pageViewTrackingRepository = targetScope.getInstance(PageViewTrackingRepository.class);
        final EventTrackingRepository eventTrackingRepository = targetScope.getInstance(EventTrackingRepository.class);
        final FeatureResolver featureResolver = targetScope.getInstance(FeatureResolver.class);
        final SCPersonalizedTextProvider sCPersonalizedTextProvider = targetScope.getInstance(SCPersonalizedTextProvider.class);
        // PreferencesRepository is looked up inline as the last argument, so it is resolved after
        // the twelve lookups above. If any lookup throws, no presenter is built.
        return new SCCollectiveLoginPresenter(sCSendMagicLinkUseCase, sCCheckUserStatusUseCase, sCSocialUserValidationUseCase, sCRequestSmartLockCredentialUseCase, sCLogUserInWithSmartLockCredentialUseCase, sCLogUserInWithSocialCredentialUseCase, sCActivityScoreActivityReportingUseCase, sCExtractEmailFromLoginDeepLinkUseCase, pageViewTrackingRepository, eventTrackingRepository, featureResolver, sCPersonalizedTextProvider, targetScope.getInstance(PreferencesRepository.class));
    }

    @Override
    public Scope getTargetScope(final Scope scope) {
        // No scope redirection: the presenter is created in exactly the scope it was requested
        // from.
        return scope;
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        // Together with hasScopeAnnotation below, this tells Toothpick not to keep one presenter
        // per scope, so each request gets a fresh presenter.
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        // The presenter class carries no scope annotation, so it is not bound to any particular
        // scope.
        return false;
    }
}
