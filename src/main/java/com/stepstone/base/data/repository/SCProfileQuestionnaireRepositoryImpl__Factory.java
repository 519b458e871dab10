/*
 * Toothpick factory that builds SCProfileQuestionnaireRepositoryImpl from the request manager,
 * request factory and questionnaire mapper found in the given scope. It resolves in that scope
 * itself and reports no scope or singleton annotation. Nothing here caches the result, so every
 * createInstance call constructs a new instance.
 */
package com.stepstone.base.data.repository;

import com.stepstone.base.data.mapper.SCQuestionnaireFieldCollectionMapper;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;

import toothpick.Factory;
import toothpick.Scope;

public final class SCProfileQuestionnaireRepositoryImpl__Factory
    implements Factory<SCProfileQuestionnaireRepositoryImpl> {

  @Override
  public SCProfileQuestionnaireRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Arguments must stay in constructor order: request manager, request factory, mapper.
    SCProfileQuestionnaireRepositoryImpl scProfileQuestionnaireRepositoryImpl
        = new SCProfileQuestionnaireRepositoryImpl(
        targetScope.getInstance(SCNetworkRequestManager.class),
        targetScope.getInstance(SCRequestFactory.class),
        targetScope.getInstance(SCQuestionnaireFieldCollectionMapper.class)
    );
    return scProfileQuestionnaireRepositoryImpl;
  }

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
