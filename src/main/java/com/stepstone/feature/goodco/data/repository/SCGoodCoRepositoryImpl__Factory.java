/*
 * Toothpick factory for SCGoodCoRepositoryImpl that always builds in the root scope.
 * getTargetScope climbs to the root, and createInstance resolves the connection checker, network
 * request manager, request factory and mapper there before calling the constructor in that order.
 */
package com.stepstone.feature.goodco.data.repository;

import com.stepstone.base.core.common.os.SCConnectionChecker;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.feature.goodco.data.mapper.SCGoodCoMapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGoodCoRepositoryImpl__Factory implements Factory<SCGoodCoRepositoryImpl> {

    /**
     * Because the target is the root, bindings made only in child scopes are never seen by this
     * repository or its dependencies.
     */
    @Override
    public Scope getTargetScope(Scope scope) {
        return scope.getRootScope();
    }

    @Override
    public boolean hasScopeAnnotation() {
        return true;
    }

    @Override
    public SCGoodCoRepositoryImpl createInstance(Scope scope) {
        Scope rootScope = getTargetScope(scope);

        SCConnectionChecker connectionChecker = rootScope.getInstance(SCConnectionChecker.class);
        SCNetworkRequestManager networkRequestManager = rootScope.getInstance(SCNetworkRequestManager.class);
        SCRequestFactory requestFactory = rootScope.getInstance(SCRequestFactory.class);
        SCGoodCoMapper goodCoMapper = rootScope.getInstance(SCGoodCoMapper.class);
        return new SCGoodCoRepositoryImpl(connectionChecker, networkRequestManager, requestFactory, goodCoMapper);
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

}
