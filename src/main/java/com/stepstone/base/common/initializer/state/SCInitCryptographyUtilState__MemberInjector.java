/*
 * Fills the two field dependencies of an existing SCInitCryptographyUtilState from a scope by
 * assigning the fields directly, so those fields must stay visible to this package.
 */
package com.stepstone.base.common.initializer.state;

import com.stepstone.base.data.repository.NonFatalEventTrackingRepository;
import com.stepstone.base.util.SCCryptographyUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCInitCryptographyUtilState__MemberInjector implements MemberInjector<SCInitCryptographyUtilState> {
  @Override public void inject(SCInitCryptographyUtilState target, Scope scope) {
    target.cryptographyUtil = scope.getInstance(SCCryptographyUtil.class);
    target.nonFatalEventTrackingRepository = scope.getInstance(NonFatalEventTrackingRepository.class);
  }
}
