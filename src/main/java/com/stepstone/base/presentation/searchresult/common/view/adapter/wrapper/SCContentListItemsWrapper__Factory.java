/*
 * Toothpick factory that builds SCContentListItemsWrapper through its no-argument @Inject
 * constructor, without reading the scope it is given. It reports neither a scope annotation nor a
 * singleton annotation, and getTargetScope returns the requesting scope unchanged. Each
 * createInstance call builds a new instance.
 */
package com.stepstone.base.presentation.searchresult.common.view.adapter.wrapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCContentListItemsWrapper__Factory implements Factory<com.stepstone.base.presentation.searchresult.common.view.adapter.wrapper.SCContentListItemsWrapper> {

  @Override
  public com.stepstone.base.presentation.searchresult.common.view.adapter.wrapper.SCContentListItemsWrapper createInstance(Scope scope) {
    com.stepstone.base.presentation.searchresult.common.view.adapter.wrapper.SCContentListItemsWrapper sCContentListItemsWrapper = new com.stepstone.base.presentation.searchresult.common.view.adapter.wrapper.SCContentListItemsWrapper();
    return sCContentListItemsWrapper;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

}
