/*
 * Toothpick factory that builds a new, empty SCResultListItemsWrapper through its no-argument
 * constructor, in the scope it is asked from, with no scope or singleton marking.
 */
package com.stepstone.base.screen.searchresult.fragment.list.adapter.wrapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCResultListItemsWrapper__Factory implements Factory<SCResultListItemsWrapper> {

  @Override
  public SCResultListItemsWrapper createInstance(Scope scope) {
    return new SCResultListItemsWrapper();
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
