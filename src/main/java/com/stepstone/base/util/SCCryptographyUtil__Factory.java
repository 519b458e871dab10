/*
 * Toothpick factory that builds the SCCryptographyUtil singleton in the root scope. It calls the
 * no-argument constructor, then fills the injected fields through
 * SCCryptographyUtil__MemberInjector.
 */
package com.stepstone.base.util;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCryptographyUtil__Factory implements Factory<SCCryptographyUtil> {
  private MemberInjector<SCCryptographyUtil> memberInjector = new SCCryptographyUtil__MemberInjector();

  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override public SCCryptographyUtil createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCCryptographyUtil scCryptographyUtil = new SCCryptographyUtil();
    // Member injection must run before the instance is returned, because the device id lookup
    // reads both injected fields.
    memberInjector.inject(scCryptographyUtil, targetScope);
    return scCryptographyUtil;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }
}
