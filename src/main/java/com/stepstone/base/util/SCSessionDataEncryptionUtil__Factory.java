/*
 * Creates SCSessionDataEncryptionUtil for Toothpick: the object is built with its no-argument
 * constructor, then the member injector fills its cryptographyUtil field from the root scope. That
 * helper therefore comes from the root even when a child scope makes the request.
 */
package com.stepstone.base.util;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCSessionDataEncryptionUtil__Factory implements Factory<SCSessionDataEncryptionUtil> {
  private MemberInjector<SCSessionDataEncryptionUtil> memberInjector = new SCSessionDataEncryptionUtil__MemberInjector();

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public SCSessionDataEncryptionUtil createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCSessionDataEncryptionUtil sCSessionDataEncryptionUtil = new SCSessionDataEncryptionUtil();
    // Injection has to happen before the object is returned, since the constructor gives it no
    // other way to get its helper.
    memberInjector.inject(sCSessionDataEncryptionUtil, targetScope);
    return sCSessionDataEncryptionUtil;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
}
