/*
 * Creates the social session repository in the root scope. Its feature resolver, Facebook factory,
 * Google sign-in factory and non-fatal tracking repository are resolved there in constructor
 * order, and the flags report a scoped singleton that is not releasable.
 */
package com.stepstone.feature.login.data.repository;

import com.stepstone.base.domain.repository.NonFatalEventTrackingRepository;
import background.FeatureResolver;
import com.stepstone.feature.login.presentation.collectivelogin.facebook.SCFacebookFactory;
import com.stepstone.feature.login.presentation.collectivelogin.google.SCGoogleSignInFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSocialSessionRepositoryImpl__Factory implements Factory<SCSocialSessionRepositoryImpl> {

    @Override
    public boolean hasScopeAnnotation() {
        return true;
    }

    @Override
    public boolean hasSingletonAnnotation() {
        // Reports true, which matches the @Singleton annotation on SCSocialSessionRepositoryImpl.
        return true;
    }

    @Override
    public boolean hasReleasableAnnotation() {
        // Reports false for releasable, and the two provides-related flags below also report
        // false.
        return false;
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
    public Scope getTargetScope(Scope scope) {
        // Because the root scope is used, the repository and all four of its dependencies come
        // from that scope, whichever scope made the request.
        return scope.getRootScope();
    }

    @Override
    public SCSocialSessionRepositoryImpl createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        // These four lookups must stay in the order of the constructor's parameters, because the
        // instances are passed positionally.
        FeatureResolver instance = targetScope.getInstance(FeatureResolver.class);
        SCFacebookFactory instance1 = targetScope.getInstance(SCFacebookFactory.class);
        SCGoogleSignInFactory instance2 = targetScope.getInstance(SCGoogleSignInFactory.class);
        NonFatalEventTrackingRepository instance3 = targetScope.getInstance(NonFatalEventTrackingRepository.class);
        return new SCSocialSessionRepositoryImpl(instance, instance1, instance2,instance3);
    }
}
