/*
 * Toothpick factory for the interview synchronisation repository. createInstance resolves the
 * database helper, the request factory and the network request manager from the target scope, and
 * builds a new repository with them in that order.
 */
package com.stepstone.base.data.repository.applications;

import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;

import toothpick.Factory;
import toothpick.Scope;

public final class SCInterviewSynchronisationRepositoryImpl__Factory
        implements Factory<SCInterviewSynchronisationRepositoryImpl> {
    @Override
    public SCInterviewSynchronisationRepositoryImpl createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        // The repository constructor only stores the helper inside a lazy initializer, so
        // resolving it here does not yet fetch the DAO.
        SCDatabaseHelper scDatabaseHelper = targetScope.getInstance(SCDatabaseHelper.class);
        SCRequestFactory scRequestFactory = targetScope.getInstance(SCRequestFactory.class);
        SCNetworkRequestManager scNetworkRequestManager = targetScope.getInstance(SCNetworkRequestManager.class);

        SCInterviewSynchronisationRepositoryImpl interviewSynchronisationRepositoryImpl = new SCInterviewSynchronisationRepositoryImpl(scDatabaseHelper, scRequestFactory, scNetworkRequestManager);

        return interviewSynchronisationRepositoryImpl;
    }

    /**
     * The scope is used unchanged, and with both annotation flags false the factory declares no
     * scope or singleton binding, so each call returns a new repository.
     */
    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }
}
