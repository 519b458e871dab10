/*
 * Toothpick factory that creates SCHtmlExtractorUtil with its no-argument constructor in the root
 * scope. createInstance never reads the scope it is given, because nothing is injected.
 */
package com.stepstone.base.util;

import toothpick.Factory;
import toothpick.Scope;

public final class SCHtmlExtractorUtil__Factory implements Factory<SCHtmlExtractorUtil> {
  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override public SCHtmlExtractorUtil createInstance(Scope scope) {
    return new SCHtmlExtractorUtil();
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }
}
