/*
 * Creates the collective login repository in the root scope. Its request factory, network request
 * manager and validation mapper are all resolved from the root scope, in the order the constructor
 * expects them.
 */
package com.stepstone.feature.login.data.repository;

import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.feature.login.mapper.SCSocialUserValidationMapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCCollectiveLoginRepositoryImpl__Factory implements Factory<SCCollectiveLoginRepositoryImpl> {

    @Override
    public boolean hasScopeAnnotation() {
        return true;
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // The root scope is used whatever scope makes the request, which matches the @Singleton
        // annotation on the repository class.
        return scope.getRootScope();
    }

    @Override
    public SCCollectiveLoginRepositoryImpl createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        // The three lookups follow the constructor's parameter order: request factory, then
        // request manager, then mapper.
        SCRequestFactory instance = targetScope.getInstance(SCRequestFactory.class);
        SCNetworkRequestManager instance1 = targetScope.getInstance(SCNetworkRequestManager.class);
        SCSocialUserValidationMapper instance2 = targetScope.getInstance(SCSocialUserValidationMapper.class);
        return new SCCollectiveLoginRepositoryImpl(instance, instance1, instance2);
    }
}
