/*
 * Fills the field-injected shared preferences repository of SCDeviceIdPersistence from the scope,
 * after the constructor has run.
 */
package com.stepstone.base.util;

import com.stepstone.base.core.common.data.SCSharedPreferencesRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCDeviceIdPersistence__MemberInjector implements MemberInjector<SCDeviceIdPersistence> {
  @Override public void inject(SCDeviceIdPersistence target, Scope scope) {
    target.sharedPreferencesRepository = scope.getInstance(SCSharedPreferencesRepository.class);
  }
}
