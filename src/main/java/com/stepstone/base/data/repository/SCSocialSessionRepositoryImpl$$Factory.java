/*
 * Toothpick factory that builds SCSocialSessionRepositoryImpl. createInstance looks up the feature
 * resolver, the two sign-in factories and the non-fatal event repository by class on the target
 * scope.
 */
package com.stepstone.base.data.repository;

import com.stepstone.base.domain.b.NonFatalEventRepository;
import background.FeatureResolver;
import com.stepstone.base.presentation.collectivelogin.facebook.SCFacebookFactory;
import com.stepstone.base.presentation.collectivelogin.google.SCGoogleSignInFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSocialSessionRepositoryImpl$$Factory implements Factory<SCSocialSessionRepositoryImpl> {
  /**
   * Builds a new instance per call, passing the four dependencies in the constructor's parameter
   * order.
   */
  @Override
  public SCSocialSessionRepositoryImpl createInstance(Scope scope) {Scope targetScope = getTargetScope(scope);FeatureResolver  featureResolver = targetScope.c(FeatureResolver.class);SCFacebookFactory  facebookFactory = targetScope.c(SCFacebookFactory.class);SCGoogleSignInFactory  googleSignInFactory = targetScope.c(SCGoogleSignInFactory.class);NonFatalEventRepository  repository = targetScope.c(NonFatalEventRepository.class);SCSocialSessionRepositoryImpl impl = new SCSocialSessionRepositoryImpl(featureResolver,facebookFactory,googleSignInFactory,repository);return impl;}
  /**
   * Lookups use scope.b() rather than the scope passed in.
   */
  @Override
  public toothpick.Scope getTargetScope(Scope scope) { return scope.b();}
  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() { return false;}
  @Override
  public boolean hasScopeAnnotation() { return true;}
}
