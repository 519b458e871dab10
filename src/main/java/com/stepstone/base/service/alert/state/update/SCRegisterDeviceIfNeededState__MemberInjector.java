/*
 * Fills the two @Inject fields of SCRegisterDeviceIfNeededState with the instances the scope holds
 * for their types.
 */
package com.stepstone.base.service.alert.state.update;

import com.stepstone.base.util.fcm.SCPnsRegistrationRepository;
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRegisterDeviceIfNeededState__MemberInjector implements MemberInjector<com.stepstone.base.service.alert.state.update.SCRegisterDeviceIfNeededState> {
  @Override public void inject(com.stepstone.base.service.alert.state.update.SCRegisterDeviceIfNeededState target, Scope scope) {
    // The fields are written directly, which works only while they stay package-private in this
    // package.
    target.pnsRegistrationRepository = scope.getInstance(SCPnsRegistrationRepository.class);
    target.googleApiAvailability = scope.getInstance(SCGoogleApiAvailability.class);
  }
}
