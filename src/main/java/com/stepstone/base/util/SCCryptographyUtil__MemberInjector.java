/*
 * Sets the two package-visible injected fields of SCCryptographyUtil from the given scope: the
 * device id generator and its persistence.
 */
package com.stepstone.base.util;

import com.stepstone.base.core.common.os.SCDeviceIdGenerator;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCryptographyUtil__MemberInjector implements MemberInjector<SCCryptographyUtil> {
  @Override public void inject(SCCryptographyUtil target, Scope scope) {
    target.deviceIdGenerator = scope.getInstance(SCDeviceIdGenerator.class);
    target.deviceIdPersistence = scope.getInstance(SCDeviceIdPersistence.class);
  }
}
