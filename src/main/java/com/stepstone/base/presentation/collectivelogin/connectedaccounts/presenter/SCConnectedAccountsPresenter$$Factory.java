/*
 * Creates SCConnectedAccountsPresenter for Toothpick. It fetches each of the seven constructor
 * dependencies from the scope and passes them to the constructor. getTargetScope returns the given
 * scope and both annotation checks report false, so every call resolves dependencies in the
 * caller's scope and yields a new presenter.
 */
package com.stepstone.base.presentation.collectivelogin.connectedaccounts.presenter;

import background.FeatureResolver;
import app.repository.EventTrackingRepository;
import app.repository.PageViewTrackingRepository;
import com.stepstone.base.domain.repository.SocialSessionRepository;
import com.stepstone.base.presentation.collectivelogin.facebook.SCFacebookAuthenticator;
import com.stepstone.base.presentation.collectivelogin.google.SCGoogleAuthenticator;
import com.stepstone.base.util.SCSessionUtil;

import toothpick.Factory;
import toothpick.Scope;

public final class SCConnectedAccountsPresenter$$Factory implements Factory<SCConnectedAccountsPresenter>
{
    @Override
    public SCConnectedAccountsPresenter createInstance(Scope scope)
    {
        scope = getTargetScope(scope);
        PageViewTrackingRepository pageViewTrackingRepository = scope.getInstance(PageViewTrackingRepository.class);
        EventTrackingRepository eventTrackingRepository = scope.getInstance(EventTrackingRepository.class);
        SocialSessionRepository socialSessionRepository = scope.getInstance(SocialSessionRepository.class);
        SCSessionUtil SCSessionUtil = scope.getInstance(SCSessionUtil.class);
        FeatureResolver featureResolver = scope.getInstance(FeatureResolver.class);
        SCFacebookAuthenticator SCFacebookAuthenticator = scope.getInstance(SCFacebookAuthenticator.class);
        SCGoogleAuthenticator SCGoogleAuthenticator = scope.getInstance(SCGoogleAuthenticator.class);
        // Argument order must match the constructor: page-view tracking, event tracking, social
        // session, session util, feature resolver, then the Facebook and Google authenticators.
        SCConnectedAccountsPresenter connectedAccountsPresenter = new SCConnectedAccountsPresenter(pageViewTrackingRepository, eventTrackingRepository, socialSessionRepository, SCSessionUtil, featureResolver, SCFacebookAuthenticator, SCGoogleAuthenticator);
        return connectedAccountsPresenter;
    }

    @Override
    public Scope getTargetScope(Scope scope)
    {
        return scope;
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation()
    {
        return false;
    }

    @Override
    public boolean hasScopeAnnotation()
    {
        return false;
    }
}
