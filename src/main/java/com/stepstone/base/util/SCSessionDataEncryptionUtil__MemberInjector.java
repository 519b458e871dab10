/*
 * Assigns the SCCryptographyUtil resolved from the given scope to the encryption util's
 * cryptographyUtil field.
 */
package com.stepstone.base.util;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCSessionDataEncryptionUtil__MemberInjector implements MemberInjector<SCSessionDataEncryptionUtil> {
  @Override
  public void inject(SCSessionDataEncryptionUtil target, Scope scope) {
    target.cryptographyUtil = scope.getInstance(SCCryptographyUtil.class);
  }
}
