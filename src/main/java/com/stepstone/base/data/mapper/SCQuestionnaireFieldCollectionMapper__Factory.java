/*
 * Tells the Toothpick injector how to build the collection mapper, resolving its
 * SCQuestionnaireFieldMapper dependency from the root scope.
 */
package com.stepstone.base.data.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCQuestionnaireFieldCollectionMapper__Factory implements Factory<com.stepstone.base.data.mapper.SCQuestionnaireFieldCollectionMapper> {
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public com.stepstone.base.data.mapper.SCQuestionnaireFieldCollectionMapper createInstance(Scope scope) {
    // getTargetScope is applied here as well, so the dependency is looked up in the root scope
    // whatever scope made the request.
    return new com.stepstone.base.data.mapper.SCQuestionnaireFieldCollectionMapper(getTargetScope(scope).getInstance(com.stepstone.base.data.mapper.SCQuestionnaireFieldMapper.class));
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // True, matching the @Singleton on the class.
    return true;
  }
}
