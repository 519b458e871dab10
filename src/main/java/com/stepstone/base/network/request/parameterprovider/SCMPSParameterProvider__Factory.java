package com.stepstone.base.network.request.parameterprovider;

import com.stepstone.base.util.SCSessionUtil;

import app.repository.PreferencesRepository;
import repository.UserInfoRepository;

import background.FeatureResolver;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Root-scoped singleton; search requests get it through field injection, so all of them share this
 * one provider.
 */
public final class SCMPSParameterProvider__Factory implements Factory<SCMPSParameterProvider> {
  @Override
  public SCMPSParameterProvider createInstance(Scope scope) {
    // The four dependencies are taken from the root scope, so a child scope cannot supply a
    // different FeatureResolver or repository.
    Scope targetScope = getTargetScope(scope);
    FeatureResolver featureResolver = targetScope.getInstance(FeatureResolver.class);
    SCSessionUtil scSessionUtil = targetScope.getInstance(SCSessionUtil.class);
    UserInfoRepository userInfoRepository = targetScope.getInstance(UserInfoRepository.class);
    PreferencesRepository preferencesRepository = targetScope.getInstance(PreferencesRepository.class);
    return new SCMPSParameterProvider(featureResolver, scSessionUtil, userInfoRepository, preferencesRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
