/*
 * Toothpick factory for SCSmartLockRepositoryImpl that always resolves from the root scope, taking
 * the Application, SCGoogleApiFactory, credential mapper and ConfigRepository from it and passing
 * them to the constructor in that order. hasScopeAnnotation returns true, matching the class's
 * @Singleton annotation.
 */
package com.stepstone.base.data.repository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSmartLockRepositoryImpl__Factory implements Factory<com.stepstone.base.data.repository.SCSmartLockRepositoryImpl> {
    @Override public Scope getTargetScope(Scope scope) {
        // Whatever scope asks for the repository, its four dependencies are looked up in the root
        // scope, so all of them must be resolvable there.
        return scope.getRootScope();
    }

    @Override public com.stepstone.base.data.repository.SCSmartLockRepositoryImpl createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
        com.stepstone.base.util.googleplay.SCGoogleApiFactory param2 = targetScope.getInstance(com.stepstone.base.util.googleplay.SCGoogleApiFactory.class);
        com.stepstone.base.data.mapper.SCSmartLockCredentialMapper param3 = targetScope.getInstance(com.stepstone.base.data.mapper.SCSmartLockCredentialMapper.class);
        app.repository.ConfigRepository param4 = targetScope.getInstance(app.repository.ConfigRepository.class);
        return new com.stepstone.base.data.repository.SCSmartLockRepositoryImpl(param1, param2, param3, param4);
    }

    @Override public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override public boolean hasScopeAnnotation() {
        return true;
    }
}
